/*
 * Delivers a map point to observers as a one-shot Event after a delay. Each post starts a timer,
 * switches to the main thread and sets the LiveData when the timer fires. The timer subscription
 * is disposed together with the view model through autoDispose, and any error is only logged.
 */
package cn.seldenor.substitutecar.ui.main.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import com.uber.autodispose.autoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/*
 * Description: 首页地图ViewModel
 */
class MainMapViewModel : BaseMapViewModel() {
    private val _latLngData = MutableLiveData<Event<LatLngPoint>>()
    val latLngData: LiveData<Event<LatLngPoint>> get() = _latLngData

    /**
     * delay is in milliseconds. Each call starts its own timer and does not cancel earlier ones,
     * so every posted point is delivered.
     */
    fun postLatLng(delay: Int = 300, newLatLng: LatLngPoint) {
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe({
                    // Setting value directly works here because observeOn has already moved the
                    // callback onto the main thread.
                    _latLngData.value = Event(newLatLng)
                }, LocationErrorConsumer)
    }

    private object LocationErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }
}
