/*
 * Holds the screen state for an order in progress: a status text and a status object built from
 * the numeric order status, a driver and vehicle detail bean, and a merged payment state. The
 * order id, coupon id, order status and price type live in the OrderPaymentModel repository.
 * applyState writes status and type there through computeState, and the orderStatus and orderType
 * getters and the status checks read them back. Every load method subscribes to a repository
 * stream tied to this view model with AutoDispose and sends each result through handleEvent into
 * updatePayInfo, which folds it into payState. Call applyState before updateOrderDetail or the
 * status checks, because those read the stored status.
 */
package cn.seldenor.substitutecar.ui.orderdetail.underway

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.order.payment.OrderPaymentModel
import app.order.state4.PayState as PaymentResult
import app.order.status3.OrderStatus.UIPartStatuses as BeginPartStatuses
import app.order.status3.OrderStatus.SingleEventStatus as PaymentState

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.model.bean.OrderDetailBean
import cn.seldenor.substitutecar.model.bean.OrderTotalPriceBean
import cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

class OrderUnderwayViewModel : BaseViewModel() {


    /**
     * Created on first use and the only store of order id, coupon id, status and type; every
     * getter and setter below delegates to it.
     */
    private val dataRepo by lazy { OrderPaymentModel() }

    val statusText = ObservableField<String>("")
    val orderDetailInfo = ObservableField<OrderUnderwayDetailInfoBean>(OrderUnderwayDetailInfoBean())

    /**
     *  Builds the state for the given order status; returns null for status 0 or when the
     *  resulting statuses equal the current ones.
     */
    private fun computeState(orderStatus: Int = 1,
                             orderType: Int = 0, expireUnit: Boolean = false): BeginPartStatuses? = if (orderStatus == 0) null else {
        // Values outside 1 to 7, such as 9 or -1, fall to else and behave like 1. For example, 5
        // matches 4..5, clears the text and gives the onboard statuses.
        when (orderStatus) {
            1 -> {
                statusText.set(getString(R.string.substitute_car_tip_order_status_driver_receiver))
                BeginPartStatuses.forDriverReceiving()
            }
            2 -> {
                statusText.set(getString(R.string.substitute_car_tip_order_status_route_in_progress))
                BeginPartStatuses.forRouteInProgress()
            }
            3 -> {
                statusText.set(getString(R.string.substitute_car_tip_order_status_wait_payment))
                BeginPartStatuses.forWaitPayment()
            }
            in 4..5 -> {
                statusText.set("")
                BeginPartStatuses.forOnboard()
            }
            in 6..7 -> {
                statusText.set("")
                BeginPartStatuses.forEvaluation()
            }
            else -> {
                statusText.set(getString(R.string.substitute_car_tip_order_status_driver_receiver))
                BeginPartStatuses.forDriverReceiving()
            }
        }.apply {
            // This runs before the equality check below, so the repository status and type change
            // even when computeState then returns null.
            updateStatus(orderStatus, orderType)
        }.let {
            // The flag is always set when requested, otherwise carried over from the current state
            if (expireUnit) it.withReported() else orderState.value?.let { state ->
                if (state.isReported()) it.withReported() else it
            } ?: it
        }.let {
            // The collapsed flag is never dropped here; once the current state has it, every
            // recomputed state keeps it, and only toggleState clears it.
            if (orderState.value?.isCollapsed() == true) it.withCollapsed() else it
        }.let {
            // Only statuses are compared; null tells applyState not to publish anything.
            if (orderState.value?.statuses == it.statuses) null else it
        }
    }

    /**
     * Only Idle sets valid to true. Every other result, success ones included, leaves valid at its
     * default of false.
     */
    private fun handleEvent(event: PaymentResult) {
        when (event) {
            is PaymentResult.PayOrderByBalanceSuccess -> updatePayInfo(balancePayResult = Event(event.payResult))
            is PaymentResult.GetAliPayInfoSuccess -> updatePayInfo(aliPayInfo = Event(event.aliPayInfo))
            is PaymentResult.GetWXPayInfoSuccess -> updatePayInfo(wxPayInfo = Event(event.wxPayInfo))
            is PaymentResult.GetOrderTotalPriceSuccess -> updatePayInfo(totalPrice = Event(event.result))
            is PaymentResult.Idle -> updatePayInfo(valid = true)
            is PaymentResult.Failure -> updatePayInfo(valid = false)
        }
    }

