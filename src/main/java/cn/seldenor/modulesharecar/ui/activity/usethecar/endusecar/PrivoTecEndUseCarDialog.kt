/*
 * Runs the bottom-sheet flow for ending a car use. The user picks a door value from a wheel
 * picker, picks and compresses one parking photo, opens the car-inspection and branch-search
 * screens, and submits through the shared view model. initData observes that view model's uiState:
 * the loading flag toggles a loading dialog, one-shot results fill the return location and parking
 * image, and a true validateCarResult moves on to payment. ActionHandler is bound to the layout as
 * its click target, and results from the two launched screens come back through onActivityResult
 * under request codes 8225 and 8224.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar.endusecar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.widget.SingleWheelPickerDialogFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogCarInformationBinding
import cn.seldenor.modulesharecar.ui.activity.branchsearch.SearchBranchListAty
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel
import cn.seldenor.modulesharecar.ui.activity.usethecar.alsocartest.PrivoTecAlsoCarTestAty
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import app.seldenor.viewmodel.dialogViewModel
import app.glide.request.compressImage
import app.glide.request.loadImageRes
import app.log.logVerbose
import java.io.File

class PrivoTecEndUseCarDialog : BaseBindingBottomDialogFragment<PrivoTecDialogCarInformationBinding>() {
    override fun getLayoutId(): Int = R.layout.share_car_dialog_car_information

    private val mPrivoTecUseTheCarViewModel by dialogViewModel(PrivoTecUseTheCarViewModel::class, true)

    /**
     * Created on the first pickDoor call and then reused, so each later call works on this same
     * picker instance; title and confirm text are the same string, which is also the key onPicked
     * compares against.
     */
    private val doorSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        buildDoorPicker(
            getString(R.string.share_car_select_the_floor),
            getString(R.string.share_car_select_the_floor),
            mPrivoTecUseTheCarViewModel.doorArrays
        )
    }


    companion object Factory {
        fun createDialog(): DialogFragment {
            return PrivoTecEndUseCarDialog()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Each emission first syncs the loading dialog and then handles any pending results, so
        // the dialog is dismissed before navigation below.
        mPrivoTecUseTheCarViewModel.uiState.observe(this, Observer {
            if (it.isLoading) showLoadingDialog(R.string.msg_dialog_loading)
            else
                dismissDialog()
            // The result is taken through getContentIfNotHandled, so an order detail already
            // applied is skipped when the state is delivered again.
            it.orderDetailedResult?.getContentIfNotHandled()?.let {
                mFragmentBinding.tvDialogCarInformationReturnCarLocation.text = it.pickSiteName
                // Keeps the pick site's coordinates in the view model as the parking location.
                mPrivoTecUseTheCarViewModel.parkingLocation = LatLngPoint(it.pickSiteLat, it.pickSiteLng)
            }

            // After an upload, the placeholder text is hidden and the returned URL is loaded, with
            // a grey rounded drawable until it arrives.
            it.updateImageResult?.getContentIfNotHandled()?.let {
                mFragmentBinding.tvOne.visibility = View.GONE
                mFragmentBinding.ivParkingImage.loadImageRes(it.url, R.drawable.share_car_gary_ef_13_radius)
                mPrivoTecUseTheCarViewModel.plateNumber = it.img
            }
            // validateCarResult is a plain flag, not a one-shot result. The payment screen is
            // started before the dialog and host activity close, while requireActivity is still
            // valid.
            if (it.validateCarResult) {
                PrivoTecPaymentDetailedAty.start(requireActivity(), mPrivoTecUseTheCarViewModel.serviceType)
                this.dismiss()
                requireActivity().finish()
            }

        })
    }


    override fun initView(viewGroup: View) {
        // The layout calls the ActionHandler methods below for its clicks.
        mFragmentBinding.setHandler(ActionHandler())
    }

    private fun buildDoorPicker(
        title: String,
        confirmText: String,
        items: Array<String>
    ): SingleWheelPickerDialogFragment {
        return SingleWheelPickerDialogFragment.newInstance(title, confirmText, items).apply {
            setOnPickedListener(object : SingleWheelPickerDialogFragment.OnPickedListener {
                override fun onPicked(pickerKey: String, selectItem: String) {
                    // Only a pick whose key matches the floor-selection string updates the door
                    // text; picks under any other key are ignored.
                    if (pickerKey == this@PrivoTecEndUseCarDialog.getString(R.string.share_car_select_the_floor)) {
                        this@PrivoTecEndUseCarDialog.mFragmentBinding.tvDialogCarInformationDoor.text = selectItem
                    }
                }
            })
        }
    }

    inner class ActionHandler {
        fun close() {
            this@PrivoTecEndUseCarDialog.dismiss()
        }

        fun submit() {
            logVerbose("---------")
            // Both values are read as plain strings, so an unset door or an empty inspection field
            // is sent as an empty string.
            mPrivoTecUseTheCarViewModel.submitParking(
                mFragmentBinding.tvDialogCarInformationDoor.text.toString(),
                mFragmentBinding.etDialogCarInformationAlsoCarTest.text.toString()
            )

        }

        fun pickImage() {
            // Only one image can be selected, either from the gallery or from the camera, and the
            // grid shows three columns.
            Album.image(this@PrivoTecEndUseCarDialog)
                .multipleChoice()
                .widget(
                    Widget.newLightBuilder(requireContext())
                        .title(getString(R.string.share_car_parking_images))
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
                .onResult(object : Action<ArrayList<AlbumFile>> {
                    override fun onAction(result: ArrayList<AlbumFile>) {
                        val filePath = result[0].path
                        // Calls this dialog's one-argument compressImage, which calls the imported
                        // three-argument version; the different parameter lists keep the call from
                        // resolving to itself.
                        compressImage(filePath)
                    }
                })
                .start()
        }

        /*跳转 验车*/
        fun openAlsoCarTest() {
            // 8225 is matched in onActivityResult to mark the inspection as submitted.
            PrivoTecAlsoCarTestAty.start(requireActivity(), 8225)

        }


        fun pickDoor() {

            // Calling show on a DialogFragment that is already added throws an
            // IllegalStateException, so a visible picker is dismissed before it is shown again.
            if (doorSelectDialog.isAdded && !doorSelectDialog.isHidden) doorSelectDialog.dismiss()

            // Preselects the value currently shown, so reopening the picker starts at the last
            // choice.
            doorSelectDialog.setSelectedValue(mFragmentBinding.tvDialogCarInformationDoor.text.toString())

            doorSelectDialog.show(childFragmentManager, "doorSelectDialog")
        }

        fun openBranchSearch() {
            // 8224 is matched in onActivityResult, which takes the return location from the view
            // model's serialNumber rather than from the returned intent.
            SearchBranchListAty.start(requireActivity(), 8224)

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logVerbose("dialog 接收到 带参返回数据")
        // A result updates a label only when it carries a non-null intent and RESULT_OK; cancelled
        // returns leave the labels unchanged.
        if (null != data) {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    8225 -> {
                        mFragmentBinding.tvDialogCarInformationAlsoCarTest.text =
                            getString(R.string.share_car_submitted)
                    }
                    8224 -> {
                        // The intent only has to be non-null; the text comes from serialNumber in
                        // the view model.
                        mFragmentBinding.tvDialogCarInformationReturnCarLocation.text = mPrivoTecUseTheCarViewModel.serialNumber
                    }

                }
            }
        }

    }

    /**
     * 压缩
     */
    private fun compressImage(filePath: String) {
        // The compressed copy is uploaded. On a compression error the original file is uploaded
        // instead.
        compressImage(requireContext(), File(filePath), object : me.shouheng.compress.listener.CompressListener {
            override fun onSuccess(compressImage: File) {
                logVerbose("Compress onSuccess")
                mPrivoTecUseTheCarViewModel.uploadDrivingPhoto(compressImage?.absolutePath ?: "")
            }

            override fun onError(e: Throwable) {
                logVerbose("Compress Error ：$e")
                // filePath is the original picked path captured by this closure, so a compression
                // error still sends the photo for upload.
                mPrivoTecUseTheCarViewModel.uploadDrivingPhoto(filePath)
            }

            // Compression start is only logged; the loading dialog is driven solely by uiState.
            override fun onStart() {
                logVerbose("Compress Start")
            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
