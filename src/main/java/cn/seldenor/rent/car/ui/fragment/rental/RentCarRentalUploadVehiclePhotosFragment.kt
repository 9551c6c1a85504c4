/*
 * Lets the user fill six vehicle photo slots and submit them for a car. A choose action opens the
 * Album picker for one slot. The picked file is compressed, and its path and the slot number go to
 * the shared view model's recognizeDrivingPhoto. The state that model emits names the slot again,
 * and its observer shows the returned url and stores the returned img value in that slot's
 * photoPath field. When carId is non-zero, the car's detail is fetched and any photos it already
 * has fill the slots the same way; submit checks all six photoPath fields and sends them with
 * carId, and a success event stores the new carId and navigates up.
 */
package cn.seldenor.rent.car.ui.fragment.rental

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import app.seldenor.viewmodel.fragmentViewModel
import app.log.logVerbose
import app.glide.request.compressImage
import app.glide.request.loadBitmapNoCache
import app.util.showStatusMessage

import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentUploadVehiclePhotosBinding
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentalUploadVehicleInformationViewModel
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel

import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget

import java.io.File

/**
 * Slot state lives in the six photoPath fields. They are written by the two observers in initData
 * and read by submit.
 */
class RentCarRentalUploadVehiclePhotosFragment : BaseBindingFragment<RentCarRentalFragmentUploadVehiclePhotosBinding>() {

    /**
     * Title bar model whose title is set to the upload screen's heading in initData.
     */
    private val mActivityTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    /**
     * Receives recognizeDrivingPhoto calls from compressPhoto and reports loading and each upload
     * result through stateLiveData.
     */
    private val mActivitySharedViewModel by fragmentViewModel(ShareCertAuthViewModel::class, true)
    /**
     * Holds carId, fetches an existing car's detail and performs the final submission; its uiState
     * drives the prefill and the success exit.
     */
    private val mMainViewModel by fragmentViewModel(RentCarRentalUploadVehicleInformationViewModel::class, true)

    /**
     * photoPath1 to photoPath6 hold the img value for slots 1 to 6, taken from an upload result or
     * the fetched detail, not the display url. An empty string means the slot is unfilled and
     * makes submit stop at that slot.
     */
    var photoPath1 = ""
    var photoPath2 = ""
    var photoPath3 = ""
    var photoPath4 = ""
    var photoPath5 = ""
    var photoPath6 = ""

    override fun getLayoutId(): Int {
        return R.layout.rent_car_rental_fragment_upload_vehicle_photos
    }

