/*
 * Screen where the user types an SMS verification code, either to log in or, for other
 * VerifyCodeType values, to go on to setting a password. initData copies the phone and code type
 * from the launching Intent into CodeLoginViewModel and hands that view model to data binding.
 * initEvents observes its uiState and starts the countdown. Clicks on the back icon, the commit
 * text and the resend text are throttled, merged into one stream and dispatched by view id.
 * renderViewState turns each state into a loading dialog, navigation once a result arrives, or an
 * error toast that clears the input.
 */
package cn.seldenor.modulelogin.ui.code

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import app.seldenor.viewmodel.activityViewModel
import app.log.logThrowable
import app.rx.schedulers.clicksThrottleFirst
import app.util.setStatusBarTranslucent
import app.util.showStatusMessage
import app.util.showStatusRes
import app.login.service.AppRouterHolder
import app.login.state.CodeLoginState.CodeLoginViewState
import app.data.cache.UserCache

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulelogin.R
import cn.seldenor.modulelogin.constant.VerifyCodeType
import cn.seldenor.modulelogin.databinding.LoginActivityCodeLoginBinding
import cn.seldenor.modulelogin.ui.password.setting.SettingPasswordActivity

import com.uber.autodispose.AutoDispose

import io.reactivex.Observable

/**
 * 短信验证码输入登录页面
 */
class CodeLoginActivity : BaseBindingActivity<LoginActivityCodeLoginBinding>() {

    override fun initEvents() {
        // The observer is tied to this Activity's lifecycle, so states are rendered only while it
        // is at least started.
        codeInputViewModel.uiState.observe(this, Observer { viewState -> renderViewState(viewState) })

        // Runs after the observer is attached, so the countdown results are rendered.
        codeInputViewModel.startCountdown()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without extras the view model keeps its own verifyCodeType and phone; with extras,
        // verifyCodeType must be present because the non-null cast fails on null.
        intent?.extras?.let {
            with(codeInputViewModel) {
                verifyCodeType = it.getSerializable("verifyCodeType") as VerifyCodeType
                // Falls back to an empty string when userPhone is absent; these keys match what
                // startWithPhone puts in the bundle.
                phone = it.getString("userPhone", "")
            }
        }

        // 将vm交给databinding，自动绑定view
        mBinding.viewModel = codeInputViewModel

        // Lets binding expressions observe the view model's LiveData under this Activity's
        // lifecycle.
        mBinding.lifecycleOwner = this

        bindClickEvents()
    }

    private fun bindClickEvents() {
        // Each clicksThrottleFirst is given its own view's id, which the merged stream passes to
        // dispatchClick. Errors are logged instead of reaching the caller, and the subscription is
        // disposed through the Activity's scope provider.
        Observable.mergeArray(
            mBinding.backIcon.clicksThrottleFirst(mBinding.backIcon.id),
            mBinding.commitText.clicksThrottleFirst(mBinding.commitText.id),
            mBinding.titleSecondText.clicksThrottleFirst(mBinding.titleSecondText.id)
        ).`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(this::dispatchClick, { error -> logThrowable(throwable = error) })
    }

    private fun renderViewState(viewState: CodeLoginViewState) {
        // A state can both end loading and carry a result or an input error, so the three checks
        // run independently. The loading text depends on the flow: CODE_LOGIN shows the login
        // message, and any other type shows the submit message.
        if (viewState.isLoading) {
            showLoadingProgress(
                if (codeInputViewModel.verifyCodeType == VerifyCodeType.CODE_LOGIN) {
                    R.string.login_msg_login_loading
                } else {
                    R.string.msg_dialog_submit_loading
                }
            )
        } else {
            dismissLoadingProgress()
        }

        viewState.loginResult?.let {
            // For CODE_LOGIN a result records agreement, shows a success toast and goes home.
            // Otherwise the phone and code type are passed to SettingPasswordActivity. Either way
            // this screen finishes, so going back does not return to it.
            if (codeInputViewModel.verifyCodeType == VerifyCodeType.CODE_LOGIN) {
                UserCache.setAgreementValue(true)
                showStatusRes(BaseApplication.INSTANCE, ToastStatus.SUCCESS, R.string.login_msg_login_success)
                AppRouterHolder.router.navigateToHome(this)
                finish()
            } else {
                SettingPasswordActivity.start(
                    this@CodeLoginActivity,
                    codeInputViewModel.phone,
                    codeInputViewModel.verifyCodeType
                )
                finish()
            }
        }

        viewState.inputCheckResultBean?.let {
            // The error message from the check result is shown, and the code input is cleared for
            // a new attempt.
            showStatusMessage(this, ToastStatus.ERROR, it.errMsg)
            mBinding.verifyCodeInput.clear()
        }
    }

    private fun dispatchClick(@IdRes id: Int) {
        // The resend text asks the view model for a new code, while commit hides the keyboard
        // before passing the typed code to loginByCode.
        when (id) {
            mBinding.backIcon.id -> onBackPressed()
            mBinding.titleSecondText.id -> codeInputViewModel.sendVerifyCode()
            mBinding.commitText.id -> {
                hideKeyboard(mBinding.verifyCodeInput)
                val pwd = mBinding.verifyCodeInput.getStrPassword()
                codeInputViewModel.loginByCode(pwd)
            }
        }
    }

    private val codeInputViewModel: CodeLoginViewModel by activityViewModel(CodeLoginViewModel::class)

    override val layoutId = R.layout.login_activity_code_login

    override fun initViews() {
        setStatusBarTranslucent(this, true)
    }

    /**
     * 方便跳转Activity
     */
    companion object launcher {

        /**
         * 正常跳转Activity
         * @param context 上级Activity
         */
        fun start(context: BaseActivity, bundle: Bundle) {
            // The bundle is passed on unchanged; initData expects it to hold verifyCodeType and
            // reads userPhone if present.
            context.startActivityWithAnim(CodeLoginActivity::class.java, bundle)
        }

        /**
         * 带电话号码进去CodeLoginActivity页面，验证码类型
         */
        fun startWithPhone(
            context: BaseActivity,
            phone: String,
            verifyCodeType: VerifyCodeType
        ) = context.startActivityWithAnim(
            CodeLoginActivity::class.java,
            bundleOf(
                "userPhone" to phone,
                "verifyCodeType" to verifyCodeType
            )
        )
    }
}
