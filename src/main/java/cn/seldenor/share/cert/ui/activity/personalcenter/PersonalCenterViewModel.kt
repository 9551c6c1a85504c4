/*
 * Keeps the personal-center screen state in LiveData and rebuilds it from each certify result that
 * the remote data source streams. loadData subscribes to loadCyvaNex, with AutoDispose tied to
 * this view model. Each emitted CertifyResult goes to handleEvent, which picks the arguments for
 * updateState. updateState builds a fresh RentCertViewState from the current one and posts it.
 * Stream errors are only logged and leave the state as it was.
 */
package cn.seldenor.share.cert.ui.activity.personalcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.log.logThrowable
import app.privotec.cert.state.CertifyResult
import app.cert.viewstate.RentCertViewState
import app.share.cert.remote.rent.RentCertRemoteDataSource

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.share.cert.model.bean.CyvaNexData

import com.uber.autodispose.AutoDispose.autoDisposable

import io.reactivex.functions.Consumer

import kotlin.LazyThreadSafetyMode

class PersonalCenterViewModel : BaseViewModel() {
    /**
     * Built on the first loadData call; NONE mode adds no locking around that first access.
     */
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) {
        RentCertRemoteDataSource()
    }

    private val mutableState = MutableLiveData(RentCertViewState())

    val state: LiveData<RentCertViewState> get() = mutableState

    /**
     * The defaults describe an idle state, so CertifyLoading yields isLoading true, statusType 1
     * and the previous certifyStatus.
     */
    private fun updateState(isLoading: Boolean = false, statusType: Int = 1, certifyStatus: Event<CyvaNexData>? = null) {
        mutableState.value?.let {
            // Fields not passed here fall back to their defaults, only the certify status is carried over
            val newState = RentCertViewState(
                    isLoading = isLoading,
                    statusType = statusType,
                    certifyStatus = certifyStatus ?: it.certifyStatus
            )
            // postValue can be called from whatever thread emits the result, and the new value
            // reaches observers later on the main thread.
            mutableState.postValue(newState)
        } ?: throw NullPointerException("MutableLiveData<${RentCertViewState::class.java}> not contain value.")
    }

    private fun handleEvent(result: CertifyResult, statusType: Int) {
        // A failure resets to the defaults (not loading, statusType 1) but keeps the last certify
        // status; other result types leave the state untouched.
        when (result) {
            is CertifyResult.CertifyStatus -> updateState(certifyStatus = Event(result.cyvaNexStatus), statusType = statusType)
            is CertifyResult.CertifyLoading -> updateState(isLoading = true)
            is CertifyResult.CertifyFailure -> updateState()
            else -> Unit
        }
    }

    fun loadData(statusType: Int) {
        // If loadCyvaNex returns null, nothing is subscribed and the state never changes.
        dataRepo.loadCyvaNex()?.`as`(autoDisposable(this))?.subscribe({
             handleEvent(it, statusType)
        }, ErrorHandler)
    }

    /**
     * Only logs the error; no state is posted.
     */
    private object ErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

}
