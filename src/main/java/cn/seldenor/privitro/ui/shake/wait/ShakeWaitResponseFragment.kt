/*
 * Shows the waiting screen while an order awaits a response: a spinning loading icon plus up to
 * ten car icons that appear or vanish with an animated constraint change. initData starts the view
 * model's radar-scan and timer observers, then listens for position lists, which applyVisibleCars
 * turns into icon visibility. The click handler either cancels the order through the view model or
 * goes back.
 */
package cn.seldenor.privitro.ui.shake.wait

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
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroFragmentShakeWaitResponseBinding
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseViewModel

import kotlin.LazyThreadSafetyMode

class ShakeWaitResponseFragment : BaseBindingFragment<PriviTroFragmentShakeWaitResponseBinding>() {

    private val mViewModel by fragmentViewModel(ShakeWaitResponseViewModel::class, true)
    override fun getLayoutId(): Int {
        return R.layout.special_car_fragment_shake_wait_response
    }

    /**
     * Reused on every update; it is re-cloned from the live layout each time, so no earlier state
     * leaks between updates.
     */
    private val constraintSet = ConstraintSet()

    override fun initData() {
        mViewModel.observeRadarScanCars()
        mViewModel.observeWaitTimer()
        // getContentIfNotHandled lets each list event be applied at most once, even if it is
        // delivered again.
        mViewModel.getListResult().observe(this, Observer {
            it?.getContentIfNotHandled()?.apply {
                applyVisibleCars(this)
            }
        })

    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mViewModel
        mFragmentBinding.clickHandler = ShakeWaitClickHandler()

        //加载转圈动画
        var loadingAnim = AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.special_car_anim_repeat_rotate
        )
        //插入入器 LinearInterpolator 线性插入器
        val lin = LinearInterpolator()
        loadingAnim.interpolator = lin
        // The rotate animation is loaded from resources and given a linear interpolator, so the
        // spin has no easing at each repeat.
        mFragmentBinding.loadingIcon.startAnimation(loadingAnim)
    }

    /**
     * Entries are 1-based positions into carIconIds and must be in 1..10; for example [2, 5] shows
     * car2 and car5 and hides the other eight.
     */
    private fun applyVisibleCars(list: List<Int>) {
        val binding = mFragmentBinding
        // Cloning the current root layout keeps all its other constraints, so only icon visibility
        // changes.
        constraintSet.clone(binding.rootLayout)
        //全部隐藏
        carIconIds.forEach {
            constraintSet.setVisibility(it, View.GONE)
        }
        //显示需要展示的
        list.forEach {
            constraintSet.setVisibility(carIconIds[it - 1], View.VISIBLE)
        }
        //以过渡动画将约束应用到当前的布局中
        val autoTransition = AutoTransition()
        autoTransition.duration = 1000
        // Must be called before applyTo so the visibility change animates over 1000 ms instead of
        // jumping.
        TransitionManager.beginDelayedTransition(
            binding.rootLayout,
            autoTransition
        )
        constraintSet.applyTo(binding.rootLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built on first use, after the binding exists; the order car1..car10 is what maps position n
     * to index n - 1.
     */
    private val carIconIds by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            mFragmentBinding.ivShakeWaitResponseOrderCar1.id, mFragmentBinding.ivShakeWaitResponseOrderCar2.id,
            mFragmentBinding.ivShakeWaitResponseOrderCar3.id, mFragmentBinding.ivShakeWaitResponseOrderCar4.id,
            mFragmentBinding.ivShakeWaitResponseOrderCar5.id, mFragmentBinding.ivShakeWaitResponseOrderCar6.id,
            mFragmentBinding.ivShakeWaitResponseOrderCar7.id, mFragmentBinding.ivShakeWaitResponseOrderCar8.id,
            mFragmentBinding.ivShakeWaitResponseOrderCar9.id, mFragmentBinding.ivShakeWaitResponseOrderCar10.id
        )
    }

    inner class ShakeWaitClickHandler {
        fun cancelWait() {
            // Cancelling happens in the view model; this fragment does not change its own views
            // here.
            mViewModel.cancelOrder()
        }

        fun goBack() {
            requireActivity().onBackPressed()
        }
    }
}
