/*
 * Password login screen that hands a phone number, passed in by Launcher.start, to a
 * PasswordLoginViewModel. It renders three outputs of that model: login state, password visibility
 * and a slide-verification state stream. Clicks on five views are merged into one stream of view
 * ids and dispatched by onClickById. Depending on the stored car type index, the forgot-password
 * and code-login links either request an SMS code in place, recording which link was used in
 * loginEnabled, or open VerifySlideActivity. When that request reports success or an error, the
 * screen opens CodeLoginActivity with a code type chosen from loginEnabled and finishes.
 */
package cn.seldenor.modulelogin.ui.password

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.log.logThrowableTagged
import app.login.service.AppRouterHolder
import app.login.state.PasswordLoginViewState
import app.login.state.VerifySlideViewState
import app.seldenor.viewmodel.activityViewModel
import app.rx.schedulers.clicksThrottleFirst
import app.util.setStatusBarTranslucent
import app.util.showStatusMessage
import app.util.showStatusRes

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulelogin.R
import cn.seldenor.modulelogin.constant.VerifyCodeType
import cn.seldenor.modulelogin.databinding.LoginActivityPasswordLoginBinding
import cn.seldenor.modulelogin.ui.code.CodeLoginActivity
import cn.seldenor.modulelogin.ui.verify.VerifySlideActivity

import com.uber.autodispose.autoDispose

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 描    述：密码登录
 */
class PasswordLoginActivity : BaseBindingActivity<LoginActivityPasswordLoginBinding>() {

    private val passwordLoginViewModel: PasswordLoginViewModel by activityViewModel(PasswordLoginViewModel::class)

    override val layoutId: Int = R.layout.login_activity_password_login

    override fun initViews() {
        setStatusBarTranslucent(this)
    }

    override fun initEvents() {
        // Login results drive the loading dialog, navigation home and error toasts in
        // handleLoginStateForActivity.
        passwordLoginViewModel.loginState.observe(this, Observer {
            handleLoginStateForActivity(it)
        })
        passwordLoginViewModel.visibilityState.observe(
                this,
                Observer { visibleState ->
                    with(mBinding) {
                        // 控制密码的输入类型
                        passwordInput.transformationMethod = visibleState.transformationMethod

                        // 移动光标至最后
                        passwordInput.setSelection(passwordInput.length())

                        // 切换密码显示切换图标
                        passwordToggleIcon.setImageResource(visibleState.inputVisibleIcon)
                    }
                }
        )
        // Results of requestSmsCode arrive here and are moved to the main thread, since the
        // handler shows dialogs and starts activities.
        passwordLoginViewModel.observeViewState()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(getScopeProvider())
                .subscribe { state: VerifySlideViewState ->
                    if (state.isLoading) {
                        showLoadingProgress(R.string.msg_dialog_loading)
                    } else {
                        dismissLoadingProgress()
                    }
                    // loginEnabled is set to true by the forgot-password link, which gives
                    // RESET_PASSWORD, and to false by the code-login link, which gives CODE_LOGIN;
                    // this screen then finishes.
                    if (state.sendResult) {
                        // validate success, next step
                        // validate success, next step
                        if (passwordLoginViewModel.loginEnabled) {
                            CodeLoginActivity.startWithPhone(
                                    this,
                                    passwordLoginViewModel.phone,
                                    VerifyCodeType.RESET_PASSWORD)
                        } else {
                            CodeLoginActivity.startWithPhone(
                                    this,
                                    passwordLoginViewModel.phone,
                                    VerifyCodeType.CODE_LOGIN)
                        }
                        finish()
                    }

                    // An error takes the same route as success: after it is logged, the code
                    // screen still opens with the same type choice and this screen finishes.
                    state.throwable?.let {
                        logThrowableTagged(throwable = it)
                        // validate failed
                        // validate failed

                        if (passwordLoginViewModel.loginEnabled) {
                            CodeLoginActivity.startWithPhone(this,
                                    passwordLoginViewModel.phone,
                                    VerifyCodeType.RESET_PASSWORD)
                        } else {
                            CodeLoginActivity.startWithPhone(this,
                                    passwordLoginViewModel.phone,
                                    VerifyCodeType.CODE_LOGIN)
                        }
                        finish()
                    }

                }

    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.extras?.let {
            // The "phone" key matches the bundle built by Launcher.start; a missing key gives an
            // empty string.
            passwordLoginViewModel.phone = it.getString("phone", "")
        }
        mBinding.viewModel = passwordLoginViewModel
        observeClicks()
    }

