package cn.seldenor.modulesharecar.ui.activity.pickthecar.map

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import com.uber.autodispose.autoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PrivoTecPickCarMapViewModel : BaseMapViewModel() {

    val addressField = ObservableField<String>("")

    private val locationLiveData: MutableLiveData<Event<LatLngPoint>> = MutableLiveData()


    /**
     * The point is emitted on the main thread after the delay. autoDispose(this) cancels a
     * pending timer when this view model is disposed. Errors are only logged, and every call posts
     * independently.
     */
    fun postLocationDelayed(delay: Int = 300, newLatLng: LatLngPoint) {
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({
                locationLiveData.value = Event(newLatLng)
            }, { error ->
                logThrowable(throwable = error)
            })
    }

    /**
     * Wrapped in Event so each point is consumed once per observer.
     */
    fun getLocationResult(): LiveData<Event<LatLngPoint>> = locationLiveData
}
