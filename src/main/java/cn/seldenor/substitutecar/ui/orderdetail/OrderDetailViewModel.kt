/*
 * Holds the order detail screen's state, which it gets from Rx streams of OrderState produced by a
 * lazily created OrderDetailSource. Each subscribe method and requestOrder sends every emission to
 * handleEvent. handleEvent maps events onto LiveData: order and trip status, the detail bean, a
 * final stage, bottom panel view state, and one-shot Event flags for dialogs and refreshes. A
 * successful detail load calls updateStatus, and a new status in 1..4 calls requestOrder again.
 * That loop stops once the stored status matches the incoming one. sendMessage stores the order id
 * on the source, and orderNo reads it back.
 */
package cn.seldenor.substitutecar.ui.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import order.detail.OrderDetailSource
import app.order.state4.OrderState
import app.order.status3.OrderDetailViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.modulecommon.model.bean.OrderStateChangeReplyBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.model.bean.OrderDetailBean
import cn.seldenor.substitutecar.model.state.viewstate.BottomPartStatus
import com.google.gson.Gson
import com.uber.autodispose.autoDispose
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode.NONE

/**
 * 订单详情ViewModel
 */
class OrderDetailViewModel : BaseViewModel() {

    /**
     * Created on first use without locking, so the first access must come from a single thread.
     */
    private val mDataRepo by lazy(NONE) { OrderDetailSource() }

    //订单号
    val orderNo get() = mDataRepo.orderId ?: ""
    /**
     * Copied from each order detail in applyOrderDetail. Until the first detail arrives they hold
     * 0, an empty string and "0".
     */
    var startTime = 0L
    var cancelFreeTime = ""
    var dayCancelMax = "0"

    /**
     * Event *********************************************************************************************************************************
     */
    //是否显示loading
    val loading = MutableLiveData<Event<Boolean>>(Event(false))

    val coupon = MutableLiveData<Event<CouponSelectBean>?>(null)

    val errorMessage = MutableLiveData<Event<String>?>(null)

    /**
     * LiveData ****************************************************************************************************************
     */
    private val _orderDetail = MutableLiveData<OrderDetailBean>()
    val orderDetail: LiveData<OrderDetailBean> get() = _orderDetail

    private val _dialogState = MutableLiveData<Event<Boolean>>()
    val dialogState: LiveData<Event<Boolean>> get() = _dialogState

    /**
     * Starts at -1 so the first real status, including 0, passes the same-status check in
     * updateStatus.
     */
    private val _orderStatus = MutableLiveData<Int?>(-1) //订单状态
    val orderStatus: LiveData<Int?> get() = _orderStatus
    /**
     * updateStatus never stores 0 here, so after a real stroke status arrives this field keeps the
     * last non-zero value.
     */
    private val _strokeStatus = MutableLiveData<Int?>(0) //行程状态
    val strokeStatus: LiveData<Int?> get() = _strokeStatus
    private val _showState = MutableLiveData<Event<Boolean>>()
    val showState: LiveData<Event<Boolean>> get() = _showState
    private val _refreshState = MutableLiveData<Event<Boolean>>()
    val refreshState: LiveData<Event<Boolean>> get() = _refreshState

    /**
     * Must always hold a value, because updateBottomState throws when it is empty. The initial
     * OrderDetailViewState guarantees that.
     */
    private val _bottomPartState = MutableLiveData(OrderDetailViewState())
    val bottomPartState: LiveData<OrderDetailViewState> get() = _bottomPartState

    val destinationUpdate = MutableLiveData<OrderUpdateDestinationSocketBean.DataBean>()
    //订单终态
    private val _stage = MutableLiveData<Int>(4)
    /**
     * Starts at 4. It changes only through updateStage or a status-8 event in handleEvent.
     */
    val stage: LiveData<Int> get() = _stage

    /**
     * Every emission from all five streams passes through here.
     */
    private fun handleEvent(event: OrderState) {
        when (event) {
            //订单状态变更
            is OrderState.OrderStatusChange -> {
                //状态为8时记录订单终态，否则更新订单状态
                if (event.orderStatus == 8) {
                    // The cancel type becomes the stage. _orderStatus is left untouched in this
                    // case, so it keeps the previous status.
                    _stage.value = event.orderCancleType
                } else {
                    updateStatus(event.orderStatus, event.strokeStatus)
                }
            }
            //获取订单详情成功
            is OrderState.OrderDetailSuccess -> {
                // The call with default arguments clears the loading flag and keeps the existing
                // bottom status and failure.
                updateBottomState()
                applyOrderDetail(event.orderDetail)
                when {
                    // peekContent reads without consuming the event. This branch runs only on the
                    // first load: status 0 gives WaitReceiver and anything else, including null,
                    // gives UnderwayOrder. Because when takes only the first matching branch, the
                    // driver and destination flags are ignored on that load.
                    _bottomPartState.value?.bottomPartStatus?.peekContent() == null ->
                        updateBottomState(
                            bottomPartStatus =
                            if (event.orderDetail.orderStatus == 0) {
                                Event(BottomPartStatus.WaitReceiver)
                            } else {
                                Event(BottomPartStatus.UnderwayOrder)
                            }
                        )
                    // If both flags are set, only the driver dialog fires.
                    event.isUpdateDriver -> {
                        //更改了司机
                        _dialogState.value = Event(true)
                    }
                    event.isUpdateDestination -> {
                        _refreshState.value = Event(true)
                    }
                }
            }
            //乘客修改目的地
            is OrderState.OrderDestinationChange -> destinationUpdate.postValue(event.data)
            //乘客同意修改目的地
            is OrderState.ConfirmUpdateDestinationSuccess -> {
                // showState carries the passenger's answer: true here for accept, false below for
                // refuse.
                _showState.value = Event(true)
            }
            //乘客拒绝修改目的地
            is OrderState.RefuseUpdateDestinationSuccess -> {
                _showState.value = Event(false)
            }
            //订单状态idle
            is OrderState.OrderIdle -> {
                // Only the loading flag changes. The bottom status and the failure message are
                // carried over.
                updateBottomState(isLoading = true)
            }

            is OrderState.Failure ->
                updateBottomState(orderInfoFail = Event(getString(R.string.order_error_order_info_fail)))
        }
    }

