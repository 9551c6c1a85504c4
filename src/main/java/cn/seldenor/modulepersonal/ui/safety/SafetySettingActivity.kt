/*
 * Shows the safety-centre screen: initData wires the shared title bar and hands the layout a
 * ClickHandler, initEvents sets the title text, and onResume rereads the real-name state from
 * UserCache each time the screen comes to the front. The handler's two actions open the real-name
 * verification and emergency-contact screens.
 */
package cn.seldenor.modulepersonal.ui.safety

import android.app.Activity
import android.content.Intent
import app.data.cache.UserCache
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivitySafetySettingBinding
import cn.seldenor.modulepersonal.ui.safety.authentication.PersonalRealNameAuthActivity
import cn.seldenor.modulepersonal.ui.safety.contact.PersonalContactActivity
import ktx.utils.setOnSingleClickListener

/**
 * 安全中心: real-name verification and emergency contacts, reached from the personal centre.
 */
class SafetySettingActivity : CommTitleBarBindingActivity<PersonalActivitySafetySettingBinding>() {

    override val layoutId: Int = R.layout.personal_activity_safety_setting

    companion object {
        /**
         * A BaseActivity caller gets its animated start; any other Activity falls back to a plain
         * explicit Intent.
         */
        fun start(activity: Activity) {
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(SafetySettingActivity::class.java)
            } else {
                activity.startActivity(Intent(activity, SafetySettingActivity::class.java))
            }
        }
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
        // The layout's click bindings reach openRealName and openEmergencyContact through this
        // handler instance.
        mBinding.clickHandler = ClickHandler()
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_safety_setting)
    }

    /**
     * An empty UserCache.realName shows the unverified text and any non-empty name shows verified,
     * so the label follows the cache rather than a result passed back.
     */
    override fun onResume() {
        super.onResume()
        // A verification finished on the next screen shows here on return.
        mBinding.tvSafetyRealNameState.setText(
            if (UserCache.realName.isEmpty()) R.string.personal_text_unverified else R.string.personal_verified
        )
    }

    inner class ClickHandler {
        fun openRealName() {
            PersonalRealNameAuthActivity.start(this@SafetySettingActivity)
        }

        fun openEmergencyContact() {
            PersonalContactActivity.start(this@SafetySettingActivity)
        }
    }
}
