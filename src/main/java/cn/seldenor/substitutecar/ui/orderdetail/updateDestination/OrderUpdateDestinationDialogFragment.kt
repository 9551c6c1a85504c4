/*
 * Shows a bottom-sheet dialog that asks the user to accept a new destination and price, with an
 * optional countdown on the confirm button. The factory packs the values into arguments. initView
 * reads them to fill the message, optionally passes the order id to the shared order-detail view
 * model, and starts the countdown. The observer registered in initData rewrites the button label
 * on each tick and closes the dialog when the countdown ends. Callers register callbacks through
 * the chainable onConfirm and onCancel, and the click handler runs them after notifying the
 * order-detail view model.
 */
package cn.seldenor.substitutecar.ui.orderdetail.updateDestination

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.dialogViewModel
import app.data.cache.GlobalSettings
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommon.viewmodel.countdown.CommCountDownViewModel
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarActivityFragmentOrderUpdateDestinationBinding
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailViewModel

class OrderUpdateDestinationDialogFragment : BaseBindingBottomDialogFragment<SubstituteCarActivityFragmentOrderUpdateDestinationBinding>() {

    companion object Factory {
        /**
         * An orderId of "0" and a countDown of 0 are the values initView skips, so leaving them at
         * their defaults sends no message and starts no countdown.
         */
        fun newInstance(destination: String, futurePrice: String, orderId: String = "0", countDown: Int = 0) =
            OrderUpdateDestinationDialogFragment().apply {
                arguments = bundleOf(
                    "destination" to destination,
                    "futurePrice" to futurePrice,
                    "orderId" to orderId,
                    "countDown" to countDown

                )
            }
    }

    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    /**
     * Returns this so calls can chain, e.g. newInstance(...).onConfirm {...}.onCancel {...}.
     */
    fun onConfirm(action: () -> Unit): OrderUpdateDestinationDialogFragment {
        confirmAction = action
        return this
    }

    fun onCancel(action: () -> Unit): OrderUpdateDestinationDialogFragment {
        cancelAction = action
        return this
    }

    private val countViewModel: CommCountDownViewModel by dialogViewModel(CommCountDownViewModel::class)
    private val mOrderDetailViewModel: OrderDetailViewModel by dialogViewModel(OrderDetailViewModel::class, true)

    override fun getLayoutId(): Int = R.layout.substitute_car_activity_fragment_order_update_destination

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // While counting, the label shows the submit text plus the remaining count, e.g.
        // "Submit(5)". On countOver the suffix is dropped and the dialog dismisses itself without
        // running either callback.
        countViewModel.countDownState.observe(this, Observer {
            if (it.countOver) {
                mFragmentBinding.btnUpdateDestinationDialogConfirm.text = getString(R.string.dialog_text_cash_pay_submit_button)
                dismiss()
            } else if (!it.countDownNum.isNullOrEmpty()) {
                mFragmentBinding.btnUpdateDestinationDialogConfirm.text = getString(R.string.dialog_text_cash_pay_submit_button) + "(" + it.countDownNum + ")"
            }
        })


    }

    override fun initView(viewGroup: View) {

        mFragmentBinding.listener = ClickHandler()


        arguments?.let {
            //如果是一口价就展示另一种
            mFragmentBinding.contentText.text = String.format(
                if (GlobalSettings.isOnePriceOpen()) {
                    getString(R.string.substitute_car_text_order_one_price_update_destination_content)
                } else {
                    getString(R.string.substitute_car_text_order_update_destination_content)
                },
                it.getString("destination"), it.getString("futurePrice")
            )

            var orderId = it.getString("orderId", "0")
            if (orderId != "0") {
                mOrderDetailViewModel.sendMessage(orderId)
            }

            var countDown = it.getInt("countDown", 0)
            if (countDown != 0) {
                countViewModel.startCountDown(countDown)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickHandler {
        fun onCancelClick() {
            // In both handlers the view model call runs before the caller's callback, and dismiss
            // comes last.
            mOrderDetailViewModel.subscribeDestination()
            cancelAction?.invoke()
            dismiss()
        }


        fun onConfirmClick() {
            mOrderDetailViewModel.subscribeOrderStatus()
            confirmAction?.invoke()
            dismiss()
        }
    }
}
