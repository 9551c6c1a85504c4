/*
 * ViewModel for the screen of an order that is under way: it turns server status codes into a
 * status panel state, merges payment results into one payment state, and builds the driver and car
 * texts for binding. Status codes go from updateStatus through resolveStatus, which sets the tip
 * text, stores the code and progress on the repository, and keeps the reported and collapsed flags
 * already published. Payment calls on the repository emit PaymentResult events that dispatchEvent
 * routes into updatePayInfo, which merges them into payInfoLive. Each subscription is bound to
 * this ViewModel through autoDisposable(this).
 */
package cn.seldenor.privitro.ui.orderdetail.underway

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logError
import app.log.logVerbose
import app.privitro.order.pay.OrderPayRepository
import order.state.PaymentResult
import app.order.status.UiStatuses.UIPartStatuses
import app.order.status.UiStatuses.SingleEventStatus as PaymentStatus
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.privitro.R
import cn.seldenor.privitro.model.bean.OrderDetailBean
import cn.seldenor.privitro.model.bean.OrderTotalPriceBean
import cn.seldenor.privitro.model.bean.OrderUnderwayDetailInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import com.uber.autodispose.AutoDispose.autoDisposable

class OrderUnderwayViewModel : BaseViewModel() {
    /**
     * Created on first use, then shared by every request, status read and coupon or order id write
     * in this class.
     */
    private val dataRepo: OrderPayRepository by lazy {
        OrderPayRepository()
    }
    var location: LatLngPoint? = null
    val statusTip = ObservableField("")
    val orderDetail = ObservableField(OrderUnderwayDetailInfoBean())
    var distance = 0.0
    var zoom = 0f
    var pending = false
    var heading = 0f
    /**
     * Holds no value until the first updateStatus that publishes, so toggleStatusPanel and
     * advanceStatus throw if called before then.
     */
    private val statusLive = MutableLiveData<UIPartStatuses>()
    /**
     * Starts with a default PaymentStatus, so the first merge in updatePayInfo has a base even
     * before latestPayInfo is set.
     */
    private val payInfoLive = MutableLiveData(PaymentStatus())
    // Most recent state handed to postValue, used as the base for the next merge.
    private var latestPayInfo: PaymentStatus? = null

    /**
     * 更新状态
     */
    private fun resolveStatus(
        status: Int = 1,
        strokeStatus: Int = 0,
        isCanceledState: Boolean = false,
        isPositiveOrder: Boolean = true,
    ): UIPartStatuses? {
        // Status 0 returns before the repository is touched, so both stored statuses
        // stay as they were.
        if (status == 0) return null
        // Example: status 5 clears the tip and gives forPaid; status 9 has no branch and falls to
        // else, which matches status 1.
        return when (status) {
            1 -> {
                if (isPositiveOrder) {
                    statusTip.set(getString(R.string.special_car_tip_order_status_driver_receiver))
                } else {
                    statusTip.set(getString(R.string.special_car_tip_order_status_driver_receiver2))
                }
                UIPartStatuses.forDriverReceiving()
            }
            2 -> {
                if (isPositiveOrder) {
                    statusTip.set(getString(R.string.special_car_tip_order_status_route_in_progress))
                } else {
                    statusTip.set(getString(R.string.special_car_tip_order_status_route_in_progress2))
                }
                UIPartStatuses.forRouteInProgress()
            }
            3 -> {
                if (isPositiveOrder) {
                    statusTip.set(getString(R.string.special_car_tip_order_status_wait_payment))
                } else {
                    statusTip.set(getString(R.string.special_car_tip_order_status_wait_payment2))
                }
                UIPartStatuses.forWaitPayment()
            }
            in 4..5 -> {
                statusTip.set("")
                UIPartStatuses.forPaid()
            }
            in 6..7 -> {
                statusTip.set("")
                UIPartStatuses.forEvaluated()
            }
            else -> {
                if (isPositiveOrder) {
                    statusTip.set(getString(R.string.special_car_tip_order_status_driver_receiver))
                } else {
                    statusTip.set(getString(R.string.special_car_tip_order_status_driver_receiver2))
                }
                UIPartStatuses.forDriverReceiving()
            }
        }.let {
            // Runs for every non-zero status, before the flag merge, so the repository takes the
            // new code and progress even when nothing is published.
            updateOrderStatus(status, strokeStatus)
            var newStatus = it
            // A cancelled state forces the reported flag, and a reported flag already published is
            // never dropped here. Once set, later status codes cannot clear it.
            if (isCanceledState || statusLive.value?.isReported() == true) {
                newStatus = newStatus.withReported()
            }
            // The collapsed flag can be turned on and off by toggleStatusPanel, so it is kept
            // when a new server status comes in.
            if (statusLive.value?.isCollapsed() == true) {
                newStatus = newStatus.withCollapsed()
            }
            // Nothing to publish when the flags did not change
            if (statusLive.value?.statuses == newStatus.statuses) return null
            newStatus
        }
    }

