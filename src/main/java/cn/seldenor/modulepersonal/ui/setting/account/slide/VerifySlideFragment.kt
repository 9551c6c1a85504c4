/*
 * Shows a slide-to-match image captcha and, once it matches, navigates on to the verification-code
 * screen. The route depends on the verify-code-type argument. A SeekBar drives the captcha: each
 * progress change moves the captcha piece, and touch start sets the bar's range to the captcha's
 * max swipe value. Releasing the bar calls matchCaptcha, which answers through matchSuccess or
 * matchFailed. The captcha itself is only built after the image bitmap loads and a 200 ms delay
 * passes.
 */
package cn.seldenor.modulepersonal.ui.setting.account.slide

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.navigation.Navigation
import app.seldenor.viewmodel.fragmentViewModel
import app.glide.request.loadBitmapResource
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommon.widget.swipecaptcha.SwipeCaptchaView
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentVerifySlideBinding
import com.uber.autodispose.AutoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class VerifySlideFragment : BaseBindingFragment<PersonalFragmentVerifySlideBinding>(), SwipeCaptchaView.OnCaptchaMatchCallback, SeekBar.OnSeekBarChangeListener {

    /**
     * Shared title-bar view model; initData writes the screen title into its title LiveData.
     */
    private val activityViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true, false)

    companion object {
        // Bundle key read by both matchSuccess and initData, holding a serialized VerifyCodeType.
        const val ARG_VERIFY_CODE_TYPE = "verifyCodeType"
        const val ARG_USER_PHONE = "userPhone"

        // Only RESET_PASSWORD picks the password route and title; CHANGE_PHONE, a missing value or
        // any other value falls to the phone branch.
        enum class VerifyCodeType { CHANGE_PHONE, RESET_PASSWORD }
    }

    // SwipeCaptchaView.OnCaptchaMatchCallback methods

    override fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) {
        // 滑动验证通过, 开始下一步, 获取验证码
        arguments?.let {
            // The whole arguments bundle is forwarded, so the next screen gets the same type and
            // phone. With null arguments nothing navigates.
            if (it.getSerializable(ARG_VERIFY_CODE_TYPE) == VerifyCodeType.RESET_PASSWORD) {
                Navigation.findNavController(mFragmentBinding.swipeCaptchaVerifySlide).navigate(R.id.action_password_verify_slide_to_verify_code, it)
            } else {
                Navigation.findNavController(mFragmentBinding.swipeCaptchaVerifySlide).navigate(R.id.action_phone_verify_slide_to_verify_code, it)
            }
        }
    }

    /**
     * A failed match shows an error toast and puts both captcha and slider back to their start, so
     * the user can try again from zero.
     */
    override fun matchFailed(swipeCaptchaView: SwipeCaptchaView) {
        requireActivity().showStatusRes(ToastStatus.ERROR, R.string.personal_error_validation_fail)
        swipeCaptchaView.resetCaptcha()
        mFragmentBinding.seekbarVerifySlide.progress = 0
    }

    // SeekBar.OnSeekBarChangeListener methods

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress maps one-to-one onto the swipe value because onStartTrackingTouch set max to
        // maxSwipeValue. For example, with a max of 600, progress 300 moves the piece to 300.
        mFragmentBinding.swipeCaptchaVerifySlide.setCurrentSwipeValue(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Reset on every touch start, so the bar's range always follows the captcha's current max
        // swipe value.
        mFragmentBinding.seekbarVerifySlide.max = mFragmentBinding.swipeCaptchaVerifySlide.maxSwipeValue
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Matching is checked only on release, never while dragging.
        mFragmentBinding.swipeCaptchaVerifySlide.matchCaptcha()
    }

    override fun getLayoutId(): Int =
        R.layout.personal_fragment_verify_slide

    override fun initData() {
        arguments?.let {
            val verifyCodeType = it.getSerializable(ARG_VERIFY_CODE_TYPE)
            activityViewModel.title.value = if (verifyCodeType == VerifyCodeType.RESET_PASSWORD) {
                getString(R.string.personal_tip_edit_password)
            } else {
                getString(R.string.personal_title_edit_phone)
            }
        }
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.apply {
            // Both listeners are registered before the image is loaded, so callbacks are in place
            // once the captcha exists.
            swipeCaptchaVerifySlide.setOnCaptchaMatchCallback(this@VerifySlideFragment)
            seekbarVerifySlide.setOnSeekBarChangeListener(this@VerifySlideFragment)
            // Once the bitmap loads, an empty Completable delayed 200 ms hands control to the main
            // thread. AutoDispose ties the subscription to the fragment's scope provider, so it is
            // dropped when that scope ends.
            loadBitmapResource(requireActivity(), R.mipmap.verification_img) { bitmap ->
                // 延迟 200 毫秒后在主线程显示验证图片
                Completable.fromAction {}
                    .delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Any>(getScopeProvider()))
                    .subscribe({
                        // The bitmap is set before createCaptcha, keeping this order.
                        swipeCaptchaVerifySlide.setImageBitmap(bitmap)
                        swipeCaptchaVerifySlide.createCaptcha()
                    }, {})
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
