/*
 * Hosts the account and safety screens inside a navigation host and wires up its title bar. The
 * back icon and the system back button both try to navigate up inside that host, and the activity
 * closes with an animation only when nothing is left to pop.
 */
package cn.seldenor.modulepersonal.ui.setting.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityAccountSafetyBinding

/**
 * <pre>
 *     desc   : 设置 / 账号与安全
 * </pre>
 */
class AccountSafetyActivity : CommTitleBarBindingActivity<PersonalActivityAccountSafetyBinding>(), View.OnClickListener {

    companion object {

        /**
         * Uses the animated launch when the caller is a BaseActivity, and otherwise falls back to
         * a plain Intent.
         */
        fun start(context: Activity) {
            (context as? BaseActivity)?.run {
                startActivityWithAnim(AccountSafetyActivity::class.java)
            } ?: Intent(context, AccountSafetyActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override val layoutId = R.layout.personal_activity_account_safety

    override fun initEvents() {
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener(onClickListener = this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.titleBar.leftIcon.id -> onBackPressed()
        }
    }

    override fun onBackPressed() {
        // navigateUp returns false at the start destination, and only then does the activity
        // itself finish.
        if (!onSupportNavigateUp()) finishWithAnim()
    }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.fragment_account_safety_nav_host).navigateUp()
}