    private fun updateOrderStatus(newStatus: Int, newProgress: Int) {
        logError("-更新订单状态-----$newStatus-}")
        dataRepo.orderStatus = newStatus
        // Only a positive progress replaces the stroke status; 0 or below keeps the previous
        // one.
        if (newProgress > 0) dataRepo.strokeStatus = newProgress
    }

    /**
     * Only the six listed results change payment state; other PaymentResult types are dropped.
     */
    private fun dispatchEvent(event: PaymentResult) {
        when (event) {
            is PaymentResult.GetAliPayInfoSuccess -> updatePayInfo(aliResult = Event(event.aliPayInfo))
            is PaymentResult.GetWXPayInfoSuccess -> updatePayInfo(wxResult = Event(event.wxPayInfo))
            is PaymentResult.PayOrderByBalanceSuccess -> updatePayInfo(balanceResult = Event(event.payResult))
            is PaymentResult.GetOrderTotalPriceSuccess -> updatePayInfo(priceResult = Event(event.result))
            is PaymentResult.Idle -> updatePayInfo(isPaid = true)
            is PaymentResult.Failure -> updatePayInfo(isPaid = false)
            else -> Unit
        }
    }

    /**
     * Synchronized so that two results arriving on different threads each merge onto the state the
     * other just posted instead of the same base.
     */
    @Synchronized
    private fun updatePayInfo(
        isPaid: Boolean = false,
        priceResult: Event<OrderTotalPriceBean>? = null,
        wxResult: Event<WXPayInfoBean>? = null,
        aliResult: Event<PayInfoBean>? = null,
        balanceResult: Event<PayInfoHttpBean>? = null
    ) {
        (latestPayInfo ?: payInfoLive.value
            ?: throw NullPointerException("MutableLiveData<${PaymentStatus::class.java}> not contain value.")).let {
            // isPaid is always replaced, while each result that is not given keeps its previous
            // value. The merge reads the last posted state, which includes a post still pending.
            payInfoLive.postValue(
                PaymentStatus(
                    isLoading = isPaid,
                    updateTotalPriceResult = priceResult ?: it.updateTotalPriceResult,
                    wxPayInfoResult = wxResult ?: it.wxPayInfoResult,
                    aliPayInfoResult = aliResult ?: it.aliPayInfoResult,
                    balancePayResult = balanceResult ?: it.balancePayResult,
                ).also { next -> latestPayInfo = next }
            )
        }
    }

    /**
     * Reads the code last written by updateOrderStatus; isInService, isWaitingForPay and the
     * evaluate text in fillOrderDetail depend on it.
     */
    fun getStatus() = dataRepo.orderStatus

    fun getProgress() = dataRepo.strokeStatus

    fun getStatusLive(): LiveData<UIPartStatuses> =
        statusLive

    fun getPayInfo(): LiveData<PaymentStatus> =
        payInfoLive

    /**
     * The pending flag is read at call time, so it must be set before this call to take effect.
     */
    fun loadOrderTotalPrice() {
        dataRepo.loadOrderTotalPrice(pending)
            .`as`(autoDisposable(this))
            .subscribe { event ->
                dispatchEvent(event)
            }
    }

    fun requestWxPayInfo() {
        dataRepo.loadWxPayInfo()
            .`as`(autoDisposable(this))
            .subscribe { event ->
                dispatchEvent(event)
            }
    }

    /**
     * True for codes 4 through 7, the paid and evaluated ranges in resolveStatus.
     */
    val isInService: Boolean get() =
        getStatus() in 4..7

    /**
     * The range 3 until 4 holds only 3, the wait-for-payment code.
     */
    val isWaitingForPay get() =
        getStatus() in 3 until 4

    /**
     * Passing false asks the repository for the non-Alipay request; its result reaches
     * updatePayInfo through dispatchEvent.
     */
    fun payByBalance() {
        dataRepo.requestPayInfo(false)
            .`as`(autoDisposable(this))
            .subscribe { event ->
                dispatchEvent(event)
            }
    }

    /**
     * Flips the collapsed flag of the current panel state; resolveStatus then keeps that flag
     * across later status codes.
     */
    fun toggleStatusPanel() {
        if (statusLive.value?.isCollapsed() == true) {
            statusLive.postValue(
                (statusLive.value
                    ?: throw NullPointerException("MutableLiveData<${UIPartStatuses::class.java}> not contain value.")).withExpanded()
            )
        } else {
            statusLive.postValue(
                (statusLive.value
                    ?: throw NullPointerException("MutableLiveData<${UIPartStatuses::class.java}> not contain value.")).withCollapsed()
            )
        }
    }

