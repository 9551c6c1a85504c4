/*
 * Shows a bottom dialog with a vehicle authorization letter image, with close and save actions
 * bound through ButtonHandler. Saving runs saveLetter, then requestStoragePermission, then the
 * permission helper. In the helper's success callback the ivAgreement view is drawn into a new
 * ARGB_8888 bitmap of the same size, the bitmap is written to the gallery, and a success toast is
 * shown. If permission is denied, the permission description is shown as an error.
 */
package cn.seldenor.rent.car.ui.fragment.rental.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import app.permission.requestPermission
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.file.saveBitmapToGallery
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalDialogVehicleAuthorizationLetterBinding

class RentCarRentalVehicleAuthorizationLetterDialog : BaseBindingBottomDialogFragment<RentCarRentalDialogVehicleAuthorizationLetterBinding>() {
    companion object {
        fun newInstance(): DialogFragment {
            return RentCarRentalVehicleAuthorizationLetterDialog()
        }
    }


    /**
     * 申请存储权限，获得后将授权书图片保存到相册
     */
    private fun requestStoragePermission(){
        // The same description string has two uses: it is passed to the permission helper and it
        // is also the error text shown on failure, so users see the same wording in both places.
        val desc = getString(R.string.text_desc_permission_storage)
        // Only WRITE_EXTERNAL_STORAGE is requested, which is what saveBitmapToGallery is run
        // after.
        val permissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The save runs only when the storage permission is granted; otherwise the permission
        // description is shown as an error message.
        requestPermission(rxPermission, scopeProvider, desc, false, permissions,
                successAction = {
                    val bitmap = Bitmap.createBitmap(mFragmentBinding.ivAgreement.width, mFragmentBinding.ivAgreement.getHeight(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    mFragmentBinding.ivAgreement.draw(canvas)
                    saveBitmapToGallery(requireContext(), bitmap)
                    showStatusMessage(requireContext(), ToastStatus.SUCCESS, getString(R.string.save_successfully))
                },
                failureAction = {
                    showStatusMessage(
                            requireContext(),
                            ToastStatus.ERROR,
                            desc
                    )
                })
    }
    override fun getLayoutId(): Int {
        return R.layout.rent_car_rental_dialog_vehicle_authorization_letter
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.handler = ButtonHandler()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The layout reaches both actions through this handler, which initView sets on the binding.
     */
    inner class ButtonHandler() {
        fun dismissDialog() {
            dismiss()
        }

        /**
         * The capture happens later, in the permission callback. It uses ivAgreement's laid-out
         * width and height, so the view must already be measured, because Bitmap.createBitmap
         * rejects a zero width or height.
         */
        fun saveLetter() {
            requestStoragePermission()
        }
    }
}
