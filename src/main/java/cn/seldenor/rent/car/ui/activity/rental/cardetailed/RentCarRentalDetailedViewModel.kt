/*
 * Manages one car's detail screen. It fetches the car detail by id and loads rent records for
 * carId, and feeds each RentState from the repository into a single view state on stateLiveData.
 * handleEvent maps events to postState. postState rebuilds the state: isLoading and isSuccess fall
 * back to their defaults, while put-and-close and detail results are carried over until replaced.
 * loadDetail takes its id as a parameter and does not set carId, so the carId field must be
 * assigned separately before loadRecords. The collect dialog shares this model and writes both
 * carId and loadingLiveData.
 */
package cn.seldenor.rent.car.ui.activity.rental.cardetailed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.log.logVerbose
import app.rent.car.order.RentCarRequest
import app.order.state3.RentState
import app.rent.car.viewstate.RentMyCarListViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import com.uber.autodispose.autoDispose

class RentCarRentalDetailedViewModel : BaseViewModel() {

    /**
     * Created lazily without locking, so first access is expected from one thread.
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
        // The initial state given to the LiveData keeps this non-null unless a null is stored.
        val oldState = _stateLiveData.value
            ?: throw NullPointerException("MutableLiveData<${RentMyCarListViewState::class.java}> not contain value.")
        // Example: once a detail D is posted, a later CarIdSuccessState for id 5 posts isLoading
        // false, isSuccess holding 5, and D kept as carDetailedResult.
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
        // IdleState marks loading and FailureState posts defaults to clear it. Any state not
        // matched here is ignored.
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
            is RentState.CarDetailedState -> {
                // Only the detail's id is logged. The whole detail then goes into
                // carDetailedResult, which stays in later states until a new one arrives.
                logVerbose("-------------获取详情数据成功-1--"+event.rentCarDetailedBean.id)
                // 车辆详情
                postState(carDetailedResult = Event(event.rentCarDetailedBean))

            }
            is RentState.CarIdSuccessState -> {
                postState(isSuccess = Event(event.carId))
            }

            else -> Unit
        }
    }

    /**
     * 获取车辆详情
     */
    fun loadDetail(carId: Int) {
        // The id is passed straight to the repository, and this.carId is left unchanged. Errors
        // are only logged, and a null stream subscribes nothing.
        mDataRepo.getCarDetail(carId)
            ?.autoDispose(this)
            ?.subscribe({ event -> handleEvent(event) }, { logThrowable(throwable = it) })
    }

    fun loadRecords(status: Int, date: String) {
        // This uses the carId field, not the id given to loadDetail, so the dialog's write in
        // initData decides which car is queried.
        mDataRepo.getRentRecords(carId, status, date)
            ?.autoDispose(this)
            ?.subscribe({ event -> handleEvent(event) }, { logThrowable(throwable = it) })
    }
}
