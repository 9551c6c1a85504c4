/*
 * Holds a one-shot coordinate event that MainMapFragment observes to draw its marker and address
 * bubble. Each point is wrapped in Event, so the fragment handles it only once via
 * getContentIfNotHandled.
 */
package cn.seldenor.car.rental.ui.activity.address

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

class MainMapViewModel : BaseMapViewModel() {

    private val latLngMutableLiveData = MutableLiveData<Event<LatLngPoint>>()

    val latLngLiveData: LiveData<Event<LatLngPoint>>
        get() = latLngMutableLiveData


    /**
     * 延迟一段时间后，重新将 LatLng emit 出来，确保动画执行之后再执行处理相关回调
     */
    fun postLatLngDelayed(delay: Int = 300, newLatLng: LatLngPoint) {
        // The timer result is moved to the main thread because LiveData.value may only be set
        // there, and autoDisposable ties the subscription to this view model so a pending post is
        // dropped when it is cleared; errors are only logged.
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe(
                { latLngMutableLiveData.value = Event(newLatLng) },
                { logThrowable(throwable = it) }
            )
    }

}