    fun observeCurrentOrder() {
        // The WeChat pay parameters of the order, with the chosen coupon.
        dataRepo.loadWxPayInfo().`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer { t: PaymentResult -> handleEvent(t) })
    }

    /**
     * An orderType of 0 or less keeps the previous price type, while orderStatus is always stored.
     */
    private fun updateStatus(orderStatus: Int, orderType: Int) {
        dataRepo.payType = orderStatus
        if (orderType > 0) dataRepo.priceType = orderType
    }

    /**
     * Differs from refreshOrderWithLoading only in the false flag passed to loadPayInfo.
     */
    fun requestOrderUpdate() {
        dataRepo.loadPayInfo(false).`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer { t: PaymentResult -> handleEvent(t) })
    }


    /**
     * Written directly by applyState and through postValue by advanceState and toggleState.
     */
    private val _orderState = MutableLiveData<BeginPartStatuses>()
    val orderState: LiveData<BeginPartStatuses> get() = _orderState


    var totalDistance = 0.0

    var rating = 0.0f
    var tip = 0.0f

    var couponSelected = false

    private val _payState = MutableLiveData(PaymentState())
    val payState: LiveData<PaymentState> get() = _payState

    // Most recent state handed to postValue, used as the base for the next merge.
    private var latestPayState: PaymentState? = null

    // Results that are not given keep their previous value.
    @Synchronized
    private fun updatePayInfo(valid: Boolean = false,
                              totalPrice: Event<OrderTotalPriceBean>? = null,
                              wxPayInfo: Event<WXPayInfoBean>? = null,
                              aliPayInfo: Event<PayInfoBean>? = null,
                              balancePayResult: Event<PayInfoHttpBean>? = null) {
        // latestPayState is read first because postValue applies its value later on the main
        // thread. Reading _payState.value could miss the previous merge and drop a result when two
        // events arrive close together. @Synchronized keeps merges from interleaving.
        val value = latestPayState ?: _payState.value
                ?: throw NullPointerException("MutableLiveData<${PaymentState::class.java}> not contain value.")
        val next = PaymentState(
                valid,
                totalPrice ?: value.updateTotalPriceResult,
                wxPayInfo ?: value.wxPayInfoResult,
                aliPayInfo ?: value.aliPayInfoResult,
                balancePayResult ?: value.balancePayResult
        )
        latestPayState = next
        _payState.postValue(next)
    }

    /**
     * Covers 4, 5, 6 and 7, read from the repository.
     */
    fun isInProgress(): Boolean = orderStatus in 4..7

    /**
     * The range 3 until 4 matches status 3 only.
     */
    fun isWaitingPayment(): Boolean = orderStatus in 3 until 4

    fun observeOrderStatus() {
        // couponSelected is read when this is called, so set it beforehand.
        dataRepo.loadOrderTotalPrice(couponSelected).`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer { t: PaymentResult -> handleEvent(t) })
    }

    fun advanceState() {
        // Returns early when the reported flag is already set, so no redundant state is posted.
        if (orderState.value?.isReported() == true) return
        // Throws if applyState has not yet published a state.
        val value = _orderState.value
                ?: throw NullPointerException("MutableLiveData<${BeginPartStatuses::class.java}> not contain value.")
        _orderState.postValue(value.withReported())
    }

    fun updateOrderDetail(detailInfo: OrderDetailBean) {
        // With orderStatus 6 or 7 the last field shows the rank and its suffix; any other status
        // shows the to-evaluate text.
        OrderUnderwayDetailInfoBean(
                detailInfo.licencePlate.orEmpty(),
                "${detailInfo.vehicleColor.orEmpty()} · ${detailInfo.vehicleBrand.orEmpty()}${detailInfo.vehicleModel.orEmpty()}",
                detailInfo.name.orEmpty(),
                detailInfo.point.toString(),
                "${getString(R.string.order_text_designated_driver)}  ${detailInfo.orderNum.orEmpty()}${getString(R.string.order_text_num_prefix)}",
                "${detailInfo.point}     ${detailInfo.orderNum.orEmpty()}${getString(R.string.substitute_car_text_driver_service_number_unit)}",
                if (orderStatus !in 6..7) getString(R.string.substitute_car_text_to_evaluate)
                else "${detailInfo.rank} ${getString(R.string.substitute_car_text_evaluate_level_suffix)}"
        ).also {
            orderDetailInfo.set(it)
        }
    }

    val orderId: String get() = dataRepo.orderId.orEmpty()

    val couponId: String get() = dataRepo.couponId.orEmpty()

    /**
     * Holds the value last passed to updateStatus, or whatever the repository started with.
     */
    val orderStatus: Int get() = dataRepo.payType
    val orderType: Int get() = dataRepo.priceType

    /**
     * These setters write straight to the repository that the load calls use.
     */
    fun setOrderId(transId: String) {
        dataRepo.orderId = transId
    }

    fun setCouponId(couponId: String) {
        dataRepo.couponId = couponId
    }

    fun applyState(orderStatus: Int, orderType: Int, expired: Boolean) {
        computeState(orderStatus, orderType, expired)?.also {
            // setValue needs the main thread; unlike postValue, the new value is visible at once
            // to the next computeState.
            _orderState.value = it
        }
    }

    fun refreshOrderWithLoading() {
        dataRepo.loadPayInfo(true).`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer { t: PaymentResult -> handleEvent(t) })
    }

    /**
     * Throws when no state exists; otherwise posts the opposite of the current collapsed flag.
     */
    fun toggleState() {
        val value = _orderState.value
                ?: throw NullPointerException("MutableLiveData<${BeginPartStatuses::class.java}> not contain value.")
        if (value.isCollapsed()) {
            _orderState.postValue(value.withExpanded())
        } else {
            _orderState.postValue(value.withCollapsed())
        }
    }

    /**
     * These checks return false while no order state has been published.
     */
    fun isReady(): Boolean = orderState.value?.showsReportButton()?.not() ?: false

    fun isCollapsible(): Boolean = orderState.value?.isReported()?.not() ?: false

    fun isDriverAssigned(): Boolean = orderState.value?.isEvaluated() ?: false

    /**
     * True only once a total price result has been merged and its handled flag is set.
     */
    fun hasValidPrice(): Boolean = payState.value?.updateTotalPriceResult?.handled ?: false

    fun isPayable(): Boolean = orderState.value?.isCollapsed() ?: false

    fun isFinished(): Boolean = orderState.value?.hasFlag16() ?: false
}
