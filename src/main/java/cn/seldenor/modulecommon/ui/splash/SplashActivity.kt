/*
 * Drives app startup. On first entry it shows the user-agreement dialog; once the user agrees, it
 * re-runs the application's onCreate, starts a background IP-location lookup, sets up third-party
 * init and asks the view model to check for a new version. Events from SplashViewModel's state
 * then either open the new-version dialog or pick the next screen: guide pages, home, or the
 * splash ad. Declining the agreement opens a confirm dialog that either exits the app or reopens
 * the agreement. Version-dialog callbacks continue to main, finish the activity, or install the
 * downloaded APK.
 */
package cn.seldenor.modulecommon.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.util.installApkWithCheck
import app.log.logError
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.startup.events.StartupEvents
import app.router.ModuleRouters
import app.setup.AppInit
import app.shared.network.http.HttpHelper
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.getJsonValue
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import cn.seldenor.modulecommon.ui.adv.SplashAdv
import cn.seldenor.modulecommon.ui.lead.LeadPagerAty
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.viewmodel.download.DownloadApkViewModel
import cn.seldenor.modulecommon.widget.DisagreeUserAgreementDialogFragment
import cn.seldenor.modulecommon.widget.UserAgreementDialogFragment
import cn.seldenor.modulecommon.widget.versionupdate.NewVersionDialogFragment
import java.io.File

/**
 * 启动页面。
 */
class SplashActivity : BaseActivity() {
    private val viewModel: SplashViewModel by activityViewModel(SplashViewModel::class)

    /**
     * Kept so that a second version event cannot stack another dialog while one is already added.
     */
    var newVersionDialog: DialogFragment? = null

    var firstLaunch = true

    override val layoutId: Int = R.layout.activity_splash

    /**
     * True only when the install and last-update timestamps match, meaning the package has never
     * been updated. For example, an app installed and later updated has different times, so this
     * returns false.
     */
    private fun isFirstInstall(): Boolean {
        try {
            application.packageManager.getPackageInfo(application.packageName, 0)
                .run {
                    return firstInstallTime == lastUpdateTime
                }
        } catch (ex: Throwable) {
            throw ex
        }
    }

    /**
     * A fresh install whose launch model says first start goes to the guide pages, or to home with
     * isFirstAppRun cleared when firstLaunch is false. Every other case goes to the splash ad,
     * including an updated app on its first start.
     */
    private fun navigateNext(isFirstStart: Boolean) {
        if (isFirstStart && this.isFirstInstall()) {
            if (this.firstLaunch) {
                LeadPagerAty.start(this)
            } else {
                this.viewModel.isFirstAppRun = false
                ModuleRouters.appModuleRouter.navigateToHome(this)
            }
        } else {
            //启动广告页
            SplashAdv.start(this)
        }
        // Runs after every branch, so Back never returns to the splash.
        finish()
    }

    private fun showNewVersionDialog(result: VersionUpdateBean.DataBean) {
        // An already-added dialog is left alone; otherwise a new instance replaces the stored one.
        if (this.newVersionDialog?.isAdded == true) {
            return
        }
        newVersionDialog = NewVersionDialogFragment.newInstance(
            result,
            object : NewVersionDialogFragment.DialogCallBack {
                override fun onLaterClicked() {
                    this@SplashActivity.viewModel.navigateToMain()
                }

                override fun onDownloadFailed() {
                    showStatusRes(
                        this@SplashActivity,
                        ToastStatus.ERROR,
                        R.string.text_download_apk_fail
                    )
                    // A forced update leaves no way past a failed download: the activity finishes
                    // instead of going on to main.
                    if (!this@SplashActivity.viewModel.isForceUpdate()) {
                        this@SplashActivity.viewModel.navigateToMain()
                    } else {
                        this@SplashActivity.finish()
                    }
                }

                override fun onDownloadSucceeded(filePath: String) {
                    installApkWithCheck(this@SplashActivity, File(filePath))
                }
            })
        newVersionDialog?.show(supportFragmentManager, "hasNewVersionDialog")
    }

