/*
 * Holds the change-password form state: two bound password fields, a visibility state for each
 * field, a loading flag, and one-shot success and error events. submit passes both passwords to
 * the repository. Each Resource it emits goes through dispatchResult, which turns request phases
 * into loading, result or checkError values for the fragment to observe. togglePasswordVisible
 * replaces a field's state with a new PasswordVisibleState that is flipped between masked and
 * plain text.
 */
package cn.seldenor.modulepersonal.ui.setting.account.password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.log.logThrowable
import app.loading.Event
import app.personal.password.PasswordChangeRepository
import app.resource.Resource
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulepersonal.R
import com.uber.autodispose.AutoDispose
import app.login.state.PasswordVisibleState

/**
 * 修改密码输入页面的ViewModel
 */
class EditPasswordInputViewModel : BaseViewModel() {

    /**
     * Each instance of this view model creates its own repository.
     */
    private val repository = PasswordChangeRepository()

    /**
     * The layout fills these fields through data binding. Both start as "", so submit still has
     * text to send before the user types anything.
     */
    private val _newPassword = ObservableField<String>("")
    val newPassword: ObservableField<String> = _newPassword
    private val _oldPassword = ObservableField<String>("")
    val oldPassword: ObservableField<String> = _oldPassword

    /**
     * Both states start from a default PasswordVisibleState, so togglePasswordVisible finds a
     * value and does not reach its throw branch.
     */
    private val _oldInputState = MutableLiveData(PasswordVisibleState())
    val oldInputState: LiveData<PasswordVisibleState> = _oldInputState
    private val _newInputState = MutableLiveData(PasswordVisibleState())
    val newInputState: LiveData<PasswordVisibleState> = _newInputState

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Results are wrapped in Event so that each outcome is consumed once by the fragment.
     */
    private val resultLiveData = MutableLiveData<Event<BaseHttpResultBean>>()
    val result: LiveData<Event<BaseHttpResultBean>> = resultLiveData

    private val checkErrorLiveData = MutableLiveData<Event<InputCheckResultBean>>()
    val checkError: LiveData<Event<InputCheckResultBean>> = checkErrorLiveData


    fun submit() {
        // A null field becomes "". The subscription's lifetime is tied to this view model through
        // AutoDispose. Errors sent to onError are only logged, while expected failures arrive as
        // Resource.Failure through dispatchResult.
        repository.changePassword(oldPwd = _oldPassword.get() ?: "", newPwd = _newPassword.get() ?: "").`as`(AutoDispose.autoDisposable(this@EditPasswordInputViewModel)).subscribe({ dispatchResult(it) }, { logThrowable(throwable = it) })
    }

    /**
     * isNew = true targets the new-password field and false targets the old one. Example: a field
     * masked by PasswordTransformationMethod switches to HideReturnsTransformationMethod with the
     * passw_not_visible icon, and any other method switches back to masked with passw_visible.
     */
    fun togglePasswordVisible(isNew: Boolean) {
        if (isNew) {
            // postValue delivers the new state asynchronously on the main thread. Until then,
            // value still returns the previous state.
            _newInputState.value?.let { state ->
                _newInputState.postValue(
                    if (state.transformationMethod is PasswordTransformationMethod) {//需要切换成可见
                        PasswordVisibleState(
                            transformationMethod = HideReturnsTransformationMethod.getInstance(),
                            inputVisibleIcon = R.mipmap.passw_not_visible
                        )
                    } else {
                        PasswordVisibleState(
                            transformationMethod = PasswordTransformationMethod.getInstance(),
                            inputVisibleIcon = R.mipmap.passw_visible
                        )
                    }
                )
            } ?: throw NullPointerException("MutableLiveData<${PasswordVisibleState::class.java}> not contain value.")
        } else {
            // This branch mirrors the new-password branch for the old-password state.
            _oldInputState.value?.let { state ->
                _oldInputState.postValue(
                    if (state.transformationMethod is PasswordTransformationMethod) {//需要切换成可见
                        PasswordVisibleState(
                            transformationMethod = HideReturnsTransformationMethod.getInstance(),
                            inputVisibleIcon = R.mipmap.passw_not_visible
                        )
                    } else {
                        PasswordVisibleState(
                            transformationMethod = PasswordTransformationMethod.getInstance(),
                            inputVisibleIcon = R.mipmap.passw_visible
                        )
                    }
                )
            } ?: throw NullPointerException("MutableLiveData<${PasswordVisibleState::class.java}> not contain value.")
        }
    }

    /**
     * Maps each request phase to UI state. Idle starts loading, Loading changes nothing, and
     * Success and Failure both end loading.
     */
    private fun dispatchResult(result: Resource<out BaseHttpResultBean>) {
        when (result) {
            is Resource.Idle -> {//开始请求
                // Idle marks the start of the request, so the progress dialog is shown here.
                _loading.value = true
            }

            is Resource.Loading -> {//正在请求
            }

            is Resource.Success -> {//请求结果成功
                // Loading is cleared before the event is set, so the dialog closes before the
                // fragment navigates away.
                _loading.value = false
                resultLiveData.value = Event(result.data)
            }

            is Resource.Failure -> {//请求结果失败
                _loading.value = false
                // Only an InputCheckException carrying a non-null inputCheckResult produces an
                // error message. Any other failure just closes the dialog.
                if (result.error is InputCheckException) {
                    (result.error as? InputCheckException)?.let { exception ->
                        exception.inputCheckResult?.let { model ->
                            checkErrorLiveData.value = Event(model)
                        }
                    }
                }
            }
        }
    }
}
