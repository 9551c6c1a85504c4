/*
 * Holds the state of the set-password screen: the phone number, the bound password field, whether
 * the password is shown, and the progress of the submit request. The screen reads
 * getPasswordViewState and getLoginState, while togglePasswordVisibility and handleResult replace
 * those states with new objects through postValue. submitPassword sends phone and the entered
 * password to PasswordRepository.resetPassword and passes each emitted Resource to handleResult,
 * which maps it to a new SettingPasswordViewState. Both state holders start with a value, and
 * every update first checks that the value exists, throwing NullPointerException otherwise.
 */
package cn.seldenor.modulelogin.ui.password.setting

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.login.state.PasswordVisibleState
import app.login.state.SettingPasswordViewState
import login.password.PasswordRepository
import app.resource.Resource

import cn.seldenor.baselibrary.base.bridge.UnPeekLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulelogin.R

import com.uber.autodispose.AutoDispose

class SettingPasswordViewModel : BaseViewModel() {
    private val passwordRepository = PasswordRepository()
    /**
     * Must be set before buildTipText or submitPassword, because it is both shown in the tip and
     * sent with the reset request.
     */
    var phone: String = ""

    /**
     * Starts with a default PasswordVisibleState so that togglePasswordVisibility has a value to
     * read on its first call.
     */
    private val passwordViewState = MutableLiveData<PasswordVisibleState>(PasswordVisibleState())

    /**
     * Two-way bound to the password input; submitPassword sends a null value as an empty string.
     */
    val password = ObservableField<String>()

    private val loginState = UnPeekLiveData<SettingPasswordViewState>(SettingPasswordViewState.initial())    // 登录状态

    /**
     * Only an 11-character phone is shortened: for "12345678901" the substring runs from index 7
     * to 11 and yields "8901". A phone of any other length, including an empty one, is returned
     * whole.
     */
    private val lastFourDigits get() =
        if (phone.isNotEmpty() && phone.length == 11) {
            phone.substring(phone.lastIndex - 3, phone.length)
        } else {
            phone
        }

    fun getPasswordViewState(): LiveData<PasswordVisibleState> = passwordViewState

    /**
     * Places lastFourDigits between two string resources, so the tip follows whatever phone holds
     * at call time.
     */
    fun buildTipText(): String = "${getString(R.string.login_tip_please_use)}$lastFourDigits${getString(R.string.login_tip_use_password_to_login)}"

    fun getLoginState(): LiveData<SettingPasswordViewState> = loginState

    /**
     * Switches between the masking transformation and the plain one, and picks the icon for the
     * new mode. Any transformation other than PasswordTransformationMethod counts as visible and
     * is switched back to masked.
     */
    fun togglePasswordVisibility() {
        passwordViewState.apply {
            value?.let {
                when (it.transformationMethod) {
                    is PasswordTransformationMethod -> {
                        postValue(
                            PasswordVisibleState(
                                transformationMethod = HideReturnsTransformationMethod.getInstance(),
                                inputVisibleIcon = R.mipmap.passw_not_visible
                            )
                        )
                    }
                    else -> {
                        postValue(
                            PasswordVisibleState(
                                transformationMethod = PasswordTransformationMethod.getInstance(),
                                inputVisibleIcon = R.mipmap.passw_visible
                            )
                        )
                    }
                }
            } ?: throw NullPointerException("MutableLiveData<${PasswordVisibleState::class.java}> not contain value.")
        }
    }

    fun submitPassword() {
        // The AutoDispose scope ties the subscription to this view model, and each emitted
        // Resource goes through handleResult in order.
        passwordRepository.resetPassword(phone, password.get() ?: "")
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { handleResult(it) }
    }

    /**
     * Each result replaces the whole state instead of copying the old one. Idle and Loading turn
     * loading on. Success turns it off and carries the response data. Result kinds not listed here
     * are ignored.
     */
    private fun handleResult(loginStateResource:Resource<BaseHttpResultBean>) {
        when (loginStateResource) {
            is Resource.Idle, is Resource.Loading -> {
                loginState.apply {
                    value?.let {
                        postValue(
                            SettingPasswordViewState(
                                isLoading = true
                            )
                        )
                    } ?: throw NullPointerException("MutableLiveData<${SettingPasswordViewState::class.java}> not contain value.")
                }
            }
            is Resource.Success -> {
                loginState.apply {
                    value?.let {
                        postValue(
                            SettingPasswordViewState(
                                isLoading = false,
                                settingResult = loginStateResource.data
                            )
                        )
                    } ?: throw NullPointerException("MutableLiveData<${SettingPasswordViewState::class.java}> not contain value.")
                }
            }
            is Resource.Failure -> {
                loginState.apply {
                    // An input-check failure passes its validation result on to the view; any
                    // other failure only turns loading off and drops the error.
                    if (loginStateResource.error is InputCheckException) {
                        (loginStateResource.error as? InputCheckException).let { exception ->
                            value?.let {
                                postValue(
                                    SettingPasswordViewState(
                                        inputCheckErrorBean = exception?.inputCheckResult
                                    )
                                )
                            } ?: throw NullPointerException("MutableLiveData<${SettingPasswordViewState::class.java}> not contain value.")
                        }
                    } else {
                        value?.let {
                            postValue(SettingPasswordViewState(isLoading = false))
                        } ?: throw NullPointerException("MutableLiveData<${SettingPasswordViewState::class.java}> not contain value.")
                    }
                }
            }
            else -> {}
        }
    }
}
