/*
 * A bottom-sheet dialog that asks the user to confirm collecting a car. It writes the car id from
 * its arguments into the detail view model and follows that model's state: it shows a loading
 * dialog while a request runs and hides it otherwise. Confirming requests records through the
 * model. A put-and-close result with code 0 sets the model's loading flag and closes the dialog.
 */
package cn.seldenor.rent.car.ui.activity.rental.cardetailed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalDialogCollectCarBinding

class RentCarRentalCollectCarDialog : BaseBindingBottomDialogFragment<RentCarRentalDialogCollectCarBinding>() {

    /**
     * The model is requested with shared set to true, and the loadingLiveData write on success is
     * the only signal this dialog sends back through it.
     */
    private val mMainViewModel by dialogViewModel(
        clazz = RentCarRentalDetailedViewModel::class,
        shared = true
    )

    override fun getLayoutId(): Int = R.layout.rent_car_rental_dialog_collect_car

    override fun initData() {
        with(mMainViewModel) {
            // This overwrites the model's carId, which loadRecords reads. A missing bundle or a
            // missing key both give 0.
            carId = arguments?.getInt("carId") ?: 0
            stateLiveData.observe(this@RentCarRentalCollectCarDialog, Observer { state ->
                if (state.isLoading) {
                    showLoadingDialog(R.string.msg_dialog_loading)
                } else {
                    dismissDialog()
                }
                // Reading through getContentIfNotHandled means a result already handled is
                // skipped, so a state delivered again does not repeat the close.
                state.putAndCloseResult?.getContentIfNotHandled()?.let { result ->
                    if (result.code == 0) {
                        // Any non-zero code leaves the dialog open, and the spinner is still
                        // driven by isLoading.
                        loadingLiveData.value = true
                        dismiss()
                    }
                }
            })
        }
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.clickHandler = ClickHandler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickHandler {
        fun onCancel() {
            this@RentCarRentalCollectCarDialog.dismiss()
        }

        fun onConfirm() {
            // Status 0 and an empty date are sent for the carId set in initData. The reply arrives
            // through the observer on stateLiveData.
            mMainViewModel.loadRecords(0, "")
        }
    }

    companion object {
        /**
         * Build the dialog through this method so that initData finds the carId argument.
         */
        fun newInstance(carId: Int): DialogFragment {
            return RentCarRentalCollectCarDialog().apply {
                arguments = bundleOf("carId" to carId)
            }
        }
    }
}