    /**
     * 处理页面的几个点击事件
     */
    private fun observeClicks() {
        with(mBinding) {
            // Each source emits its own view id after throttling, so one subscriber serves all
            // five views. The error callback logs a stream failure, and after that error the
            // merged stream delivers no more clicks.
            Observable.mergeArray(
                    backIcon.clicksThrottleFirst(backIcon.id),
                    loginButton.clicksThrottleFirst(loginButton.id),
                    firstLinkText.clicksThrottleFirst(firstLinkText.id),
                    secondLinkText.clicksThrottleFirst(secondLinkText.id),
                    passwordToggleIcon.clicksThrottleFirst(passwordToggleIcon.id))
                    .autoDispose(getScopeProvider())
                    .subscribe({ id -> onClickById(id) }, { error -> logThrowableTagged(throwable = error) })
        }
    }

    private fun onClickById(id: Int) {
        // Ids are compared against the binding's views; an id that matches none of them is
        // ignored.
        when (id) {
            mBinding.backIcon.id -> {
                onBackPressed()
            }

            mBinding.loginButton.id -> {
                // Hides the keyboard for the password field, then starts the login; the result
                // comes back through loginState.
                hideKeyboard(mBinding.passwordInput)
                passwordLoginViewModel.requestLogin()
            }

            //忘记密码
            mBinding.firstLinkText.id -> {
                // With car type index 0, the SMS code is requested from this screen and
                // loginEnabled records that the request came from forgot password. Any other index
                // passes the phone to VerifySlideActivity with RESET_PASSWORD.
                if (GlobalSettings.getCarTypeIndex() == 0) {
                    passwordLoginViewModel.loginEnabled = true
                    passwordLoginViewModel.requestSmsCode()
                }else{
                    VerifySlideActivity
                        .start(this, passwordLoginViewModel.phone, VerifyCodeType.RESET_PASSWORD)
                }

            }

            //验证码登录
            mBinding.secondLinkText.id -> {
                // Same split as above, but loginEnabled is false, so the later code screen opens
                // as CODE_LOGIN.
                if (GlobalSettings.getCarTypeIndex() == 0) {
                    passwordLoginViewModel.loginEnabled = false
                    passwordLoginViewModel.requestSmsCode()
                } else {
                    VerifySlideActivity
                        .start(this, passwordLoginViewModel.phone, VerifyCodeType.CODE_LOGIN)
                }
            }

            //密码可见不可见
            mBinding.passwordToggleIcon.id -> {
                passwordLoginViewModel.togglePasswordVisibility()
            }
        }
    }

    /**
     * 处理登录请求结果
     */
    private fun handleLoginStateForActivity(viewState: PasswordLoginViewState) {
        //加载栏
        if (viewState.isLoading)
            showLoadingProgress(R.string.login_msg_login_loading)
        else
            dismissLoadingProgress()

        // A non-null loginResult means success: the agreement flag is stored, a success toast is
        // shown through the application instance, the router opens home and this screen finishes.
        if (viewState.loginResult != null) {
            UserCache.setAgreementValue(true)
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.SUCCESS, R.string.login_msg_login_success)
            AppRouterHolder.router.navigateToHome(this)
            finish()
        }

        //错误信息Toast
        viewState.inputCheckErrorBean?.run {
            // Checked separately from loginResult, so a state that carries both navigates home and
            // also shows this error toast.
            showStatusMessage(ToastStatus.ERROR, errMsg)
        }
    }


    /**
     * Callers start this screen through this companion, which passes the phone under "phone" for
     * initData to read back.
     */
    companion object Launcher {

        fun start(context: BaseActivity, phone: String) {
            context.startActivityWithAnim(
                    PasswordLoginActivity::class.java,
                    bundleOf("phone" to phone)
            )
        }
    }


}
