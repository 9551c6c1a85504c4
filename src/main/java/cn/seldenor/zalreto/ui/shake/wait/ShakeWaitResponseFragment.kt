/*
 * Shows the screen that waits for drivers to respond to a shake request. The scan image spins, and
 * up to ten car icons appear as drivers grab the order. initData starts the driver and trip
 * observation in the shared view model and listens for carIndexes events. Each event is consumed
 * once, and showOrderCars animates the icons to match it. Click handlers bound into the layout
 * pass cancel to the view model and back to the activity.
 */
package cn.seldenor.zalreto.ui.shake.wait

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
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToFragmentShakeWaitResponseBinding
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel
import kotlin.LazyThreadSafetyMode

class ShakeWaitResponseFragment : BaseBindingFragment<ZalreToFragmentShakeWaitResponseBinding>() {
    private val mViewModel: ShakeWaitResponseViewModel by fragmentViewModel(ShakeWaitResponseViewModel::class, shared = true)

    /**
     * This set is reused on every update. Each clone overwrites whatever it held from the previous
     * event.
     */
    private val constraintSet = ConstraintSet()


    override fun getLayoutId(): Int = R.layout.taxi_car_fragment_shake_wait_response


    override fun initData() {
        // 用来获取自己头像信息，如果没有，就获取。
        mViewModel.observeDriverUpdates()

        // 获取一次等待时间以及抢单信息
        mViewModel.observeTripUpdates()

        // getContentIfNotHandled gives null for an event that was already handled. An old car list
        // is therefore never replayed.
        mViewModel.carIndexes.observe(this, Observer { itemChanged ->

            itemChanged?.getContentIfNotHandled()?.let { orderCars ->
                showOrderCars(orderCars)
            }
        })
    }

    /**
     * The list is built lazily because the binding's views exist only after the view is created.
     * Position i holds the icon for car index i + 1.
     */
    private val mScanCarIconIdArrays: List<Int> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(mFragmentBinding.ivShakeWaitResponseOrderCar1.id, mFragmentBinding.ivShakeWaitResponseOrderCar2.id,
                mFragmentBinding.ivShakeWaitResponseOrderCar3.id, mFragmentBinding.ivShakeWaitResponseOrderCar4.id,
                mFragmentBinding.ivShakeWaitResponseOrderCar5.id, mFragmentBinding.ivShakeWaitResponseOrderCar6.id,
                mFragmentBinding.ivShakeWaitResponseOrderCar7.id, mFragmentBinding.ivShakeWaitResponseOrderCar8.id,
                mFragmentBinding.ivShakeWaitResponseOrderCar9.id, mFragmentBinding.ivShakeWaitResponseOrderCar10.id)
    }

    private fun showOrderCars(orderCars: List<Int>) {
        mFragmentBinding.apply {
            // 克隆约束
            constraintSet.clone(rootLayout)

            // 先全部隐藏
            for (carId in mScanCarIconIdArrays) {
                // Everything is hidden first, so each event fully replaces the previous state.
                // Icons whose index is missing from the new list disappear.
                constraintSet.setVisibility(carId, View.GONE)
            }
            // 展示
            for (index in orderCars) {
                // Indexes are 1-based. Index 1 maps to the first icon and 10 to the last, so
                // values must fall in 1..10.
                constraintSet.setVisibility(mScanCarIconIdArrays[index - 1], View.VISIBLE)
            }
            val autoTransition = AutoTransition()
            autoTransition.duration = 1000
            // beginDelayedTransition must run before applyTo so it can record the start state. The
            // changes then animate over 1000 ms.
            TransitionManager.beginDelayedTransition(rootLayout, autoTransition)
            constraintSet.applyTo(rootLayout)
        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mViewModel
        mFragmentBinding.tipHandler = WaitClickHandler()

        //旋转动画
        val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.taxi_car_anim_repeat_rotate)
        // A linear interpolator keeps the rotation speed constant, with no easing at each cycle
        // boundary.
        animation.interpolator = LinearInterpolator()
        mFragmentBinding.scanImage.startAnimation(animation)
    }

    inner class WaitClickHandler {
        /**
         * 取消交易
         */
        fun onCancelClick() {
            mViewModel.cancelOrder()
        }

        fun onBackClick() {
            // Back is handed to the activity's normal back handling.
            requireActivity().onBackPressed()
        }

    }

}
