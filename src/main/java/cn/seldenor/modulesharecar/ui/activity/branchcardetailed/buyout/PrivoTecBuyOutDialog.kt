/*
 * Bottom-sheet dialog that inflates the confirm-purchase layout and hands a ClickHandler to its
 * binding; the handler's two actions both just dismiss the dialog.
 */
package cn.seldenor.modulesharecar.ui.activity.branchcardetailed.buyout

import android.view.View

import androidx.fragment.app.DialogFragment

import app.seldenor.viewmodel.dialogViewModel

import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogConfirmPurchaseBinding
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedViewModel

/**
 * 买断购车dialog
 */
class PrivoTecBuyOutDialog : BaseBindingBottomDialogFragment<PrivoTecDialogConfirmPurchaseBinding>() {

    private val mBranchCarDetailedViewModel by dialogViewModel(PrivoTecBranchCarDetailedViewModel::class, true)


    override fun getLayoutId() = R.layout.share_car_dialog_confirm_purchase

    override fun initView(viewGroup: View) {
        // The layout's bound click expressions call into this handler, so it has to be set here in
        // initView before the user can tap anything.
        mFragmentBinding.clickListener = ClickHandler()

    }

    override fun initData() {

    }

    inner class ClickHandler {

        fun onCancel() {
            dismiss()
        }

        fun onConfirm() {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Returns a new instance typed as DialogFragment, so callers can show it through the
         * standard fragment APIs without depending on this class.
         */
        fun create(): DialogFragment {
            return PrivoTecBuyOutDialog()
        }
    }

}
