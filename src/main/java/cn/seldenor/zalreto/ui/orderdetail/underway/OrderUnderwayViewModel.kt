/*
 * Keeps the screen state for an order in progress: a numeric order status becomes a
 * UiStatus.PartStatuses value plus a status text, and payment results from the repository are
 * merged into one PaymentEventStatus. updateStatus runs computeState, which also writes the status
 * and page size into the repository through applyStatus, so the status and payType getters read
 * back what was last applied. Each observe method subscribes to a repository stream tied to this
 * view model through AutoDispose and sends every emission through dispatch into updatePayInfo.
 * bindOrderDetail separately turns an OrderDetailBean into the display bean.
 */
package cn.seldenor.zalreto.ui.orderdetail.underway

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.order.state5.PayState
import app.order.state6.UiStatus
import app.payment.type.PayInfoRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.model.bean.OrderDetailBean
import cn.seldenor.zalreto.model.bean.OrderTotalPriceBean
import cn.seldenor.zalreto.model.bean.OrderUnderwayDetailInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import com.uber.autodispose.AutoDispose

/**
 * 正在进行中的订单 ViewModel
 */
class OrderUnderwayViewModel : BaseViewModel() {

    /**
     * Empty string when the repository holds no order id.
     */
    val orderId: String
        get() = dataRepo.orderId ?: ""

    /**
     * Set by computeState; it is empty for statuses 4 to 7.
     */
    val statusText = ObservableField<String>("")

    val orderDetailInfo =
            ObservableField<OrderUnderwayDetailInfoBean>(OrderUnderwayDetailInfoBean())

    /**
     * Stays null until updateStatus gets a non-zero status, so the null defaults in the query
     * methods below apply until then.
     */
    private val mutableState = MutableLiveData<UiStatus.PartStatuses>()

    val state: LiveData<UiStatus.PartStatuses>
        get() = mutableState

    /**
     * Reads the repository's payType, which applyStatus fills with the status passed to
     * updateStatus.
     */
    val status: Int
        get() = dataRepo.payType

    /**
     * Reads the repository's pageSize, which applyStatus changes only for a positive page size, so
     * 0 keeps the earlier value.
     */
    val payType: Int
        get() = dataRepo.pageSize

    var rating: Float = 0f

    var distance: Double = 0.0

    var progress: Float = 0f

    private val dataRepo: PayInfoRepository by lazy { PayInfoRepository() }

    /**
     * Starts with a default value, so the first updatePayInfo call has a base to merge into.
     */
    private val mutablePayInfo = MutableLiveData(UiStatus.PaymentEventStatus())

    // Most recent state handed to postValue, used as the base for the next merge.
    private var latestPayInfo: UiStatus.PaymentEventStatus? = null

    val payInfo: LiveData<UiStatus.PaymentEventStatus>
        get() = mutablePayInfo

    /**
     * computeState maps 4 and 5 to paid and 6 and 7 to evaluated.
     */
    fun isInProgress(): Boolean {
        return status in 4..7
    }

    /**
     * For an Int this holds only for 3.
     */
    fun isWaitingPayment(): Boolean = status >= 3 && status < 4

    fun isReadyToPay(): Boolean = state.value?.isEvaluated() ?: false

    fun isOnRoute(): Boolean = state.value?.isCollapsed() ?: false

    /**
     * False until a total price event has been merged.
     */
    fun isPaid(): Boolean = payInfo.value?.updateTotalPriceResultValue?.handled ?: false

    /**
     * A missing state counts as reported, so this is false until the first state is set.
     */
    fun isActive(): Boolean = !(state.value?.isReported() ?: true)

    fun isFinished(): Boolean = state.value?.hasFlag16() ?: false

    /**
     * False both with no state and when the report button is shown.
     */
    fun isNotFinished(): Boolean = state.value?.let { !it.showsReportButton() } ?: false

    /**
     * Each emission is handed to dispatch, like the other three observe methods.
     */
    fun observeTrip() {
        dataRepo.loadTaxiPrice()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { tripInfo ->
                dispatch(tripInfo)
            }
    }

