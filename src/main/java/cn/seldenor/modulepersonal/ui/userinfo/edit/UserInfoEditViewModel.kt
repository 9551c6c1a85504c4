/*
 * Backs the user-info edit screen: it loads the editable rows from MenuRepository and submits
 * edited rows with an avatar file path, turning each Resource emission into a new
 * UserInfoEditViewState. Every change goes through updateState, which copies the current state and
 * replaces only the events passed in, so results reach the screen as Event wrappers through
 * getUiState. Both streams are bound to this view model with autoDispose. It also supplies the
 * gender and age option lists.
 */
package cn.seldenor.modulepersonal.ui.userinfo.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import menu.user.MenuRepository
import personal.state.UserInfoEditViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulepersonal.R
import com.uber.autodispose.autoDispose

class UserInfoEditViewModel : BaseViewModel() {
    private val repository = MenuRepository()

    /**
     * NONE means no locking, so these lists must be read from one thread.
     */
    val genderArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            getString(R.string.personal_man),
            getString(R.string.personal_female)
        )
    }

    /**
     * One entry per whole age from MIN_AGE to MAX_AGE inclusive: 70 - 18 + 1 = 53 strings, "18"
     * through "70".
     */
    val ageArrays: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        Array((MAX_AGE - MIN_AGE + 1)) { (it + MIN_AGE).toString() }
    }

    /**
     * Starts with a value, which updateState requires.
     */
    private val uiState = MutableLiveData(UserInfoEditViewState())

    /**
     * loading defaults to false, so every call sets the flag. A null event keeps the previous one;
     * a non-null one replaces it.
     */
    private fun updateState(
        loading: Boolean = false,
        editUserInfo: Event<BaseHttpResultBean?>? = null,
        userInfoList: Event<List<MenuInfo>?>? = null,
        inputCheck: Event<InputCheckResultBean?>? = null
    ) {
        val state = uiState.value
            ?: throw NullPointerException("MutableLiveData<${UserInfoEditViewState::class.java}> not contain value.")
        // postValue lets this run from the thread the repository stream emits on.
        uiState.postValue(
            UserInfoEditViewState(
                loadingFlag = loading,
                editUserInfoState = editUserInfo ?: state.editUserInfoState,
                userInfoListState = userInfoList ?: state.userInfoListState,
                inputCheckState = inputCheck ?: state.inputCheckState
            )
        )
    }

    fun getUiState(): LiveData<UserInfoEditViewState> {
        return uiState
    }

    /**
     * Idle and Loading both show loading. Success delivers the rows as a new Event. Failure only
     * clears loading and sends no event.
     */
    fun loadUserInfo() {
        repository.loadMenuList().autoDispose(this)
            .subscribe({
                when (it) {
                    is Resource.Idle, is Resource.Loading -> updateState(loading = true)
                    is Resource.Success -> updateState(
                        loading = false,
                        userInfoList = Event(it.data)
                    )
                    is Resource.Failure -> updateState(loading = false)
                }
            }, {
                // Errors from the stream itself are only logged; the state is not changed.
                logThrowable(throwable = it)
            })
    }

    /**
     * Emissions map to state as in loadUserInfo, except that a failure may carry an input-check
     * result.
     */
    fun submitUserInfo(editList: List<MenuInfo>, userHeaderFilePath: String) {
        repository.uploadMenu(editList, userHeaderFilePath)
            .autoDispose(this).subscribe({
                when (it) {
                    is Resource.Idle, is Resource.Loading -> updateState(loading = true)
                    is Resource.Success ->
                        updateState(loading = false, editUserInfo = Event(it.data))
                    is Resource.Failure -> {
                        ((it.error as? InputCheckException)?.inputCheckResult)?.let {
                            // A failure caused by InputCheckException with a non-null result
                            // delivers that result as an inputCheck event.
                            updateState(loading = false, inputCheck = Event(it))
                        } ?: run {
                            // Any other failure, or one with a null result, only clears loading.
                            updateState(loading = false)
                        }
                    }
                }
            }, { logThrowable(throwable = it) })

    }

    companion object {
        /**
         * Inclusive bounds of ageArrays.
         */
        const val MIN_AGE = 18
        const val MAX_AGE = 70
    }

}
