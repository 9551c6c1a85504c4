/*
 * Bottom dialog that asks the user to confirm or cancel a cash-pay order and forwards the choice
 * to a listener the caller sets. initView gives the layout binding a click handler, and each
 * button notifies the listener, if one is set, and then dismisses the dialog.
 */
package cn.seldenor.modulecommon.widget

import android.view.View
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.DialogCashPayHintBinding

class CashPayOrderHintDialogFragment : BaseBindingBottomDialogFragment<DialogCashPayHintBinding>() {
    companion object {
        fun newInstance(): CashPayOrderHintDialogFragment = CashPayOrderHintDialogFragment()
    }

    /**
     * Stays null until setOnCashPayOrderListener is called, so a click before then only dismisses.
     */
    private var listener: CashPayOrderListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_cash_pay_hint

    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = CashPayClickHandler()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog exists by then. Outside taps no longer close it, so
        // the user has to press one of the buttons.
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setOnCashPayOrderListener(listener: CashPayOrderListener) {
        this.listener = listener
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface CashPayOrderListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Declared inner so it can reach the fragment's listener and dismiss.
     */
    inner class CashPayClickHandler {
        fun onCancelClicked() {
            listener?.onCancel()
            dismiss()
        }

        fun onConfirmClicked() {
            listener?.onConfirm()
            dismiss()
        }
    }
}