    /**
     * Both observers are bound to the fragment and toggle the same loading dialog, so whichever
     * emits last decides whether it shows. They are registered before fetchCarDetail is started
     * further down.
     */
    override fun initData() {
        mActivityTitleBarViewModel.title.value = getString(R.string.rent_car_upload_vehicle_photos)
        mActivitySharedViewModel.stateLiveData.observe(this, Observer { state ->
            if (state.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // The block runs only when getContentIfNotHandled returns non-null. An updateImageType
            // outside 1 to 6 matches no branch, so the image is not shown and no slot changes.
            state.updateImageResult?.getContentIfNotHandled()?.let {
                // The image type tells which of the six photo slots the uploaded image belongs to
                when (state.updateImageType) {
                    // Each branch hides the slot's prompt text, loads the returned url with a
                    // placeholder drawable, and keeps img for submission. For example, type 3
                    // fills ivVehiclePhotoThree and photoPath3.
                    1 -> {
                        mFragmentBinding.tvUpdateVehiclePhotoOne.visibility = View.GONE
                        mFragmentBinding.ivVehiclePhotoOne.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        photoPath1 = it.img
                    }
                    2 -> {
                        mFragmentBinding.tvUpdateVehiclePhotoTwo.visibility = View.GONE
                        mFragmentBinding.ivVehiclePhotoTwo.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        photoPath2 = it.img
                    }
                    3 -> {
                        mFragmentBinding.tvUpdateVehiclePhotoThree.visibility = View.GONE
                        mFragmentBinding.ivVehiclePhotoThree.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        photoPath3 = it.img
                    }
                    4 -> {
                        mFragmentBinding.tvUpdateVehiclePhotoFour.visibility = View.GONE
                        mFragmentBinding.ivVehiclePhotoFour.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        photoPath4 = it.img
                    }
                    5 -> {
                        mFragmentBinding.tvUpdateVehiclePhotoFive.visibility = View.GONE
                        mFragmentBinding.ivVehiclePhotoFive.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        photoPath5 = it.img
                    }
                    6 -> {
                        mFragmentBinding.tvUpdateVehiclePhotoSix.visibility = View.GONE
                        mFragmentBinding.ivVehiclePhotoSix.loadBitmapNoCache(it.url, R.drawable.share_car_gary_ef_13_radius)
                        photoPath6 = it.img
                    }
                }

            }
        })
        mMainViewModel.uiState.observe(this, Observer {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // The success content replaces carId, then a success toast is shown and the fragment
            // leaves through navigateUp.
            it.isSuccess?.getContentIfNotHandled()?.let {
                mMainViewModel.carId = it
                showStatusMessage(requireContext(), ToastStatus.SUCCESS, getString(R.string.rent_car_submit_successfully))
                findNavController().navigateUp()
            }

            // Detail fields map to slots in a fixed order: carPositive45DegreeImg to 1, carBodyImg
            // to 2, carHeadImg to 3, carTailImg to 4, carBackSeatImg to 5, carCenterControlImg to
            // 6.
            it.carDetailedResult?.getContentIfNotHandled()?.let {
                // A slot is filled only when its url is neither null nor empty; otherwise the slot
                // and its photoPath keep their current values. The stored path falls back to empty
                // when the img field is null, so a slot can show an image and still make submit
                // stop there.
                if (it.carPositive45DegreeImgUrl != null && it.carPositive45DegreeImgUrl != "") {
                    mFragmentBinding.tvUpdateVehiclePhotoOne.visibility = View.GONE
                    mFragmentBinding.ivVehiclePhotoOne.loadBitmapNoCache(it.carPositive45DegreeImgUrl, R.drawable.share_car_gary_ef_13_radius)
                    photoPath1 = it.carPositive45DegreeImg ?: ""
                }
                if (it.carBodyImgUrl != null && it.carBodyImgUrl != "") {
                    mFragmentBinding.tvUpdateVehiclePhotoTwo.visibility = View.GONE
                    mFragmentBinding.ivVehiclePhotoTwo.loadBitmapNoCache(it.carBodyImgUrl, R.drawable.share_car_gary_ef_13_radius)
                    photoPath2 = it.carBodyImg ?: ""
                }

                if (it.carHeadImgUrl != null && it.carHeadImgUrl != "") {
                    mFragmentBinding.tvUpdateVehiclePhotoThree.visibility = View.GONE
                    mFragmentBinding.ivVehiclePhotoThree.loadBitmapNoCache(it.carHeadImgUrl, R.drawable.share_car_gary_ef_13_radius)
                    photoPath3 = it.carHeadImg ?: ""
                }

                if (it.carTailImgUrl != null && it.carTailImgUrl != "") {
                    mFragmentBinding.tvUpdateVehiclePhotoFour.visibility = View.GONE
                    mFragmentBinding.ivVehiclePhotoFour.loadBitmapNoCache(it.carTailImgUrl, R.drawable.share_car_gary_ef_13_radius)
                    photoPath4 = it.carTailImg ?: ""
                }

                if (it.carBackSeatImgUrl != null && it.carBackSeatImgUrl != "") {
                    mFragmentBinding.tvUpdateVehiclePhotoFive.visibility = View.GONE
                    mFragmentBinding.ivVehiclePhotoFive.loadBitmapNoCache(it.carBackSeatImgUrl, R.drawable.share_car_gary_ef_13_radius)
                    photoPath5 = it.carBackSeatImg ?: ""
                }

                if (it.carCenterControlImgUrl != null && it.carCenterControlImgUrl != "") {
                    mFragmentBinding.tvUpdateVehiclePhotoSix.visibility = View.GONE
                    mFragmentBinding.ivVehiclePhotoSix.loadBitmapNoCache(it.carCenterControlImgUrl, R.drawable.share_car_gary_ef_13_radius)
                    photoPath6 = it.carCenterControlImg ?: ""
                }
            }
        })

        // A carId of 0 skips the fetch, so every slot starts empty and must be picked before
        // submit passes. Any other value loads that car's stored photos.
        if (mMainViewModel.carId != 0) {
            mMainViewModel.fetchCarDetail(mMainViewModel.carId)
        }


    }

    /**
     * Handler object given to the binding in initView. The six choose methods differ only in the
     * picker title string and the slot number passed to compressPhoto.
     */
    inner class PhotoActions {
        fun choosePhoto1() {
            // The picker uses the app colour for the toolbar, status bar and navigation bar,
            // offers the camera, limits selection to one item and shows three columns.
            Album.image(this@RentCarRentalUploadVehiclePhotosFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_upload_vehicle_photo_remark1))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white),
                                            ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult(object : Action<java.util.ArrayList<AlbumFile>> {
                        override fun onAction(result: java.util.ArrayList<AlbumFile>) {
                            // Only the first picked file is used. Slot 1 travels with it through
                            // compression and upload, so the upload result is routed back to
                            // photoPath1.
                            compressPhoto(result[0].path, 1)
                        }
                    })
                    .start()
        }

