/*
 * Collects four document photos (the ID card front and back and the driving licence front and
 * back) and moves on to the next certification step once all four are stored. Each picker in
 * UploadActions gets one image, and compressAndUpload passes its path with a slot number from 1 to
 * 4 to recognizeDrivingPhoto on the shared ShareCertAuthViewModel. initData observes that view
 * model's state. It shows or hides a loading dialog, and for each new upload result it fills the
 * matching slot and stores the result's img value. proceedIfComplete checks the four stored values
 * in slot order, then selects step 17 and navigates, passing on the "from" argument that initView
 * reads.
 */
package cn.seldenor.share.cert.ui.fragment.updateimage

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.log.logVerbose
import app.glide.request.compressImage
import app.glide.request.loadImageRes
import app.util.showStatusMessage
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecFragmentUploadDocumentsBinding
import cn.seldenor.share.cert.ui.activity.auth.ShareCertAuthViewModel
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import me.shouheng.compress.listener.CompressListener
import java.io.File

internal class PrivoTecUploadDocumentsFragment : CommCheckLoginBindingFragment<PrivoTecFragmentUploadDocumentsBinding>() {

    /**
     * Requested with shared = true. Its four URL fields are this screen's record of which slots
     * are done: initData writes them and proceedIfComplete reads them.
     */
    private val mActivitySharedViewModel by fragmentViewModel(ShareCertAuthViewModel::class, shared = true)

    /**
     * Overwritten in initView and forwarded unchanged to the next destination by
     * proceedIfComplete.
     */
    var from: String = "privotec"

    override fun getLayoutId(): Int {
        return R.layout.share_car_fragment_upload_documents
    }

