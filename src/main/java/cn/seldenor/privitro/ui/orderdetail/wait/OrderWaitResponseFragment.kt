/*
 * Shows a countdown while an order waits for a response and lets the user cancel it through a
 * confirmation dialog. OrderWaitResponseViewModel supplies the countdown and cancel state.
 * OrderDetailViewModel provides the order id and receives the new status after a successful
 * cancel. initData registers the observers before starting the countdown. The cancel button opens
 * one lazily built dialog whose confirm calls cancelOrder.
 */
package cn.seldenor.privitro.ui.orderdetail.wait

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroFragmentOrderWaitResponseBinding
import cn.seldenor.privitro.ui.orderdetail.OrderDetailViewModel
import cn.seldenor.privitro.ui.orderdetail.cancel.CancelOrderDialogFragment
import com.uber.autodispose.autoDispose
import app.seldenor.viewmodel.fragmentViewModel
import app.loading.Event
import app.rx.schedulers.clicksThrottleFirst
import app.util.showStatusRes

/**
 * 等待应答
 */
class OrderWaitResponseFragment:BaseBindingFragment<PriviTroFragmentOrderWaitResponseBinding>() {

    private val waitResponseViewModelDelegate = fragmentViewModel(OrderWaitResponseViewModel::class)
    private val activitySharedViewModelDelegate = fragmentViewModel(OrderDetailViewModel::class, true)

    private val waitResponseViewModel: OrderWaitResponseViewModel by waitResponseViewModelDelegate
    private val activitySharedViewModel: OrderDetailViewModel by activitySharedViewModelDelegate

    companion object {

        fun newInstance(): Fragment {
            return OrderWaitResponseFragment()
        }
    }

    override fun getLayoutId() = R.layout.special_car_fragment_order_wait_response

    override fun initData() {

        //倒计时
        waitResponseViewModel.waitState.observe(viewLifecycleOwner, Observer {
            mFragmentBinding.downCountText.text = it.countNum.toString()
            mFragmentBinding.downCountUnitText.text = it.unit
        })

        //取消订单
        // 消息处理
        waitResponseViewModel.responseState.observe(viewLifecycleOwner) {
            // Every emission sets the loading dialog from isCancelOrderLoading, so each state must
            // carry the current flag.
            if (it.isCancelOrderLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // The cancel result is read through getContentIfNotHandled(), so the toast and status update run
            // once per result.
            it.cancelOrderResult?.getContentIfNotHandled()?.let {
                requireActivity().showStatusRes(ToastStatus.SUCCESS,R.string.special_car_msg_cancel_order_success)
                //更新订单状态
                activitySharedViewModel.updateOrderStatus(8)
                activitySharedViewModel.loadingEvent.value = Event(true)
            }
        }

        // Called on each initData run, after the observers exist, so the first tick is shown.
        waitResponseViewModel.startCountdown()
    }

    /**
     * Built on the first click and then reused, with no thread safety, so it is meant for
     * main-thread use. The orderId is read when confirm fires, not when the dialog is built.
     */
    private val cancelOrderDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        CancelOrderDialogFragment.createInstance().apply {
            setOnConfirmListener {
                waitResponseViewModel.cancelOrder(activitySharedViewModel.orderId)
            }
        }
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.apply {

            //绑定取消按钮
            cancelOrderButton.clicksThrottleFirst().autoDispose(getScopeProvider()).subscribe {
                // The cancel info is reset to false with empty strings before every show, so no
                // earlier values stay.
                cancelOrderDialogFragment.updateCancelInfo(false,"","")
                cancelOrderDialogFragment.show(requireActivity().supportFragmentManager, "cancelOrder")
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
