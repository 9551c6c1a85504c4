/*
 * Shows a bottom-sheet dialog with a title, a message and cancel and confirm buttons, all four
 * texts taken from its arguments. newInstance stores the texts in the arguments bundle, and
 * initData copies them into the view model's observable fields, which the layout binds to. Both
 * buttons dismiss the dialog, and confirm first runs the optional callback.
 */
package cn.seldenor.rent.car.ui.activity.irental.commonPopup

import android.view.View
import androidx.core.os.bundleOf
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarIRentCarPaymentCancelOrderDialogBinding

class CommonPopupWindowFragment : BaseBindingBottomDialogFragment<RentCarIRentCarPaymentCancelOrderDialogBinding>() {
  private val mViewModel by dialogViewModel(CommonPopupWindowViewModel::class, false)

  /**
   * Kept only in this field, not in the arguments bundle; while it is null, confirm just
   * dismisses.
   */
  var confirmCallback: (() -> Unit)? = null

  companion object {
    /**
     * The keys written here must match the ones initData reads.
     */
    fun newInstance (posDesc: String, content: String, cancelDesc: String, confirmDesc: String) = CommonPopupWindowFragment().apply {
      arguments = bundleOf("title" to posDesc, "content" to content, "cancelText" to cancelDesc, "confirmText" to confirmDesc)
    }
  }

  override fun getLayoutId(): Int = R.layout.rent_car_i_rent_car_payment_cancel_order_dialog

  /**
   * Returns this, so it can be chained straight after newInstance.
   */
  fun withConfirmCallback(callback: (() -> Unit)?): CommonPopupWindowFragment {
    confirmCallback = callback
    return this
  }

  /**
   * Overwrites the view model's default texts. A missing key gives null from getString. With no
   * arguments at all, the defaults stay.
   */
  override fun initData() {
    arguments?.let {
      mViewModel.hintTitle.set(it.getString("title"))
      mViewModel.hintContent.set(it.getString("content"))
      mViewModel.cancelText.set(it.getString("cancelText"))
      mViewModel.confirmText.set(it.getString("confirmText"))
    }
  }

  override fun initView(viewGroup: View) {
    mFragmentBinding.popupListener = PopupActions()
    mFragmentBinding.viewModel = mViewModel
  }

  inner class PopupActions {
    fun close() {
      this@CommonPopupWindowFragment.dismiss()
    }

    fun onConfirm() {
      // Runs the callback before dismissing.
      confirmCallback?.invoke()
      this@CommonPopupWindowFragment.dismiss()
    }
  }
}
