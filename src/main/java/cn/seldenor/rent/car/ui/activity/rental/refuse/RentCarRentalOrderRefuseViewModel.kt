/*
 * Sends an order refusal through RentCarRequest and maps each resulting RentState to a
 * RentMyCarListViewState. Set orderId before calling requestRefuse; stream errors are only logged.
 */
package cn.seldenor.rent.car.ui.activity.rental.refuse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.order.state3.RentState
import app.rent.car.viewstate.RentMyCarListViewState
import app.rent.car.order.RentCarRequest
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import com.uber.autodispose.autoDispose
import io.reactivex.functions.Consumer

class RentCarRentalOrderRefuseViewModel : BaseViewModel() {

    var orderId = 0
    var refuseCount = 0

    private val dataRepo: RentCarRequest by lazy(LazyThreadSafetyMode.NONE) {
        RentCarRequest()
    }

    /**
     * Starts with a default state, so postState has a current value to copy from.
     */
    private val stateLiveData = MutableLiveData(RentMyCarListViewState())

    val state: LiveData<RentMyCarListViewState>
        get() = stateLiveData

    /**
     * isLoading defaults to false, so every state except IdleState hides loading. A null result
     * keeps the previous confirmRentCarResult.
     */
    private fun postState(isLoading: Boolean = false, result: Event<BaseHttpResultBean>? = null) {
        stateLiveData.value?.let {
            stateLiveData.postValue(
                RentMyCarListViewState(
                    isLoading = isLoading,
                    confirmRentCarResult = result ?: it.confirmRentCarResult
                )
            )
        } ?: throw NullPointerException("MutableLiveData<${RentMyCarListViewState::class.java}> not contain value.")
    }

    /**
     * FailureState only clears loading; other states are ignored.
     */
    private fun handleResult(h: RentState) {
        when (h) {
            is RentState.ConfirmRentCarState -> {
                postState(result = Event(h.result))
            }
            is RentState.IdleState -> {
                postState(isLoading = true)
            }

            is RentState.FailureState -> {
                postState()
            }
            else -> Unit
        }
    }

    private class ErrorConsumer : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }

        companion object {

            val instance: Consumer<Throwable> = ErrorConsumer()

        }
    }

    /**
     * If cancelOrder returns null, nothing is subscribed; otherwise autoDispose ties the
     * subscription to this view model.
     */
    fun requestRefuse(cancelledToRefuse: Int, reason: String) {
        dataRepo.cancelOrder(
            orderId,
            cancelledToRefuse,
            reason
        )
            ?.autoDispose(this)
            ?.subscribe(
                { handleResult(it) },
                ErrorConsumer.instance
            )
    }

}
