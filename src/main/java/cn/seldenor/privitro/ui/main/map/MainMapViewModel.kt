/*
 * Publishes a coordinate to observers after a delay: a Completable timer fires, the chain moves to
 * the main thread, and the point is set on LiveData wrapped in a one-shot Event. AutoDispose ties
 * the timer to this view model's scope, and errors are only logged.
 */
package cn.seldenor.privitro.ui.main.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class MainMapViewModel : BaseMapViewModel() {
    // 延迟后在主线程发出的坐标事件
    private val latLngEvent = MutableLiveData<Event<LatLngPoint>>()

    /**
     * The delay is in milliseconds, and every call starts its own independent timer.
     */
    fun postLatLngDelayed(delay: Int = 300, newLatLng: LatLngPoint) {
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe(Action {
                // setValue is allowed here because observeOn has already switched to the main
                // thread.
                latLngEvent.value = Event<LatLngPoint>(newLatLng)
            }, ErrorLogger)
    }

    fun getLatLngEvent(): LiveData<Event<LatLngPoint>> = this.latLngEvent

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }
}
