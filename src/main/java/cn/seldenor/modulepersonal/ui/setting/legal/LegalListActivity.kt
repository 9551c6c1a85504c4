/*
 * Shows a list of legal documents and opens the chosen one in WebActivity. Launcher.start uses
 * BaseActivity's animated start when the caller is a BaseActivity; otherwise it starts a plain
 * intent and applies a slide transition. The layout binding receives a ClickHandler whose two
 * methods each pass a different document type to WebActivity.startWebPage. The title text comes
 * from the title-bar view model, and the back arrow shares the normal back-press path.
 */
package cn.seldenor.modulepersonal.ui.setting.legal

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityLegalListBinding

/**
 * 法律文件列表预览.
 */
class LegalListActivity : CommTitleBarBindingActivity<PersonalActivityLegalListBinding>() {

    companion object Launcher {
        fun start(activity: Activity) {
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(LegalListActivity::class.java)
            } else {
                val intent = Intent(activity, LegalListActivity::class.java)
                activity.startActivity(intent)
                // The transition only applies when overridePendingTransition is called right after
                // startActivity, so the two calls must stay together.
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }

    override val layoutId = R.layout.personal_activity_legal_list

    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)

        // The back arrow calls onBackPressed, so it closes the screen the same way as the system
        // back key.
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override fun initEvents() {
        // The title is written to the title-bar view model's LiveData rather than set on the text
        // view directly.
        mTitleBarViewModel.title.value = getString(R.string.personal_legal_terms)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        // The layout reads this handler through its listener binding variable, so each row's click
        // reaches one ClickHandler method.
        mBinding.listener = ClickHandler()
    }

    /**
     * 事件处理类.
     */
    inner class ClickHandler {
        /**
         * 第一个法律文件.
         */
        fun openPrivacyAgreement() {
            // The document to show is chosen only by the type constant; the outer activity is
            // named explicitly because this is an inner class.
            WebActivity.startWebPage(this@LegalListActivity, WebActivity.TYPE_PRIVACY_AGREEMENT)
        }

        /**
         * 第二个法律文件.
         */
        fun openUserAgreement() {
            WebActivity.startWebPage(this@LegalListActivity, WebActivity.TYPE_USER_AGREEMENT)
        }
    }
}
