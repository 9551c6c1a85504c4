/*
 * Shows a bottom dialog with the driving-licence layout and binds a CloseHandler that dismisses
 * it; newInstance passes no arguments, initData is empty, and the onDestroyView override only
 * calls the base class.
 */
package cn.seldenor.rent.car.ui.fragment.rental.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalDialogDrivingLicenseBinding

class RentCarRentalDrivingLicenseDialog : BaseBindingBottomDialogFragment<RentCarRentalDialogDrivingLicenseBinding>() {
    companion object {
        fun newInstance(): DialogFragment {
            return RentCarRentalDrivingLicenseDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rent_car_rental_dialog_driving_license
    }

    override fun initView(viewGroup: View) {
        // Without this assignment the layout's binding has no handler, so the bound close action
        // has nothing to call dismissDialog on.
        mFragmentBinding.handler = CloseHandler()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class CloseHandler() {
        fun dismissDialog() {
            dismiss()
        }
    }
}
