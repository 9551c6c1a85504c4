/*
 * Shows a bottom dialog with the annual-inspection layout and binds a CloseHandler whose one
 * action dismisses it; the dialog takes no arguments, loads no data, and its onDestroyView adds
 * nothing beyond the base class.
 */
package cn.seldenor.rent.car.ui.fragment.rental.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalDialogAnnualInspectionBinding

class RentCarRentalAnnualInspectionDialog : BaseBindingBottomDialogFragment<RentCarRentalDialogAnnualInspectionBinding>() {
    companion object {
        fun newInstance(): DialogFragment {
            return RentCarRentalAnnualInspectionDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rent_car_rental_dialog_annual_inspection
    }

    override fun initView(viewGroup: View) {
        // The layout's data binding reaches dismissDialog through this handler variable, so it has
        // to be set here for the close control to work.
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
