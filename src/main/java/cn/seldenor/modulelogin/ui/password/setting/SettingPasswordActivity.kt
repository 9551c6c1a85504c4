/*
 * Screen for setting or editing the password of a phone number passed in through Launcher.start.
 * initData reads the phone and code type extras, hands the phone to SettingPasswordViewModel,
 * picks the title and starts click handling, while initEvents observes the view model's submit
 * state and password visibility state. Clicks from the back icon, login button and visibility
 * toggle are merged into one stream of view ids and dispatched by handleClick.
 */
package cn.seldenor.modulelogin.ui.password.setting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.log.logThrowable
import app.rx.schedulers.clicksThrottleFirst
import app.util.setStatusBarTranslucent
import app.util.showStatusMessage
import app.util.showStatusRes
import app.login.service.AppRouterHolder
import app.login.state.SettingPasswordViewState
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulelogin.R
import cn.seldenor.modulelogin.constant.VerifyCodeType
import cn.seldenor.modulelogin.databinding.LoginActivitySettingPasswordBinding
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable

class SettingPasswordActivity : BaseBindingActivity<LoginActivitySettingPasswordBinding>() {

    companion object Launcher {
        /**
         * The bundle keys phone and codeType must match those read in initData; codeType defaults
         * to SETTING_PASSWORD, which selects the setting title, while any other type shows the
         * edit title.
         */
        fun start(context: BaseActivity, phone: String, codeType: VerifyCodeType = VerifyCodeType.SETTING_PASSWORD) {
            context.startActivityWithAnim(SettingPasswordActivity::class.java, bundleOf("phone" to phone, "codeType" to codeType))
        }
    }

    private val settingPasswordViewModel: SettingPasswordViewModel by activityViewModel(SettingPasswordViewModel::class)

    private fun handleClick(id: Int) {
        when (id) {
            mBinding.backIcon.id -> onBackPressed()
            mBinding.loginButton.id -> {
                hideKeyboard(mBinding.passwordInput)
                settingPasswordViewModel.submitPassword()
            }
            mBinding.visibilityToggle.id -> settingPasswordViewModel.togglePasswordVisibility()
        }
    }

    /**
     * Each field is checked on its own, so one state can both dismiss the loading dialog and show
     * a success or error message.
     */
    private fun handleSubmitState(state: SettingPasswordViewState) {
        state.isLoading.let {
            if (it) {
                showLoadingProgress(R.string.msg_dialog_submit_loading)
            } else {
                dismissLoadingProgress()
            }
        }
        // A non-null result counts as success: a toast is shown through the application context,
        // then the router opens home and this activity finishes.
        state.settingResult?.let {
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.SUCCESS,
                    R.string.login_msg_login_success)
            AppRouterHolder.router.navigateToHome(this@SettingPasswordActivity)
            finish()
        }
        state.inputCheckErrorBean?.let {
            showStatusMessage(this, ToastStatus.ERROR, it.errMsg)
        }
    }

    override fun initViews() {
        setStatusBarTranslucent(this)
    }

    override fun initEvents() {
        settingPasswordViewModel.getLoginState().observe(this, Observer {
            handleSubmitState(it)
        })
        settingPasswordViewModel.getPasswordViewState().observe(this, Observer { passwordViewState ->
            mBinding.passwordInput.apply {
                transformationMethod = passwordViewState.transformationMethod
                // Moves the cursor to the end of the text after the transformation method is
                // replaced.
                setSelection(length())
            }
            mBinding.visibilityToggle.setImageResource(passwordViewState.inputVisibleIcon)
        })
    }

    private fun observeClicks() {
        // Each clicksThrottleFirst call emits the id passed to it, which lets handleClick tell the
        // sources apart; errors are logged rather than rethrown, and the subscription is disposed
        // through the activity's scope provider.
        Observable.mergeArray(
                mBinding.backIcon.clicksThrottleFirst(mBinding.backIcon.id),
                mBinding.loginButton.clicksThrottleFirst(mBinding.loginButton.id),
                mBinding.visibilityToggle.clicksThrottleFirst(mBinding.visibilityToggle.id)
        ).`as`(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe({ handleClick(it) }, { error -> logThrowable(throwable = error) })
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.extras?.let {
            settingPasswordViewModel.phone = it.getString("phone", "")
            // The cast requires a codeType extra of type VerifyCodeType; when the intent has no
            // extras at all, phone and the layout's title are left unchanged.
            val verifyCodeType: VerifyCodeType = it.getSerializable("codeType") as VerifyCodeType
            mBinding.titleText.text = if (verifyCodeType == VerifyCodeType.SETTING_PASSWORD) {
                getString(R.string.login_title_setting_password)
            } else {
                getString(R.string.login_title_edit_password)
            }
        }
        // Gives the layout's binding expressions access to the view model.
        mBinding.viewModel =settingPasswordViewModel
        observeClicks()
    }

    override val layoutId: Int = R.layout.login_activity_setting_password
}
