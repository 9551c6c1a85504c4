/*
 * Bottom dialog for cost details. It obtains CarRentalOrderDetailedViewModel through
 * dialogViewModel and binds a handler whose close methods dismiss it. initData sets nothing, so
 * what it shows comes from the layout and its binding.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import android.view.View
import androidx.fragment.app.DialogFragment
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalDialogCostBreakdownBinding

/**
 * @description: 费用明细
 */
class CarRentalCostBreakdownDialog : BaseBindingBottomDialogFragment<CarRentalDialogCostBreakdownBinding>() {


    private val mActivityOrderDetailedViewModel: CarRentalOrderDetailedViewModel by dialogViewModel(
        CarRentalOrderDetailedViewModel::class, true)


    /**
     * All four methods only call dismiss, so any of them closes the dialog the same way.
     */
    inner class CloseHandler {
        fun close (){
            dismiss()
        }

        fun closeFromB(){
            dismiss()
        }

        fun closeFromC(){
            dismiss()
        }

        fun closeFromD(){
            dismiss()
        }

    }


    override fun initView(viewGroup: View) {
        mFragmentBinding.handler = CloseHandler()
    }

    override fun getLayoutId() = R.layout.car_rental_dialog_cost_breakdown

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, and the return type is plain DialogFragment.
         */
        fun create(): DialogFragment = CarRentalCostBreakdownDialog()
    }
}
