/*
 * Bottom dialog that shows the service note from GlobalSettings. Confirming runs the stored action
 * and then dismisses, while cancelling only dismisses. The action is supplied through newInstance,
 * which stores it with setConfirmAction.
 */
package cn.seldenor.modulecallcar.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import app.data.cache.GlobalSettings
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecallcar.R
import cn.seldenor.modulecallcar.databinding.CallCarDialogCallPhoneBinding

class CallPhoneDialogFragment : BaseBindingBottomDialogFragment<CallCarDialogCallPhoneBinding>() {
    private var openGpsAction: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.call_car_dialog_call_phone

    override fun initData() {
        mFragmentBinding.contentText.text = GlobalSettings.getServiceNote()
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.setDialogListener(ActionHandler())
    }

    fun setConfirmAction(action: () -> Unit) {
        openGpsAction = action
    }

    inner class ActionHandler {
        fun dismissDialog() {
            dismiss()
        }

        fun confirmAndDismiss() {
            // The safe call lets confirm still dismiss when no action was set.
            openGpsAction?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(openGpsAction: () -> Unit): DialogFragment {
            return CallPhoneDialogFragment().also {
                it.setConfirmAction(openGpsAction)
            }
        }
    }
}
