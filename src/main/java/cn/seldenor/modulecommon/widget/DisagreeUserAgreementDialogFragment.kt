/*
 * Bottom dialog shown when the user disagrees with the user agreement. Its text depends on a
 * "from" argument that one of two factories sets. initData picks the message and the
 * confirm-button label. initView binds an ActionHandler whose two methods dismiss the dialog and
 * then run the disagree or agree callback the caller registered.
 */
package cn.seldenor.modulecommon.widget

import android.view.View
import androidx.core.os.bundleOf
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.DialogDisagreeUserAgreementBinding

class DisagreeUserAgreementDialogFragment : BaseBindingBottomDialogFragment<DialogDisagreeUserAgreementBinding>() {
    companion object {
        fun newMainInstance(): DisagreeUserAgreementDialogFragment {
            val dialog = DisagreeUserAgreementDialogFragment()
            // "main" takes the default branch in initData.
            dialog.arguments = bundleOf("from" to "main")
            return dialog
        }

        fun newLoginFirstInstance(): DisagreeUserAgreementDialogFragment {
            val dialog = DisagreeUserAgreementDialogFragment()
            // "loginFirst" selects the login message and a cancel label for the confirm button.
            dialog.arguments = bundleOf("from" to "loginFirst")
            return dialog
        }
    }

    private var disagreeAction: (() -> Unit)? = null
    private var agreeAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_disagree_user_agreement

    override fun initData() {
        arguments?.let {
            // Any value other than "loginFirst", including a missing key, uses the default texts.
            // With no arguments at all, nothing is set and the layout keeps its own texts.
            when (it.getString("from", "main")) {
                "loginFirst" -> {
                    mFragmentBinding.contentText.text = getString(R.string.error_disagree_user_agreement_dialog_login)
                    mFragmentBinding.confirmButton.text = getString(R.string.cancel)
                }
                else -> {
                    mFragmentBinding.contentText.text = getString(R.string.text_disagree_user_agreement_content)
                    mFragmentBinding.confirmButton.text = getString(R.string.text_disagree_user_agreement_dialog_finish_app)
                }
            }
        }
    }
    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = ActionHandler()
    }

    fun setOnDisagreeAction(action: () -> Unit) {
        disagreeAction = action
    }

    fun setOnAgreeAction(action: () -> Unit) {
        agreeAction = action
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ActionHandler {
        fun invokeFirstAction() {
            // Dismisses before running the callback. If no callback was set, only the dismissal
            // happens.
            dismiss()
            disagreeAction?.invoke()
        }

        fun invokeSecondAction() {
            // Same order as invokeFirstAction: dismiss first, then run agreeAction if it is set.
            dismiss()
            agreeAction?.invoke()
        }
    }
}
