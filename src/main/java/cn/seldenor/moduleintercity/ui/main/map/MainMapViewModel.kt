/*
 * Holds the map point for the home map and publishes it on a timer. Callers get read-only
 * LiveData, and each new point is wrapped in a fresh Event so that each observer handles it only
 * once.
 */
package cn.seldenor.moduleintercity.ui.main.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

// 地图专用ViewModel
class MainMapViewModel : BaseMapViewModel() {
    // 地图居中点
    private val pointLiveData: MutableLiveData<Event<LatLngPoint>> = MutableLiveData()

    fun getPointLiveData(): LiveData<Event<LatLngPoint>> {
        return pointLiveData
    }

    /**
     * The delay is in milliseconds. The timer fires off the main thread and is moved to the main
     * thread so setValue is legal. It is disposed with this ViewModel's scope.
     */
    fun moveToPointDelayed(delay: Int = 300, newLatLng: LatLngPoint) {
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe({
                // Overlapping calls each publish their own point, in timer order.
                pointLiveData.value = Event(newLatLng)
            }, { error ->
                logThrowable(throwable = error)
            })
    }
}
