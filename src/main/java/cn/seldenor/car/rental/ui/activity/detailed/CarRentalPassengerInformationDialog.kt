/*
 * Shows a bottom-sheet dialog with one person's name, ID number and phone, under a title chosen by
 * an integer type. newInstance packs the four values into the fragment arguments, initData reads
 * them back to fill the title and a three-line body, and initView binds a click handler whose one
 * action dismisses the dialog. Create the dialog through newInstance so the arguments exist before
 * initData reads them.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.car.rental.databinding.CarRentalDialogPassengerInformationTipBinding

class CarRentalPassengerInformationDialog : BaseBindingBottomDialogFragment<CarRentalDialogPassengerInformationTipBinding>() {
    override fun getLayoutId(): Int {
        return cn.seldenor.car.rental.R.layout.car_rental_dialog_passenger_information_tip
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // With no arguments the run block is skipped, so neither text view is written and both
        // keep what the layout gave them.
        val bundle = arguments
        bundle?.run {
            // A missing type key reads as 0, which is neither 1 nor 2, so it falls to the else
            // branch and shows the car_rental_drop_off_the_pickup_information title.
            val type = getInt(TYPE_KEY)
            val name = getString(NAME_KEY)
            val idCard = getString(ID_CARD_KEY)
            val phone = getString(PHONE_KEY)
            when (type) {
                //车主
                1 -> {
                    mFragmentBinding.tvDialogPassengerInformationTitle.text =
                        getString(cn.seldenor.car.rental.R.string.car_rental_car_owner_information)
                }
                2 -> {
                    mFragmentBinding.tvDialogPassengerInformationTitle.text =
                        getString(cn.seldenor.car.rental.R.string.car_rental_driver_information)

                }
                else -> {
                    mFragmentBinding.tvDialogPassengerInformationTitle.text =
                        getString(cn.seldenor.car.rental.R.string.car_rental_drop_off_the_pickup_information)
                }
            }
            // Inside run, getString with a key reads the Bundle while getString with a resource id
            // resolves to the fragment's string lookup; each label is joined to its value by a
            // space, and the three lines are separated by a space and a newline.
            mFragmentBinding.tvDialogCancelOrderContent.text =
                getString(cn.seldenor.car.rental.R.string.car_rental_transport_people) + " " +
                        name + " \n" + getString(cn.seldenor.car.rental.R.string.car_rental_driver_id_number) +
                        " " + idCard + " \n" + getString(cn.seldenor.car.rental.R.string.car_rental_car_operator_telephone) + " " + phone
        }
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.clickHandler = DismissClickHandler()
    }


    inner class DismissClickHandler {
        fun dismissDialog() {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TYPE_KEY = "type"
        const val NAME_KEY = "name"
        const val ID_CARD_KEY = "idCard"
        const val PHONE_KEY = "phone"

        fun newInstance(type: Int, name: String, idCard: String, phone: String): CarRentalPassengerInformationDialog {
            return CarRentalPassengerInformationDialog()
                .apply {
                    val params = bundleOf(TYPE_KEY to type, NAME_KEY to name, ID_CARD_KEY to idCard, PHONE_KEY to phone)
                    arguments = params
                }
        }
    }
}
