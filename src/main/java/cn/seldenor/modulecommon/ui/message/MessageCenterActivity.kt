/*
 * Hosts the message center's navigation graph under a shared title bar and decides where back
 * leads. The start helper passes a pageType extra, defaulting to the inbox value. Back first tries
 * to pop the navigation host; only when that fails does it route home for the inbox type, or
 * finish with animation for any other type.
 */
package cn.seldenor.modulecommon.ui.message

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import ktx.utils.setOnSingleClickListener
import app.router.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.ActivityMessageCenterBinding
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity

/**
 * 消息中心，各种消息集合
 */

class MessageCenterActivity : CommTitleBarBindingActivity<ActivityMessageCenterBinding>() {
    companion object {
        const val PAGE_TYPE_LIST = 11

        const val PAGE_TYPE_INBOX = 12

        /**
         * Base activities get the animated start with the bundle; any other activity gets a plain
         * intent carrying the same pageType extra.
         */
        fun start(context: Activity, page: Int = PAGE_TYPE_INBOX) {
            (context as? BaseActivity)?.startActivityWithAnim(MessageCenterActivity::class.java, bundleOf("pageType" to page))
                    ?: context.startActivity(
                            Intent(context, MessageCenterActivity::class.java)
                                    .apply { val bundle = bundleOf("pageType" to page);putExtras(bundle) })
        }
    }

    override val layoutId: Int = R.layout.activity_message_center

    override fun initData() {
        setStatusBarGuideline(mBinding.includedHeaderTitleBar.headerLayout, mBinding.includedHeaderTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.includedHeaderTitleBar.titleText)
        // The left title-bar icon reuses the back logic below, so it also pops fragments before
        // leaving the activity.
        mBinding.includedHeaderTitleBar.leftIcon.setOnSingleClickListener(onClickListener = View.OnClickListener { onBackPressed() })
    }

    override fun initEvents() {
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = this.findNavController(R.id.fragment_message_center_nav_host)
        return navController.navigateUp()
    }

    override fun onBackPressed() {
        if (!onSupportNavigateUp()) {
            // A missing intent, missing extras or missing key all fall back to the inbox type.
            val pageType = intent?.extras?.getInt("pageType", PAGE_TYPE_INBOX)
                    ?: PAGE_TYPE_INBOX
            if (pageType == PAGE_TYPE_INBOX) {
                ModuleRouters.appModuleRouter.navigateToHome(this)
            } else {
                finishWithAnim()
            }
        }
    }

}
