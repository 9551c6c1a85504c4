/*
 * Requests a verification code for phone through LoginRemoteSource and turns each emitted Resource
 * into a VerifySlideViewState. States go into a BehaviorSubject that starts with
 * VerifySlideViewState.initial(), so a new subscriber first receives the latest state. viewState
 * exposes that subject read-only and skips consecutive states that compare equal.
 */
package cn.seldenor.modulelogin.ui.verify

import app.login.remote2.LoginRemoteSource
import app.login.state.VerifySlideViewState
import app.resource.Resource

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulelogin.constant.VerifyCodeType

import com.uber.autodispose.AutoDispose

import io.reactivex.subjects.BehaviorSubject

class VerifySlideViewModel : BaseViewModel() {

    var phone: String? = ""
    var codeType: VerifyCodeType? = VerifyCodeType.CODE_LOGIN

    private val viewStateSubject = BehaviorSubject.createDefault(VerifySlideViewState.initial())
    private val verifyRepository = LoginRemoteSource()

    /**
     * This is a getter, so each read builds a new chain; hide keeps callers from pushing values
     * into the subject.
     */
    val viewState get() = viewStateSubject
        .hide().distinctUntilChanged()

    fun submitVerify() {
        // A null phone is sent as an empty string, and the subscription is scoped to this view
        // model through AutoDispose.
        verifyRepository.requestVerifyCode(phone ?: "")
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { handleResult(it) }
    }


    /**
     * Each result replaces the whole state, so earlier flags such as sendResult are reset. Loading
     * keeps the loading state on.
     */
    private fun handleResult(loginStateResource:Resource<BaseHttpResultBean>) {
        when (loginStateResource) {
            is Resource.Idle -> {
                // Throws NullPointerException if the subject holds no value; the subject is
                // created with a default, and the shown code never completes it.
                viewStateSubject.value
                    ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(
                    VerifySlideViewState(
                        isLoading = true
                    )
                )
            }
            is Resource.Success -> {
                viewStateSubject.value
                    ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(
                    VerifySlideViewState(
                        sendResult = true
                    )
                )
            }
            is Resource.Loading -> {
                viewStateSubject.value
                    ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                viewStateSubject.onNext(
                    VerifySlideViewState(isLoading = true)
                )
            }
            is Resource.Failure -> {
                viewStateSubject.value
                    ?: throw NullPointerException("BehaviorSubject<${VerifySlideViewState::class.java}> not contain value.")
                // The error is passed on unchanged, and the activity logs it.
                viewStateSubject.onNext(
                    VerifySlideViewState(
                        throwable = loginStateResource.error
                    )
                )
            }
        }
    }
}
