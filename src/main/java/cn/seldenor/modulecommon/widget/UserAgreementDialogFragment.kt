/*
 * Shows the user agreement in a bottom dialog whose body text depends on which page opened it, as
 * recorded in the arguments by the two factory methods. initData reads that argument: the login
 * variant shows a plain string, while any other value builds text whose two link phrases pass taps
 * to the listener as a type number. The Agree and Cancel buttons reach ClickHandler through the
 * layout binding, and each reports to the listener and then dismisses. Callbacks are dropped while
 * no listener has been set.
 */
package cn.seldenor.modulecommon.widget

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.tools.applyClickableSpans
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.DialogUserAgreementBinding

class UserAgreementDialogFragment : BaseBindingBottomDialogFragment<DialogUserAgreementBinding>() {

    /**
     * Nullable and assigned only through setListener, so every callback uses a safe call and does
     * nothing until a listener is set.
     */
    private var listener: Listener? = null

    override fun getLayoutId() =
        R.layout.dialog_user_agreement

    override fun initData() {
        // With no arguments, the content text is left as the layout defines it.
        val bundle = arguments ?: return

        // A missing key falls back to "splash", which takes the else branch just like
        // newSplashInstance.
        val fromPage = bundle.getString(ARGS_PAGE_FROM, "splash")
        val contentStr = when (fromPage) {
            ARGS_PAGE_FROM_VALUE_LOGIN -> {
                getString(R.string.text_user_agreement_content_tip_to_login)
            }
            else -> {
                applyClickableSpans(
                    requireActivity(),
                    colorRes = R.color.app_color,
                    textSize = 14f,
                    allText = getString(R.string.text_user_agreement_content_tip),
                    clickAction = { type ->
                        listener?.onLinkClick(type)
                    },
                    clickPartText = *arrayOf(
                        getString(R.string.text_user_agreement_privacy_policy),
                        getString(R.string.text_user_agreement_content_url)
                    )
                )
            }
        }
        mFragmentBinding.contentText.apply {
            text = contentStr
            // The clickable spans need this to receive taps, and the transparent highlight hides
            // the pressed background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(requireActivity(), android.R.color.transparent)
        }

    }

    override fun initView(viewGroup: View) {
        // The layout calls onAgreeClicked and onCancelClicked on this handler.
        mFragmentBinding.listener = ClickHandler()
    }

    /**
     * 点击事件委托类
     */
    inner class ClickHandler {
        /**
         * 同意协议
         */
        fun onAgreeClicked() {
            listener?.onAgree()
            dismiss()
        }

        /**
         * 取消
         */
        fun onCancelClicked() {
            listener?.onCancel()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog exists, so a tap outside no longer closes it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        /**
         * 同意
         */
        fun onAgree()

        /**
         * 不同意
         */
        fun onCancel()

        /**
         * 服务协议和隐私政策链接点击事件
         */
        fun onLinkClick(typ: Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        private const val ARGS_PAGE_FROM = "pageFrom"
        private const val ARGS_PAGE_FROM_VALUE_LOGIN =
            "login"

        fun newLoginInstance(): UserAgreementDialogFragment {
            return UserAgreementDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_PAGE_FROM, ARGS_PAGE_FROM_VALUE_LOGIN)
                }
            }
        }

        fun newSplashInstance(): UserAgreementDialogFragment {
            return UserAgreementDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_PAGE_FROM, "splash")
                }
            }
        }
    }
}
