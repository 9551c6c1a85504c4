/*
 * Holds the state of the passenger selection screen: a repository that keeps the preselected ids,
 * a one-shot list event, a loading flag and the remaining count. loadPassengers and
 * deletePassenger subscribe to the repository's Resource streams. Each raises loadingState on Idle
 * or Loading and clears it on Success or Failure. Only loadPassengers posts a passenger list.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.passenger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.uber.autodispose.autoDispose

import app.loading.Event
import app.resource.Resource
import app.log.logThrowableTagged
import app.intercity.passenger.PassengerListModel

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean

class PassengerSelectMainViewModel : BaseViewModel() {

    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { PassengerListModel() }

    /**
     * Both LiveData fields are exposed as read-only and cast back to MutableLiveData inside this
     * class; they are written with setValue, so the stream results must arrive on the main thread.
     */
    val passengerList: LiveData<Event<List<PassengerListHttpBean.DataBean>>> = MutableLiveData<Event<List<PassengerListHttpBean.DataBean>>>()
    val loadingState: LiveData<Boolean> = MutableLiveData(false)
    var remainNum = 0

    /**
     * The selection is stored in the repository rather than here, so setSelectedIds and this
     * getter read and write one shared value.
     */
    val selectedIds: List<String>? get() = mDataRepo.selectedPassengerIds

    fun setSelectedIds(list: List<String>?) { mDataRepo.selectedPassengerIds = list }

    fun loadPassengers() {
        // autoDispose(this) ends the subscription together with this view model's scope; a stream
        // error only goes to logThrowableTagged.
        mDataRepo.loadPassengers()
                .autoDispose(this)
                .subscribe({ res ->
                    when (res) {
                        is Resource.Idle, is Resource.Loading -> (loadingState as MutableLiveData<Boolean>).value = true
                        is Resource.Success -> {
                            (loadingState as MutableLiveData<Boolean>).value = false
                            (passengerList as MutableLiveData<Event<List<PassengerListHttpBean.DataBean>>>).value = Event(res.data)
                        }
                        is Resource.Failure -> (loadingState as MutableLiveData<Boolean>).value = false
                    }
                }, { logThrowableTagged(throwable = it) })
    }

    fun deletePassenger(id: Int) {
        // Success here updates nothing but loadingState, so the rows on screen stay those from the
        // last loadPassengers result.
        mDataRepo.deletePassenger(id).autoDispose(this).subscribe({ res ->
            when (res) {
                is Resource.Idle, is Resource.Loading -> (loadingState as MutableLiveData<Boolean>).value = true
                is Resource.Success -> {
                    (loadingState as MutableLiveData<Boolean>).value = false
                }
                is Resource.Failure -> (loadingState as MutableLiveData<Boolean>).value = false
            }
        }, { logThrowableTagged(throwable = it) })
    }
}
