/*
 * Bottom-sheet dialog that picks one of four layouts from the onlyThird and cashPay flags and
 * reports the tapped payment option as a PaymentType to a listener. newInstance stores both flags
 * in the arguments, onCreate reads them back, getLayoutId chooses the layout from them, and
 * initView looks up the matching view ids and wires the clicks. Every click dismisses the dialog
 * first, and payment clicks then invoke the listener.
 */
package cn.seldenor.modulecommon.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.seldenor.baselibrary.base.dialog.BaseBottomDialogFragment
import cn.seldenor.baselibrary.widget.IconTextView
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.constant.PaymentType

class PaymentTypeSelectDialogFragment: BaseBottomDialogFragment() {
    private var onlyThird = false
    private var cashPay = false
    /**
     * Reads flags that onCreate fills, so it gives the right layout only after onCreate has run;
     * e.g. onlyThird true with cashPay false gives dialog_select_third_payment_type.
     */
    override fun getLayoutId(): Int = if(onlyThird) getDialogThirdLaytouID()else getDialogLayoutID()

    override fun initView(viewGroup: View) {
        viewGroup.run {

            // The third-only layouts use their own ids for the close and wxpay views, so each id
            // here must match the layout chosen by getLayoutId.
            val closeView = if (onlyThird){
                findViewById<IconTextView>(
                    R.id.tv_icon_dialog_select_third_payment_type_close
                )
            }else{
                findViewById<IconTextView>(
                    R.id.tv_icon_dialog_select_payment_type_close
                )
            }

            val wxPayView = if (onlyThird){
                findViewById<ImageView>(R.id.img_dialog_select_third_payment_type_wxpay)
            }else{
                findViewById<ImageView>(R.id.img_dialog_select_payment_type_wxpay)
            }
            val alPayView = if (onlyThird){
                findViewById<ImageView>(R.id.img_dialog_select_payment_type_alipay)
            }else{
                findViewById<ImageView>(R.id.img_dialog_select_payment_type_alipay)
            }

            // Balance is wired only when onlyThird is false, which is when getLayoutId picks a
            // layout without the third prefix.
            if(!onlyThird){
                findViewById<ImageView>(R.id.img_dialog_select_payment_type_balance).setOnClickListener {
                    dismiss()
                    paymentTypeListener?.invoke(PaymentType.BALANCE_PAY)
                }
            }
            // Cash is wired only when cashPay is true, matching the cash layouts that getLayoutId
            // picks for either onlyThird value.
            if(cashPay){
                findViewById<ImageView>(R.id.img_dialog_select_payment_type_cash).setOnClickListener {
                    dismiss()
                    paymentTypeListener?.invoke(PaymentType.CASH_PAY)
                }
            }
            closeView.setOnClickListener {
                dismiss()
            }
            wxPayView.setOnClickListener {
                dismiss()
                paymentTypeListener?.invoke(PaymentType.WX_PAY)
            }
            alPayView.setOnClickListener {
                dismiss()
                paymentTypeListener?.invoke(PaymentType.ALI_PAY)
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave both flags false, which selects dialog_select_payment_type.
        arguments?.run { 
            onlyThird = getBoolean("isOnlyThird", false)
            cashPay = getBoolean("isCashPay", false)
        }
    }

    /**
     * Nullable, so a dialog shown without a listener just closes on every tap.
     */
    private var paymentTypeListener :((PaymentType) -> Unit)? = null

    fun setPaymentTypeListener(onclick : ((PaymentType) -> Unit)?) {
        this.paymentTypeListener = onclick
    }

    private fun getDialogLayoutID(): Int{
        return if (cashPay) {
            R.layout.dialog_select_cash_payment_type
        } else {
            R.layout.dialog_select_payment_type
        }
    }
    /**
     * The cash variant is picked whenever cashPay is true, the same rule that getDialogLayoutID
     * applies for the non-third layouts.
     */
    private fun getDialogThirdLaytouID(): Int{
        return if (cashPay) {
            R.layout.dialog_select_cash_third_payment_type
        } else {
            R.layout.dialog_select_third_payment_type
        }
    }
    companion object {
        /**
         * Both flags default to false. The keys must match those that onCreate reads, or the flags
         * stay false. Keeping them in the arguments lets onCreate read them again when the
         * fragment is recreated.
         */
        fun newInstance(onlyThird: Boolean = false, cashPay: Boolean = false): PaymentTypeSelectDialogFragment {
            val dialogFragment = PaymentTypeSelectDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("isOnlyThird", onlyThird)
            bundle.putBoolean("isCashPay", cashPay)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

}