    fun setOrderId(orderId: String) {
        dataRepo.orderId = orderId
    }

    fun selectCoupon(couponId: String) {
        logVerbose("当前选择优惠券选择状态22：**$couponId")
        dataRepo.couponId = couponId
    }

    /**
     * Builds a new detail bean on each call and replaces the bound one, so no field of an earlier
     * bean survives.
     */
    fun fillOrderDetail(detailInfo: OrderDetailBean) {
        val orderDetailBean = OrderUnderwayDetailInfoBean(
            licensePlateNum = detailInfo.licencePlate?.substring(0, 2) + '•' + detailInfo.licencePlate?.substring(
                2, detailInfo.licencePlate?.length ?: 0
            ),
            carTypeAndColor = "${detailInfo.vehicleColor ?: ""} · " + "${detailInfo.vehicleBrand ?: ""}" + "${detailInfo.vehicleModel ?: ""}",
            driverName = detailInfo.name ?: "",
            serviceSourceAndOrderNumber = "${detailInfo.point}      " + "${detailInfo.orderNum
                ?: ""}${getString(R.string.special_car_text_driver_service_number_unit)}",
            evaluateStatus = if (getStatus() in 6..7
            ) "${detailInfo.rank} ${getString(R.string.special_car_text_evaluate_level_suffix)}" else getString(
                R.string.special_car_text_to_evaluate
            ),
            carTypeName = when (detailInfo.carType) {
                // carType codes 1 to 5 and 10 each have their own label; any other code, null
                // included, uses the label for 1.
                1 -> getString(R.string.order_vehicleType_one)
                2 -> getString(R.string.order_vehicleType_two)
                3 -> getString(R.string.order_vehicleType_three)
                4 -> getString(R.string.order_vehicleType_four)
                5 -> getString(R.string.order_vehicleType_five)
                10 -> getString(R.string.order_vehicleType_ten)
                else -> getString(R.string.order_vehicleType_one)
            },
        )
        // Setting the ObservableField notifies bound views even though only one object is stored.
        orderDetail.set(orderDetailBean)
    }

    /**
     * Unlike resolveStatus, this does not touch the repository status code.
     */
    fun advanceStatus() {
        // This returns early when the reported flag is already set. It throws if no status has been
        // published yet.
        if (statusLive.value?.isReported() == true) return
        statusLive.postValue(
            (statusLive.value
                ?: throw NullPointerException("MutableLiveData<${UIPartStatuses::class.java}> not contain value.")).withReported()
        )
    }

    /**
     * Publishes with setValue, so it must be called on the main thread; a null result from
     * resolveStatus leaves the LiveData untouched.
     */
    fun updateStatus(
        status: Int,
        progress: Int,
        isCanceledState: Boolean,
        isPositiveOrder: Boolean = true,
    ) {
        resolveStatus(status, progress, isCanceledState, isPositiveOrder)
            ?.also { newStatus ->
                statusLive.value = newStatus
            }
    }

    /**
     * Each of these flag getters reads the panel state currently stored; with no state yet, the
     * comparison against a Boolean makes it false.
     */
    val isActive get() = statusLive.value?.showsReportButton() == false

    /**
     * False both when the reported flag is set and when no status has been published.
     */
    val isNotInitial get() = statusLive.value?.isReported() == false

    val isDriverArrived get() = statusLive.value?.isEvaluated() == true

    /**
     * Reads only the handled flag of the total price event, so it stays false until a price result
     * has arrived and been marked handled.
     */
    val isPaid get() = payInfoLive.value?.updateTotalPriceResult?.handled == true

    /**
     * True only when the collapsed flag is set, the same flag toggleStatusPanel flips.
     */
    val isCanceled get() = statusLive.value?.isCollapsed() == true

    /**
     * Reads hasFlag16 on the current panel state, which resolveStatus and the toggles pass on
     * without setting it directly.
     */
    val isFinished get() = statusLive.value?.hasFlag16() == true

    /**
     * Passing true asks the repository for the Alipay request; a GetAliPayInfoSuccess result fills
     * aliPayInfoResult in the merged payment state.
     */
    fun requestAliPayInfo() {
        dataRepo.requestPayInfo(true)
            .`as`(autoDisposable(this))
            .subscribe { event ->
                dispatchEvent(event)
            }
    }

    /**
     * When no coupon has been chosen, this returns an empty string instead of null.
     */
    val couponId get() = dataRepo.couponId ?: ""
}
