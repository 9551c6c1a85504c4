/*
 * Lets the user pick three vehicle photos (compulsory insurance, commercial insurance and annual
 * inspection mark) and submit them. Each pick from the Album picker is compressed and passed to
 * shareCertViewModel.recognizeDrivingPhoto with a type code of 1, 2 or 3. The stateLiveData
 * observer uses that code to send the returned result to one image view and one string field. The
 * same three fields can be prefilled from uploadViewModel's car detail when carId is non-zero, and
 * submit sends them through uploadViewModel. On success it stores the returned id and navigates
 * up; initView must set the binding callback before any picker or submit action can run.
 */
package cn.seldenor.rent.car.ui.fragment.rental

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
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
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentInsurancePolicyPhotoBinding
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel
import cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalAnnualInspectionDialog
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import java.io.File
import me.shouheng.compress.listener.CompressListener

/**
 * 保险单和年检照片
 */
class RentCarRentalInsurancePolicyPhotoFragment : BaseBindingFragment<RentCarRentalFragmentInsurancePolicyPhotoBinding>() {


    /**
     * 压缩图片
     */
    private fun compressPhoto(path: String, type: Int) {
        // The type code passes through unchanged so the recognition result can be routed later: a
        // pick with type 2 ends up in commercialInsuranceImg and the middle image view.
        val file = File(path)
        compressImage(requireContext(), file, object : CompressListener {
            override fun onSuccess(file: File) {
                logVerbose("Compress onSuccess")

                // On success the compressed file's path is sent in place of the picker's original
                // path.
                shareCertViewModel.recognizeDrivingPhoto(file?.absolutePath ?: "", type)

            }

            // On failure the original file is sent instead.
            override fun onError(e: Throwable) {
                logVerbose("Compress Error ：$e")
                shareCertViewModel.recognizeDrivingPhoto(path, type)
            }

            override fun onStart() {
                logVerbose("Compress Start")
            }
        })
    }


    /**
     * One dialog instance is created with the fragment and reused on every tap;
     * showAnnualInspectionDialog guards against showing it while it is already added.
     */
    private val annualInspectionDialog: DialogFragment = RentCarRentalAnnualInspectionDialog.newInstance()
    private val titleBarViewModelDelegate = fragmentViewModel(CommTitleBarViewModel::class, shared = true
    )
    private val shareCertViewModelDelegate = fragmentViewModel(ShareCertAuthViewModel::class, shared = true
    )

    private val uploadViewModelDelegate = fragmentViewModel(RentCarRentalUploadVehicleInformationViewModel::class, shared = true
    )


    private val titleBarViewModel: CommTitleBarViewModel by titleBarViewModelDelegate
    private val shareCertViewModel: ShareCertAuthViewModel by shareCertViewModelDelegate
    private val uploadViewModel by uploadViewModelDelegate

    /**
     * These hold the img value from a recognition result or car detail, not the display url; an
     * empty string means the photo is still missing, which is what submit checks.
     */
    var compulsoryInsuranceImg: String = ""
    var commercialInsuranceImg: String = ""
    var annualInspectionImg: String = ""

    override fun getLayoutId(): Int = R.layout.rent_car_rental_fragment_insurance_policy_photo