    fun observeRoute() {
        dataRepo.loadPayInfo(false)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { routeInfo ->
                dispatch(routeInfo)
            }
    }

    fun observeCancelled() {
        dataRepo.loadPayInfo(true)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { routeInfo ->
                dispatch(routeInfo)
            }
    }

    fun observeOrderChange() {
        dataRepo.loadOrderPrice()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { order ->
                dispatch(order)
            }
    }

    fun applyCoupon(couponId: String) {
        // The orderId getter returns this value afterwards.
        dataRepo.orderId = couponId
    }

    fun loadOrder(orderId: String) {
        dataRepo.userId = orderId
    }

    /**
     * With no state yet, the check falls to the else branch and throws. postValue applies later,
     * so two quick calls read the same value and post the same result.
     */
    fun toggleState() {
        mutableState.apply {
            if (value?.isCollapsed() == true) {
                val current = value
                    ?: throw NullPointerException("MutableLiveData<${UiStatus.PartStatuses::class.java}> not contain value.")
                postValue(current.withExpanded())
            } else {
                val current = value
                    ?: throw NullPointerException("MutableLiveData<${UiStatus.PartStatuses::class.java}> not contain value.")
                postValue(current.withCollapsed())
            }
        }
    }

    fun bindOrderDetail(detailInfo: OrderDetailBean) {
        // The repository status as last applied, not a field of detailInfo.
        val status = status
        val vehicleType = detailInfo.carType
        // All-null colour, brand and model give " · "; brand and model are joined with no
        // separator.
        val bean = OrderUnderwayDetailInfoBean(
                    detailInfo.licencePlate ?: "",
                    (detailInfo.vehicleColor ?: "") +" · "+(detailInfo.vehicleBrand ?: "") +
                    (detailInfo.vehicleModel ?: ""),
                detailInfo.name ?: "",
                detailInfo.point.toString() + "      " + (detailInfo.orderNum
                    ?: "") + getString(R.string.taxi_car_text_driver_service_number_unit),
                if (status !in 6..7) {
                    // Status 6 with rank 4.8 shows "4.8 " plus the level suffix; any status
                    // outside 6..7 shows the to-evaluate text.
                    getString(R.string.taxi_car_text_to_evaluate)
                } else {
                    // 分 + 司机评级
                    detailInfo.rank.toString() + " " + getString(R.string.taxi_car_text_evaluate_level_suffix)
                },
                when (vehicleType) {
                    1 -> {
                        getString(R.string.order_vehicleType_one)
                    }
                    2 -> {
                        getString(R.string.order_vehicleType_two)
                    }
                    3 -> {
                        getString(R.string.order_vehicleType_three)
                    }
                    4 -> {
                        getString(R.string.order_vehicleType_four)
                    }
                    5 -> {
                        getString(R.string.order_vehicleType_five)
                    }
                    10 -> {
                        getString(R.string.order_vehicleType_ten)
                    }
                    else -> {
                        // Any unlisted car type, such as 7, shows the same text as type 1.
                        getString(R.string.order_vehicleType_one)
                    }
                }
            )
        orderDetailInfo.set(bean)
    }

    fun updateStatus(status: Int, pageSize: Int, passengerReported: Boolean) {
        // setValue applies at once and must run on the main thread; nothing is set for status 0 or
        // an unchanged state.
        val newState = computeState(status, pageSize, passengerReported) ?: return
        mutableState.value = newState
    }

    fun advanceState() {
        mutableState.apply {
            // Already reported, so nothing is posted.
            if (value?.isReported() == true) {
                return
            }
            // Throws when no state has been set yet.
            val current = value
                ?: throw NullPointerException("MutableLiveData<${UiStatus.PartStatuses::class.java}> not contain value.")
            postValue(current.withReported())
        }
    }

