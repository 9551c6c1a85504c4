/*
 * Delivers a map point to observers of latLngData after a delay, using an RxJava timer.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import com.uber.autodispose.autoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class RecommendPointMapViewModel : BaseMapViewModel() {

    var selectedLatLng: LatLngPoint? = null

    /**
     * Each call starts its own timer, so a call with a short delay can deliver before an earlier
     * call with a longer one; autoDispose drops pending timers when this ViewModel's scope ends.
     */
    fun postLatLng(delay : Int = 300, newLatLng : LatLngPoint) {
        Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe(Action {
                    // Runs on the main thread because of observeOn, as LiveData.setValue requires.
                    latLngResult.value = Event(newLatLng)
                }, Consumer { error -> logThrowable(throwable = error) })

    }

    private val latLngResult = MutableLiveData<Event<LatLngPoint>>()

    val latLngData: LiveData<Event<LatLngPoint>>
        get() = latLngResult
}
