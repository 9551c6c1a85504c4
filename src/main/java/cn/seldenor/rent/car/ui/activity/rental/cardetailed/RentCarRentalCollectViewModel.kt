/*
 * Loads rent records for carId and turns each RentState the repository emits into a new immutable
 * view state published on stateLiveData. Every event passes through handleEvent to postState.
 * postState resets isLoading and isSuccess to their defaults unless they are given, and carries
 * the put-and-close and car-detail results over from the previous state. carId must be set before
 * loadRecords is called. Subscriptions are bound to this model through autoDispose.
 */
package cn.seldenor.rent.car.ui.activity.rental.cardetailed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.rent.car.order.RentCarRequest
import app.order.state3.RentState
import app.rent.car.viewstate.RentMyCarListViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import com.uber.autodispose.autoDispose

class RentCarRentalCollectViewModel : BaseViewModel() {

    /**
     * Created on first use without locking, so the first access is expected from a single thread.
     */
    private val mDataRepo: RentCarRequest by lazy(LazyThreadSafetyMode.NONE) { RentCarRequest() }

    var carId = 0

    private val _stateLiveData = MutableLiveData(RentMyCarListViewState())
    val stateLiveData: LiveData<RentMyCarListViewState>
        get() = _stateLiveData
    var loadingLiveData = MutableLiveData(false)

    private fun postState(
        isLoading: Boolean = false,
        isSuccess: Event<Int>? = null,
        putAndCloseResult: Event<BaseHttpResultBean>? = null,
        carDetailedResult: Event<RentCarDetailedData>? = null
    ) {
        // The LiveData is created with an initial state, so this throws only if a null value has
        // been stored.
        val oldState = _stateLiveData.value
            ?: throw NullPointerException("MutableLiveData<${RentMyCarListViewState::class.java}> not contain value.")
        // Example: after a PutAndCloseState posts result R, an IdleState posts isLoading true,
        // isSuccess null and R kept as putAndCloseResult.
        _stateLiveData.postValue(
            RentMyCarListViewState(
                isLoading,
                isSuccess,
                putAndCloseResult ?: oldState.putAndCloseResult,
                carDetailedResult = carDetailedResult ?: oldState.carDetailedResult,
            )
        )
    }

    private fun handleEvent(event: RentState) {
        // A failure posts all defaults, which clears loading. States not listed here post nothing.
        when (event) {
            is RentState.IdleState -> {
                // 拉取数据
                postState(isLoading = true)
            }
            is RentState.FailureState -> {
                // 拉取数据发生错误
                postState()
            }
            is RentState.PutAndCloseState -> {
                postState(putAndCloseResult = Event(event.result))
            }
            is RentState.CarIdSuccessState -> {
                postState(isSuccess = Event(event.carId))
            }
            else -> Unit
        }
    }

    /**
     * If getRentRecords returns null, nothing is subscribed. Stream errors are only logged and
     * post no state.
     */
    fun loadRecords(status: Int, date: String) {
        mDataRepo.getRentRecords(carId, status, date)
            ?.autoDispose(this)
            ?.subscribe({ event -> handleEvent(event) }, { logThrowable(throwable = it) })
    }
}
