/*
 * Asks the view model whether the entered phone number is logging in for the first time, then
 * sends the user to the user agreement dialog, slide verification, code login or password login.
 * Clicks on the next-step button and the back icon arrive through one merged, throttled stream,
 * and the next step only starts the check when the agreement checkbox is ticked. Results come back
 * on two channels: a LiveData view state, which carries the check result or an input error, and an
 * Rx view state, whose sendResult or throwable opens CodeLoginActivity and finishes this screen.
 * The firstLogin flag, written in handleCheckResult, decides which verify code type that launch
 * uses.
 */
package cn.seldenor.modulelogin.ui.checkfirst

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.data.cache.GlobalSettings
import app.log.logThrowable
import app.rx.schedulers.clicksThrottleFirst
import app.util.setStatusBarTranslucent
import app.util.showStatusMessage
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyClickableSpans
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.widget.DisagreeUserAgreementDialogFragment
import cn.seldenor.modulecommon.widget.UserAgreementDialogFragment
import cn.seldenor.modulelogin.R
import cn.seldenor.modulelogin.constant.VerifyCodeType
import cn.seldenor.modulelogin.databinding.LoginActivityCheckFirstLoginBinding
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginBean
import cn.seldenor.modulelogin.ui.code.CodeLoginActivity
import cn.seldenor.modulelogin.ui.password.PasswordLoginActivity
import cn.seldenor.modulelogin.ui.verify.VerifySlideActivity
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode

class CheckFirstLoginActivity :
    BaseBindingActivity<LoginActivityCheckFirstLoginBinding>() {
    private val firstLoginViewModel by activityViewModel(CheckFirstLoginViewModel::class)

    /**
     * Built on first use with no synchronization, so it must only be touched from the main thread;
     * the same instance is reused each time the dialog is shown.
     */
    private val mUserAgreementDialog by lazy(LazyThreadSafetyMode.NONE) {
        UserAgreementDialogFragment.newLoginInstance().apply {
            setListener(object : UserAgreementDialogFragment.Listener {
                override fun onLinkClick(which: Int) {
                    // Index 0 opens the privacy agreement and any other index opens the user
                    // agreement.
                    WebActivity.startWebPage(
                        this@CheckFirstLoginActivity,
                        if (which == 0) WebActivity.TYPE_PRIVACY_AGREEMENT else WebActivity.TYPE_USER_AGREEMENT
                    )
                }

                override fun onAgree() {
                    // With car type index 0, agreeing calls checkPhoneRegistered on the view
                    // model; any other index hands off to VerifySlideActivity with CODE_LOGIN and
                    // the current phone, or an empty string when it is null.
                    if (GlobalSettings.getCarTypeIndex() == 0) {
                        firstLoginViewModel.checkPhoneRegistered()
                    } else {
                        VerifySlideActivity.launcher.start(
                            context = this@CheckFirstLoginActivity,
                            phone = firstLoginViewModel.phone.get().orEmpty(),
                            verifyCodeType = VerifyCodeType.CODE_LOGIN
                        )
                    }
                }

                override fun onCancel() {
                    // Declining shows the disagree dialog, whose agree action reopens this dialog,
                    // so the user moves between the two until they agree.
                    openDisagreeDialog()
                }
            })
        }
    }

    private val mDisagreeDialog by lazy(LazyThreadSafetyMode.NONE) {
        DisagreeUserAgreementDialogFragment.newLoginFirstInstance().apply {
            setOnAgreeAction {
                showUserAgreementDialog()
            }
        }
    }

    override val layoutId: Int = R.layout.login_activity_check_first_login

    override fun initViews() {
        setStatusBarTranslucent(this, true)
    }

    override fun initEvents() {
        // Loading toggles the progress dialog, then apiResult and inputCheckErrorBean are each
        // handled on their own, so a state that carries both triggers both.
        firstLoginViewModel.liveViewState.observe(this, Observer {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            it?.apiResult?.let { result -> handleCheckResult(result) }
            it?.inputCheckErrorBean?.let { error_bean ->
                showStatusMessage(
                    this,
                    ToastStatus.ERROR,
                    error_bean.errMsg
                )
            }
        })

        // Delivered on the main thread and disposed through the activity's scope provider, so no
        // callback runs after that scope ends.
        firstLoginViewModel.observeViewState()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(Consumer {
                if (it.isLoading) {
                    showLoadingProgress(R.string.msg_dialog_loading)
                } else {
                    dismissLoadingProgress()
                }
                // If firstLogin is true, code login opens with SETTING_PASSWORD, otherwise with
                // CODE_LOGIN; finish() removes this screen from the back stack.
                if (it.sendResult) {
                    if (firstLoginViewModel.firstLogin) {
                        CodeLoginActivity.launcher.startWithPhone(
                            context = this@CheckFirstLoginActivity,
                            phone = firstLoginViewModel.phone.get().orEmpty(),
                            verifyCodeType = VerifyCodeType.SETTING_PASSWORD
                        )
                    } else {
                        CodeLoginActivity.launcher.startWithPhone(
                            context = this@CheckFirstLoginActivity,
                            phone = firstLoginViewModel.phone.get().orEmpty(),
                            verifyCodeType = VerifyCodeType.CODE_LOGIN
                        )
                    }
                    finish()
                }

                // A throwable is logged and then routed to the same CodeLoginActivity choice as a
                // successful send, so an error still moves the user on.
                it.throwable?.let { throwable ->
                    logThrowable(throwable = throwable)
                    if (firstLoginViewModel.firstLogin) {
                        CodeLoginActivity.launcher.startWithPhone(
                            this@CheckFirstLoginActivity,
                            firstLoginViewModel.phone.get() ?: "",
                            VerifyCodeType.SETTING_PASSWORD
                        )
                    } else {
                        CodeLoginActivity.launcher.startWithPhone(
                            this@CheckFirstLoginActivity,
                            firstLoginViewModel.phone.get() ?: "",
                            VerifyCodeType.CODE_LOGIN
                        )
                    }

                    finish()
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        with(mBinding) {
            viewModel = firstLoginViewModel
            // Marks two substrings as clickable, the user agreement text and then the privacy
            // policy text. Click index 0 opens the user agreement and any other index opens the
            // privacy agreement.
            privacyPolicyText.text = applyClickableSpans(
                this@CheckFirstLoginActivity, colorRes = R.color.app_color,
                textSize = 12f,
                allText = getString(R.string.login_agree_privacy_policy),
                clickAction = { which ->
                    WebActivity.startWebPage(
                        this@CheckFirstLoginActivity,
                        if (which == 0) WebActivity.TYPE_USER_AGREEMENT else WebActivity.TYPE_PRIVACY_AGREEMENT
                    )
                },
                getString(R.string.login_tip_user_agreement_marked),
                getString(R.string.login_tip_privacy_policy)
            )
            // Without LinkMovementMethod the spans would not receive taps; the transparent
            // highlight hides the colored flash on a tap.
            privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
            privacyPolicyText.highlightColor =
                ContextCompat.getColor(this@CheckFirstLoginActivity, android.R.color.transparent)
        }
        // Subscribed after the binding is set up, so the click handlers always find their views
        // bound.
        observeClicks()
    }

    private fun handleCheckResult(check_first_login_bean: CheckFirstLoginBean) {
        check_first_login_bean.let { bean ->
            val firth = bean.isFirth
            // isFirth == 1 shows the agreement dialog with firstLogin false, so onAgree continues
            // the flow. For example, isFirth 0 and isSet 0 with car index 0 sets firstLogin true
            // and calls checkPhoneRegistered; a later sendResult then opens code login with
            // SETTING_PASSWORD.
            if (firth == 1) {
                //首次登录
                firstLoginViewModel.firstLogin = false
                showUserAgreementDialog()
            } else {
                val isSet = bean.isSet
                if (isSet == 0) {
                    if (GlobalSettings.getCarTypeIndex() == 0) {
                        firstLoginViewModel.firstLogin = true
                        firstLoginViewModel.checkPhoneRegistered()
                    } else {
                        VerifySlideActivity.launcher.start(
                            context = this@CheckFirstLoginActivity,
                            phone = firstLoginViewModel.phone.get().orEmpty(),
                            verifyCodeType = VerifyCodeType.SETTING_PASSWORD
                        )
                    }
                } else {
                    //不是第一次登录
                    PasswordLoginActivity.start(
                        context = this@CheckFirstLoginActivity,
                        phone = firstLoginViewModel.phone.get().orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Receives the id emitted by the merged click stream; any id other than the two buttons is
     * ignored.
     */
    private fun handleViewClick(@IdRes view_id: Int) {
        with(mBinding) {
            when (view_id) {
                backIcon.id -> onBackPressed()
                nextStepButton.id -> {
                    // The keyboard is hidden before the checkbox test, so it closes even when the
                    // user is only shown the agree message.
                    hideKeyboard(phoneInput)
                    if (checkBox.isChecked) {
                        firstLoginViewModel.checkFirstLogin()
                    } else {
                        showStatusMessage(
                            this@CheckFirstLoginActivity,
                            ToastStatus.ERROR,
                            getString(R.string.login_please_agree_privacy_policy)
                        )
                    }
                }
            }
        }
    }

    private fun observeClicks() {
        // Both streams are throttled before they are merged. An error is logged, but under Rx
        // rules it also ends the stream, so no further clicks are handled after it.
        Observable.merge(
            mBinding.nextStepButton.clicksThrottleFirst(),
            mBinding.backIcon.clicksThrottleFirst()
        )
            .`as`(AutoDispose.autoDisposable(getScopeProvider()))
            .subscribe(Consumer {
                handleViewClick(it)
            }, Consumer { error ->
                logThrowable(throwable = error)
            })
    }

    private fun openDisagreeDialog() {
        // The isAdded guard keeps the same fragment instance from being shown twice, which the
        // fragment manager would reject.
        if (!mDisagreeDialog.isAdded) {
            mDisagreeDialog.show(supportFragmentManager, "disagreeDialog")
        }
    }

    private fun showUserAgreementDialog() {
        // Called from handleCheckResult and from the disagree dialog's agree action; the guard
        // makes repeated calls harmless while the dialog is showing.
        if (!mUserAgreementDialog.isAdded) {
            mUserAgreementDialog.show(supportFragmentManager, "userAgreementDialog")
        }
    }

    companion object {
        /**
         * Opens the screen that checks whether the phone number logs in for the first time.
         */
        fun start(context: Activity) {
            // Starts the screen with no extras or flags; the phone number is entered on this
            // screen itself.
            ContextCompat.startActivity(context, Intent(context, CheckFirstLoginActivity::class.java), null)
        }
    }
}
