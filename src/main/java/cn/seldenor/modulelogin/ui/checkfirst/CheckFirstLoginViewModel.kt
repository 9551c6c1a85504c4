/*
 * Holds the state for the first-login check screen and the slide-verification step, both driven by
 * LoginRepository calls on the phone number bound through data binding. checkPhoneRegistered sends
 * results from sendVerifyCode into a BehaviorSubject, which callers read through observeViewState.
 * checkFirstLogin sends results from checkPhone into a LiveData, which callers read as
 * liveViewState. Each incoming Resource is mapped to a newly built state object rather than a
 * changed copy of the previous one, so any field not named in a branch takes the state class's
 * default. Both subscriptions are bound to this view model through AutoDispose.
 */
package cn.seldenor.modulelogin.ui.checkfirst

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import app.resource.Resource
import app.log.logVerbose
import app.login.repository.LoginRepository
import app.login.state.CheckFirstLoginViewState
import app.login.state.CheckFirstLoginViewState as LoginViewState
import app.login.state.VerifySlideViewState

import cn.seldenor.baselibrary.base.bridge.UnPeekLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginBean

import com.uber.autodispose.AutoDispose

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CheckFirstLoginViewModel : BaseViewModel() {

    /**
     * Starts with VerifySlideViewState.initial(), so the value check in updateViewState finds a
     * value from the first result onward, and a new subscriber at once receives the latest state.
     */
    private val viewStateSubject: BehaviorSubject<VerifySlideViewState> =
        BehaviorSubject.createDefault(
            VerifySlideViewState.initial()
        )

    /**
     * Seeded with an initial state so the value check in updateLiveViewState has something to
     * find; only this class writes it, while outside code sees the read-only liveViewState.
     */
    private val _liveViewState: UnPeekLiveData<CheckFirstLoginViewState> =
        UnPeekLiveData(CheckFirstLoginViewState.initial())
    val liveViewState: LiveData<CheckFirstLoginViewState>
        get() = _liveViewState

    /**
     * Two-way bound phone number; while it holds null, both repository calls receive an empty
     * string.
     */
    public val phone: ObservableField<String> = ObservableField()

    var firstLogin = false

    /**
     * hide() stops callers from pushing values into the subject, and distinctUntilChanged drops
     * any state that equals the one emitted just before it.
     */
    fun observeViewState(): Observable<VerifySlideViewState> =
        viewStateSubject.hide().distinctUntilChanged()

    private val loginRepository = LoginRepository()

    /**
     * Each Resource emitted by the verify-code request goes to updateViewState, and the
     * subscription ends with this view model's scope.
     */
    fun checkPhoneRegistered() {
        loginRepository.sendVerifyCode(phone.get() ?: "")
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { updateViewState(it) }
    }

    // 每次更新前都要求当前状态存在，否则抛出异常
    private fun updateViewState(state: Resource<out BaseHttpResultBean>) {
        // Each branch throws NullPointerException if the subject holds no value, then emits a new
        // state. Success sets sendResult, Failure carries the error, and Loading and Idle both set
        // isLoading.
        when (state) {
            is Resource.Success -> {
                viewStateSubject.value
                    ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(VerifySlideViewState(sendResult = true))
            }

            is Resource.Failure -> {
                viewStateSubject.value
                    ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(VerifySlideViewState(throwable = state.error))
            }

            is Resource.Loading -> {
                viewStateSubject.value
                    ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(VerifySlideViewState(isLoading = true))
            }

            is Resource.Idle -> {
                viewStateSubject.value
                    ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(VerifySlideViewState(isLoading = true))
            }
        }
    }

    fun checkFirstLogin() {
        // Every Resource from the phone check is routed into updateLiveViewState.
        loginRepository.checkPhone(
            phone.get() ?: ""
        )
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { state -> updateLiveViewState(state) }
    }

    // 每次更新前都要求当前状态存在，否则抛出异常
    private fun updateLiveViewState(state: Resource<CheckFirstLoginBean>) {
        // postValue delivers the new state on the main thread later, so the value read by the next
        // check may still be the previous state.
        when (state) {
            is Resource.Success -> {
                _liveViewState.value
                    ?: throw NullPointerException("MutableLiveData<${LoginViewState::class.java}> not contain value.")
                // apiResult carries the CheckFirstLoginBean from the response, and loading is
                // turned off in the same state.
                _liveViewState.postValue(
                    CheckFirstLoginViewState(
                        isLoading = false,
                        apiResult = state.data
                    )
                )
            }
            is Resource.Failure -> {
                val e = state.error
                // An InputCheckException carries its own inputCheckResult, which reaches the
                // screen as inputCheckErrorBean; any other failure only turns loading off and its
                // error is not put in the state.
                if (e is InputCheckException) {
                    val bean = e.inputCheckResult
                    _liveViewState.value
                        ?: throw NullPointerException("MutableLiveData<${LoginViewState::class.java}> not contain value.")
                    _liveViewState.postValue(CheckFirstLoginViewState(inputCheckErrorBean = bean))
                } else {
                    _liveViewState.value
                        ?: throw NullPointerException("MutableLiveData<${LoginViewState::class.java}> not contain value.")
                    _liveViewState.postValue(CheckFirstLoginViewState(isLoading = false))
                }
            }
            is Resource.Loading -> {
                _liveViewState.value
                    ?: throw NullPointerException("MutableLiveData<${LoginViewState::class.java}> not contain value.")
                _liveViewState.postValue(CheckFirstLoginViewState(isLoading = true))
            }
            is Resource.Idle -> {
                _liveViewState.value
                    ?: throw NullPointerException("MutableLiveData<${LoginViewState::class.java}> not contain value.")
                _liveViewState.postValue(CheckFirstLoginViewState(isLoading = true))
            }
        }
    }

    init {
        // Logs the seeded state, or an empty string if the LiveData holds none.
        logVerbose("验证首次登录页VM：UI状态 ： ${_liveViewState.value ?: ""}")
    }
}
