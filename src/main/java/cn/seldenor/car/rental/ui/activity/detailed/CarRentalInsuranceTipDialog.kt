/*
 * Bottom dialog for insurance notes whose text comes from its layout. create builds it with no
 * arguments, and initView binds a handler whose close dismisses it.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import android.view.View
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalDialogInsuranceTipBinding

/**
 * @description: 保险说明提示Dialog
 */
class CarRentalInsuranceTipDialog : BaseBindingBottomDialogFragment<CarRentalDialogInsuranceTipBinding>() {


    inner class CloseHandler {
        fun close() {
            dismiss()
        }
    }

    companion object {
        /**
         * Nothing is passed in, since initData reads nothing.
         */
        fun create(): DialogFragment = CarRentalInsuranceTipDialog()

    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.handler = CloseHandler()
    }

    override fun getLayoutId() = R.layout.car_rental_dialog_insurance_tip

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