        /**
         * Same flow as choosePhoto1, with the remark2 title and slot 2.
         */
        fun choosePhoto2() {
            Album.image(this@RentCarRentalUploadVehiclePhotosFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_upload_vehicle_photo_remark2))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white),
                                            ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult(object : Action<java.util.ArrayList<AlbumFile>> {
                        override fun onAction(result: java.util.ArrayList<AlbumFile>) {
                            compressPhoto(result[0].path, 2)
                        }
                    })
                    .start()
        }

        fun choosePhoto3() {
            Album.image(this@RentCarRentalUploadVehiclePhotosFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_upload_vehicle_photo_remark3))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white),
                                            ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult(object : Action<java.util.ArrayList<AlbumFile>> {
                        override fun onAction(result: java.util.ArrayList<AlbumFile>) {
                            // Slot 3 here must match branch 3 of the when in initData and the
                            // remark3 check in submit, or the photo lands in another slot.
                            compressPhoto(result[0].path, 3)
                        }
                    })
                    .start()
        }

        fun choosePhoto4() {
            Album.image(this@RentCarRentalUploadVehiclePhotosFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_upload_vehicle_photo_remark4))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white),
                                            ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult(object : Action<java.util.ArrayList<AlbumFile>> {
                        override fun onAction(result: java.util.ArrayList<AlbumFile>) {
                            // Slot 4 pairs with the remark4 title, ivVehiclePhotoFour and
                            // photoPath4.
                            compressPhoto(result[0].path, 4)
                        }
                    })
                    .start()
        }

        fun choosePhoto5() {
            Album.image(this@RentCarRentalUploadVehiclePhotosFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_upload_vehicle_photo_remark5))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white),
                                            ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult(object : Action<java.util.ArrayList<AlbumFile>> {
                        override fun onAction(result: java.util.ArrayList<AlbumFile>) {
                            // Slot 5 pairs with the remark5 title, ivVehiclePhotoFive and
                            // photoPath5.
                            compressPhoto(result[0].path, 5)
                        }
                    })
                    .start()
        }

        fun choosePhoto6() {
            Album.image(this@RentCarRentalUploadVehiclePhotosFragment)
                    .multipleChoice()
                    .widget(
                            Widget.newLightBuilder(requireContext())
                                    .title(getString(R.string.rent_car_upload_vehicle_photo_remark6))
                                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white),
                                            ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                                    .build()
                    )
                    .camera(true)
                    .selectCount(1)
                    .columnCount(3)
                    .onResult(object : Action<java.util.ArrayList<AlbumFile>> {
                        override fun onAction(result: java.util.ArrayList<AlbumFile>) {
                            // Slot 6 pairs with the remark6 title, ivVehiclePhotoSix and
                            // photoPath6.
                            compressPhoto(result[0].path, 6)
                        }
                    })
                    .start()
        }

        /**
         * Checks the slots in order 1 to 6 and stops at the first empty one, showing the
         * please-select text joined with that slot's remark string. For example, with slots 1 and
         * 2 filled and 3 empty, the remark3 message appears and nothing is sent.
         */
        fun submit() {
            if (photoPath1.isEmpty()) {
                showStatusMessage(
                        requireContext(),
                        ToastStatus.ERROR,
                        getString(R.string.rent_car_please_select) + getString(R.string.rent_car_upload_vehicle_photo_remark1)
                )
                return
            }
            if (photoPath2.isEmpty()) {
                showStatusMessage(
                        requireContext(),
                        ToastStatus.ERROR,
                        getString(R.string.rent_car_please_select) + getString(R.string.rent_car_upload_vehicle_photo_remark2)
                )
                return
            }
            if (photoPath3.isEmpty()) {
                showStatusMessage(
                        requireContext(),
                        ToastStatus.ERROR,
                        getString(R.string.rent_car_please_select) + getString(R.string.rent_car_upload_vehicle_photo_remark3)
                )
                return
            }
            if (photoPath4.isEmpty()) {
                showStatusMessage(
                        requireContext(),
                        ToastStatus.ERROR,
                        getString(R.string.rent_car_please_select) + getString(R.string.rent_car_upload_vehicle_photo_remark4)
                )
                return
            }
            if (photoPath5.isEmpty()) {
                showStatusMessage(
                        requireContext(),
                        ToastStatus.ERROR,
                        getString(R.string.rent_car_please_select) + getString(R.string.rent_car_upload_vehicle_photo_remark5)
                )
                return
            }
            if (photoPath6.isEmpty()) {
                showStatusMessage(
                        requireContext(),
                        ToastStatus.ERROR,
                        getString(R.string.rent_car_please_select) + getString(R.string.rent_car_upload_vehicle_photo_remark6)
                )
                return
            }
            // Only the car id and the six photos are filled in; all other fields are sent empty
            mMainViewModel.submitVehicleInformation(
                    2, "", "", "", 0, "", "", "", "", 0.0f, 0.0f, 0.0,
                    mMainViewModel.carId, 0L, 0L, "", "", "", 0.0, 0.0, 0,
                    photoPath1,
                    photoPath2,
                    photoPath3,
                    photoPath4,
                    photoPath5,
                    photoPath6,
                    "", "", "", "", "", ""
            )

        }

    }

    /**
     * Compresses the picked file through compressImage with a listener. The resulting path and the
     * unchanged slot number go to recognizeDrivingPhoto, whose result comes back through
     * stateLiveData to the when block in initData.
     */
    private fun compressPhoto(path: String, type: Int) {
        compressImage(requireContext(), File(path), object : me.shouheng.compress.listener.CompressListener {
            override fun onStart() {
                logVerbose("Compress Start")
            }

            // Sends the absolute path of the compressed copy rather than the picked original.
            override fun onSuccess(file: File) {
                logVerbose("Compress onSuccess")
                mActivitySharedViewModel.recognizeDrivingPhoto(
                        file?.absolutePath ?: "",
                        type
                )
            }

            // On failure a log line is written and the original file is sent instead.
            override fun onError(e: Throwable) {
                logVerbose("Compress Error \uff1a$e")
                mActivitySharedViewModel.recognizeDrivingPhoto(path, type)

            }
        })

    }

    /**
     * Creates a new PhotoActions and hands it to the binding as its listener, which is how the
     * choose and submit methods are reached.
     */
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.setListener(PhotoActions())
    }

    /**
     * Adds nothing to super; picked photos are handled in the Album onResult actions instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Adds no cleanup of its own beyond super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
