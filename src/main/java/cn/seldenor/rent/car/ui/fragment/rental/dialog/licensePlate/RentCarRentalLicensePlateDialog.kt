/*
 * Bottom-sheet dialog that picks a licence plate prefix in two steps: first a province list, then
 * that province's cities, both filled from the view model's parallel lists. Tapping a province
 * hides the first list, shows the province name and swaps in the matching cities. Tapping a city
 * passes its code to the registered listener and dismisses the dialog. The listener must be set
 * through setListener before a city is tapped, or the choice is only dismissed.
 */
package cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.base.recyclerview.BaseMultiRecyclerAdapter
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalDialogLicensePlateBinding

class RentCarRentalLicensePlateDialog : BaseBindingBottomDialogFragment<RentCarRentalDialogLicensePlateBinding>() {

    private val mViewModel: RentCarRentalLicensePlateViewModel by dialogViewModel(RentCarRentalLicensePlateViewModel::class)
    /**
     * When this is null, a city tap just closes the dialog without reporting anything.
     */
    private var listener: OnPlateSelectedListener? = null

    fun setListener(listener: OnPlateSelectedListener) {
        this.listener = listener
    }

    interface OnPlateSelectedListener {
        fun onPlateSelected(plate: String);
    }

    companion object {
        fun newInstance(): RentCarRentalLicensePlateDialog {
            return RentCarRentalLicensePlateDialog()
        }
    }

    private fun initAdapter() {
        // Both lists reuse one row layout; LicensePlateCityAdapter also fills the plate code view.
        val adapter: BaseMultiRecyclerAdapter<String> = LicensePlateAdapter(requireActivity(), R.layout.rent_car_rental_item_license_plate_provice)
        val cityAdapter = LicensePlateCityAdapter(requireActivity(), R.layout.rent_car_rental_item_license_plate_provice)

        mFragmentBinding.recyclerLicensePlate.layoutManager = LinearLayoutManager(requireActivity())
        mFragmentBinding.recyclerLicensePlate.adapter = adapter
        adapter.replaceData(mViewModel.provinceNames)


        mFragmentBinding.recyclerLicensePlate2.layoutManager = LinearLayoutManager(requireActivity())
        mFragmentBinding.recyclerLicensePlate2.adapter = cityAdapter
        // The tapped position indexes cityStrs because the view model adds one city list per
        // province, in the same order as provinceNames; tapping province 3 loads cityStrs[3].
        adapter.setOnItemClickListener { _, position, data ->

            mFragmentBinding.tvRentCarProvincial.text = data
            mFragmentBinding.recyclerLicensePlate.visibility = View.GONE
            mFragmentBinding.recyclerLicensePlate2.visibility = View.VISIBLE
            mFragmentBinding.tvRentCarProvincialPlace.visibility = View.VISIBLE

            cityAdapter.replaceData(mViewModel.cityStrs[position])
        }



        // A null code is passed on as an empty string, so the listener always receives a non-null
        // value.
        cityAdapter.setOnItemClickListener { _, position, data ->
            listener?.onPlateSelected(data.code ?: "")
            dismiss()
        }

    }

    override fun getLayoutId(): Int = R.layout.rent_car_rental_dialog_license_plate

    /**
     * Both lists are built here from data the view model already parsed when it was constructed.
     */
    override fun initData() {
        initAdapter()
    }

    override fun initView(viewGroup: View) {
        // Exposes dismissDialog to the layout's data binding, so a view declared there can close
        // the sheet.
        mFragmentBinding.clickHandler = DismissClickHandler()
    }

    inner class DismissClickHandler {
        fun dismissDialog() {
            dismiss()
        }
    }
}
