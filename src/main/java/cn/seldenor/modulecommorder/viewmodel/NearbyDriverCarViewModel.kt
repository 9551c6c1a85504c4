/*
 * Holds the subscriptions that feed nearby-vehicle markers to the UI and that drive the two
 * periodic location sends, all built from one NearbyDriverCarDataRepo. Location updates are posted
 * to nearCarLiveData wrapped in Event, while the two send timers only log failures. Each subscribe
 * method disposes its earlier subscription before storing a new one, so each kind runs at most
 * once at a time. onCleared disposes all three, while disposeSendTimers stops only the two send
 * timers.
 */
package cn.seldenor.modulecommorder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.order.state.NearCarState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.MarkerPointBean
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

open class NearbyDriverCarViewModel : BaseViewModel() {

    /**
     * Three separate handles let location updates and each send timer be stopped on their own.
     */
    private var nearbyLocationDisposable: Disposable? = null

    private var sendTimerDisposable: Disposable? = null
    private var cancelFilterDisposable: Disposable? = null

    /**
     * Created on first use, without locking.
     */
    private val mNearCarDataRepo: NearbyDriverCarDataRepo by lazy(LazyThreadSafetyMode.NONE) { NearbyDriverCarDataRepo() }

    /**
     * The mutable holder stays private, and callers get it read-only through getNearCarLiveData.
     */
    private val nearCarLiveData = MutableLiveData<Event<MutableList<MarkerPointBean>>>()

    /**
     * Only failure states are logged; idle states from successful sends are ignored.
     */
    private object NearbySendResultConsumer : Consumer<NearCarState> {
        override fun accept(it: NearCarState?) {
            when (it) {
                is NearCarState.Failure -> logThrowable(throwable = it.error)
                else -> {

                }
            }
        }
    }

    private object SendErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }

    private object NearbyCarResultConsumer : Consumer<NearCarState> {
        override fun accept(it: NearCarState?) {
            when (it) {
                is NearCarState.Failure -> logThrowable(throwable = it.error)
                else -> {

                }
            }
        }
    }

    private object CancelErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }

    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }

    fun getNearCarLiveData(): LiveData<Event<MutableList<MarkerPointBean>>> = nearCarLiveData

    open fun subscribeNearbyLocation(filter: (() -> Boolean)?) {
        // Disposing first means a second call replaces the stream instead of adding another one.
        if (nearbyLocationDisposable != null && !nearbyLocationDisposable!!.isDisposed) {
            nearbyLocationDisposable!!.dispose()
        }

        // AutoDispose ties the subscription to this view model as its scope, in addition to the
        // stored handle.
        nearbyLocationDisposable =
            mNearCarDataRepo.observerNearbyDriverCarLocation(filter)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(
                    { state ->
                        when (state) {
                            is NearCarState.NearCarLocationUpdate -> nearCarLiveData.postValue(
                                Event(
                                    state.markerPoints.toMutableList()
                                )
                            )
                            is NearCarState.Failure -> logThrowable(throwable = state.error)
                            else -> {}
                        }
                    },
                    ErrorLogConsumer
                )
    }

    /**
     * Disposes all three subscriptions before the base class cleanup runs.
     */
    override fun onCleared() {
        if (nearbyLocationDisposable != null && !nearbyLocationDisposable!!.isDisposed) {
            nearbyLocationDisposable!!.dispose()
        }

        if (sendTimerDisposable != null && !sendTimerDisposable!!.isDisposed) {
            sendTimerDisposable!!.dispose()
        }

        if (cancelFilterDisposable != null && !cancelFilterDisposable!!.isDisposed) {
            cancelFilterDisposable!!.dispose()
        }
        super.onCleared()
    }

    /**
     * Takes effect on the next send, since the repo reads the position each time it builds a
     * message.
     */
    fun updateLocation(latitude: Double, longitude: Double) {
        mNearCarDataRepo.setLocation(latitude, longitude)
    }

    fun updateServiceType(serviceType: Int) {
        mNearCarDataRepo.setServiceType(serviceType)
    }

    fun subscribeCancelFilter(cancelAction: () -> Boolean) {
        if (cancelFilterDisposable != null && !cancelFilterDisposable!!.isDisposed) {
            cancelFilterDisposable!!.dispose()
        }

        cancelFilterDisposable = mNearCarDataRepo.observeOwnCancelFilter(cancelAction)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(NearbyCarResultConsumer, CancelErrorConsumer)
    }

    /**
     * The default filter always allows sending. Passing null explicitly stops every send, because
     * the repo requires a non-null filter that returns true.
     */
    fun startSendNearCarWebSockContentTimerTask(filter: (() -> Boolean)? = { true }) {
        if (sendTimerDisposable != null && !sendTimerDisposable!!.isDisposed) {
            sendTimerDisposable!!.dispose()
        }

        sendTimerDisposable = mNearCarDataRepo.observeNoCancelFilter(filter)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(NearbySendResultConsumer, SendErrorConsumer)
    }

    /**
     * Leaves the location subscription running, so markers still arrive after the sends stop.
     */
    fun disposeSendTimers() {
        if (sendTimerDisposable != null && !sendTimerDisposable!!.isDisposed) {
            sendTimerDisposable!!.dispose()
        }

        if (cancelFilterDisposable != null && !cancelFilterDisposable!!.isDisposed) {
            cancelFilterDisposable!!.dispose()
        }
    }


}
