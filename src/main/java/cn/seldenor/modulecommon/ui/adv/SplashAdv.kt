/*
 * Runs a splash advertisement screen that leaves for the home screen when a five-step countdown
 * ends, when the user skips, or when the ad is tapped. initEvents starts the ad load in
 * SplashAdvViewModel and the countdown, then observes both. Countdown ticks rewrite the skip
 * label. The ad result fills the view model's image, name and link, and the popup ad cache. The
 * binding reads the view model and an AdClickHandler for its clicks.
 */
package cn.seldenor.modulecommon.ui.adv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.seldenor.viewmodel.activityViewModel
import app.data.cache.PopAdCache
import app.router.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.constant.TransitionInAnimType
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.ActivitySplashAdvBinding
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.viewmodel.countdown.CommCountDownViewModel

/**
 * 应用启动界面
 */
class SplashAdv : CommCheckLoginBindingActivity<ActivitySplashAdvBinding>() {

    private val countViewModel: CommCountDownViewModel by activityViewModel(CommCountDownViewModel::class)
    private val mViewModel: SplashAdvViewModel by activityViewModel(SplashAdvViewModel::class)

    override fun initViews() {
        //透明状态栏全屏
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    override val layoutId = R.layout.activity_splash_adv

    override fun initEvents() {
        // The request is sent before the observers attach, but the result is held in LiveData, so
        // a value set earlier still reaches the observer below.
        mViewModel.loadExtension()

        countViewModel.startCountDown(5)//倒计时结束后强制进入App
        countViewModel.countDownState.observe(this, Observer {
            // Each tick shows the skip string followed by a space and the remaining number, for
            // example the skip text then 3.
            mViewModel.title.set("${getString(R.string.adv_skip_text)} ${it.countDownNum}")
            if (it.countOver) {
                ModuleRouters.appModuleRouter.navigateToHome(this)
                finish()
            }
        })
        mViewModel.adLiveData.observe(this, Observer {
            // A null from the Event wrapper leaves the image, name, link and popup cache
            // unchanged.
            val data = it.getContentIfNotHandled()
            if (data != null) {
                mViewModel.imageUrl.set(data.startAd?.imageUrl)
                mViewModel.name = data.startAd?.name
                mViewModel.url = data.startAd?.url
                PopAdCache.popAds = data.popAd
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.let {
            it.clickProxy = AdClickHandler()
            it.viewModel = mViewModel
        }
    }

    inner class AdClickHandler {
        fun onAdClick() {
            // Until an ad with a non-empty name has arrived, a tap is ignored and the screen stays
            // open.
            if (!mViewModel.name.isNullOrEmpty()) {
                ModuleRouters.appModuleRouter.navigateToHome(this@SplashAdv)
                WebActivity.startWebPageWithUrl(this@SplashAdv, mViewModel.name ?: "", mViewModel.url ?: "")
                finish()
            }
        }

        fun onSkipClick() {
            ModuleRouters.appModuleRouter.navigateToHome(this@SplashAdv)
            finish()
        }
    }


    companion object {

        fun start(context: Activity) {
            if (context is BaseActivity) {
                context.startActivityWithAnim(
                    SplashAdv::class.java,
                    inAnimType = TransitionInAnimType.FADE_INT
                )
            } else {
                // Activities that are not a BaseActivity get a plain start with request code 18,
                // and the fade pair is set by hand.
                context.startActivityForResult(
                    Intent(context, SplashAdv::class.java),
                    18
                )
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }
}
