/*
 * Loads and updates one rental order through a lazily created RentCarRequest and turns each result
 * into a new RentMyCarListViewState published on a LiveData. Each public fetch or submit method
 * subscribes to one repository stream, binds it to this view model with AutoDispose, and passes
 * each emitted RentState to handleEvent. handleEvent picks the field for the state subtype, and
 * applyState builds a view state that keeps every earlier result except the one supplied. Stream
 * errors only go to the log and leave the view state unchanged.
 */
package cn.seldenor.rent.car.ui.activity.rental.orderdetailed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.rent.car.order.RentCarRequest
import app.order.state3.RentState
import app.rent.car.viewstate.RentMyCarListViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.share.cert.model.bean.CyvaNexData
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class RentCarRentalOrderDetailedViewModel : BaseViewModel() {

    /**
     * Starts with a default view state so applyState can always read a non-null value; an empty
     * MutableLiveData here would make applyState throw.
     */
    private val state = MutableLiveData(RentMyCarListViewState())

    val loading = ObservableBoolean(false)
    val evaluateHint = ObservableField<String>(getString(R.string.rent_car_wait_evaluate))
    var feeText: String = ""
    var remarkText: String = ""
    val priceText = ObservableField<String>("")
    val timeText = ObservableField<String>("")
    /**
     * Holds a color resource id, not a resolved color value.
     */
    val colorValue = ObservableInt(R.color.gray_656a)
    val buttonText = ObservableField<String>("")
    var isEvaluated: Boolean = false
    var orderDetailedData: RentOrderDetailedData? = null
    /**
     * Built on first use; LazyThreadSafetyMode.NONE means the initializer is not synchronized.
     */
    private val repository: RentCarRequest by lazy(LazyThreadSafetyMode.NONE) {
        RentCarRequest()
    }

    /* **************************************************************************************
     订单信息
     * **************************************************************************************/
    var orderId: Int = 0
    var rentStatus: Int = 0
    var evaluateLevel: Int = 0

    /**
     * Requests refund info for the current orderId, so orderId must be set first; with the default
     * 0 that id is sent as is. If the repository returns null, the safe calls skip subscribing and
     * nothing happens.
     */
    fun fetchDetail() {
        // The subscription ends with this view model's scope; each emission goes to handleEvent
        // and each error only to FetchDetailErrorHandler.
        repository.getRefundInfo(orderId)
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe(object : Consumer<RentState> {
                override fun accept(rentState: RentState) {
                    handleEvent(rentState)
                }
            }, FetchDetailErrorHandler)
    }

    /**
     * Same pipeline as fetchDetail, fetching the order fee for orderId.
     */
    fun fetchCertify() {
        repository.getOrderFee(orderId)
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe(object : Consumer<RentState> {
                override fun accept(rentState: RentState) {
                    handleEvent(rentState)
                }
            }, FetchCertifyErrorHandler)
    }

    /**
     * Same pipeline, fetching car info for orderId.
     */
    fun fetchEvaluate() {
        repository.getCarInfo(orderId)
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe(object : Consumer<RentState> {
                override fun accept(rentState: RentState) {
                    handleEvent(rentState)
                }
            }, FetchEvaluateErrorHandler)
    }

    /**
     * Fetches certify info; unlike the other fetches it sends no order id.
     */
    fun fetchRentOrder() {
        repository.getCertifyInfo()
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe(object : Consumer<RentState> {
                override fun accept(rentState: RentState) {
                    handleEvent(rentState)
                }
            }, FetchRentOrderErrorHandler)
    }
    
    /**
     * Cancels the given order with the reason id and text; the orderId parameter shadows the
     * field, so the field's value is not used here.
     */
    fun submitComplaint(orderId: Int, reasonId: Int, reason: String) {
        repository.cancelOrder(orderId, reasonId, reason)
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe(object : Consumer<RentState> {
                override fun accept(rentState: RentState) {
                    handleEvent(rentState)
                }
            }, SubmitComplaintErrorHandler)
    }

    /**
     * Fetches the order detail for orderId; an OrderDetailedState emission ends up in
     * orderDetailedResult.
     */
    fun fetchCancelInfo() {
        repository.getOrderDetail(orderId)
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe(object : Consumer<RentState> {
                override fun accept(rentState: RentState) {
                    handleEvent(rentState)
                }
            }, FetchCancelInfoErrorHandler)
    }

    /**
     * Every parameter defaults to false or null, so callers name only what changed. A null result
     * keeps the previous one, but isLoading is never carried over. For example, after IdleState
     * sets loading true, a CancelOrderState yields loading false, the new cancel result and all
     * older results.
     */
    private fun applyState(
        isLoading: Boolean = false,
        confirmRentCarResult: Event<BaseHttpResultBean>? = null,
        orderDetailedResult: Event<RentOrderDetailedData>? = null,
        cancelOrderResult: Event<BaseHttpResultBean>? = null,
        certifyResult: Event<CyvaNexData>? = null,
        pickCarResult: Event<BaseHttpResultBean>? = null,
        returnCarResult: Event<BaseHttpResultBean>? = null

    ) {
        // Throws only if the LiveData has lost its value; the value set at declaration prevents
        // that at start.
        with(
            state.value
                ?: throw NullPointerException("MutableLiveData<${RentMyCarListViewState::class.java}> not contain value.")
        ) {
            // postValue can be called from any thread and delivers on the main thread; if several
            // posts come before delivery, observers see only the latest.
            state.postValue(
                RentMyCarListViewState(
                    isLoading = isLoading,
                    confirmRentCarResult = confirmRentCarResult ?: this.confirmRentCarResult,
                    orderDetailedResult = orderDetailedResult ?: this.orderDetailedResult,
                    cancelOrderResult = cancelOrderResult ?: this.cancelOrderResult,
                    certifyResult = certifyResult ?: this.certifyResult,
                    pickCarResult = pickCarResult ?: this.pickCarResult,
                    returnCarResult = returnCarResult ?: this.returnCarResult
                )
            )
        }
    }

    private fun handleEvent(rentState: RentState) {

        // Each result subtype fills its own field. IdleState marks loading, FailureState clears
        // loading while keeping all results, and any other subtype is ignored.
        when (rentState) {
            is RentState.OrderDetailedState -> {
                applyState(
                    orderDetailedResult =
                    Event(rentState.rentOrderDetailedBean)
                )
            }
            is RentState.ConfirmRentCarState -> {
                applyState(confirmRentCarResult = Event(rentState.result))
            }
            is RentState.CancelOrderState -> {
                applyState(cancelOrderResult = Event(rentState.result))
            }
            is RentState.CertifyStatusState -> {
                applyState(certifyResult = Event(rentState.cyvaNexStatus))
            }
            is RentState.PickCarState -> {
                applyState(pickCarResult = Event(rentState.result))
            }
            is RentState.ReturnCarState -> {
                applyState(returnCarResult = Event(rentState.result))
            }
            is RentState.IdleState -> applyState(isLoading = true)
            is RentState.FailureState -> {
                applyState()
            }
            else -> Unit
        }
    }

    /**
     * Exposes the state read-only, so only applyState changes it.
     */
    fun getState(): LiveData<RentMyCarListViewState> = state

    /**
     * Each error handler only logs the throwable and none calls applyState, so a loading flag set
     * by an earlier IdleState stays true after an error.
     */
    private object FetchEvaluateErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    private object FetchRentOrderErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    private object SubmitComplaintErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    private object FetchCancelInfoErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    private object FetchDetailErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    private object FetchCertifyErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

}
