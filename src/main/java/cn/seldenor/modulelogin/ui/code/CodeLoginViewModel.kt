/*
 * Turns the result streams of a verification-code repository into UI state for a code login
 * screen. Each public action subscribes to a repository stream tied to this ViewModel's lifetime.
 * Every LoginResult it emits goes through handleEvent, which posts either a new CodeLoginViewState
 * to uiState or a new CountDownState to codeState. The caller must assign phone before starting
 * any action, because each request reads it when it is made.
 */
package cn.seldenor.modulelogin.ui.code

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.seldenor.baselibrary.base.bridge.UnPeekLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulelogin.R
import cn.seldenor.modulelogin.constant.VerifyCodeType

import app.log.logThrowableTagged
import app.login.result.LoginResult
import app.login.state.CodeLoginState.CodeLoginViewState
import app.login.state.CodeLoginState.CountDownState
import ktx.utils.getPrivacyPhone
import verifycode.login.VerifyCodeRepository

import com.uber.autodispose.autoDispose

class CodeLoginViewModel : BaseViewModel() {


    /**
     * Read by every repository call and by the Idle branch. tipText below is built while this is
     * still empty, so it only shows the real number after an Idle result rebuilds it.
     */
    var phone: String = ""//电话号码
    var verifyCodeType: VerifyCodeType = VerifyCodeType.CODE_LOGIN


    val tipText = ObservableField(getString(R.string.login_tip_code_to_your_phone) + phone.getPrivacyPhone())
    val reacquireText = ObservableField<String>(getString(R.string.login_reacquire))
    private val loginRepository = VerifyCodeRepository()
    /**
     * Starts with a value so that the null check in handleEvent passes for countdown results.
     */
    val codeState = MutableLiveData<CountDownState>(CountDownState(""))

    /**
     * Seeded with the idle state so that the null checks in handleEvent pass for view results.
     */
    private val _uiState = UnPeekLiveData(CodeLoginViewState.idle())
    val uiState: LiveData<CodeLoginViewState>
        get() = _uiState

    /**
     * Each branch first requires the LiveData to already hold a value and throws
     * NullPointerException otherwise. It then posts a freshly built state rather than a modified
     * copy, so fields not set here take the state class's defaults. postValue hands the value to
     * the main thread, so when several results are posted before dispatch, only the last one is
     * delivered.
     */
    private fun handleEvent(loginResult: LoginResult) {
        when (loginResult) {
            //初始化文本信息
            is LoginResult.Idle -> {
                tipText.set(getString(R.string.login_tip_code_to_your_phone) + phone.getPrivacyPhone())
                reacquireText.set(getString(R.string.login_reacquire))
                _uiState.value
                        ?: throw NullPointerException("MutableLiveData<${CodeLoginViewState::class.java}> not contain value.")
                _uiState.postValue(CodeLoginViewState(isLoading = false))
            }
            is LoginResult.Loading -> {
                _uiState.value
                        ?: throw NullPointerException("MutableLiveData<${CodeLoginViewState::class.java}> not contain value.")
                _uiState.postValue(CodeLoginViewState(isLoading = true))
            }
            is LoginResult.Empty -> {
                codeState.value
                        ?: throw NullPointerException("MutableLiveData<${CountDownState::class.java}> not contain value.")
                codeState.postValue(CountDownState(countDownNumValue = "", isCountOverValue = true))
            }

            is LoginResult.CodeLoginSuccess -> {
                _uiState.value
                        ?: throw NullPointerException("MutableLiveData<${CodeLoginViewState::class.java}> not contain value.")
                _uiState.postValue(CodeLoginViewState(
                        isLoading = false,
                        loginResult = loginResult.resultValue))
            }
            is LoginResult.Failure -> {
                // An input-check failure carries a result object for the screen to display; any
                // other error is logged and only clears the loading flag.
                if (loginResult.errorValue is InputCheckException) {
                    _uiState.value
                            ?: throw NullPointerException("MutableLiveData<${CodeLoginViewState::class.java}> not contain value.")
                    _uiState.postValue(CodeLoginViewState(
                            isLoading = false,
                            inputCheckResultBean = loginResult.errorValue.inputCheckResult))
                } else {
                    logThrowableTagged(throwable = loginResult.errorValue)
                    _uiState.value
                            ?: throw NullPointerException("MutableLiveData<${CodeLoginViewState::class.java}> not contain value.")
                    _uiState.postValue(CodeLoginViewState(isLoading = false))
                }
            }
            is LoginResult.CountDownChange -> {
                codeState.value
                        ?: throw NullPointerException("MutableLiveData<${CountDownState::class.java}> not contain value.")
                // A countdown value of 60 becomes the label "60s" with isCountOverValue false; the
                // Empty branch above marks the end with an empty label.
                codeState.postValue(CountDownState(
                        countDownNumValue = loginResult.countNumValue.toString() + "s",
                        isCountOverValue = false))
            }
            else -> {}
        }
    }

    @Deprecated("已废弃，使用验证码登录来校验验证码")
    fun loginByVerifyCode(verifyCode: String) {
        // Unlike loginWithCode below, this repository call takes the code first and the phone
        // second.
        loginRepository.verifyLogin(verifyCode, phone)
                .autoDispose(this)
                .subscribe { handleEvent(it) }
    }

    fun loginByCode(verifyCode: String) {
        // autoDispose(this) ends the subscription with this ViewModel's scope; no error callback
        // is passed, so only errors delivered as LoginResult.Failure items reach handleEvent.
        loginRepository.loginWithCode(phone, verifyCode)
                .autoDispose(this)
                .subscribe { handleEvent(it) }
    }

    fun sendVerifyCode() {
        // Sends a code to the current phone; its results flow through the same handleEvent as the
        // login calls.
        loginRepository.sendVerifyCode(phone)
                .autoDispose(this)
                .subscribe { handleEvent(it) }
    }

    /**
     * Runs only the countdown stream, which feeds CountDownChange results into codeState.
     */
    fun startCountdown() {
        loginRepository.countdown()
                .autoDispose(this)
                .subscribe { handleEvent(it) }
    }

}
