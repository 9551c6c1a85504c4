/*
 * Bottom sheet dialog that shows entered invoice details and the total amount for the user to
 * confirm. newInstance stores the confirm callback, and setInvoiceData has to run before the view
 * is built because initView binds the fields only once. Confirm runs the callback and then
 * dismisses, while cancel only dismisses.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.add

import android.view.View
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalDialogFragmentAffirmInvoiceInfoBinding
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean

class AffirmNewInvoiceInfoDialogFragment : BaseBindingBottomDialogFragment<PersonalDialogFragmentAffirmInvoiceInfoBinding>() {

    companion object {

        fun newInstance(confirmAction: () -> Unit): AffirmNewInvoiceInfoDialogFragment {
            val fragment = AffirmNewInvoiceInfoDialogFragment()
            fragment.setConfirmAction(confirmAction)
            return fragment
        }
    }

    private var invoiceAddInput: InvoiceAddInputBean? = null
    private var confirmAction: (() -> Unit)? = null
    private var totalPrice : String = "0.00"

    fun setConfirmAction(confirmAction: (() -> Unit)?) {
        this.confirmAction = confirmAction
    }

    fun setInvoiceData(invoiceInfo: InvoiceAddInputBean,totalPrice : String){
        this.invoiceAddInput = invoiceInfo
        // An empty amount becomes 0.00, so the title reads 0.00 followed by the yuan suffix
        // string.
        this.totalPrice = if (totalPrice.isEmpty()) "0.00" else totalPrice
    }

    override fun getLayoutId(): Int = R.layout.personal_dialog_fragment_affirm_invoice_info

    override fun initView(viewGroup: View) {
        mFragmentBinding.callback = ClickHandler()
        // If no data was set, an empty bean is bound so the layout never gets null.
        mFragmentBinding.invoiceInput = invoiceAddInput ?: InvoiceAddInputBean()
        mFragmentBinding.title = (if (totalPrice.isNotEmpty()) totalPrice else "0.00") + getString(R.string.text_amount_yuan)
    }

    override fun initData() {

    }

    inner class ClickHandler {
        fun onCancel() {
            dismiss()
        }

        fun onConfirm() {
            // The callback runs before dismiss; with no callback, confirm just closes the dialog.
            confirmAction?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
