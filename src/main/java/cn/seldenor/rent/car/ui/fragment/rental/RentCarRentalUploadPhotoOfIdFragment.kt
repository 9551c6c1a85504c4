/*
 * Collects two document photos for a rental vehicle, the driving license pages and the vehicle
 * authorization letter, and submits them against the current car id. Layout clicks reach
 * ClickHandler, whose pickers hand one chosen image to compressAndUpload, which passes a file path
 * to sharedViewModel.recognizeDrivingPhoto. The stateLiveData result, keyed by type 1 or 2, fills
 * a preview and stores the returned image value in drivingLicenseImg or vehiclePowerImg. When
 * carId is non-zero, fetchCarDetail prefills both values first. submitRental sends them through
 * vehicleInfoViewModel, whose success event stores the returned id and closes the screen.
 */
package cn.seldenor.rent.car.ui.fragment.rental

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.seldenor.viewmodel.fragmentViewModel
import app.glide.request.compressImage
import app.glide.request.loadImageRes
import app.log.logVerbose
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentUploadPhotoOfIdBinding
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel
import cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalDrivingLicenseDialog
import cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalVehicleAuthorizationLetterDialog
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import java.io.File

class RentCarRentalUploadPhotoOfIdFragment : BaseBindingFragment<RentCarRentalFragmentUploadPhotoOfIdBinding>() {
    private val titleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    /**
     * Runs photo recognition; its stateLiveData reports both the loading flag and the uploaded
     * image result together with its type.
     */
    private val sharedViewModel by fragmentViewModel(ShareCertAuthViewModel::class, true)
    /**
     * Holds carId, which decides whether existing details are fetched, is sent on submit and is
     * replaced by the id returned on success.
     */
    private val vehicleInfoViewModel by fragmentViewModel(RentCarRentalUploadVehicleInformationViewModel::class, true)

    /**
     * One instance is bound to the layout in initView, so these methods run from view clicks.
     */
    inner class ClickHandler {
        fun submitRental() {
            // Empty means no license photo has come back from an upload or a prefill; the message
            // joins the "please select" prefix with the document name.
            if (drivingLicenseImg.isEmpty()) {
                requireContext().showStatusMessage(
                    ToastStatus.ERROR,
                    this@RentCarRentalUploadPhotoOfIdFragment.getString(R.string.rent_car_please_select) + getString(
                        R.string.rent_car_front_and_back_pages_of_the_driving_license
                    )
                )
                return
            }
            if (vehiclePowerImg.isEmpty()) {
                requireContext().showStatusMessage(
                    ToastStatus.ERROR,
                    this@RentCarRentalUploadPhotoOfIdFragment.getString(R.string.rent_car_please_select) + getString(
                        R.string.rent_car_vehicle_authorization_letter
                    )
                )
                return
            }
            // Only the leading 3, carId and the two image values carry data here; every other
            // argument is an empty string or zero.
            vehicleInfoViewModel.submitVehicleInformation(
                3, "", "", "", 0, "", "", "", "", 0.0f, 0.0f, 0.0,
                vehicleInfoViewModel.carId, 0L, 0L, "",
                "", "", 0.0, 0.0, 0, "", "", "", "", "", "", drivingLicenseImg,
                vehiclePowerImg, "", "", "", ""
            )
        }

        fun openDrivingLicenseDialog() {
            // The dialog instance is reused, and showing a DialogFragment that is already added
            // throws, so a repeated tap while it is open does nothing.
            if (!drivingLicenseDialog.isAdded) {
                drivingLicenseDialog.show(
                    activity!!.supportFragmentManager,
                    "openRentCarRentalDrivingLicenseDialog"
                )
            }
        }

        fun openAuthorizationLetterDialog() {
            if (!authorizationLetterDialog.isAdded) {
                authorizationLetterDialog.show(
                    activity!!.supportFragmentManager,
                    "openRentCarRentalVehicleAuthorizationLetterDialog"
                )
            }
        }

        // multipleChoice combined with selectCount(1) lets the user choose one image or take one
        // with the camera; the first result is uploaded as type 2.
        fun pickAuthorizationLetterPhoto() {
            Album.image(this@RentCarRentalUploadPhotoOfIdFragment)
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(requireContext())
                        .title(getString(R.string.rent_car_vehicle_authorization_letter))
                        .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(requireContext(), R.color.white),
                            ContextCompat.getColor(requireContext(), R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult(Action<ArrayList<AlbumFile>> {
                    compressAndUpload(it[0].path, 2)
                })
                .start()
        }

        // Same picker as the authorization letter, but with a different title, and the single
        // result is uploaded as type 1.
        fun pickDrivingLicensePhoto() {
            Album.image(this@RentCarRentalUploadPhotoOfIdFragment)
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(requireContext())
                        .title(getString(R.string.rent_car_front_and_back_pages_of_the_driving_license))
                        .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .mediaItemCheckSelector(
                            ContextCompat.getColor(requireContext(), R.color.white),
                            ContextCompat.getColor(requireContext(), R.color.app_color)
                        )
                        .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult(Action<ArrayList<AlbumFile>> {
                    compressAndUpload(it[0].path, 1)
                })
                .start()
        }
    }

    /**
     * 压缩并上传图片, imageType 1：行驶证正反面，2：车辆授权书
     */
    private fun compressAndUpload(path: String, imageType: Int) {
        // On success the compressed file is recognized; on error the original path is sent
        // instead, so a failed compression still uploads the uncompressed photo.
        compressImage(
            requireContext(),
            File(path),
            object : me.shouheng.compress.listener.CompressListener {
                override fun onSuccess(file: File) {

                    logVerbose("Compress onSuccess")

                    sharedViewModel.recognizeDrivingPhoto(
                        file?.absolutePath ?: "",
                        imageType
                    )
                }

                override fun onStart() {
                    logVerbose("Compress Start")
                }

                override fun onError(e: Throwable) {
                    logVerbose("Compress Error ：$e")
                    // Same imageType as the success path, so the result still lands in the
                    // matching preview.
                    sharedViewModel.recognizeDrivingPhoto(path, imageType)
                }
            })
    }


    /**
     * Both dialogs are created once per fragment instance and shown again on each tap, which is
     * why the open methods check isAdded.
     */
    private val drivingLicenseDialog: DialogFragment = RentCarRentalDrivingLicenseDialog.newInstance()

    private val authorizationLetterDialog: DialogFragment = RentCarRentalVehicleAuthorizationLetterDialog.newInstance()


    /**
     * Stores the image value used for submission, not the display URL; an empty string is what
     * submitRental treats as not yet selected.
     */
    var drivingLicenseImg = ""

    /**
     * Same as drivingLicenseImg, but for the authorization letter: it is set by a type 2 upload
     * result or by the prefilled detail.
     */
    var vehiclePowerImg = ""

    override fun getLayoutId() = R.layout.rent_car_rental_fragment_upload_photo_of_id


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A new handler is bound each time the view is created.
        mFragmentBinding.setClick(ClickHandler())
    }