    override fun initData() {
        titleBarViewModel.title.value = getString(R.string.rent_car_insurance_policy_and_annual_inspection_photo)

        // Every emission toggles the progress dialog from isLoading; getContentIfNotHandled makes
        // each image result apply only once, even when the state is emitted again.
        shareCertViewModel.stateLiveData.observe(this, Observer {


            if (it.isLoading) {
                showLoadingProgress(cn.seldenor.share.cert.R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // Inside run, this is the image result, while it is still the emitted state, so
            // updateImageType is read from the state. For example, type 1 hides the compulsory
            // label, shows url in the left view and stores img; any other type is ignored.
            it.updateImageResult?.getContentIfNotHandled()?.run {
                when (it.updateImageType) {
                    1 -> {
                        mFragmentBinding.compulsoryInsuranceFaceText.visibility = View.GONE
                        mFragmentBinding.leftPhotoImage.loadImageRes(this.url, R.drawable.share_car_gary_ef_13_radius)
                        compulsoryInsuranceImg = this.img
                    }

                    2 -> {
                        mFragmentBinding.headerText.visibility = View.GONE
                        mFragmentBinding.middlePhotoImage.loadImageRes(this.url, R.drawable.share_car_gary_ef_13_radius)
                        commercialInsuranceImg = this.img
                    }

                    3 -> {
                        mFragmentBinding.motorVehicleInspectionText.visibility = View.GONE
                        mFragmentBinding.rightPhotoImage.loadImageRes(this.url, R.drawable.share_car_gary_ef_13_radius)
                        annualInspectionImg = this.img
                    }

                    else -> {

                    }
                }
            }
        })

        // This observer drives the same loading dialog for upload and car-detail requests.
        uploadViewModel.uiState.observe(this, Observer {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            // The success payload is assigned to uploadViewModel.carId, so later reads of carId on
            // that view model instance see the id returned by the submit.
            it.isSuccess?.getContentIfNotHandled()?.run {
                uploadViewModel.carId = this
                requireContext().showStatusMessage(ToastStatus.SUCCESS, getString(R.string.rent_car_submit_successfully))
                findNavController().navigateUp()
            }

            // A photo is prefilled only when its url is non-null and non-empty. If the url is
            // present but the matching img is null, the preview still loads but the field becomes
            // "", and submit will still ask for that photo.
            it.carDetailedResult?.getContentIfNotHandled()?.run {
                if (this.compulsoryTrafficInsuranceImgUrl != null && this.compulsoryTrafficInsuranceImgUrl != "") {
                    mFragmentBinding.compulsoryInsuranceFaceText.visibility = View.GONE
                    mFragmentBinding.leftPhotoImage.loadImageRes(this.compulsoryTrafficInsuranceImgUrl ?: "", R.drawable.share_car_gary_ef_13_radius)
                    compulsoryInsuranceImg = this.compulsoryTrafficInsuranceImg ?: ""
                }
                if (this.commercialInsuranceImgUrl != null && this.commercialInsuranceImgUrl != "") {
                    mFragmentBinding.headerText.visibility = View.GONE
                    mFragmentBinding.middlePhotoImage.loadImageRes(this.commercialInsuranceImgUrl, R.drawable.share_car_gary_ef_13_radius)
                    // The qualified this is needed because the detail object has its own
                    // commercialInsuranceImg property; inside run, an unqualified name would refer
                    // to the detail's property, not this fragment's field.
                    this@RentCarRentalInsurancePolicyPhotoFragment.commercialInsuranceImg = this.commercialInsuranceImg ?: ""
                }
                if (this.annualInspectionImgUrl != null && this.annualInspectionImgUrl != "") {
                    mFragmentBinding.motorVehicleInspectionText.visibility = View.GONE
                    mFragmentBinding.rightPhotoImage.loadImageRes(this.annualInspectionImgUrl, R.drawable.share_car_gary_ef_13_radius)
                    this@RentCarRentalInsurancePolicyPhotoFragment.annualInspectionImg = this.annualInspectionImg ?: ""
                }
            }
        })

        // A carId of 0 skips the fetch, so nothing is prefilled; otherwise the detail arrives
        // through carDetailedResult in the observer above.
        if (uploadViewModel.carId != 0) uploadViewModel.fetchCarDetail(uploadViewModel.carId)


    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // The binding gets a PhotoActions instance as its callback; because it is an inner class,
        // its methods read and write this fragment's fields and context directly.
        mFragmentBinding.callback = PhotoActions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The three select methods differ only in the picker title and the type code passed to
     * compressPhoto (1 compulsory, 2 commercial, 3 inspection); submit and
     * showAnnualInspectionDialog work on the same fragment state.
     */
    inner class PhotoActions {

        /**
         * 选择交强险保单相片
         */
        fun selectCompulsoryInsurancePhoto() {
            // The picker allows the camera and caps the selection at one item, so the onResult
            // handler takes only the first entry's path.
            Album.image(this@RentCarRentalInsurancePolicyPhotoFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_face_of_compulsory_insurance))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult {
                        compressPhoto(it[0].path, 1)
                    }
                    .start()
        }


        /**
         * 选择商业险保单相片
         */
        fun selectCommercialInsurancePhoto() {
            // This is the same picker setup with the commercial insurance title; its result is
            // routed with type 2.
            Album.image(this@RentCarRentalInsurancePolicyPhotoFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_commercial_insurance))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult {
                        compressPhoto(it[0].path, 2)
                    }
                    .start()

        }


        /**
         * 选择车辆年检标志相片
         */
        fun selectInspectionPhoto() {
            // This is the same picker setup with the inspection mark title; its result is routed
            // with type 3.
            Album.image(this@RentCarRentalInsurancePolicyPhotoFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_motor_vehicle_inspection_mark))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult {
                        compressPhoto(it[0].path, 3)
                    }
                    .start()
        }


        /**
         * 提交
         */
        fun submit() {
            // The checks run in a fixed order and stop at the first empty field. For example, with
            // only the compulsory photo set, the message names the commercial insurance photo and
            // the inspection photo is not checked.
            if (compulsoryInsuranceImg.isEmpty()) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.rent_car_please_select) + getString(R.string.rent_car_face_of_compulsory_insurance))
                return
            } else if (commercialInsuranceImg.isEmpty()) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.rent_car_please_select) + getString(R.string.rent_car_commercial_insurance))
                return
            } else if (annualInspectionImg.isEmpty()) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.rent_car_please_select) + getString(R.string.rent_car_motor_vehicle_inspection_mark))
                return
            } else {
                // From this fragment, only carId and the three image values carry state into the
                // call; every other argument is a fixed literal.
                uploadViewModel.submitVehicleInformation(
                        4, "", "", "", 0, "", "", "", "", 0.0f, 0.0f, 0.0,
                        uploadViewModel.carId, 0L, 0L, "", "", "", 0.0, 0.0, 0,
                        "", "", "", "", "", "", "", "",
                        compulsoryInsuranceImg,
                        commercialInsuranceImg,
                        annualInspectionImg,
                        ""
                )
            }
        }

        /**
         * 显示年检标志说明dialog
         */
        fun showAnnualInspectionDialog() {
            // Showing a DialogFragment instance that is already added throws an
            // IllegalStateException, so repeated taps are ignored while it is open.
            if (!annualInspectionDialog.isAdded) {
                annualInspectionDialog.show(this@RentCarRentalInsurancePolicyPhotoFragment.activity!!.supportFragmentManager, "openRentCarRentalAnnualInspectionDialog")
            }

        }
    }

}
