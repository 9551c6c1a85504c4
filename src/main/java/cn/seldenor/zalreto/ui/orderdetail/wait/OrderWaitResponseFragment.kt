/*
 * Shows the wait-for-driver screen, with a countdown and a cancel button whose confirmation dialog
 * asks OrderWaitResponseViewModel to cancel the order. initData observes the view model's
 * countdown and request LiveData before it calls fetchData, so both observers are in place when
 * the first updates arrive. After a successful cancel, the fragment passes the result on to the
 * shared OrderDetailViewModel.
 */
package cn.seldenor.zalreto.ui.orderdetail.wait

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.loading.Event
import app.seldenor.viewmodel.fragmentViewModel
import app.rx.schedulers.clicksThrottleFirst
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToFragmentOrderWaitResponseBinding
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailViewModel
import cn.seldenor.zalreto.ui.orderdetail.cancel.CancelOrderDialogFragment
import com.uber.autodispose.AutoDispose

/**
 * 正常状态：等待司机响应订单
 *
 */
class OrderWaitResponseFragment : BaseBindingFragment<ZalreToFragmentOrderWaitResponseBinding>() {

    private val waitResponseViewModel by fragmentViewModel(OrderWaitResponseViewModel::class)
    /**
     * Marked shared; this instance supplies orderId for the cancel and receives the status change
     * after it succeeds.
     */
    private val activitySharedViewModel by fragmentViewModel(OrderDetailViewModel::class, shared = true)

    override fun getLayoutId(): Int = R.layout.taxi_car_fragment_order_wait_response

    override fun initData() {
        // ===================   监听 ##数据源## 的变化  ===================
        // 倒计时状态
        waitResponseViewModel.countDownState.observe(viewLifecycleOwner, Observer {
            mFragmentBinding.downCountText.text = it.countNum.toString()
            mFragmentBinding.downCountUnitText.text = it.unitName
        })

        // 请求状态
        waitResponseViewModel.requestState.observe(viewLifecycleOwner, Observer {
            // Every request-state post drives the loading dialog, so it is a post with the flag
            // false (Failure or success) that dismisses it.
            if (it.isCancelOrderLoadingFlag) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // updateRequestState keeps the last result Event on later posts, so the result is read
            // through getContentIfNotHandled and the success branch runs only for its first
            // delivery.
            it.cancelOrderResultValue?.getContentIfNotHandled()?.let {
                // 取消成功
                requireActivity().showStatusRes(ToastStatus.SUCCESS, R.string.taxi_car_msg_cancel_order_success)
                // Passes status code 8 to the shared view model, then posts checkStatus wrapped in
                // an Event for the activity side to act on.
                activitySharedViewModel.updateOrderStatus(8)
                activitySharedViewModel.checkStatus.value = Event(true)
            }
        })

        // Called only after both observers are registered.
        waitResponseViewModel.fetchData()
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        setupCancelButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 设置取消按钮 - 用于彈出取消订单Dialog的提示
     */
    private fun setupCancelButton() {
        // Throttled clicks open the dialog, and the subscription is disposed through the
        // fragment's scope provider.
        mFragmentBinding.cancelButton.clicksThrottleFirst()
            .`as`(AutoDispose.autoDisposable(getScopeProvider())).subscribe {
                // The dialog instance is reused across clicks, so its info is set again before
                // every show.
                cancelOrderDialogFragment.setCancelInfo(false, 0.0, "")
                cancelOrderDialogFragment.show(requireActivity().supportFragmentManager, "cancelOrder")
            }
    }

    /**
     * 取消订单dialog
     */
    private val cancelOrderDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        // Created on the first click and then kept; LazyThreadSafetyMode.NONE skips locking, which
        // assumes it is only reached from one thread. Confirming in the dialog cancels the order
        // held by the shared view model, and the outcome comes back through requestState.
        CancelOrderDialogFragment.newInstance().apply {
            setOnCancelAction {
                waitResponseViewModel.cancelOrder(activitySharedViewModel.orderId)
            }
        }
    }

    companion object {

        /**
         * 等待司机响应订单
         */
        fun newInstance(): Fragment = OrderWaitResponseFragment()
    }


}
