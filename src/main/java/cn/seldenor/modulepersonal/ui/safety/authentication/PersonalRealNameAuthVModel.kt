/*
 * Submits the name and ID card number held in two bound observable fields for identity
 * verification, and reports the outcome through viewState. submit reads both fields, calls
 * verifyIdentity and handles each emitted Resource. Idle and loading states are ignored. A failure
 * carrying an InputCheckException publishes its check result, and any other failure publishes
 * nothing. Success stores both values in UserCache and then publishes the returned data. Every
 * published value is wrapped in an Event, the subscription is bound to this ViewModel through
 * AutoDispose, and stream errors go to ErrorConsumer.
 */
package cn.seldenor.modulepersonal.ui.safety.authentication

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.data.cache.UserCache
import app.loading.Event
import app.identity.IdentityRepository
import app.resource.Resource
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import kotlin.LazyThreadSafetyMode
import personal.state.AuthRealNameViewState
import com.uber.autodispose.AutoDispose

class PersonalRealNameAuthVModel : BaseViewModel() {
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { IdentityRepository() }

    val viewState by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<AuthRealNameViewState>() }

    val name = ObservableField<String>("")
    val idCard = ObservableField<String>("")


    fun submit() {
        // Null field values are sent as empty strings, so any check on empty input must come back
        // as an InputCheckException failure to reach the view.
        val nameText = name.get() ?: ""
        val idCardText = idCard.get() ?: ""

        dataRepo.verifyIdentity(nameText, idCardText)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ result ->
                when (result) {
                    is Resource.Idle, is Resource.Loading -> Unit
                    is Resource.Failure -> {
                        if (result.error is InputCheckException) {
                            (result.error as? InputCheckException)?.inputCheckResult?.let {
                                AuthRealNameViewState(
                                    checkResultBean = Event(it)
                                ).also { state -> viewState.value = state }
                            }
                        }
                    }
                    is Resource.Success -> {
                        UserCache.realName = name.get() ?: ""
                        UserCache.idCard = idCard.get() ?: ""
                        AuthRealNameViewState(
                            submitRealNameResult = Event(result.data)
                        ).also { state -> viewState.value = state }
                    }
                }

            }, ErrorConsumer)
    }
}
