/*
 * Confirm-exit dialog on a binding-based bottom dialog base: newInstance stores the car id in the
 * fragment arguments under "carId", then initView gives the binding a ConfirmExitHandler whose
 * cancel action closes the dialog.
 */
package cn.seldenor.modulesharecar.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogConfirmTheExitBinding

/**
 *@Description 确认退车
 */
class PrivoTecConfirmExitDialog :
    BaseBindingBottomDialogFragment<PrivoTecDialogConfirmTheExitBinding>() {

    companion object {

        /**
         * The id goes into arguments rather than a constructor parameter so that it survives when
         * Android recreates the fragment.
         */
        fun newInstance(carId: Int): DialogFragment {
            val dialog = PrivoTecConfirmExitDialog()
            dialog.arguments = bundleOf("carId" to carId)
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.share_car_dialog_confirm_the_exit
    }

    override fun initView(viewGroup: View) {
        // The handler is an inner class so its actions can call this dialog's dismiss; setting it
        // on the binding lets the bound layout invoke them.
        mFragmentBinding.handler = ConfirmExitHandler()
    }

    override fun initData() {

    }


    inner class ConfirmExitHandler {

        fun onConfirmClick() {}

        fun onCancelClick() {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
