/*
 * Shows a checklist of five vehicle upload sections. Each section has a status label whose colour
 * and text come from the completion flags in the car detail result, and each label's click handler
 * opens that section's screen. Both view models are requested with shared = true. initData sets
 * the title and owner name and repaints the labels whenever uiState delivers a new car detail
 * event. onResume asks for that detail again whenever carId is non-zero.
 */
package cn.seldenor.rent.car.ui.fragment.rental

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.seldenor.viewmodel.fragmentViewModel
import app.data.cache.UserCache
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentUploadVehicleBinding
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel

class RentCarRentalUploadVehicleFragment :
    BaseBindingFragment<RentCarRentalFragmentUploadVehicleBinding>() {

    private val mActivityTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(
        CommTitleBarViewModel::class,
        shared = true
    )
    /**
     * Holds carId and uiState. The description fragment writes carId after a successful submit,
     * and onResume here reads it to decide whether to refetch.
     */
    private val mMainViewModel: RentCarRentalUploadVehicleInformationViewModel by fragmentViewModel(
        RentCarRentalUploadVehicleInformationViewModel::class,
        shared = true
    )

    override fun getLayoutId(): Int {
        return R.layout.rent_car_rental_fragment_upload_vehicle
    }


    override fun initData() {
        mActivityTitleBarViewModel.title.value = getString(R.string.rent_car_upload_vehicle)
        mFragmentBinding.tvOwnerName.text = UserCache.realName

        // The observer is bound to the fragment itself, not its view lifecycle.
        // getContentIfNotHandled yields the detail only on its first read, so a redelivered state
        // does not repaint from an event that was already handled.
        mMainViewModel.uiState.observe(this, Observer {

            it.carDetailedResult?.getContentIfNotHandled()?.let { result ->

                // One completion flag per section, in the order of the rows below
                result.markJson.let {
                    // markJson needs at least five booleans, because indexes 0 to 4 are read
                    // without a size check. True turns a label grey with the done text, and false
                    // uses app_color with a prompt. For example, [true, false, false, false, true]
                    // greys the basic info and description rows and leaves the three photo rows
                    // asking for an upload.
                    if (it[0]) {
                        mFragmentBinding.tvBasicInfoEdit.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.gray_c)
                        )
                        mFragmentBinding.tvBasicInfoEdit.text =
                            getString(R.string.rent_car_has_perfect)
                    } else {
                        mFragmentBinding.tvBasicInfoEdit.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.app_color)
                        )
                        mFragmentBinding.tvBasicInfoEdit.text =
                            getString(R.string.rent_car_remain_to_be_improved)
                    }
                    if (it[1]) {
                        mFragmentBinding.tvVehiclePhotosNext.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.gray_c)
                        )
                        mFragmentBinding.tvVehiclePhotosNext.text =
                            getString(R.string.rent_car_has_perfect)
                    } else {
                        mFragmentBinding.tvVehiclePhotosNext.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.app_color)
                        )
                        mFragmentBinding.tvVehiclePhotosNext.text =
                            getString(R.string.rent_car_please_upload)
                    }
                    if (it[2]) {
                        mFragmentBinding.tvIdPhotoEdit.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.gray_c)
                        )
                        mFragmentBinding.tvIdPhotoEdit.text =
                            getString(R.string.rent_car_has_perfect)
                    } else {
                        mFragmentBinding.tvIdPhotoEdit.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.app_color)
                        )
                        mFragmentBinding.tvIdPhotoEdit.text =
                            getString(R.string.rent_car_please_upload)
                    }
                    // Index 3 drives tvVehiclePhotosEdit, the label whose handler,
                    // navigateToInsurancePhoto, opens the insurance policy photo screen.
                    if (it[3]) {
                        mFragmentBinding.tvVehiclePhotosEdit.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.gray_c)
                        )
                        mFragmentBinding.tvVehiclePhotosEdit.text =
                            getString(R.string.rent_car_has_perfect)
                    } else {
                        mFragmentBinding.tvVehiclePhotosEdit.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.app_color)
                        )
                        mFragmentBinding.tvVehiclePhotosEdit.text =
                            getString(R.string.rent_car_please_upload)
                    }
                    // For index 4 the pending prompt asks the user to fill in rather than upload,
                    // because this section is the text edited in the description fragment.
                    if (it[4]) {
                        mFragmentBinding.tvVehicleInformationNext.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.gray_c)
                        )
                        mFragmentBinding.tvVehicleInformationNext.text =
                            getString(R.string.rent_car_has_perfect)
                    } else {
                        mFragmentBinding.tvVehicleInformationNext.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.app_color)
                        )
                        mFragmentBinding.tvVehicleInformationNext.text =
                            getString(R.string.rent_car_please_fill_in)
                    }
                }
            }
        })

    }


    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // The layout's data binding calls these handler methods, so clicks do nothing useful until
        // this listener is set.
        mFragmentBinding.listener = UploadNavigationHandler()
    }

    /**
     * Each method takes its row's status label only to find the NavController in the view
     * hierarchy, then fires one navigation action.
     */
    inner class UploadNavigationHandler {

        fun navigateToBasicInformation() {
            Navigation.findNavController(mFragmentBinding.tvBasicInfoEdit)
                .navigate(R.id.action_basic_vehicle_information_main)
        }

        fun navigateToVehiclePhotos() {
            Navigation.findNavController(mFragmentBinding.tvVehiclePhotosNext)
                .navigate(R.id.action_upload_vehicle_photos_main)
        }

        fun navigateToIdPhotos() {
            Navigation.findNavController(mFragmentBinding.tvIdPhotoEdit)
                .navigate(R.id.action_upload_photos_of_id_main)
        }

        fun navigateToInsurancePhoto() {
            Navigation.findNavController(mFragmentBinding.tvVehiclePhotosEdit)
                .navigate(R.id.action_insurance_policy_photo_main)
        }

        fun navigateToVehicleDescription() {
            Navigation.findNavController(mFragmentBinding.tvVehicleInformationNext)
                .navigate(R.id.action_vehicle_description_main)
        }
    }

    override fun onResume() {
        super.onResume()
        // carId 0 means no car has been saved yet, so nothing is fetched. Otherwise the detail is
        // fetched on every resume, which refreshes the flags after the user returns from a section
        // screen.
        if (mMainViewModel.carId != 0)
            mMainViewModel.fetchCarDetail(mMainViewModel.carId)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
