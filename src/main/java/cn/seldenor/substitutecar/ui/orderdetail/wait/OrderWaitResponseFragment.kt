/*
 * Shows the waiting-for-response countdown of an order and lets the user cancel it. orderState
 * feeds the count and unit labels. A throttled button opens a lazily built cancel dialog, whose
 * action asks this screen's view model to cancel using the shared order number. responseState then
 * drives the loading spinner and, for an unhandled result event, a success toast and a stage
 * change on the shared OrderDetailViewModel.
 */
package cn.seldenor.substitutecar.ui.orderdetail.wait

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.loading.Event
import app.util.showStatusRes
import app.rx.schedulers.clicksThrottleFirst
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderWaitResponseBinding
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailViewModel
import cn.seldenor.substitutecar.ui.orderdetail.cancel.CancelOrderDialogFragment
import com.uber.autodispose.autoDispose

class OrderWaitResponseFragment : BaseBindingFragment<SubstituteCarFragmentOrderWaitResponseBinding>() {

    companion object Factory {
        fun newInstance(): Fragment = OrderWaitResponseFragment()
    }

    private val waitResponseViewModel: OrderWaitResponseViewModel by fragmentViewModel(OrderWaitResponseViewModel::class)


    /**
     * The dialog is built on first use; NONE skips synchronization, so access must stay on one
     * thread. The lambda reads orderNo when the cancel runs, not when the dialog is built.
     */
    private val cancelOrderDialogFragment by lazy(LazyThreadSafetyMode.NONE) {

        CancelOrderDialogFragment.newInstance().apply {

            setCancelAction {
                waitResponseViewModel.cancelOrder(activitySharedViewModel.orderNo)
            }
        }
    }
    private val activitySharedViewModel: OrderDetailViewModel by fragmentViewModel(OrderDetailViewModel::class, true)

    override fun getLayoutId() = R.layout.substitute_car_fragment_order_wait_response

    override fun initData() {
        waitResponseViewModel.orderState.observe(viewLifecycleOwner, Observer {

            mFragmentBinding.tvOrderWaitResponseInfoDownCount.text = "${it.countNum}"
            mFragmentBinding.tvOrderWaitResponseInfoDownCountUnit.text = it.unit

        })

        waitResponseViewModel.responseState.observe(viewLifecycleOwner, Observer {

            if (it.isCancelOrderLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // The result is read through getContentIfNotHandled, so only an unhandled result shows
            // the toast, moves the shared view model to stage 8 and posts a loading event.
            it.cancelOrderResult?.apply {
                getContentIfNotHandled()?.let {

                    requireActivity().showStatusRes(
                        status = ToastStatus.SUCCESS,
                        resId = R.string.substitute_car_msg_cancel_order_success
                    )

                    activitySharedViewModel.updateStage(8)
                    activitySharedViewModel.loading.value = Event(true)
                }
            }
        })

        // Runs after both observers are attached, so the first state it produces is rendered.
        waitResponseViewModel.fetchOrderState()
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {

        // Throttling drops rapid repeat taps, and the subscription is disposed with the fragment's
        // scope. The dialog's cancel info is reset before each show.
        mFragmentBinding.btnSubstituteCarWaitResponseCancelOrder.clicksThrottleFirst()
            .autoDispose(getScopeProvider())
            .subscribe {

                cancelOrderDialogFragment.updateCancelInfo(false, "0", "")

                cancelOrderDialogFragment.show(requireActivity().supportFragmentManager, "cancelOrder")


            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
