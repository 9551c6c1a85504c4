/*
 * Bottom dialog that shows the selected car from PrivoTecBranchCarDetailedViewModel and drives a
 * confirm flow through that ViewModel's uiState. Confirm requests certification data through
 * loadDefaultCar. The certify event then chooses the next step: loading the order, showing a
 * deposit screen, showing review tips, or opening the audit activity. A confirmOrder event
 * launches PrivoTecPickCarAty with the order id and closes the dialog. The loading flag in each
 * status shows or hides a progress dialog.
 */
package cn.seldenor.modulesharecar.ui.activity.branchcardetailed.appointmentcar

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.dialogViewModel
import app.log.logVerbose
import app.privotec.router.ModuleRouters
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecDialogConfirmTheCarBinding
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedViewModel
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty
import cn.seldenor.share.cert.dialog.PrivoTecReviewTipsDialog
import cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity

class PrivoTecAppointmentCarDialog :
    BaseBindingBottomDialogFragment<PrivoTecDialogConfirmTheCarBinding>() {

    private val mBranchCarDetailedViewModel by dialogViewModel(PrivoTecBranchCarDetailedViewModel::class, true)

    /**
     * Both values are overwritten from the selected car in initData and later passed as the two
     * arguments of loadCarList.
     */
    var siteId: Int = 0
    var priceType: Int = 1

    companion object {
        fun newInstance(): DialogFragment {
            return PrivoTecAppointmentCarDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.share_car_dialog_confirm_the_car

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val pickUpLocation = mBranchCarDetailedViewModel.pickUpLocation
        // When no car is selected, the text fields stay unset and siteId 0 and priceType 1 remain.
        mBranchCarDetailedViewModel.selectedCar?.let { bean ->
            mFragmentBinding.tvDialogConfirmOrderOrderType.text =
                if (bean.type == 1) getString(R.string.share_car_fuel_vehicle) else getString(R.string.share_car_new_energy)
            mFragmentBinding.tvDialogConfirmOrderLicensePlateNumber.text = bean.plateNumber
            // Joined with no separator, so brand "A" and model "B" show as "AB".
            mFragmentBinding.tvDialogConfirmOrderUsingModels.text = bean.brand + bean.carModel
            mFragmentBinding.tvDialogConfirmOrderPickUpLocation.text = pickUpLocation
            siteId = bean.siteId
            priceType = bean.priceType
        }

        // The observer is tied to the fragment's lifecycle. Each status is applied in full: the
        // loading flag first, then any unread events.
        mBranchCarDetailedViewModel.uiState.observe(this, Observer { uiStatus ->
            if (uiStatus.isLoading) {
                showLoadingDialog(R.string.msg_dialog_loading)
            } else {
                dismissDialog()
            }

            //认证信息
            uiStatus.certifyResult?.getContentIfNotHandled()?.let { data ->
                if (data.isCertify) {
                    // certifyStatus 1 branches on isPay. Status 0 shows review tips. Any other
                    // value opens the audit activity with that status and the message, or "" when
                    // the message is null.
                    if (data.certifyStatus == 1) {
                        if (data.isPay) {
                            mBranchCarDetailedViewModel.loadCarList(siteId, priceType)
                        } else {
                            ModuleRouters.privoTecModuleRouter.showDistance(
                                requireActivity(),
                                data.depositAmount
                            )
                            dialog?.dismiss()
                        }
                    } else if (data.certifyStatus == 0) {
                        showReviewTipsDialog()
                    } else {
                        MyCarAuditActivity.start(
                            requireActivity(),
                            data.certifyStatus,
                            data.errorMessage ?: "",
                            data.depositAmount
                        )
                        dialog?.dismiss()
                    }
                }
            }

            //获取确定车辆后订单详情成功
            uiStatus.confirmOrderResult?.getContentIfNotHandled()?.let { orderId ->
                logVerbose("-----订单id----$orderId")
                // The activity is started before this dialog dismisses itself.
                PrivoTecPickCarAty.launch(requireActivity(), orderId)
                dismiss()
            }
        })
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.handler = SubmitActionHandler()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also dismisses the underlying Dialog, which may already be closing.
        this.dialog?.dismiss()
    }

    private var reviewTipsDialog: PrivoTecReviewTipsDialog? = null

    /**
     * 显示审核tips
     */
    private fun showReviewTipsDialog() {
        // Created once and reused on later calls.
        if (reviewTipsDialog == null) {
            reviewTipsDialog =
                PrivoTecReviewTipsDialog(1, 0.0, 0)
        }
        // Works as a toggle: a tips dialog that is already added is dismissed; otherwise it is
        // shown under a fixed tag.
        if (reviewTipsDialog != null && reviewTipsDialog!!.isAdded) {
            reviewTipsDialog?.dismiss()
        } else {
            reviewTipsDialog?.show(
                childFragmentManager,
                "openPrivoTecReviewTipsDialog"
            )
        }
    }

    /**
     * 该视图的事件处理类。 数据流向： 自身 view -> viewModel
     */
    inner class SubmitActionHandler {

        fun onCancel() {
            dismiss()
        }

        /**
         * Starts the confirm chain; the rest continues in the uiState observer once the certify
         * event arrives.
         */
        fun onConfirm() {
            mBranchCarDetailedViewModel.loadDefaultCar()
        }
    }

}
