/*
 * A dialog that offers to open the GPS settings. create stores the given callback; initView binds
 * an Actions instance to the layout, where confirming runs the callback and then dismisses, and
 * closing only dismisses.
 */
package cn.seldenor.modulecommon.widget

import android.view.View
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.DialogSettingGpsBinding

/**
 *<pre>
 *    desc   : 去设置GPS DialogFragment
 *</pre>
 */
class SettingGpsDialogFragment : BaseBindingBottomDialogFragment<DialogSettingGpsBinding>() {
    companion object Factory {
        fun create(openGpsAction: () -> Unit): DialogFragment {
            return SettingGpsDialogFragment().apply {
                setOpenGpsAction(openGpsAction)
            }
        }
    }

    /**
     * Kept in a plain field, so a fragment the system recreates has it null, and confirming then
     * only dismisses.
     */
    private var openGpsAction: (() -> Unit)? = null

    fun setOpenGpsAction(action: () -> Unit) {
        openGpsAction = action
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_setting_gps
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = Actions()
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class Actions {
        fun close() {
            dismiss()
        }

        /**
         * The callback runs before dismiss, while the fragment is still shown.
         */
        fun onConfirm() {
            openGpsAction?.invoke()
            dismiss()
        }
    }
}
