/*
 * Shows a bottom-sheet hint about the basic premium, and its only action closes it.
 */
package cn.seldenor.rent.car.ui.activity.irental.confrimorder

import android.view.View
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarIRentCarBasicPremiumDialogBinding

class BasicPremiumHintDialogFragment : BaseBindingBottomDialogFragment<RentCarIRentCarBasicPremiumDialogBinding>() {
    override fun getLayoutId(): Int = R.layout.rent_car_i_rent_car_basic_premium_dialog

    override fun initData() {
        // Binds the handler whose close dismisses this dialog, so initView has nothing left to do.
        mFragmentBinding.listener = CloseHandler()
    }

    override fun initView(viewGroup: View) {

    }

    inner class CloseHandler {
        fun close() {
            this@BasicPremiumHintDialogFragment.dismiss()
        }
    }
}
