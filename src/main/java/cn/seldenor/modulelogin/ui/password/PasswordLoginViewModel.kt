/*
 * Drives a password login screen for a known phone number. requestLogin and requestSmsCode
 * subscribe to LoginRepository calls and turn each Resource they emit into a new state object.
 * Login results go to the loginState LiveData, verification-code results go to a BehaviorSubject
 * read through observeViewState, and the visibility toggle publishes to visibilityState. The phone
 * property must be set before getLoginTip, requestLogin or requestSmsCode, since each reads it
 * directly. Both subscriptions are bound with AutoDispose to this view model's scope.
 */
package cn.seldenor.modulelogin.ui.password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import login.repository.LoginRepository
import app.login.state.PasswordLoginViewState
import app.login.state.PasswordVisibleState
import app.login.state.VerifySlideViewState
import cn.seldenor.baselibrary.base.bridge.UnPeekLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulelogin.R
import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PasswordLoginViewModel : BaseViewModel() {

    private val repository: LoginRepository = LoginRepository()

    /**
     * Read as is by the tip and both requests, so an empty value is passed through unchanged.
     */
    var phone: String = ""

    private val _visibilityState: MutableLiveData<PasswordVisibleState> = MutableLiveData(PasswordVisibleState())

    val visibilityState: LiveData<PasswordVisibleState>
        get() = _visibilityState

    var loginEnabled: Boolean = false

    /**
     * Holds the typed password; requestLogin substitutes an empty string when it holds null.
     */
    var passwordField = ObservableField<String>()

    /**
     * Seeded with VerifySlideViewState.initial(), so its value is non-null from the start and new
     * subscribers immediately receive the latest state.
     */
    private val viewStateSubject = BehaviorSubject.createDefault(VerifySlideViewState.initial())

    private val _loginState = UnPeekLiveData(PasswordLoginViewState.initial())

    val loginState: LiveData<PasswordLoginViewState>
        get() = _loginState

    /** The last four digits of an 11-digit phone number, otherwise the phone as entered. */
    private fun getMaskedPhone(): String {
        return if (phone.isNotEmpty() && phone.length == 11) {
            // For example, with phone 12345678901 lastIndex is 10, so substring(7, 11) yields
            // 8901.
            return phone.substring(phone.lastIndex - 3, phone.length)
        } else {
            phone
        }
    }

    /**
     * Builds a new PasswordLoginViewState for each Resource instead of copying the current one, so
     * fields not passed take their constructor defaults. Success, Idle and Failure use postValue,
     * which delivers later on the main thread; Loading uses setValue, which applies at once and
     * must run on the main thread.
     */
    private fun handleLoginResult(resource: Resource<LoginHttpBean?>) {
        when (resource) {
            is Resource.Success -> {
                // Throws NullPointerException if the LiveData holds no value; the value read is
                // otherwise discarded.
                _loginState.value
                        ?: throw NullPointerException("MutableLiveData<${PasswordLoginViewState::class.java}> not contain value.")
                _loginState.postValue(PasswordLoginViewState(isLoading = false, loginResult = resource.data))
            }
            is Resource.Idle -> {
                _loginState.value
                        ?: throw NullPointerException("MutableLiveData<${PasswordLoginViewState::class.java}> not contain value.")
                _loginState.postValue(PasswordLoginViewState(isLoading = true))
            }

            is Resource.Loading -> _loginState.setValue(PasswordLoginViewState(isLoading = true))
            is Resource.Failure -> {
                (resource.error).let { t ->
                    if (t is InputCheckException) {
                        _loginState.value
                                ?: throw NullPointerException("MutableLiveData<${PasswordLoginViewState::class.java}> not contain value.")
                        _loginState.postValue(PasswordLoginViewState(inputCheckErrorBean = t.inputCheckResult))
                    } else {
                        _loginState.value
                                ?: throw NullPointerException("MutableLiveData<${PasswordLoginViewState::class.java}> not contain value.")
                        _loginState.postValue(PasswordLoginViewState(isLoading = false))
                    }
                }
            }
        }
    }

    /**
     * hide() keeps callers from casting back to the subject and emitting, and distinctUntilChanged
     * drops a state equal to the previous one.
     */
    fun observeViewState(): Observable<VerifySlideViewState> = viewStateSubject.hide().distinctUntilChanged()

    /**
     * Mirrors handleLoginResult for the verification-code request, but each branch calls onNext,
     * which emits synchronously on the calling thread; Idle and Loading both produce a loading
     * state.
     */
    private fun handleViewStateResult(resource: Resource<BaseHttpResultBean?>) {
        when (resource) {
            is Resource.Success -> {
                viewStateSubject.value
                        ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(VerifySlideViewState(sendResult = true))
            }
            is Resource.Idle -> {
                viewStateSubject.value
                        ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(VerifySlideViewState(isLoading = true))
            }
            is Resource.Loading -> {
                viewStateSubject.value
                        ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(VerifySlideViewState(isLoading = true))
            }
            is Resource.Failure -> {
                viewStateSubject.value
                        ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(VerifySlideViewState(throwable = resource.error))
            }
        }
    }

    fun getLoginTip(): String {
        return getString(R.string.login_tip_please_use) + getMaskedPhone() + getString(R.string.login_tip_use_password_to_login)
    }

    fun requestLogin() {
        repository.loginByPassword(phone, passwordField.get()
                ?: "")
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { handleLoginResult(it) }
    }

    fun togglePasswordVisibility() {
        val currentState = _visibilityState.value
                ?: throw NullPointerException("MutableLiveData<${PasswordVisibleState::class.java}> not contain value.")
        val newPasswordViewState: PasswordVisibleState =
                if (currentState.transformationMethod is PasswordTransformationMethod) {
                    PasswordVisibleState(HideReturnsTransformationMethod.getInstance(),
                            R.mipmap.passw_not_visible)
                } else {
                    PasswordVisibleState(PasswordTransformationMethod.getInstance(),
                            R.mipmap.passw_visible)
                }
        // postValue is asynchronous, so reading visibilityState right after this call can still
        // return the old state.
        _visibilityState.postValue(newPasswordViewState)
    }

    fun requestSmsCode() {
        repository.requestVerificationCode(phone)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { handleViewStateResult(it) }
    }
}