    override fun initData() {

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // touches mFragmentBinding after that.
        mActivitySharedViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // getContentIfNotHandled yields the content once, so a result that has already been
            // handled comes back as null and is skipped when the same state is delivered again.
            state.updateImageResult?.let { event ->
                event.getContentIfNotHandled()?.let { bean ->
                    when (state.updateImageType) {
                        1 -> {
                            mFragmentBinding.frontOfIdCardView.visibility = View.GONE
                            mFragmentBinding.frontImageView.loadImageRes(bean.url, R.drawable.share_car_gary_ef_13_radius)
                            // Slot 1 stores bean.img in identityFrontUrl. proceedIfComplete reads this
                            // field to decide whether the ID card front is done.
                            mActivitySharedViewModel.identityFrontUrl.set(bean.img)

                        }
                        // Same pattern for the ID card back; identityBackUrl is the value
                        // proceedIfComplete checks second.
                        2 -> {
                            mFragmentBinding.backOfIdCardView.visibility = View.GONE
                            mFragmentBinding.backImageView.loadImageRes(bean.url, R.drawable.share_car_gary_ef_13_radius)
                            mActivitySharedViewModel.identityBackUrl.set(bean.img)
                        }
                        // Licence front; drivingMainUrl is checked third.
                        3 -> {
                            mFragmentBinding.licenseFrontView.visibility = View.GONE
                            mFragmentBinding.licenseFrontImageView.loadImageRes(bean.url, R.drawable.share_car_gary_ef_13_radius)
                            mActivitySharedViewModel.drivingMainUrl.set(bean.img)
                        }
                        // Licence back; drivingMinorUrl is checked last.
                        4 -> {
                            mFragmentBinding.licenseBackView.visibility = View.GONE
                            mFragmentBinding.licenseBackImageView.loadImageRes(bean.url, R.drawable.share_car_gary_ef_13_radius)
                            mActivitySharedViewModel.drivingMinorUrl.set(bean.img)
                        }
                    }
                }
            }
        }
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        // The layout binding receives UploadActions as its listener, which connects the views to
        // the pickers and to proceedIfComplete.
        mFragmentBinding.listener = UploadActions()
        // A missing "from" argument falls back to "privotec", the same value the field starts
        // with.
        from = arguments?.getString("from") ?: "privotec"
    }

    /**
     * Picked images arrive through Album's onResult callbacks, not through this override, which
     * only calls super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * path is the picked file and type is the slot (1 ID front, 2 ID back, 3 licence front, 4
     * licence back). The outcome arrives later through the shared view model's state, not as a
     * return value.
     */
    private fun compressAndUpload(path: String, type: Int) {
        // The compressed file is what gets recognized, unless compression fails.
        compressImage(requireContext(), File(path), object : CompressListener {
            override fun onSuccess(file: File) {
                logVerbose("Compress onSuccess")
                // The compressed file's absolute path is sent with the same slot number. The 1 to
                // 4 check keeps any other type away from the view model, and every caller here
                // passes a value in that range.
                file?.absolutePath.orEmpty().let {
                    if (type in 1..4) {
                        mActivitySharedViewModel.recognizeDrivingPhoto(it, type)
                    }
                }
            }

            override fun onStart() {
                logVerbose("Compress Start")
            }

            // A compression error is logged and the original file is recognized instead.
            override fun onError(e: Throwable) {
                logVerbose("Compress Error \uff1a${e}")
                if (type in 1..4) {
                    mActivitySharedViewModel.recognizeDrivingPhoto(path, type)
                }
            }
        })
    }

    inner class UploadActions {
        /**
         * Opens the picker with the camera enabled, a three-column grid and a limit of one
         * selection despite multipleChoice. Only result[0] is used, and it is sent as slot 1.
         */
        fun pickIdCardFront() {
            Album.image(this@PrivoTecUploadDocumentsFragment)
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(requireContext())
                        .title(getString(R.string.share_car_front_of_id_card))
                        .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.app_color))
                        .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult { result ->
                    compressAndUpload(result[0].path, 1)
                }
                .start()
        }

        /**
         * Same picker setup with the ID card back title; the chosen image goes to slot 2.
         */
        fun pickIdCardBack() {
            Album.image(this@PrivoTecUploadDocumentsFragment)
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(requireContext())
                        .title(getString(R.string.share_car_back_id_card))
                        .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.app_color))
                        .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult { result ->
                    compressAndUpload(result[0].path, 2)

                }
                .start()
        }

        /**
         * Same picker setup with the licence front title; the chosen image goes to slot 3.
         */
        fun pickDriverLicenseFront() {
            Album.image(this@PrivoTecUploadDocumentsFragment)
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(requireContext())
                        .title(getString(R.string.share_car_upload_driver_is_license_front_pages))
                        .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.app_color))
                        .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .build()
                )
                .camera(true)
                .selectCount(1)
                .columnCount(3)
                .onResult { result ->
                    compressAndUpload(result[0].path, 3)
                }
                .start()
        }

        /**
         * Same options as the other pickers, with camera set before the widget; the chosen image
         * goes to slot 4.
         */
        fun pickDriverLicenseBack() {
            Album.image(this@PrivoTecUploadDocumentsFragment)
                .multipleChoice()
                .camera(true)
                .widget(
                    Widget.newLightBuilder(requireContext())
                        .title(getString(R.string.share_car_upload_driver_is_license_back_pages))
                        .toolBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .statusBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .mediaItemCheckSelector(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.app_color))
                        .navigationBarColor(ContextCompat.getColor(requireContext(), R.color.app_color))
                        .build()
                )
                .selectCount(1)
                .columnCount(3)
                .onResult { result ->
                    compressAndUpload(result[0].path, 4)

                }
                .start()
        }

        /**
         * Checks run in slot order, and the first empty value shows an error toast and returns.
         * For example, with both ID sides stored but no drivingMainUrl, the toast joins
         * share_car_please_upload and the licence front title, and navigation does not happen.
         * TextUtils.isEmpty treats null and "" alike.
         */
        fun proceedIfComplete() {
            if (TextUtils.isEmpty(mActivitySharedViewModel.identityFrontUrl.get())) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please) + getString(R.string.share_car_upload_front_of_id_card))
                return
            }

            if (TextUtils.isEmpty(mActivitySharedViewModel.identityBackUrl.get())) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please) + getString(R.string.share_car_back_of_uploaded_id_card))
                return
            }

            if (TextUtils.isEmpty(mActivitySharedViewModel.drivingMainUrl.get())) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please_upload) + getString(R.string.share_car_upload_driver_is_license_front_pages))
                return
            }

            if (TextUtils.isEmpty(mActivitySharedViewModel.drivingMinorUrl.get())) {
                requireContext().showStatusMessage(ToastStatus.ERROR, getString(R.string.share_car_please_upload) + getString(R.string.share_car_upload_driver_is_license_back_pages))
                return
            }

            // Sets step 17 on the shared view model first, then navigates, so the step is already
            // updated when the next destination opens.
            mActivitySharedViewModel.selectStep(17)
            val args = Bundle()
            // Passes "from" on under the same key it was read from in initView.
            args.putString("from", from)
            findNavController().navigate(R.id.share_carAction_global_vehicle_certification_two, args)
        }
    }
}
