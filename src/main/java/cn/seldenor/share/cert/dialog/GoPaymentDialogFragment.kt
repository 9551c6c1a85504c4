/*
 * Shows a bottom-sheet payment dialog that turns button taps into view-model payment requests and
 * reacts to the state the view model publishes. GoPaymentListener is bound to the layout, and each
 * of its handlers picks requestPayInfo or payOrder based on the mType argument. initData observes
 * the view-model state: the loading flag drives a progress dialog, a balance result of 0 opens the
 * use-car page, and WeChat or Alipay payloads go to PaymentManager. Alipay reports back through a
 * callback, while WeChat reports through a broadcast. That broadcast receiver is registered in
 * initData and unregistered in onDestroy.
 */
package cn.seldenor.share.cert.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.navigation.ModuleRouters
import app.seldenor.viewmodel.dialogViewModel
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecDialogGoPayBinding
import cn.seldenor.share.cert.ui.activity.payment.PayCashPledgeViewModel
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager

class GoPaymentDialogFragment : BaseBindingBottomDialogFragment<PrivoTecDialogGoPayBinding>() {

    /**
     * Read lazily from the bundle that newInstance sets. Bundle.getInt yields 0 if the key is
     * missing, and 0 matches no branch in the listener.
     */
    private val mType by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getInt("mType") }
    val mOrderId by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getInt("mOrderId") }

    private val mViewModel: PayCashPledgeViewModel by dialogViewModel(PayCashPledgeViewModel::class, true)

    companion object {
        // The bundle keys here must match the ones the lazy properties read, or both values
        // silently become 0.
        fun newInstance(type: Int, oid: Int): DialogFragment {
            val fragment = GoPaymentDialogFragment()
            fragment.arguments = bundleOf("mType" to type, "mOrderId" to oid)
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.share_car_dialog_go_pay

    override fun initData() {
        // Both this call and onDestroy go through the same lazy property, so the instance
        // unregistered is the one registered here. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        requireActivity().registerReceiver(
            wxPayResultBroadcastReceive,
            IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT"),
            Context.RECEIVER_NOT_EXPORTED
        )
        mViewModel.getState().observe(this, Observer { event ->
            if (event.isLoading) {
                showLoadingDialog(R.string.msg_dialog_loading)
            } else {
                dismissDialog()
            }
            // Any balance result other than 0 leaves the dialog open with no message.
            event.balanceResult?.getContentIfNotHandled()?.let {
                if (it == 0) {
                    ModuleRouters.shareCModuleRouter.openUseCarPage(requireActivity(), mOrderId)
                    dismiss()
                }
            }
            // Success or failure for this path is not handled here; it arrives later through
            // wxPayResultBroadcastReceive.
            event.wxPayResult?.getContentIfNotHandled()?.let { info ->
                PaymentManager.payWithWeChat(requireContext(), info)
            }
            event.aliPayResult?.getContentIfNotHandled()?.let { alipayInfo ->
                PaymentManager.payWithAlipay(requireActivity(), alipayInfo) { isSuccess ->
                    if (isSuccess) {
                        showShortToast(ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
                        ModuleRouters.shareCModuleRouter.openUseCarPage(requireActivity(), mOrderId)
                        dismiss()
                    } else {
                        showShortToast(ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                    }
                }
            }
        })
    }

    // WeChat pay result arrives as a broadcast; state 0 means success
    private val wxPayResultBroadcastReceive by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") {
                    // The -10086 default is non-zero, so an intent without the extra is treated as
                    // a failed payment.
                    val state = intent.getIntExtra("BROADCAST_INTENT_STATE", -10086)
                    if (state != 0) {
                        requireContext().showStatusRes(ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                    } else {
                        requireContext().showStatusRes(ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
                        ModuleRouters.shareCModuleRouter.openUseCarPage(requireActivity(), mOrderId)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = GoPaymentListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initData. Skipping it would leave the
        // receiver attached to the activity after the dialog is gone.
        requireActivity().unregisterReceiver(wxPayResultBroadcastReceive)
    }

    inner class GoPaymentListener {
        fun close() {
            dismiss()
        }

        fun payNow() {
            // For mType 1, only a code goes to requestPayInfo. For mType 2, payOrder also gets
            // mOrderId. Any other mType makes the tap do nothing.
            when (mType) {
                1 -> {
                    mViewModel.requestPayInfo(1)
                }
                2 -> {
                    mViewModel.payOrder(1, mOrderId)
                }
            }
        }

        /**
         * Same dispatch as payNow, but with code 4.
         */
        fun payLater() {
            when (mType) {
                1 -> {
                    mViewModel.requestPayInfo(4)
                }
                2 -> {
                    mViewModel.payOrder(4, mOrderId)
                }
            }
        }

        /**
         * Same dispatch as payNow, but with code 2.
         */
        fun confirmPayment() {
            when (mType) {
                1 -> {
                    mViewModel.requestPayInfo(2)
                }
                2 -> {
                    mViewModel.payOrder(2, mOrderId)
                }
            }
        }
    }
}