    //更新订单状态
    fun updateStatus(
        orderStatus: Int? = 0,
        strokeStatus: Int? = 0
    ) {
        // An equal status returns before strokeStatus is looked at. For example, stored 2 and
        // incoming (2, 3) leaves strokeStatus unchanged.
        if (_orderStatus.value == orderStatus) {//相同状态直接返回
            return
        }
        // 0 leaves the stored stroke status alone. null is not 0, so null is stored.
        if (strokeStatus != 0) {
            _strokeStatus.value = strokeStatus
        }
        _orderStatus.value =
            orderStatus
        // Statuses 1 through 4 reload the order with loading shown. 0, 5 or null only store the
        // status.
        if (orderStatus in 1..4)
            requestOrder(isLoading = true)
    }

    private fun applyOrderDetail(orderDetail: OrderDetailBean) {
        _orderDetail.postValue(orderDetail)
        startTime = orderDetail.startTime
        cancelFreeTime = orderDetail.cancelFreeTime.orEmpty()
        dayCancelMax = orderDetail.dayCancelMax ?: "0"
        // A null order status becomes 0. The requestOrder this may start returns here, and by then
        // the status matches, so no further reload happens.
        updateStatus(orderDetail.orderStatus ?: 0, orderDetail.strokeStatus)
    }

    /**
     * @param isLoading 更新loading状态
     * @param bottomPartStatus 更新底部栏状态
     * @param orderInfoFail 更新订单信息获取状态
     */
    private fun updateBottomState(
            isLoading: Boolean = false,
            bottomPartStatus: Event<BottomPartStatus>? = null,
            orderInfoFail: Event<String>? = null
    ) {
        // getValue returns the last applied value and not a still-pending postValue. Back-to-back
        // calls therefore both start from the same older state.
        val current = _bottomPartState.value
                ?: throw NullPointerException("MutableLiveData<${OrderDetailViewState::class.java}> not contain value.")
        // isLoading always comes from the argument, so a call without it clears loading. The other
        // two fields fall back to the current values when passed null.
        OrderDetailViewState(
                isLoading,
                bottomPartStatus ?: current.bottomPartStatus,
                orderInfoFail ?: current.orderInfoFail
        ).let {
            _bottomPartState.postValue(it)
        }
    }

    /** The order's final stage (8 after the passenger cancelled). */
    fun updateStage(stage: Int) {
        _stage.value = stage
    }

    /**
     * Serializes a reply bean with a fixed code and the given text, creating a new Gson on each
     * call.
     */
    private fun buildReplyJson(text: String): String {
        val replayCode = "16"
        return Gson().toJson(OrderStateChangeReplyBean(replayCode, text))
    }

    /**
     * 订阅订单状态
     */
    fun subscribeOrderStatus() {
        // If the source returns null, nothing is subscribed. Each call adds one more subscription,
        // which is disposed with the view model.
        mDataRepo.fetchDetail()
                ?.autoDispose(this)
                ?.subscribe(
                        { handleEvent(it) },
                        OrderStatusErrorConsumer
                )
    }

    /**
     * 订阅司机信息
     */
    fun subscribeOrderInfo() {
        // Same pattern as subscribeOrderStatus, using the driver-info stream and its own logging
        // consumer.
        mDataRepo.fetchDriverInfo()
                ?.autoDispose(this)
                ?.subscribe(
                        { handleEvent(it) },
                        OrderInfoErrorConsumer
                )
    }

    /**
     * 订阅订单更新
     */
    fun subscribeOrderUpdate() {
        // Same pattern again, using the trip-info stream.
        mDataRepo.fetchTripInfo()
                ?.autoDispose(this)
                ?.subscribe(
                        { handleEvent(it) },
                        OrderUpdateErrorConsumer
                )
    }

    /**
     * 订阅买方修改目的地
     */
    fun subscribeDestination() {
        // Same pattern, using the cost stream, whose destination-change events fill
        // destinationUpdate.
        mDataRepo.fetchCost()
                ?.autoDispose(this)
                ?.subscribe(
                        { handleEvent(it) },
                        DestinationErrorConsumer
                )
    }

    fun sendMessage(value: String) {
        // Sets the id that orderNo returns.
        mDataRepo.orderId = value
    }

    /**
     * The flags go to the source. On a detail success, isUpdateDriver opens the driver dialog in
     * handleEvent unless that load is the first one.
     */
    fun requestOrder(isLoading: Boolean = false, isUpdateDriver: Boolean = false) {
        mDataRepo.fetchDetailWithFlags(isLoading, isUpdateDriver)
                ?.autoDispose(this)
                ?.subscribe(
                        { handleEvent(it) },
                        RequestErrorConsumer
                )
    }

    /**
     * Each error consumer only logs. Once a stream reports an error it ends, so handleEvent
     * receives nothing more from it until subscribed again.
     */
    private object OrderStatusErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object OrderInfoErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object OrderUpdateErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object DestinationErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object RequestErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

}
