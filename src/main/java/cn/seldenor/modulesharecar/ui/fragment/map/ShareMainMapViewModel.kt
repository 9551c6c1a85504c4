package cn.seldenor.modulesharecar.ui.fragment.map

import androidx.databinding.ObservableField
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

/**
 * Map state of the share-car home: the point the map moved to, and the text of the branch info
 * window shown at the start of a route (the tapped branch's free cars, then its distance).
 */
class ShareMainMapViewModel : BaseMapViewModel() {

    private val mutableLatLngState = MutableLiveData<Event<LatLngPoint>>()

    val latLngState: LiveData<Event<LatLngPoint>> get() = mutableLatLngState

    /** The tapped branch's free cars, e.g. "3" followed by the cars label. */
    var address: String = ""

    /** Bound to the branch info window. */
    val addressObservable = ObservableField<String>()

    // Publishes the new position on the main thread once the delay (in milliseconds) has passed
    fun postLatLng(delay: Int = 300, newLatLng: LatLngPoint) {
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe({ mutableLatLngState.value = Event(newLatLng) }, ErrorHandler)
    }

    object ErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowableTagged(throwable = error)
        }
    }
}
