/*
 * Deletes a car and publishes the request's progress as LiveData. deleteCar subscribes to the
 * repository stream, and handleAction turns each emitted RentState into an updateState call.
 * updateState then posts a new view state. The subscription is bound to this view model through
 * AutoDispose, and stream errors are only logged.
 */
package cn.seldenor.rent.car.ui.fragment.rental.mycarlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.rent.car.order.RentCarRequest
import app.order.state3.RentState
import app.rent.car.viewstate.RentMyCarListViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode

class RentCarRentalDeteleViewModel : BaseViewModel() {

    /**
     * Shared handler that logs stream errors and leaves the view state untouched.
     */
    class ErrorConsumer : Consumer<Throwable> {
        companion object {
            val instance = ErrorConsumer()
        }

        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    /**
     * The defaults clear the loading flag, and a null event keeps the previous delete result; for
     * example, FailureState yields isLoading=false with the old event. postValue allows calls from
     * a background thread.
     */
    private fun updateState(isLoading: Boolean = false, onDeleteResultEvent: Event<Int>? = null) {
        val value = state.value
            ?: throw NullPointerException("MutableLiveData<${RentMyCarListViewState::class.java}> not contain value.")
        // Builds a fresh state: only the loading flag and the delete result are carried over
        state.postValue(RentMyCarListViewState(isLoading = isLoading, deleteResult = onDeleteResultEvent ?: value.deleteResult))
    }

    private fun handleAction(action: RentState) {
        when (action) {
            is RentState.DeleteState -> {
                // The car id is wrapped in an Event so the observer handles each deletion only
                // once.
                updateState(onDeleteResultEvent = Event(action.carId))
            }
            is RentState.IdleState -> {
                updateState(isLoading = true)
            }
            is RentState.FailureState -> {
                updateState()
            }
            else -> Unit
        }
    }

    private val dataRepo: RentCarRequest by lazy(LazyThreadSafetyMode.NONE) { RentCarRequest() }

    /**
     * It starts with a default value, so the null check in updateState does not trip.
     */
    private val state = MutableLiveData<RentMyCarListViewState>(RentMyCarListViewState())

    fun getState(): LiveData<RentMyCarListViewState> {
        return state
    }


    fun deleteCar(carId:Int) {
        // If getCarModel returns null, nothing is subscribed and the state does not change.
        dataRepo.getCarModel(carId = carId)?.`as`(AutoDispose.autoDisposable(this))?.subscribe(::handleAction, ErrorConsumer.instance)
    }
}