    /**
     * Lazy without locking, since only main-thread UI code reaches it. The single instance is
     * reused, so isAdded checks hold across re-shows.
     */
    private val mUserAgreementDialog: UserAgreementDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        UserAgreementDialogFragment.newSplashInstance().apply {
            setListener(object : UserAgreementDialogFragment.Listener {

                override fun onLinkClick(index: Int) {
                    WebActivity.startWebPage(
                        this@SplashActivity,
                        if (index == 0) 8 else 4
                    )
                }

                override fun onAgree() {
                    // Agreement is recorded first. Then the application's onCreate is invoked
                    // again (skipped when getCommonApplication yields null), and only after that
                    // does the deferred startup work run.
                    UserCache.markFirstEnterAgreement()
                    AppInit.getCommonApplication(this@SplashActivity.application)?.onCreate()
                    this@SplashActivity.fetchLocationAndInit()
                }

                override fun onCancel() {
                    this@SplashActivity.showDisagreeDialog()
                }
            })
        }
    }

    /**
     * 用户不同意后的提示弹出框
     */
    private val mDisagreeDialog: DisagreeUserAgreementDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        // Disagree exits the app, while agree reopens the agreement dialog. The user therefore
        // moves between the two dialogs until making a choice.
        DisagreeUserAgreementDialogFragment.newMainInstance().apply {
            setOnDisagreeAction {
                this@SplashActivity.exitApp()
            }
            setOnAgreeAction {
                this@SplashActivity.showUserAgreementDialog()
            }
        }
    }

    private fun showUserAgreementDialog() {
        // The isAdded guard stops a repeated call from showing the same fragment twice.
        if (!mUserAgreementDialog.isAdded) {
            mUserAgreementDialog.show(supportFragmentManager, "userAgreementDialog")
        }
    }

    private fun showDisagreeDialog() {
        if (!mDisagreeDialog.isAdded) {
            mDisagreeDialog.show(supportFragmentManager, "disagreeTipDialog")
        }
    }

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * 获取定位和真正的初始化操作
     */
    fun fetchLocationAndInit() {
        // The location lookup runs on its own thread and nothing waits for it; third-party init
        // and the version check below start at once.
        Thread {
            /**
             * 获取web定位
             */
            val geoWebResult = HttpHelper[System.getProperty("app.webapi.url", "http://api.map.baidu.com/") + "location/ip?ak=YOUR_BAIDU_MAP_AK"]
            logError("--获取web定位--" + geoWebResult)
            // Each stage returns early on a missing value, but fields already stored in
            // LocationCache remain. A partial reply can therefore leave an address set without a
            // city or coordinates.
            if (TextUtils.isEmpty(geoWebResult)) {
                return@Thread
            }
            val status = getJsonValue(geoWebResult!!, "status")?.toInt()
            // The status must be exactly 0; a missing status yields null and also stops the
            // lookup.
            if (status != 0) {
                return@Thread
            }
            val content = getJsonValue(geoWebResult, "content")
            if (TextUtils.isEmpty(content)) {
                return@Thread
            }
            getJsonValue(content!!, "address")?.let { LocationCache.setAddress(it.toString()) }
            val addressDetail = getJsonValue(content, "address_detail")
            if (TextUtils.isEmpty(addressDetail)) {
                return@Thread
            }
            getJsonValue(addressDetail!!, "city")?.let { LocationCache.setCity(it.toString()) }
            getJsonValue(addressDetail, "city_code")?.let { LocationCache.setCityCode(it.toString()) }
            val point = getJsonValue(addressDetail, "point")
            if (TextUtils.isEmpty(point)) {
                return@Thread
            }
            // x is stored as longitude and y as latitude.
            getJsonValue(point!!, "x")?.let { LocationCache.setLon(it.toString()) }
            getJsonValue(point, "y")?.let { LocationCache.setLat(it.toString()) }
        }.start()
        // 初始化配置
        AppInit.initThirdPart(application)
        // 检查新版本。
        this.viewModel.checkVersion()
    }

    override fun initEvents() {
        // The observer is registered before the agreement branch, so events caused by checkVersion
        // are delivered. Each event's content is acted on only when getContentIfNotHandled returns
        // non-null.
        this.viewModel.getState().observe(this, Observer<StartupEvents.SingleEventStatuses> { statuses ->
            statuses.hashNewVersionResult?.getContentIfNotHandled()?.let(this::showNewVersionDialog)
            // A launch model of "firstStart" maps to true; any other value maps to false.
            statuses.launchAppModel?.getContentIfNotHandled()?.let { navigateNext(it == "firstStart") }
        })
        // When agreement is required, all startup work is deferred to onAgree.
        if(UserCache.isAgreementRequired()) {
            showUserAgreementDialog()
        } else {
            fetchLocationAndInit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request 273, RESULT_OK retries the install from the path shared with
            // DownloadApkViewModel; any other result shows the install-permission error.
            273 -> {
                if (resultCode == Activity.RESULT_OK) {
                    installApkWithCheck(this, File(DownloadApkViewModel.apkFilePath))
                } else {
                    showStatusRes(this, ToastStatus.ERROR, R.string.text_error_apk_install_permission)
                }
            }
        }
    }
}
