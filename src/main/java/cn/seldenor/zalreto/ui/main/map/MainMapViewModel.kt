/*
 * Publishes a map position to observers after a short delay, on the main thread, wrapped in an
 * Event. The delay timer is bound to this view model through AutoDispose, and any timer error goes
 * to a shared logging handler.
 */
package cn.seldenor.zalreto.ui.main.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowableTagged
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class MainMapViewModel : BaseMapViewModel() {

    /**
     * Only this class writes the value; observers read it through latLngState.
     */
    private val mutableLatLngState = MutableLiveData<Event<LatLngPoint>>()

    val latLngState: LiveData<Event<LatLngPoint>> get() = mutableLatLngState

    // Publishes the new position on the main thread once the delay (in milliseconds) has passed
    fun postLatLng(delay: Int = 300, newLatLng: LatLngPoint) {
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe({
                mutableLatLngState.value = Event(newLatLng)
            }, ErrorHandler)
    }

    /**
     * Logs errors rather than letting them reach RxJava's global handler.
     */
    object ErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowableTagged(throwable = error)
        }
    }
}
