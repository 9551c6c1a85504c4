/*
 * Shows a bottom-sheet dialog that asks the user to accept or refuse a destination change and
 * shows the future price, with an optional countdown that closes the dialog when it ends.
 * newInstance packs the values into the arguments bundle. initView reads them back, fills the
 * content text, hands a real order id to OrderDetailViewModel and starts the countdown. initData
 * watches the countdown to relabel the submit button. Callers chain onConfirm/onCancel before
 * showing, and each button calls the view model first, then the callback, then dismisses.
 */
package cn.seldenor.privitro.ui.orderdetail.updateDestination

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommon.viewmodel.countdown.CommCountDownViewModel
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroActivityFragmentOrderUpdateDestinationBinding
import cn.seldenor.privitro.ui.orderdetail.OrderDetailViewModel
import app.seldenor.viewmodel.dialogViewModel
import app.data.cache.GlobalSettings

/**
 * 修改目的地信息展示
 */
class OrderUpdateDestinationDialogFragment :
    BaseBindingBottomDialogFragment<PriviTroActivityFragmentOrderUpdateDestinationBinding>() {

    private val orderDetailViewModelDelegate = dialogViewModel(OrderDetailViewModel::class, true)
    private val countDownViewModelDelegate = dialogViewModel(CommCountDownViewModel::class)
    private val mOrderDetailViewModel: OrderDetailViewModel by orderDetailViewModelDelegate
    private val countViewModel: CommCountDownViewModel by countDownViewModelDelegate

    /**
     * Optional caller hooks; when they stay null, a click still reaches the view model and
     * dismisses the dialog.
     */
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    companion object {
        /**
         * The defaults act as "absent" markers: orderId "0" leaves the view model's orderId
         * untouched, and countDown 0 starts no countdown.
         */
        fun newInstance(
            destination: String,
            futurePrice: String,
            orderId: String = "0",
            countDown: Int = 0
        ): OrderUpdateDestinationDialogFragment {
            return OrderUpdateDestinationDialogFragment().apply {
                arguments = bundleOf(
                    "destination" to destination,
                    "futurePrice" to futurePrice,
                    "orderId" to orderId,
                    "countDown" to countDown,
                )
            }
        }
    }

    /**
     * Returns this so calls chain, e.g. newInstance(d, p).onConfirm { }.onCancel { }; it must be
     * set before the user clicks to take effect.
     */
    fun onConfirm(action: () -> Unit): OrderUpdateDestinationDialogFragment {
        confirmAction = action
        return this
    }

    fun onCancel(action: () -> Unit): OrderUpdateDestinationDialogFragment {
        cancelAction = action
        return this
    }

    override fun getLayoutId() = R.layout.special_car_activity_fragment_order_update_destination

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // For countDownNum "5" the label becomes the submit text plus "(5)"; empty or null ticks
        // keep the previous label. When countOver is set, the dialog dismisses itself without
        // calling confirm or refuse on the view model.
        countViewModel.countDownState.observe(this) {
            if (it.countOver) {
                mFragmentBinding.positiveButton.text = getString(R.string.dialog_text_cash_pay_submit_button)
                dismiss()
            } else {
                if (!it.countDownNum.isNullOrEmpty()) {
                    mFragmentBinding.positiveButton.text = getString(R.string.dialog_text_cash_pay_submit_button).plus("(${it.countDownNum})")
                }
            }
        }
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.callback = ButtonClickHandler()
        arguments?.apply {
            // The template is chosen by GlobalSettings.isOnePriceOpen(). Either one gets
            // destination then futurePrice, so both must hold two placeholders in that order.
            val contentText =
                if (GlobalSettings.isOnePriceOpen()) getString(R.string.special_car_text_order_one_price_update_destination_content)
                else getString(R.string.special_car_text_order_update_destination_content)
            mFragmentBinding.contentView.text = String.format(contentText, getString("destination"), getString("futurePrice"))

            // Only a non-"0" id overwrites the view model's orderId, so the default keeps any id
            // already set.
            getString("orderId", "0").apply {
                if (this != "0") {
                    mOrderDetailViewModel.orderId = this
                }
            }

            val countDown = getInt("countDown", 0);
            if(countDown != 0){
                countViewModel.startCountDown(countDown)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ButtonClickHandler {
        fun onConfirmClick() {
            // The view model acts before the caller's callback runs, so the callback sees the
            // request already issued.
            mOrderDetailViewModel.confirmDestinationUpdate()
            confirmAction?.invoke()
            dismiss()
        }

        fun onCancelClick() {
            mOrderDetailViewModel.refuseDestinationUpdate()
            cancelAction?.invoke()
            dismiss()
        }
    }
}
