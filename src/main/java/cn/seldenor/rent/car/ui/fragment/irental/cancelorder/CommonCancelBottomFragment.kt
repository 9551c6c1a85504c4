/*
 * A bottom dialog for cancelling an order that shows a tip text and runs caller-supplied
 * callbacks. The caller builds it with newInstance, which puts the tip in the arguments, and then
 * registers callbacks with the setters. initData copies the tip into the shared view model, and
 * initView binds that view model and a CancelActions listener to the layout. The layout's buttons
 * call onConfirm, onCancel or onClose on that listener.
 */
package cn.seldenor.rent.car.ui.fragment.irental.cancelorder

import android.view.View
import androidx.core.os.bundleOf
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarCancelOrderBottomLayoutBinding

/**
 * 取消订单的底部弹窗
 */
class CommonCancelBottomFragment : BaseBindingBottomDialogFragment<RentCarCancelOrderBottomLayoutBinding>() {

    companion object CancelFactory {
        const val TIP_KEY = "tip"

        /**
         * The tip goes in the arguments bundle under TIP_KEY so that initData can read it back,
         * while the two callbacks are not part of this bundle.
         */
        fun newInstance(tip: String): CommonCancelBottomFragment {
            val bundle = bundleOf(
                TIP_KEY to tip
            )
            val commonCancelBottomFragment = CommonCancelBottomFragment()
            commonCancelBottomFragment.arguments = bundle
            return commonCancelBottomFragment
        }
    }

    private val mCommonCancelOrderViewModel: CommonCancelViewModel by dialogViewModel<CommonCancelViewModel>(CommonCancelViewModel::class, true)

    /**
     * 确定执行操作
     */
    private var confirmAction: (() -> Unit)? = null

    /**
     * 取消操作
     */
    private var cancelAction: (() -> Unit)? = null

    /**
     * Store the callback that onConfirm runs before it dismisses the dialog; passing null leaves
     * confirm as dismiss only.
     */
    fun setConfirmAction(action: (() -> Unit)?) {
        confirmAction = action
    }

    fun setCancelAction(action: (() -> Unit)?) {
        cancelAction = action
    }


    override fun getLayoutId(): Int {
        return R.layout.rent_car_cancel_order_bottom_layout
    }

    /**
     * When no arguments were set, the tip field is left untouched.
     */
    override fun initData() {
        arguments?.let {
            mCommonCancelOrderViewModel.tip.set(it.getString(TIP_KEY))
        }

    }

    /**
     * The layout reaches the tip through viewModel and the button handlers through listener, so
     * both must be assigned here.
     */
    override fun initView(viewGroup: View) {
        mFragmentBinding.viewModel = mCommonCancelOrderViewModel
        mFragmentBinding.listener = CancelActions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class CancelActions {

        /**
         * The callback runs before dismiss, so it still sees the dialog attached.
         */
        fun onConfirm() {
            confirmAction?.invoke()
            dismiss()
        }

        /**
         * Unlike onConfirm and onClose, cancelling does not dismiss the dialog, so any closing is
         * left to the callback.
         */
        fun onCancel() {
            cancelAction?.invoke()
        }

        fun onClose() {
            dismiss()
        }
    }
}
