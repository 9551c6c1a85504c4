/*
 * Loads rental price data through RentCarRequest and exposes it as one immutable view state
 * through LiveData. loadPrices subscribes to the request's RentState stream, and handleResult maps
 * each emission to a loading flag or a price result. updateState then builds a new state from the
 * previous one, so a price result survives later loading or failure updates.
 */
package cn.seldenor.rent.car.ui.fragment.rental.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.rent.car.order.RentCarRequest
import app.order.state3.RentState
import app.rent.car.viewstate.RentMyCarListViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.rent.car.model.bean.RentPriceData
import com.uber.autodispose.AutoDispose

class RentCarRentalPriceViewModel : BaseViewModel() {

    /**
     * Created on first use without synchronisation, which assumes the first access comes from a
     * single thread.
     */
    private val mDataRepo: RentCarRequest by lazy(LazyThreadSafetyMode.NONE) { RentCarRequest() }

    /**
     * Starts with a default state so updateState has a previous value to copy from.
     */
    private val mutableState = MutableLiveData(RentMyCarListViewState())

    val state: LiveData<RentMyCarListViewState>
        get() = mutableState

    private fun updateState(
        isLoading: Boolean = false,
        priceResult: Event<RentPriceData>? = null
    ) {
        // Omitted arguments mean isLoading false and keep the old priceResult; postValue lets this
        // run off the main thread and delivers the value on it later.
        val oldState = mutableState.value
        if (oldState != null) {
            val newState = RentMyCarListViewState(
                isLoading = isLoading,
                priceResult = priceResult ?: oldState.priceResult,
            )
            mutableState.postValue(newState)
        } else {
            throw NullPointerException("MutableLiveData<" + RentMyCarListViewState::class.java + "> not contain value.")
        }
    }

    private fun handleResult(result: RentState) {
        when (result) {
            is RentState.IdleState -> {
                // Idle marks loading and keeps any earlier price; failure and price results clear
                // the flag.
                updateState(isLoading = true)
            }
            is RentState.FailureState -> {
                updateState()
            }
            is RentState.PriceInfoState -> {
                // Each price emission gets a new Event that replaces the previous priceResult.
                updateState(priceResult = Event(result.rentPriceData))
            }
            else -> Unit
        }
    }

    fun loadPrices() {
        // If getRentPrice returns null, nothing is subscribed. AutoDispose ends the subscription
        // with this view model as scope, and errors are only logged, which leaves the state
        // unchanged.
        mDataRepo.getRentPrice()
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe({ handleResult(it) }, { logThrowable(throwable = it) })
    }


}
