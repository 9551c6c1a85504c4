/*
 * Drives a phone verification-code screen. It sends a code to the current phone, then submits the
 * entered code either as a password-reset check or as a phone-number change, depending on the
 * verification type kept in the repository. Each repository call emits PhoneCodeResult events, and
 * handleEvent maps them onto a loading flag and an HttpResultState with three result slots. A new
 * result replaces only its own slot. tipText, buttonText and editTitle all depend on the same
 * type, so setVerifyCodeType should be called before refreshTips or before reading editTitle.
 */
package cn.seldenor.modulepersonal.ui.setting.account.code

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.ui.setting.account.slide.VerifySlideFragment

import app.loading.Event
import app.log.logThrowable
import ktx.utils.getPrivacyPhone
import personal.state.PhoneCodeResult
import personal.state.HttpResultState
import app.personal.verify.VerifyCodeRepository
import app.data.cache.UserCache

import com.uber.autodispose.AutoDispose

class VerifyCodeViewModel : BaseViewModel() {
    private val codeRepository = VerifyCodeRepository()

    val tipText = ObservableField("")
    val inputCode = ObservableField("")
    val buttonText = ObservableField("")
    var phone = UserCache.userPhone
    private val loading = MutableLiveData(false)
    /**
     * Starts with a default HttpResultState so that updateState always has an old state to merge
     * into.
     */
    private val resultState = MutableLiveData(HttpResultState())

    val isLoading: LiveData<Boolean>
        get() = loading

    val state: LiveData<HttpResultState>
        get() = resultState

    // 事件入口函数
    private fun handleEvent(event: PhoneCodeResult) {
        // PhoneCodeIdle is the only event that turns loading on. Every other branch, including
        // failure, calls updateState with the default false, which ends the loading and keeps the
        // earlier results.
        when (event) {
            is PhoneCodeResult.PhoneCodeIdle ->
                updateState(loading = true)
            is PhoneCodeResult.SendCodeSuccess ->
                updateState(sendCode = Event(event.result))
            is PhoneCodeResult.ChangePhoneSuccess -> {
                // The cache is written before the state is posted, so observers reacting to the
                // change-phone result read the new number.
                UserCache.userPhone = phone
                updateState(changePhone = Event(event.result))
            }
            is PhoneCodeResult.CheckCodeSuccess ->
                updateState(checkCode = Event(event.result))
            is PhoneCodeResult.PhoneCodeFailure ->
                updateState()
        }
    }

    private fun updateState(
        loading: Boolean = false,
        sendCode: Event<BaseHttpResultBean?>? = null,
        changePhone: Event<BaseHttpResultBean?>? = null,
        checkCode: Event<BaseHttpResultBean?>? = null
    ) {
        this.loading.value = loading
        // Only the initial value and values posted below are ever stored, so the throw fires only
        // if the held value is null.
        val oldState = resultState.value ?: throw NullPointerException(
            "MutableLiveData<${HttpResultState::class.java}> not contain value."
        )
        // Each slot keeps its old value unless a new Event is passed. For example, a check-code
        // success leaves the earlier sendCode and changePhone results as they were.
        this.resultState.postValue(
            HttpResultState(
                sendCode ?: oldState.sendCodeResult,
                changePhone ?: oldState.changePhoneResult,
                checkCode ?: oldState.checkCodeResult
            )
        )
    }

    val verifyCodeType
        get() = codeRepository.verifyCodeType

    fun setVerifyCodeType(value: VerifySlideFragment.Companion.VerifyCodeType) {
        codeRepository.verifyCodeType = value
    }

    val editTitle: String
        get() {
            return if (verifyCodeType == VerifySlideFragment.Companion.VerifyCodeType.RESET_PASSWORD) getString(
                R.string.personal_tip_edit_password
            ) else {
                getString(R.string.personal_title_edit_phone)
            }
        }

    fun refreshTips() {
        // The reset tip puts the masked cached number between a prefix and a suffix string. Other
        // types use a fixed tip and a complete button.
        if (verifyCodeType == VerifySlideFragment.Companion.VerifyCodeType.RESET_PASSWORD) {
            tipText.set(
                getString(R.string.personal_verify_code_tip_reset_password_prefix) +
                        UserCache.userPhone.getPrivacyPhone() +
                        getString(R.string.personal_verify_code_tip_reset_password_suffix)
            )
            buttonText.set(getString(R.string.text_next_step))
        } else {
            tipText.set(getString(R.string.personal_verify_code_tip))
            buttonText.set(getString(R.string.personal_text_complete))
        }
    }

    fun requestCode() {
        // Errors are only logged and never reach handleEvent, so state is not changed on error.
        // The subscription is bound to this view model through AutoDispose.
        codeRepository.sendPhoneCode(phone)
            .`as`(AutoDispose.autoDisposable<PhoneCodeResult>(this))
            .subscribe({
                handleEvent(it)
            }, {
                logThrowable(throwable = it)
            })
    }

    fun submitCode() {
        val phone = phone
        // A null input is sent as an empty string.
        val code = inputCode.get() ?: ""
        codeRepository.let { repository ->
            (if (verifyCodeType == VerifySlideFragment.Companion.VerifyCodeType.RESET_PASSWORD) {
                // Reset password is checked through checkVerifyCodeByRouter; other types go through
                // changeMobile.
                repository.checkVerifyCodeByRouter(code, phone)
            } else repository.changeMobile(code, phone))
        }.`as`(AutoDispose.autoDisposable<PhoneCodeResult>(this))
            .subscribe(
                {
                    handleEvent(it)
                },
                {
                    logThrowable(throwable = it)
                }
            )
    }
}
