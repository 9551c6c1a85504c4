/*
 * Holds the order-detail screen state and feeds it from OrderStatusModel. The fetch and subscribe
 * methods pass each repository OrderProgressState to handleEvent, and each subscription ends with
 * the view model through AutoDispose. handleEvent maps those states onto LiveData: order and
 * stroke status, one-shot Events for refresh, pending and panel actions, and an
 * OrderDetailViewState for the bottom part. A loaded detail goes through applyDetail into
 * updateOrderStatus, which can request another detail load for statuses 1 to 4.
 */
package cn.seldenor.privitro.ui.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.order.status2.OrderStatusModel
import order.state.OrderProgressState
import app.order.status.OrderDetailViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.modulecommon.model.bean.OrderStateChangeReplyBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.privitro.R
import cn.seldenor.privitro.model.bean.OrderDetailBean
import cn.seldenor.privitro.model.state.viewstate.BottomPartStatus
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class OrderDetailViewModel : BaseViewModel() {
    // 请求数据
    private val mDataRepo: OrderStatusModel by lazy(LazyThreadSafetyMode.NONE) { OrderStatusModel() }

    // 页面数据
    val loadingEvent = MutableLiveData<Event<Boolean>>(Event(false))
    val couponSelectEvent = MutableLiveData<Event<CouponSelectBean>>(null)
    val messageEvent = MutableLiveData<Event<String>>(null)

    // 订单信息
    private val orderDetail =  MutableLiveData<OrderDetailBean>()
    private val refreshEvent =  MutableLiveData<Event<Boolean>>()
    /**
     * Starts at -1 so the first real status, including 0, passes the equality check in
     * updateOrderStatus.
     */
    private val orderStatus =  MutableLiveData<Int>(-1)
    /**
     * updateOrderStatus never overwrites this with 0, but a null stroke status is still stored.
     */
    private val strokeStatus =  MutableLiveData<Int>(0)
    private val bottomPanelEvent = MutableLiveData<Event<Boolean>>()
    private val pendingEvent = MutableLiveData<Event<Boolean>>()
    private val destinationUpdate =  MutableLiveData<OrderUpdateDestinationSocketBean.DataBean>()
    /**
     * Must start non-null because updateBottomState copies from the current value and throws
     * without one.
     */
    private val bottomPartState =  MutableLiveData<OrderDetailViewState>(OrderDetailViewState())
    val enabled =  MutableLiveData<Boolean>(true)
    /**
     * Changes only on a status-change event whose order status is 8.
     */
    private val cancelType =  MutableLiveData<Int>(4)
    // 订单详情
    var startTime : Long = 0
    var cancelFreeTime : String = ""
    var dayCancelMax : String = ""

    /**
     * A null orderId in the repository reads as an empty string.
     */
    var orderId: String
        get() = mDataRepo.orderId ?: ""
        set(value) {
            mDataRepo.orderId = value
        }

    // 对外只读的数据
    fun getOrderDetail(): LiveData<OrderDetailBean> = orderDetail

    fun getRefreshEvent(): LiveData<Event<Boolean>> = refreshEvent

    fun getOrderStatus(): LiveData<Int> = orderStatus

    fun getStrokeStatus(): LiveData<Int> = strokeStatus

    fun getBottomPanelEvent(): LiveData<Event<Boolean>> = bottomPanelEvent

    fun getPendingEvent(): LiveData<Event<Boolean>> = pendingEvent

    fun getBottomPartState(): LiveData<OrderDetailViewState> = bottomPartState

    fun getEnabledState(): LiveData<Boolean> = enabled

    fun getCancelType(): LiveData<Int> = cancelType

    /**
     * Several branches use setValue, which requires the main thread. The bottom state and
     * destinationUpdate use postValue instead.
     */
    private fun handleEvent(state: OrderProgressState) {
        when (state) {
            is OrderProgressState.OrderStatusChange -> {
                // Status 8 only records the cancel type in cancelType; orderStatus and
                // strokeStatus stay as they were.
                if (state.orderStatus == 8) {
                    cancelType.value = state.orderCancleType
                } else {
                    updateOrderStatus(state.orderStatus, state.strokeStatus)
                }
            }
            is OrderProgressState.OrderDetailSuccess -> {
                // postValue is asynchronous, so the check below still reads the state from before
                // this event. If both posts land before the main thread runs, only the second is
                // delivered, and it also carries isLoading false.
                updateBottomState(false)
                applyDetail(state.orderDetail)
                // 尚无底部状态时，按订单状态决定初始底部状态
                if (bottomPartState.value?.bottomPartStatus?.peekContent() == null) {
                    updateBottomState(
                        bottomPartStatus = Event(
                            if (state.orderDetail.orderStatus == 0) BottomPartStatus.WaitReceiver
                            else BottomPartStatus.UnderwayOrder
                        )
                    )
                } else if (state.isUpdateDriver) {
                    refreshEvent.value = Event(true)
                } else if (state.isUpdateDestination) {
                    pendingEvent.value = Event(true)
                }
            }
            is OrderProgressState.OrderDestinationChange -> destinationUpdate.postValue(state.data)
            is OrderProgressState.ConfirmUpdateDestinationSuccess -> bottomPanelEvent.value = Event(true)
            is OrderProgressState.RefuseUpdateDestinationSuccess -> bottomPanelEvent.value = Event(false)
            is OrderProgressState.Idle -> {
                // Loading starts, and the existing bottom status and error are kept.
                updateBottomState(true, null, null)
            }
            is OrderProgressState.Failure -> {
                // Loading stops, a one-shot error message is set, and the bottom status is kept.
                updateBottomState(false, null, Event(getString(R.string.order_error_order_info_fail)))
            }
        }
    }

    /**
     * A null order status is passed on as 0. If it equals the stored status, updateOrderStatus
     * does nothing, which stops detail loads from repeating.
     */
    private fun applyDetail(bean: OrderDetailBean) {
        orderDetail.postValue(bean)
        this.startTime = bean.startTime
        cancelFreeTime = bean.cancelFreeTime ?: ""
        dayCancelMax = bean.dayCancelMax ?: ""
        updateOrderStatus(bean.orderStatus ?: 0, bean.strokeStatus)
    }

    private fun updateBottomState(
        isLoading: Boolean = false,
        bottomPartStatus: Event<BottomPartStatus>? = null,
        orderInfoFail: Event<String>? = null
    ) {
        // null arguments mean keep the previous field, so updateBottomState(true) changes only
        // isLoading.
        bottomPartState.value?.also {
            bottomPartState.postValue(
                OrderDetailViewState(
                    isLoading,
                    bottomPartStatus ?: it.bottomPartStatus,
                    orderInfoFail ?: it.orderInfoFail
                )
            )
        } ?: throw NullPointerException("MutableLiveData<${OrderDetailViewState::class.java}> not contain value.")
    }

    /**
     * Serializes a reply bean, built from a fixed first argument and the given state, with a new
     * Gson instance.
     */
    private fun buildStateChangeJson(state: String): String =
        Gson().toJson(OrderStateChangeReplyBean("16", state))

    fun subscribeDestinationChanges() {
        // If the repository returns no stream, nothing is subscribed. Otherwise results go to
        // handleEvent until the view model is cleared, and errors are only logged. The four other
        // subscribing methods follow the same pattern.
        mDataRepo.fetchDestinationChange()?.run {
            `as`(AutoDispose.autoDisposable<OrderProgressState>(this@OrderDetailViewModel))?.subscribe(
                {handleEvent(it)},
                DestinationChangeErrorLogger
            )
        }
    }

    fun subscribeOrderStatusChanges() {
        mDataRepo.observeOrderStatusChange()?.run {
            `as`(AutoDispose.autoDisposable<OrderProgressState>(this@OrderDetailViewModel))?.subscribe(
                {handleEvent(it)},
                OrderStatusChangeErrorLogger
            )
        }
    }

    fun refuseDestinationUpdate() {
        // Results from fetchOrderState go to handleEvent. A RefuseUpdateDestinationSuccess there
        // posts false to bottomPanelEvent.
        mDataRepo.fetchOrderState()?.run {
            `as`(AutoDispose.autoDisposable<OrderProgressState>(this@OrderDetailViewModel))?.subscribe(
                {handleEvent(it)},
                RefuseDestinationErrorLogger
            )
        }
    }

    /**
     * Returns early on an equal status even if the stroke status differs: 2 then 2 with stroke 5
     * leaves stroke unchanged. Going from 0 to 3 stores the stroke if it is non-zero, sets 3, and
     * calls loadOrderDetail(true). The returned detail has status 3, so it stops at this check,
     * and if a bottom status exists, refreshEvent fires. A null status is never in 1..4.
     */
    fun updateOrderStatus(newOrderStatus: Int? = 0, newStrokeStatus: Int? = 0) {
        if (orderStatus.value == newOrderStatus) {
            return
        }
        if (newStrokeStatus != 0) strokeStatus.value = newStrokeStatus
        orderStatus.value = newOrderStatus
        // 订单状态处于 1..4 时刷新订单详情 (after the status is stored, so the refreshed detail,
        // which carries the same status, does not trigger another refresh)
        if (newOrderStatus in 1..4) loadOrderDetail(true)
    }

    fun confirmDestinationUpdate() {
        // Results from fetchOrderDetail go to handleEvent. A ConfirmUpdateDestinationSuccess there
        // posts true to bottomPanelEvent.
        mDataRepo.fetchOrderDetail()?.run {
            `as`(AutoDispose.autoDisposable<OrderProgressState>(this@OrderDetailViewModel))?.subscribe(
                {handleEvent(it)},
                ConfirmDestinationErrorLogger
            )
        }
    }

    /**
     * Both flags are sent to the repository and come back on OrderDetailSuccess. There they choose
     * between refreshEvent and pendingEvent, but only after a bottom status is set.
     */
    fun loadOrderDetail(isUpdateDriver: Boolean = false, isUpdateDestination: Boolean = false) {
        mDataRepo.fetchOrderDetailWithFlags(isUpdateDriver, isUpdateDestination)?.run {
            `as`(AutoDispose.autoDisposable<OrderProgressState>(this@OrderDetailViewModel))?.subscribe(
                {handleEvent(it)},
                OrderDetailErrorLogger
            )
        }
    }

    /**
     * The five logger objects behave identically and only log the throwable. One is passed to each
     * subscribing method.
     */
    private object ConfirmDestinationErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    private object OrderDetailErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    private object DestinationChangeErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    private object OrderStatusChangeErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    private object RefuseDestinationErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }
}
