/*
 * Drives a password-entry screen. checkPhone sends the current inputText to NewPasswordRepository
 * and folds each emitted Resource into three LiveData streams: a loading flag, a one-shot HTTP
 * result and a one-shot input-check result, which observers read separately. Subscriptions are
 * tied to the view model through autoDispose, and stream errors reach only a logger.
 * Independently, togglePasswordVisibility flips a PasswordVisibleState between masked and plain
 * text, pairing each transformation method with its icon.
 */
package cn.seldenor.modulepersonal.ui.setting.account.password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.personal.password.NewPasswordRepository
import app.login.state.PasswordVisibleState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulepersonal.R
import com.uber.autodispose.autoDispose
import io.reactivex.functions.Consumer

class ForgetPasswordInputViewModel : BaseViewModel() {

    val repository = NewPasswordRepository()

    /**
     * Bound from the layout; a null value is sent as an empty string by checkPhone.
     */
    val inputText = ObservableField<String>()

    private val _passwordVisibility = MutableLiveData<PasswordVisibleState>(
        PasswordVisibleState()
    )

    val passwordVisibility: LiveData<PasswordVisibleState>
        get() = _passwordVisibility

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Results are wrapped in Event so an observer that subscribes again can tell whether the
     * content was already consumed.
     */
    private val _httpResult = MutableLiveData<Event<BaseHttpResultBean>>()
    val httpResult: LiveData<Event<BaseHttpResultBean>>
        get() = _httpResult

    private val _inputCheckResult = MutableLiveData<Event<InputCheckResultBean>>()
    val inputCheckResult: LiveData<Event<InputCheckResultBean>>
        get() = _inputCheckResult

    fun checkPhone() {
        // The subscription follows this view model's lifecycle scope through autoDispose.
        repository.checkNewPassword(inputText.get() ?: "")
            .autoDispose(this)
            .subscribe(Consumer(this::handleResult), ForgetPasswordErrorHandler)
    }

    private fun handleResult(res: Resource<BaseHttpResultBean>) {
        when (res) {
            is Resource.Idle, is Resource.Loading -> _loading.value = true
            is Resource.Success -> {
                _loading.value = false
                _httpResult.value = Event(res.data)
            }
            is Resource.Failure -> {
                _loading.value = false
                val e = res.error
                // A failure that is not an InputCheckException, or one whose inputCheckResult is
                // null, only clears the loading flag and emits nothing else.
                if (e is InputCheckException) {
                    e.inputCheckResult?.also {
                        _inputCheckResult.value = Event(it)
                    }
                }
            }
        }
    }

    fun togglePasswordVisibility() {
        // The field starts with a state and is only assigned non-null states here, so this throw
        // fires only if that invariant breaks.
        val theValue = _passwordVisibility.value ?: throw NullPointerException(
            "MutableLiveData<${PasswordVisibleState::class.java}> "
                    + "not contain value."
        )

        // Masked text becomes plain through HideReturnsTransformationMethod with the
        // passw_not_visible icon. Any other method switches back to masking with passw_visible.
        // postValue delivers asynchronously, so reading value right after a toggle still returns
        // the previous state.
        if (theValue.transformationMethod is PasswordTransformationMethod) {
            _passwordVisibility.postValue(
                PasswordVisibleState(
                    HideReturnsTransformationMethod.getInstance(),
                    R.mipmap.passw_not_visible
                )
            )
        } else {
            _passwordVisibility.postValue(
                PasswordVisibleState(
                    PasswordTransformationMethod.getInstance(),
                    R.mipmap.passw_visible
                )
            )
        }
    }

    /**
     * Only logs the throwable; observers receive no LiveData update from this path.
     */
    private object ForgetPasswordErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logThrowable(throwable = throwable)
        }

    }

}
