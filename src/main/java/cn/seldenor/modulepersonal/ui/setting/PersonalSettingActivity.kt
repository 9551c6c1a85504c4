/*
 * Runs the personal settings screen, a data-bound layout wired to PersonalSettingViewModel.
 * ClickHandler sends each row tap either to a ViewModel action or to another screen. Three
 * ViewModel streams are observed: loading shows or hides a progress overlay, and success shows a
 * toast and routes to login. The third, versionUpdate, opens an update dialog whose download
 * callback installs the APK. Closing the account always passes through a confirmation dialog
 * before the ViewModel's checkBindStatus runs.
 */
package cn.seldenor.modulepersonal.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.loading.Event
import app.util.installApkWithCheck
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.widget.versionupdate.NewVersionDialogFragment
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentSettingBinding
import cn.seldenor.modulepersonal.ui.setting.account.AccountSafetyActivity
import cn.seldenor.modulepersonal.ui.setting.address.CommonAddressActivity
import cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackActivity
import cn.seldenor.modulepersonal.ui.setting.legal.LegalListActivity
import cn.seldenor.modulepersonal.ui.wallet.invoice.history.PersonClickBasicDialog
import ktx.utils.setOnSingleClickListener
import personal.router.RouterHolder.appRouter
import java.io.File
import kotlin.LazyThreadSafetyMode

class PersonalSettingActivity : CommTitleBarBindingActivity<PersonalFragmentSettingBinding>() {
    /**
     * The ViewModel is obtained lazily through the activityViewModel delegate.
     */
    private val mViewModel by activityViewModel(PersonalSettingViewModel::class)
    /**
     * This is kept so showVersionDialog can avoid stacking a second dialog while one is still
     * added.
     */
    var versionDialog: DialogFragment? = null
    /**
     * One dialog instance is reused for every close-account tap. NONE skips locking, since it is
     * only reached from UI callbacks.
     */
    private val affirmInfoDialog by lazy(LazyThreadSafetyMode.NONE) {
        PersonClickBasicDialog.newInstance(3)
    }

    companion object {
        /**
         * Callers that are a BaseActivity get its animated start, and any other Activity uses a
         * plain Intent.
         */
        fun start(activity: Activity) {
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(PersonalSettingActivity::class.java)
            } else {
                activity.startActivity(Intent(activity, PersonalSettingActivity::class.java))
            }
        }
    }

    /**
     * 是否注销
     */
    private fun showAffirmDialog() {
        // The isAdded guard stops rapid taps from showing the same fragment twice, which
        // FragmentManager rejects with an exception.
        if (!affirmInfoDialog.isAdded) {
            // The callback is set again before each show. On confirm it starts the bind-status
            // check, then dismisses the dialog.
            affirmInfoDialog.withConfirmCallback {
                mViewModel.checkBindStatus()
                affirmInfoDialog.dismiss()
            }
            affirmInfoDialog.show(supportFragmentManager, "affirmInfoDialog")
        }
    }

    override val layoutId: Int = R.layout.personal_fragment_setting


    override fun initData() {
        setStatusBarGuideline(
            mBinding.includeTitleBar.headerLayout,
            mBinding.includeTitleBar.topGuideline
        )
        initTitleBarData(titleView = mBinding.includeTitleBar.titleText)
        mBinding.includeTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override fun initEvents() {
        // The title goes through the shared title ViewModel, which initTitleBarData connected to
        // titleText.
        mTitleBarViewModel.title.value = getString(R.string.personal_setting)
        mViewModel.loading.observe(this, Observer<Boolean> { isLoading ->
            if (isLoading) {
                this.showLoadingProgress(R.string.msg_submit_success)
            } else {
                this.dismissLoadingProgress()
            }
        })
        // Only a true value acts, and false is ignored. The application context lets the toast
        // outlive this screen while it routes to login.
        mViewModel.success.observe(this, Observer<Boolean> { isSuccess ->
            if (isSuccess) {
                showStatusRes(BaseApplication.INSTANCE.applicationContext,
                        ToastStatus.SUCCESS,
                        R.string.personal_close_an_account_success)
                val appRouter = appRouter
                appRouter.toLogin(this)
            }
        })

        //版本更新：
        mViewModel.versionUpdate.observe(this, Observer<Event<VersionUpdateBean.DataBean?>>{ c ->
                c.getContentIfNotHandled()?.let{
                    showVersionDialog(it)
                }
        })
    }

    /**
     * 版本更新
     */
    private fun showVersionDialog(res: VersionUpdateBean.DataBean) {
        // A new dialog is built when none exists or the previous one is no longer added. Otherwise
        // the request is dropped.
        if (versionDialog?.isAdded == false || versionDialog == null) {
            versionDialog = NewVersionDialogFragment.newInstance(res,
                    object : NewVersionDialogFragment.DialogCallBack {
                        override fun onDownloadFailed() {
                            showStatusRes(this@PersonalSettingActivity,
                                    ToastStatus.ERROR,
                                    cn.seldenor.modulecommon.R.string.text_download_apk_fail)
                        }

                        // The downloaded file path is wrapped in a File and handed to
                        // installApkWithCheck, with this activity as context.
                        override fun onDownloadSucceeded(path: String) {
                            installApkWithCheck(this@PersonalSettingActivity, File(path))
                        }

                        // Choosing later just leaves the dialog to close, with no further action.
                        override fun onLaterClicked() {}
                    })
            versionDialog?.show(supportFragmentManager, "hasNewVersionDialog")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both binding variables are set here so the layout's click expressions and ViewModel
        // bindings have targets.
        mBinding.clickHandler = ClickHandler()
        mBinding.viewModel = mViewModel
    }

    /**
     * The class is inner so each handler can reach mViewModel and pass this activity as context.
     */
    inner class ClickHandler {
        fun onPushSwitchClick() {
            mViewModel.togglePushSwitch()
        }

        fun onShakeSwitchClick() {
            mViewModel.toggleShakeSwitch()
        }

        fun onCheckVersionClick() {
            mViewModel.checkVersion()
        }

        fun onAboutUsClick() {
            WebActivity.startWebPage(this@PersonalSettingActivity, WebActivity.TYPE_ABOUT_US)
        }

        fun onAccountSafetyClick() {
            AccountSafetyActivity.start(this@PersonalSettingActivity)
        }

        /**
         * This goes through the confirmation dialog instead of acting directly.
         */
        fun onCloseAccountClick() {
            showAffirmDialog()
        }

        fun onCommonAddressClick() {
            CommonAddressActivity.launch(this@PersonalSettingActivity)
        }

        fun onFeedbackClick() {
            FeedbackActivity.start(this@PersonalSettingActivity)
        }

        fun onLegalClick() {
            //法律条款：
            LegalListActivity.start(this@PersonalSettingActivity)
        }

        fun onUserGuideClick() {
            WebActivity.startWebPage(this@PersonalSettingActivity, WebActivity.TYPE_USER_GUIDE)
        }

        /**
         * This path only shows a toast and routes to login. It makes no ViewModel call.
         */
        fun onLogoutClick() {
            showStatusRes(BaseApplication.INSTANCE.applicationContext, ToastStatus.SUCCESS, R.string.personal_login_out_success)
            val appRouter = appRouter
            appRouter.toLogin(this@PersonalSettingActivity)
        }
    }
}
