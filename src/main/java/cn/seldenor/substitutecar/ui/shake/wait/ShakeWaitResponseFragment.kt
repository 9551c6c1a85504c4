/*
 * Shows the waiting-for-response screen: a radar line that keeps rotating and ten car icons whose
 * visibility follows lists of car ids from the view model's shakeResult. initData starts the pay
 * and route subscriptions and observes shakeResult, and each list of ids is applied through a
 * ConstraintSet with an animated transition. The click handler either cancels the order through
 * the view model or goes back.
 */
package cn.seldenor.substitutecar.ui.shake.wait

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentShakeWaitResponseBinding
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel

class ShakeWaitResponseFragment : BaseBindingFragment<SubstituteCarFragmentShakeWaitResponseBinding>() {

    override fun getLayoutId(): Int = R.layout.substitute_car_fragment_shake_wait_response

    override fun initData() {
        mViewModel.subscribePay()
        mViewModel.subscribeRoute()
        mViewModel.shakeResult.observe(this, Observer {
            // A null event, or an event whose content getContentIfNotHandled does not return,
            // leaves the icons unchanged.
            it?.getContentIfNotHandled()?.onCarIdsChanged()
        })
    }

    private val mViewModel by fragmentViewModel(ShakeWaitResponseViewModel::class, true)

    /**
     * One set is reused for every update, but onCarIdsChanged clones the current layout into it
     * each time.
     */
    val constraintSet = ConstraintSet()

    /**
     * Icon ids are listed in order, so index i holds car i+1. The list is built on first use,
     * which must come after mFragmentBinding exists.
     */
    private val mScanCarIconIdArrays by lazy(LazyThreadSafetyMode.NONE) {
        listOf(mFragmentBinding.ivShakeWaitResponseOrderCar1.id, mFragmentBinding.ivShakeWaitResponseOrderCar2.id, mFragmentBinding.ivShakeWaitResponseOrderCar3.id,
                mFragmentBinding.ivShakeWaitResponseOrderCar4.id, mFragmentBinding.ivShakeWaitResponseOrderCar5.id, mFragmentBinding.ivShakeWaitResponseOrderCar6.id,
                mFragmentBinding.ivShakeWaitResponseOrderCar7.id, mFragmentBinding.ivShakeWaitResponseOrderCar8.id, mFragmentBinding.ivShakeWaitResponseOrderCar9.id,
                mFragmentBinding.ivShakeWaitResponseOrderCar10.id)
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mViewModel
        mFragmentBinding.responseListener = ClickHandler()
        // The linear interpolator keeps the repeating rotation at a constant speed.
        AnimationUtils.loadAnimation(requireActivity(), R.anim.substitute_car_anim_repeat_rotate).apply {
            interpolator = LinearInterpolator()
            mFragmentBinding.radarLine.startAnimation(this)
        }
    }

    /**
     * Every icon is hidden first and then only the listed ones are shown. An empty list hides them
     * all. Ids must lie in 1..10: for example, carId 3 maps to index 2, which is
     * ivShakeWaitResponseOrderCar3.
     */
    private fun List<Int>.onCarIdsChanged() {
        constraintSet.clone(mFragmentBinding.rootLayout)
        // 隐藏所有
        mScanCarIconIdArrays.forEach {
            constraintSet.setVisibility(it, View.GONE)
        }
        // 显示响应的（车辆序号从 1 开始）
        forEach { carId ->
            constraintSet.setVisibility(mScanCarIconIdArrays[carId - 1], View.VISIBLE)
        }
        // The transition has to begin before applyTo so the visibility changes animate over 1000
        // ms instead of jumping.
        TransitionManager.beginDelayedTransition(mFragmentBinding.rootLayout, AutoTransition().apply {
            duration = 1000L
        })
        constraintSet.applyTo(mFragmentBinding.rootLayout)
    }

    inner class ClickHandler {

        fun onCancelClick() {
            mViewModel.cancelOrder()
        }

        fun onBackClick() {
            requireActivity().onBackPressed()
        }
    }
}
