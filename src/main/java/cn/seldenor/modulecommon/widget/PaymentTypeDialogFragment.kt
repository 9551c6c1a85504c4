/*
 * Bottom-sheet dialog that offers up to three payment choices and reports the tapped one as a
 * PaymentType through a listener. initView clones the inflated ConstraintLayout's constraints and
 * adds three GlobalSettings values. For a sum of 1 or 2 it hides the groups left out by those
 * values and re-anchors the remaining icons, then applies the set back. Each icon click dismisses
 * the dialog and then passes WX_PAY, ALI_PAY or BALANCE_PAY to the listener from
 * setPaymentTypeListener, while the close icon only dismisses.
 */
package cn.seldenor.modulecommon.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.data.cache.GlobalSettings
import cn.seldenor.baselibrary.base.dialog.BaseBottomDialogFragment
import cn.seldenor.baselibrary.widget.IconTextView
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.constant.PaymentType

class PaymentTypeDialogFragment : BaseBottomDialogFragment() {

    /**
     * Holds the layout's constraints between clone and applyTo in initView, and is refilled from
     * the layout each time initView runs.
     */
    val constraintSet = ConstraintSet()

    /**
     * Read from arguments in onCreate, but newInstance here sets no arguments, so both stay false
     * unless a caller supplies a bundle itself.
     */
    private var onlyThird = false
    private var cashPay = false

    override fun getLayoutId(): Int = R.layout.dialog_select_payment_type

    override fun initView(viewGroup: View) {
        viewGroup.run {
            val constraintLayout = findViewById<ConstraintLayout>(R.id.cs_dialog_select_payment)
            // Cloning copies every constraint from the inflated XML, so the edits below change
            // only what they touch and applyTo keeps the rest.
            constraintSet.clone(constraintLayout)
            // When each value is 0 or 1, the sum counts how many are 1; e.g. getScanRange 1,
            // getServiceLevel 1 and getDispatchMode 0 give 2. Any sum other than 1 or 2 leaves the
            // cloned constraints unchanged.
            val count = GlobalSettings.getServiceLevel()+GlobalSettings.getDispatchMode()+GlobalSettings.getScanRange()
            val closeView = findViewById<IconTextView>(R.id.tv_icon_dialog_select_payment_type_close)
            val wxPayView = findViewById<ImageView>(R.id.img_dialog_select_payment_type_wxpay)
            val alPayView = findViewById<ImageView>(R.id.img_dialog_select_payment_type_alipay)

            val balancePayView = findViewById<ImageView>(R.id.img_dialog_select_payment_type_balance)
            when(count){
                // Example: getScanRange 1 and the others 0 hides the alipay and balance groups and
                // pins the wxpay image's START and END to both parent edges.
                1 -> {//显示一个，两个隐藏
                    //微信
                    if (GlobalSettings.getScanRange() == 0) {
                        // Hiding through the group id hides every view in that group, not just the
                        // image.
                        constraintSet.setVisibility(R.id.group_dialog_wxpay, View.GONE)

                    } else {

                        constraintSet.connect(R.id.img_dialog_select_payment_type_wxpay, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        constraintSet.connect(R.id.img_dialog_select_payment_type_wxpay, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    }
                    //支付宝
                    if (GlobalSettings.getServiceLevel() == 0) {
                        constraintSet.setVisibility(R.id.group_dialog_alipay, View.GONE)

                    }
                    //钱包
                    if (GlobalSettings.getDispatchMode() == 0) {
                        constraintSet.setVisibility(R.id.group_dialog_balance, View.GONE)

                    } else {

                        constraintSet.connect(R.id.img_dialog_select_payment_type_balance, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        constraintSet.connect(R.id.img_dialog_select_payment_type_balance, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    }
                }
                // The branches are tried in order, so only the first pair that both equal 1 is
                // laid out.
                2 -> {//显示两个，一个隐藏
                    //微信和支付宝
                    if(GlobalSettings.getScanRange() == 1 && GlobalSettings.getServiceLevel() == 1) {
                        constraintSet.setVisibility(R.id.group_dialog_balance, View.GONE)
                        // Dropping START and tying END to the start of the 0_81 guideline places
                        // the alipay image against that guideline, while the wxpay image keeps its
                        // XML constraints.
                        constraintSet.clear(R.id.img_dialog_select_payment_type_alipay,ConstraintSet.START)
                        constraintSet.connect(R.id.img_dialog_select_payment_type_alipay, ConstraintSet.END, R.id.guideline_dialog_select_payment_type_0_81, ConstraintSet.START)
                    }else if(GlobalSettings.getScanRange() == 1 && GlobalSettings.getDispatchMode() == 1){//微信和钱包
                        // Only the alipay group is hidden, and the wxpay and balance images keep
                        // their XML constraints.
                        constraintSet.setVisibility(R.id.group_dialog_alipay, View.GONE)

                    }else if (GlobalSettings.getServiceLevel() == 1 && GlobalSettings.getDispatchMode() == 1){//支付宝和钱包
                        constraintSet.setVisibility(R.id.group_dialog_wxpay, View.GONE)

                        // Mirror of the first branch: END is dropped and START is tied to the end
                        // of the 0_18 guideline.
                        constraintSet.clear(R.id.img_dialog_select_payment_type_alipay,ConstraintSet.END)
                        constraintSet.connect(R.id.img_dialog_select_payment_type_alipay, ConstraintSet.START, R.id.guideline_dialog_select_payment_type_0_18, ConstraintSet.END)
                    }
                }
            }
            // Writes the edited constraints and group visibilities back to the layout. Changes
            // made to constraintSet after this line do not show.
            constraintSet.applyTo(constraintLayout)

            balancePayView.setOnClickListener {
                // The dialog is dismissed before the callback runs; with no listener set, a tap
                // only closes it.
                dismiss()
                paymentTypeListener?.invoke(PaymentType.BALANCE_PAY)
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

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            onlyThird = getBoolean("isOnlyThird", false)
            cashPay = getBoolean("isCashPay", false)
        }
    }

    /**
     * Nullable, so without setPaymentTypeListener every tap just closes the dialog; passing null
     * clears an earlier listener.
     */
    private var paymentTypeListener: ((PaymentType) -> Unit)? = null

    fun setPaymentTypeListener(onclick: ((PaymentType) -> Unit)?) {
        this.paymentTypeListener = onclick
    }

    companion object {
        fun newInstance(): PaymentTypeDialogFragment {
            return PaymentTypeDialogFragment()
        }
    }

}