    override fun initData() {
        titleBarViewModel.title.value =
            getString(R.string.rent_car_upload_id_photo)

        // The loading flag drives the shared progress dialog, and any image result present in the
        // same state is handled afterwards.
        sharedViewModel.stateLiveData.observe(this, Observer {

            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // Acts only when getContentIfNotHandled yields a non-null image; types other than 1
            // and 2 are ignored.
            it.updateImageResult?.getContentIfNotHandled()?.let { image ->
                when (it.updateImageType) {
                    // Type 1 hides the tvOne placeholder text, shows the image URL in ivOne and
                    // keeps image.img for submission.
                    1 -> {
                        mFragmentBinding.tvOne.isVisible = false
                        mFragmentBinding.ivOne.loadImageRes(
                            image.url,
                            R.drawable.share_car_gary_ef_13_radius
                        )
                        drivingLicenseImg = image.img
                    }
                    // Type 2 mirrors type 1, using tvTwo and ivTwo and keeping image.img in
                    // vehiclePowerImg.
                    2 -> {
                        mFragmentBinding.tvTwo.isVisible = false
                        mFragmentBinding.ivTwo.loadImageRes(
                            image.url,
                            R.drawable.share_car_gary_ef_13_radius
                        )
                        vehiclePowerImg = image.img
                    }
                }
            }

        })

        //  car uiState
        vehicleInfoViewModel.uiState.observe(this, Observer {
            // Both observers drive the same progress dialog, so whichever state is emitted last
            // decides whether it is shown.
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // Storing the returned id lets the parent flow reuse it after navigateUp closes this
            // screen.
            it.isSuccess?.getContentIfNotHandled()?.let { carId ->
                vehicleInfoViewModel.carId = carId
                requireContext().showStatusMessage(
                    ToastStatus.SUCCESS, getString(R.string.rent_car_submit_successfully)
                )
                findNavController().navigateUp()
            }

            // Each document is prefilled only when its URL is non-empty. For example, if only
            // drivingLicenseFrontAndBackImgUrl is set, ivOne is filled while vehiclePowerImg stays
            // empty, and submitRental still asks for the letter.
            it.carDetailedResult?.getContentIfNotHandled()?.let { carDetail ->

                if (!carDetail.drivingLicenseFrontAndBackImgUrl.isNullOrEmpty()) {
                    mFragmentBinding.tvOne.isVisible = false
                    mFragmentBinding.ivOne.loadImageRes(
                        carDetail.drivingLicenseFrontAndBackImgUrl ?: "",
                        R.drawable.share_car_gary_ef_13_radius
                    )
                    drivingLicenseImg = carDetail.drivingLicenseFrontAndBackImg ?: ""
                }

                if (!carDetail.vehiclePowerOfAttorneyImgUrl.isNullOrEmpty()) {
                    mFragmentBinding.tvTwo.isVisible = false
                    mFragmentBinding.ivTwo.loadImageRes(
                        carDetail.vehiclePowerOfAttorneyImgUrl ?: "",
                        R.drawable.share_car_gary_ef_13_radius
                    )
                    vehiclePowerImg = carDetail.vehiclePowerOfAttorneyImg ?: ""
                }

            }

        })

        // Zero is treated as having no existing car, so nothing is fetched. The observers are
        // registered first so the detail result reaches them.
        if (vehicleInfoViewModel.carId != 0) {
            vehicleInfoViewModel.fetchCarDetail(vehicleInfoViewModel.carId)
        }

    }


    /**
     * Both this override and onDestroyView only delegate to the superclass; picked images arrive
     * through the Album onResult callbacks instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
