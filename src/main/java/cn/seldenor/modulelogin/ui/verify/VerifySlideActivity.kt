/*
 * Shows a slide-puzzle check before a verification code is requested for the phone passed in by
 * start. The seek bar drives the captcha view: moving it updates the swipe value, and releasing it
 * asks the captcha to match. The match callbacks then either submit the request through
 * VerifySlideViewModel or reset the puzzle. initEvents observes the view model's state to show or
 * hide the loading dialog. When the request succeeds or fails, it opens CodeLoginActivity with the
 * same extras and closes this screen.
 */
package cn.seldenor.modulelogin.ui.verify

import android.os.Bundle
import android.widget.SeekBar

import androidx.core.os.bundleOf

import app.glide.request.loadBitmapResource
import app.log.logThrowable
import app.rx.schedulers.clicksThrottleFirst
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel

import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.widget.swipecaptcha.SwipeCaptchaView
import cn.seldenor.modulelogin.R
import cn.seldenor.modulelogin.constant.VerifyCodeType
import cn.seldenor.modulelogin.databinding.LoginActivityVeritySlideBinding
import cn.seldenor.modulelogin.ui.code.CodeLoginActivity

import java.util.concurrent.TimeUnit

import com.uber.autodispose.AutoDispose

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class VerifySlideActivity : BaseBindingActivity<LoginActivityVeritySlideBinding>(), SwipeCaptchaView.OnCaptchaMatchCallback, SeekBar.OnSeekBarChangeListener {

    private val veritySlideViewModel by activityViewModel(VerifySlideViewModel::class)

    override val layoutId: Int = R.layout.login_activity_verity_slide

    override fun initViews() {
        setStatusBarTranslucent(this, true)
    }

    override fun initData(bundle: Bundle?) {
        intent?.extras?.let { extraData ->
            veritySlideViewModel.apply {
                // Both extras come from start; if verifyCodeType is missing or has another type,
                // this cast throws.
                this.codeType = extraData.getSerializable("verifyCodeType") as VerifyCodeType
                // May be null, in which case the view model sends an empty phone.
                this.phone = extraData.getString("userPhone")
            }
        }
        mBinding.apply {
            viewModel = veritySlideViewModel

            captchaView.setOnCaptchaMatchCallback(this@VerifySlideActivity)
            seekBar.setOnSeekBarChangeListener(this@VerifySlideActivity)

            // createCaptcha is called only after the bitmap has been handed to the captcha view.
            loadBitmapResource(
                context = this@VerifySlideActivity,
                defResId = R.mipmap.verification_img,
                callback = { bitmap ->
                    // Show the loaded image shortly afterwards on the main thread
                    Completable.fromAction { }
                        .delay(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable<Any>(getScopeProvider()))
                        .subscribe({
                            captchaView.setImageBitmap(bitmap)
                            captchaView.createCaptcha()
                        }, { })
                }
            )
            // Back clicks go through clicksThrottleFirst and are disposed with the activity's
            // scope provider.
            backIcon.clicksThrottleFirst().`as`(AutoDispose.autoDisposable(getScopeProvider())).subscribe { this@VerifySlideActivity.onBackPressed() }
        }
    }

    override fun initEvents() {
        veritySlideViewModel.viewState
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe { state ->
                if(state.isLoading) showLoadingProgress(R.string.msg_dialog_loading)
                else dismissLoadingProgress()

                // A successful send and a failure both lead to CodeLoginActivity with the original
                // extras, so the screen closes either way.
                state.sendResult.let {
                    if (it) {
                        CodeLoginActivity.start(this, intent?.extras ?: Bundle())
                        finish()
                    }
                }
                state.throwable?.let {
                    logThrowable(throwable = it)
                    CodeLoginActivity.start(this, intent?.extras ?: Bundle())
                    finish()
                }
            }
    }

    override fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) {
        veritySlideViewModel.submitVerify()
    }

    /**
     * Resets both the puzzle and the slider to zero, so the next attempt starts from the
     * beginning.
     */
    override fun matchFailed(swipeCaptchaView: SwipeCaptchaView) {
        showStatusRes(ToastStatus.ERROR, R.string.login_validation_fail)
        swipeCaptchaView.resetCaptcha()
        mBinding.seekBar.progress = 0
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Slider progress is passed on unchanged as the swipe value, because onStartTrackingTouch
        // sets the slider's maximum to maxSwipeValue.
        mBinding.captchaView.setCurrentSwipeValue(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Set at the start of each touch, so the slider's range matches the captcha's current
        // maxSwipeValue.
        mBinding.seekBar.max = mBinding.captchaView.maxSwipeValue
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Releasing the slider is the only point where a match is tried, and the result arrives in
        // matchSuccess or matchFailed.
        mBinding.captchaView.matchCaptcha()
    }

    companion object launcher {
        /**
         * These bundle keys must match the ones read in initData.
         */
        fun start(context: BaseActivity, phone: String, verifyCodeType: VerifyCodeType) {
            context.startActivityWithAnim(
                VerifySlideActivity::class.java,
                bundleOf(
                    "userPhone" to phone,
                    "verifyCodeType" to verifyCodeType
                )
            )
        }
    }
}
