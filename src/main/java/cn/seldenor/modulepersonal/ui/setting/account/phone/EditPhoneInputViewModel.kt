/*
 * Checks a phone number for the change-phone flow. checkPhone sends phoneInput to
 * PhoneCheckRepository, and handleResult turns each Resource into a loading flag, a one-shot
 * next-step event or a one-shot error message. The next step is allowed only when the response has
 * isFirth equal to 1 and isSet equal to 0. Every other success, and any InputCheckException
 * failure carrying a result, yields an error message instead.
 */
package cn.seldenor.modulepersonal.ui.setting.account.phone

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import register.checkphone.PhoneCheckRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.CheckRegisterBean
import com.uber.autodispose.autoDispose
import io.reactivex.functions.Consumer

class EditPhoneInputViewModel : BaseViewModel() {

    val repository = PhoneCheckRepository()

    /**
     * The field starts empty rather than null; checkPhone still maps null to an empty string.
     */
    val phoneInput = ObservableField<String>("")

    private val _errorMessage = MutableLiveData<Event<String?>>()
    val errorMessage: LiveData<Event<String?>>
        get() = _errorMessage

    private val _nextStepResult = MutableLiveData<Event<String?>>()
    val nextStepResult: LiveData<Event<String?>>
        get() = _nextStepResult

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    fun checkPhone() {
        repository.checkPhone(phoneInput.get() ?: "")
            .autoDispose(this)
            .subscribe(Consumer(this::handleResult), EditPhoneErrorHandler)
    }

    /**
     * Only logs; stream errors produce no LiveData update.
     */
    private object EditPhoneErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logThrowable(throwable = throwable)
        }
    }

    private fun handleResult(res: Resource<CheckRegisterBean.DataBean>) {
        when (res) {
            is Resource.Idle, is Resource.Loading -> {
                _loading.value = true
            }
            is Resource.Success -> {
                _loading.value = false
                // For example, isFirth 1 with isSet 0 emits allowNext, while isFirth 1 with isSet
                // 1, or isFirth 0, emits the phone-unusable message.
                if (res.data.isFirth == 1 && res.data.isSet == 0) {
                    // EditPhoneInputFragment does not read this string; only the arrival of the
                    // unconsumed event matters.
                    _nextStepResult.value = Event("allowNext")
                } else {
                    _errorMessage.value = Event(getString(R.string.personal_error_phone_unusable))
                }
            }
            is Resource.Failure -> {
                _loading.value = false
                val e = res.error
                // Other failures only clear the loading flag.
                if (e is InputCheckException) {
                    e.inputCheckResult?.also {
                        _errorMessage.value = Event(it.errMsg)
                    }
                }
            }
        }
    }

}
