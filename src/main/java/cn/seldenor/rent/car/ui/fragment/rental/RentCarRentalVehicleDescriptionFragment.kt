/*
 * Lets the user enter a vehicle description, shows a live character count, and submits the text
 * through the shared upload view model. initData wires the counter and observes uiState, then
 * preloads the saved description when carId is non-zero. The submit handler rejects empty text
 * before calling submitVehicleInformation. A successful submit stores the returned id in carId and
 * navigates up.
 */
package cn.seldenor.rent.car.ui.fragment.rental

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.log.logVerbose
import app.util.showStatusMessage
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentVehicleDescriptionBinding
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel

class RentCarRentalVehicleDescriptionFragment :
    BaseBindingFragment<RentCarRentalFragmentVehicleDescriptionBinding>() {

    private val mActivityTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(
        CommTitleBarViewModel::class,
        shared = true
    )
    private val mMainViewModel: RentCarRentalUploadVehicleInformationViewModel by fragmentViewModel(
        RentCarRentalUploadVehicleInformationViewModel::class,
        shared = true
    )

    override fun getLayoutId(): Int {
        return R.layout.rent_car_rental_fragment_vehicle_description
    }

    override fun initData() {
        mActivityTitleBarViewModel.title.value = getString(R.string.rent_car_vehicle_description)
        // The count uses the whole current text length rather than the change arguments, so typing
        // a fourth character shows " 4" followed by the words suffix. String.length counts UTF-16
        // units, so some emoji count as two.
        mFragmentBinding.etVehicleDescription.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var len = mFragmentBinding.etVehicleDescription.text.toString()
                mFragmentBinding.tvVehicleDescriptionHint.text =
                    " " + len.length + getString(R.string.rent_car_number_of_words)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mMainViewModel.uiState.observe(this, Observer {
            // Every state with isLoading true shows the progress dialog, and any other state
            // dismisses it.
            if (it.isLoading)
                showLoadingProgress(R.string.msg_dialog_loading)
            else
                dismissLoadingProgress()

            // The id returned by a successful submit replaces carId, so later fetches and submits
            // use the saved car. navigateUp then leaves this screen.
            it.isSuccess?.getContentIfNotHandled()?.let { result ->
                mMainViewModel.carId = result
                requireContext().showStatusMessage(
                    ToastStatus.SUCCESS,
                    getString(R.string.rent_car_submit_successfully)
                )
                findNavController().navigateUp()
            }
            it.carDetailedResult?.getContentIfNotHandled()?.let {
                logVerbose("-----onResume-22----${mMainViewModel.carId}")
                // Setting the text also fires onTextChanged, so the counter updates to match the
                // loaded description.
                mFragmentBinding.etVehicleDescription.setText(it.description)
            }
        })
        // The fetch runs after the observer is registered, so its result is handled when it
        // arrives. With carId 0 nothing is loaded and the field stays empty.
        if (mMainViewModel.carId != 0)
            mMainViewModel.fetchCarDetail(mMainViewModel.carId)
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.listener = DescriptionSubmitHandler()
    }

    inner class DescriptionSubmitHandler {
        fun submit() {
            // Only an empty string is rejected, so text made up only of spaces passes. The error
            // toast joins the please-input string and the description string.
            if (mFragmentBinding.etVehicleDescription.text.toString().isEmpty()) {
                requireContext().showStatusMessage(
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_please_input) + getString(R.string.rent_car_vehicle_description)
                )
                return
            }

            // Only the car id and the description text (last argument) carry values here
            mMainViewModel.submitVehicleInformation(
                5, "", "", "", 0, "", "", "", "",
                0F, 0F, 0.0,
                mMainViewModel.carId,
                0L, 0L,
                "", "", "",
                0.0, 0.0, 0,
                "", "", "", "", "", "", "", "", "", "", "",
                mFragmentBinding.etVehicleDescription.text.toString()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
