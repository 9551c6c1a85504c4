/*
 * Shows a bottom dialog whose title and body text are passed to create, which stores them in the
 * fragment arguments. initData reads them back into the two text views. initView binds a handler
 * whose close dismisses the dialog.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import android.view.View
import androidx.core.os.bundleOf
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalDialogAccountingRulesTipBinding

/**
 * @description: 计费规则对话框
 */
class CarRentalAccountingRulesDialog :
    BaseBindingBottomDialogFragment<CarRentalDialogAccountingRulesTipBinding>() {

    inner class DismissHandler {
        fun close() {
            dismiss()
        }
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"

        /**
         * Title and content go into the arguments Bundle rather than fields, so they come back
         * with the fragment when the system re-creates it.
         */
        fun create(title: String, content: String): CarRentalAccountingRulesDialog {
            val args = bundleOf(
                KEY_TITLE to title,
                KEY_CONTENT to content,

            )
            return CarRentalAccountingRulesDialog().apply { arguments = args }
        }
    }

    override fun initData() {
        // With no arguments, for example after the bare constructor, both text views keep their
        // layout text. A missing key yields null text.
        arguments?.let {
            val title = it.getString(KEY_TITLE)
            val content = it.getString(KEY_CONTENT)
            mFragmentBinding.tvDialogCancelOrderTitle.setText(title)
            mFragmentBinding.tvDialogCancelOrderContent.setText(content)
        }
    }

    override fun initView(viewGroup: View) {
        // Set as the binding's handler variable, whose close dismisses this dialog.
        mFragmentBinding.handler = DismissHandler()
    }

    override fun getLayoutId() = R.layout.car_rental_dialog_accounting_rules_tip

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
