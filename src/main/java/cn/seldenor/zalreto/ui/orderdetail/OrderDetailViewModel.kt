/*
 * Holds the order detail screen's state. loadOrderDetail and requestOrderState subscribe to the
 * repository's OrderResult streams, tied to this view model's lifetime through autoDispose, and
 * send every result through handleOrderEvent. handleOrderEvent turns status changes, loaded
 * details, empty results and failures into updates of the order status, stroke status, page state
 * and bottom panel state. The bottom panel state must always hold a value, because
 * updateBottomState rebuilds it from the current one. The first loaded detail picks the initial
 * panel from the order status; later loads keep the panel and may raise the dialog event.
 */
package cn.seldenor.zalreto.ui.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import order.evaluate.OrderEvaluateModel
import app.order.state5.OrderResult
import app.order.state6.OrderDetailViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.model.bean.OrderDetailBean
import cn.seldenor.zalreto.model.state.viewstate.BottomPartStatus
import com.uber.autodispose.autoDispose

/**
 * Description:
 * 订单详情数据
 */
class OrderDetailViewModel : BaseViewModel() {

    /**
     * Created on first use without locking, so it must only be touched from one thread. The
     * orderId property below is stored here rather than in this view model.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { OrderEvaluateModel() }

    val checkStatus = MutableLiveData<Event<Boolean>>(Event(false))
    val coupon = MutableLiveData<Event<CouponSelectBean>>(null)
    val errorMessage = MutableLiveData<Event<String>>(null)
    private val _orderDetail = MutableLiveData<OrderDetailBean>()
    val orderDetail: LiveData<OrderDetailBean>
        get() = _orderDetail
    private val _showDialog = MutableLiveData<Event<Boolean>>()
    val showDialog: LiveData<Event<Boolean>>
        get() = _showDialog
    /**
     * -1 differs from any status the code sets, so the first updateOrderStatus call always gets
     * past the equality check.
     */
    private val _orderStatus = MutableLiveData<Int>(-1)
    val orderStatus: LiveData<Int>
        get() = _orderStatus
    private val _strokeStatus = MutableLiveData<Int>(0)
    val strokeStatus: LiveData<Int>
        get() = _strokeStatus
    /**
     * Starts with a value because updateBottomState throws when this holds none.
     */
    private val _bottomPartState = MutableLiveData<OrderDetailViewState>(OrderDetailViewState())
    val bottomPartState: LiveData<OrderDetailViewState>
        get() = _bottomPartState
    var cancelFreeTime = ""
    var userPay = 0.0
    var startTime = 0L
    /**
     * Reads fall back to an empty string when the repository holds no id.
     */
    var orderId: String
        get() = mDataRepo.orderId ?: ""
        set(value) {
            mDataRepo.orderId = value
        }

    private val _pageState = MutableLiveData<Int>(4)
    val pageState: LiveData<Int>
        get() = _pageState

    private fun handleOrderEvent(event: OrderResult) {
        when (event) {
            is OrderResult.OrderStatusChange -> {
                // status 8 is reported through the page state instead of the order status
                if (event.orderStatus == 8) {
                    // The cancel type becomes the page state, and the order status keeps its old
                    // value.
                    _pageState.value = event.orderCancleType
                    return
                }
                updateOrderStatus(event.orderStatus, event.strokeStatus)
            }
            is OrderResult.OrderDetailSuccess -> {
                bindOrderDetail(event.orderDetail)
                // A null panel status means none has been chosen yet.
                when (val value = _bottomPartState.value?.bottomPartStatus?.peekContent()) {
                    null -> {
                        // Status 0 gives WaitReceiver; any other status, including null, gives
                        // UnderwayOrder.
                        val state = if (event.orderDetail.orderStatus == 0) {
                            Event(BottomPartStatus.WaitReceiver)
                        } else {
                            Event(BottomPartStatus.UnderwayOrder)
                        }
                        updateBottomState(state = state)
                    }
                    else -> {
                        // With no arguments, loading is cleared and the panel keeps its status and
                        // failure message. A driver update then also raises the dialog event.
                        updateBottomState()
                        if (event.isUpdateDriver)
                            this._showDialog.value = (Event(true))
                    }
                }
            }
            is OrderResult.Empty -> {
                // An empty result only marks the panel as loading.
                updateBottomState(isLoading = true)
            }
            is OrderResult.Failure -> {
                updateBottomState(orderInfoFail = Event(getString(R.string.order_error_order_info_fail)))
            }
        }
    }

    private fun bindOrderDetail(bean: OrderDetailBean) {
        startTime = bean.startTime
        cancelFreeTime = bean.cancelFreeTime ?: ""
        userPay = bean.userPay
        // A null status is treated as 0 before it is compared.
        updateOrderStatus(bean.orderStatus ?: 0, bean.strokeStatus)
        // The detail is posted, but the status above is set at once. Observers may therefore see
        // the new status before the new detail.
        _orderDetail.postValue(bean)
    }

    fun loadOrderDetail() {
        // Errors are only logged. A null stream means nothing is subscribed.
        mDataRepo.loadOrderStatus()?.autoDispose(this)?.subscribe({
            handleOrderEvent(it)
        }, { error ->
            logThrowable(throwable = error)
        })
    }

    fun updateOrderStatus(statusValue: Int? = 0, strokeValue: Int? = 0) {
        // A repeated status returns early, so the stroke status is not updated in that case
        // either.
        if (_orderStatus.value == statusValue) return
        // Moving from 0 into 1..3 reloads the detail with loading shown. For example, 0 to 2
        // triggers the reload, but -1 to 2 or 0 to 4 does not. The reloaded detail carries the
        // status already stored, so it returns early above.
        if (_orderStatus.value == 0 && statusValue in 1..3) {
            requestOrderState(true)
        }
        // A stroke value of 0 keeps the previous stroke status. Null is not 0, so null is stored.
        if (strokeValue != 0) {
            _strokeStatus.value = (strokeValue)
        }
        _orderStatus.value = (statusValue)

    }

    private fun updateBottomState(isLoading: Boolean = false, state: Event<BottomPartStatus>? = null, orderInfoFail: Event<String>? = null) {
        with(_bottomPartState) {
            value?.let {
                // Null arguments keep the current panel status and failure message. isLoading is
                // always replaced, so it defaults back to false.
                postValue(OrderDetailViewState(isLoading, state ?: it.bottomPartStatus, orderInfoFail
                        ?: it.orderInfoFail
                ))
            } ?: throw NullPointerException("MutableLiveData<${OrderDetailViewState::class.java}> not contain value.")
        }
    }

    /**
     * The flag goes to the repository's loadOrderDetail, and the results share handleOrderEvent
     * with loadOrderDetail.
     */
    fun requestOrderState(isloading: Boolean = false) {
        mDataRepo.loadOrderDetail(isloading)?.autoDispose(this)?.subscribe({
            handleOrderEvent(it)
        }, { error ->
            logThrowable(throwable = error)
        })
    }
}
