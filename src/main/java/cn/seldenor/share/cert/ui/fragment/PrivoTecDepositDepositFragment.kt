/*
 * Shows the deposit amount held in ShareCertAuthViewModel as styled text, and opens a payment
 * dialog when the bound listener's show is called. The dialog is created once, together with the
 * fragment. initView gives the binding a ShowDepositDialogAction, and initData builds the text
 * from depositAmount.
 */
package cn.seldenor.share.cert.ui.fragment

import android.os.Bundle
import android.view.View
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecFragmentDepositDepositBinding
import cn.seldenor.share.cert.dialog.GoPaymentDialogFragment
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel

/**
 * 授权缴纳押金
 */
class PrivoTecDepositDepositFragment : CommCheckLoginBindingFragment<PrivoTecFragmentDepositDepositBinding>() {
    /**
     * 押金弹窗
     */
    private val depositDialog = GoPaymentDialogFragment.newInstance(1, 0)

    private val mShareCertAuthViewModel: ShareCertAuthViewModel by fragmentViewModel(ShareCertAuthViewModel::class, true)

    override fun getLayoutId(): Int = R.layout.share_car_fragment_deposit_deposit

    override fun initData() {
        // The full text starts with the yuan sign and the amount, and that same prefix is passed
        // last as the part to style. For example, an amount of 500 gives "￥500 " followed by the
        // notice string, with "￥500" as the last argument.
        mFragmentBinding.depositText.text = applyColorAndDpSpans(
                requireContext(), 3, R.color.black_1221, 48,
                "￥${mShareCertAuthViewModel.depositAmount} " + getString(R.string.share_car_Amount_of_advance_deposit_for_violation_of_regulations),
                "￥${mShareCertAuthViewModel.depositAmount}"
        )
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.listener = ShowDepositDialogAction()
    }

    inner class ShowDepositDialogAction {
        fun show() {
            // The same dialog instance is reused, so it is shown only while it is not already
            // added, and repeated taps leave the open one in place. activity!! requires the
            // fragment to be attached.
            if (!depositDialog.isAdded) {
                depositDialog.show(activity!!.supportFragmentManager, "openGpsTipDialog")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
