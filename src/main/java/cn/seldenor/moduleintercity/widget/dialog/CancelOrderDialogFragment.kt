/*
 * Bottom-sheet confirmation for cancelling an order. newInstance stores an action from the caller,
 * initView binds ClickHandler to the layout, and only the confirm path runs the action; cancel
 * just closes the dialog.
 */
package cn.seldenor.moduleintercity.widget.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarDialogFragmentCancelOrderBinding

/**
 * @description 取消订单确认弹框
 */
class CancelOrderDialogFragment :
    BaseBindingBottomDialogFragment<InterCityCarDialogFragmentCancelOrderBinding>() {

    override fun getLayoutId(): Int = R.layout.inter_city_car_dialog_fragment_cancel_order

    companion object {
        fun newInstance(
            confirmAction: (() -> Unit)?
        ): DialogFragment {
            return CancelOrderDialogFragment().apply {
                this.confirmAction = confirmAction
            }
        }
    }

    /**
     * May be null, in which case confirming only dismisses the dialog.
     */
    private var confirmAction: (() -> Unit)? = null

    override fun initData() {

    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = ClickHandler()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickHandler {
        fun onCancel() {
            this@CancelOrderDialogFragment.dismiss()
        }

        fun onConfirm() {
            // Dismisses first and then runs the action, so the action executes while the dialog is
            // already closing.
            this@CancelOrderDialogFragment.dismiss()
            confirmAction?.invoke()
        }
    }

}