    // Returns null when nothing changed compared to the current state
    private fun computeState(status: Int = 1, pageSize: Int = 0, passengerReported: Boolean = false): UiStatus.PartStatuses? {
        var state: UiStatus.PartStatuses
        // Status 0 changes neither the state, the status text nor the repository.
        if (status == 0) return null
        if (status == 1) {
            // 接下订单
            statusText.set(getString(R.string.taxi_car_tip_order_status_driver_receiver))
            state = UiStatus.PartStatuses.ofDriverReceived()
        } else if (status == 2) {
            // 行程进行中
            statusText.set(getString(R.string.taxi_car_tip_order_status_route_in_progress))
            state = UiStatus.PartStatuses.ofRouteInProgress()
        } else if (status == 3){
            // 待支付
            statusText.set(getString(R.string.taxi_car_tip_order_status_wait_payment))
            state = UiStatus.PartStatuses.ofWaitPayment()
        } else if (status in 4..5) {
            statusText.set("")
            state = UiStatus.PartStatuses.ofPaid()
        } else if (6 <= status && status <= 7) {
            statusText.set("")
            state = UiStatus.PartStatuses.ofEvaluated()
        } else {
            // 接下订单
            statusText.set(getString(R.string.taxi_car_tip_order_status_driver_receiver))
            // Statuses above 7 or below 0 are treated like 1.
            state = UiStatus.PartStatuses.ofDriverReceived()
        }

        // Runs before the comparison below, so the repository is updated even when null is
        // returned.
        applyStatus(status, pageSize)

        // The reported flag is sticky: once the current state has it, every later computed state
        // keeps it, whatever passengerReported says.
        if (passengerReported) {
            state = state.withReported()
        } else if (mutableState.value?.isReported() == true) {
            state = state.withReported()
        }

        // The collapsed flag is carried over from the current state, so toggleState's choice
        // survives status updates.
        if (mutableState.value?.isCollapsed() == true) {
            state = state.withCollapsed()
        }

        // Calling updateStatus(2, …) twice in a row returns null the second time, and observers
        // are not notified again.
        if (mutableState.value?.statuses == state.statuses) return null

        return state
    }

    private fun applyStatus(status: Int, pageSize: Int) {
        dataRepo.payType = status
        // A zero or negative page size leaves the stored one unchanged.
        if (pageSize > 0) dataRepo.pageSize = pageSize
    }

    /**
     * Each success fills only its own field and keeps the others from the last merge. Idle sets
     * loading, and Failure only clears loading.
     */
    private fun dispatch(payment: PayState) {
        when (payment) {
            is PayState.GetAliPayInfoSuccess ->
                updatePayInfo(aliPayInfo = Event(payment.aliPayInfo))
            is PayState.GetWXPayInfoSuccess ->
                updatePayInfo(wxPayInfo = Event(payment.wxPayInfo))
            is PayState.PayOrderByBalanceSuccess ->
                updatePayInfo(balancePayResult = Event(payment.payResult))
            is PayState.GetOrderTotalPriceSuccess ->
                updatePayInfo(totalPrice = Event(payment.result))
            is PayState.Idle ->
                updatePayInfo(loading = true)
            is PayState.Failure ->
                updatePayInfo()
        }
    }

    /**
     * Emissions from several streams may arrive on different threads. postValue sets the value
     * only later, so merging on mutablePayInfo.value alone could drop an update posted just
     * before.
     */
    @Synchronized
    private fun updatePayInfo(
        loading: Boolean = false,
        totalPrice: Event<OrderTotalPriceBean>? = null,
        wxPayInfo: Event<WXPayInfoBean>? = null,
        aliPayInfo: Event<PayInfoBean>? = null,
        balancePayResult: Event<PayInfoHttpBean>? = null
    ) {
        // latestPayInfo is null only before the first call.
        val current = latestPayInfo ?: mutablePayInfo.value
            ?: throw NullPointerException("MutableLiveData<${UiStatus.PaymentEventStatus::class.java}> not contain value.")
        // loading is not carried over: it defaults to false, so any event other than Idle ends the
        // loading flag.
        mutablePayInfo.postValue(
            UiStatus.PaymentEventStatus(
                loading,
                totalPrice ?: current.updateTotalPriceResultValue,
                wxPayInfo ?: current.wxPayInfoResultValue,
                aliPayInfo ?: current.aliPayInfoResultValue,
                balancePayResult ?: current.balancePayResultValue
            ).also { latestPayInfo = it }
        )
    }
}
