/*
 * Runs the shake wait-response screen by subscribing to repository streams: order status, the
 * enter countdown, radar car indexes, the driver wait timer, and cancel and detail requests. Every
 * event they emit goes through handleModelResult. That method turns each WaitResponseEvent into
 * data-binding fields or LiveData: timer text, plate, order info, countdown label, car index list,
 * countdown seconds and one combined OrderDetailStatus. Order id, wait time and status live in the
 * repository, so this class and the repository share one copy. Moving status from 0 into 1..3
 * fires a detail request, and its result comes back through the same handler.
 */
package cn.seldenor.privitro.ui.shake

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.util.showStatusMessage
import order.state.WaitResponseEvent
import app.order.status.OrderDetailStates
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.privitro.R
import cn.seldenor.privitro.model.bean.OrderDetailBean
import cn.seldenor.privitro.model.bean.OrderUnderwayDetailInfoBean
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseActivity.Companion.PageType

import com.uber.autodispose.autoDispose

import kotlin.LazyThreadSafetyMode

class ShakeWaitResponseViewModel : BaseViewModel() {

    /**
     * Built on first access without locking, so it must first be touched from a single thread.
     */
    private val dataRepo: ShakeWaitResponseDataRepo by lazy(mode = LazyThreadSafetyMode.NONE) {
        ShakeWaitResponseDataRepo()
    }

    /**
     * cancelOrder and requestWait refuse to run while this is null or empty.
     */
    var orderId: String?
        get() = dataRepo.orderId
        set(value) {
            dataRepo.orderId = value
        }

    var waitTime: Long
        get() = dataRepo.waitTime
        set(value) {
            dataRepo.waitTime = value
        }

    /**
     * Backed by the repository's remainingCount, and updateStatus compares against it.
     */
    var status: Int
        get() = dataRepo.remainingCount
        set(value) {
            dataRepo.remainingCount = value
        }

    var pageType: PageType = PageType.PUBLISH

    /**
     * Uses the same "suffix + space + duration" shape that WaitResponseTimerChange writes later.
     */
    private val driverTimeText: ObservableField<String> =
        ObservableField<String>(getString(R.string.special_car_text_shake_wait_driver_time_suffix) + " 00:00")

    private val driverTime: ObservableField<String> = ObservableField<String>("00:00")

    fun getDriverTimeText() = driverTimeText

    fun getDriverTime() = driverTime

    private val colorRes: ObservableInt = ObservableInt(R.color.app_color)

    fun getColorRes() = colorRes

    fun observeOrderState() {
        // If the repository returns null, the ?. chain skips the subscription and no status events
        // arrive.
        dataRepo.queryOrderStatus()?.autoDispose(this)
            ?.subscribe({
                handleModelResult(it)
            }, ModelErrorConsumer)
    }

    fun observeEnterCountdown() {
        // Each call adds a new subscription bound to this view model through autoDispose, so
        // calling it twice delivers every event twice.
        dataRepo.startEnterCountdown().autoDispose(this)
            .subscribe({ modelResult ->
                handleModelResult(modelResult)
            }, EnterCountdownErrorConsumer)
    }

    fun observeRadarScanCars() {
        dataRepo.loadRandomCarIndexes().autoDispose(this)
            .subscribe({ modelResult ->
                handleModelResult(modelResult)
            }, RadarScanCarsErrorConsumer)
    }

    fun observeWaitTimer() {
        dataRepo.pollDriverResponse().autoDispose(this)
            .subscribe({ modelResult ->
                handleModelResult(modelResult)
            }, WaitTimerErrorConsumer)
    }

    fun isOrderListPage() = pageType == PageType.ORDER_LIST

    private val listResult = MutableLiveData<Event<List<Int>>>()
    fun getListResult(): LiveData<Event<List<Int>>> = listResult

    /**
     * Starts with a default value so updateState finds a current state to copy.
     */
    private val modelState = MutableLiveData(OrderDetailStates.OrderDetailStatus())

    fun getModelState(): LiveData<OrderDetailStates.OrderDetailStatus> = modelState

    /**
     * Starts at 4 and is replaced by orderCancleType when a status-8 event arrives.
     */
    private val countdownSeconds = MutableLiveData(4)

    fun getCountdownSeconds(): LiveData<Int> = countdownSeconds

    /**
     * Setting LiveData.value must happen on the main thread, so every stream feeding this must
     * deliver there.
     */
    private fun handleModelResult(result: WaitResponseEvent) {
        when (result) {
            is WaitResponseEvent.Dismissed -> {
                // Only loading changes; the other state fields are copied from the current value.
                updateState(loading = true)
            }
            is WaitResponseEvent.OrderStatusChange -> {
                // For example, orderStatus 8 with orderCancleType 3 sets countdownSeconds to 3 and
                // leaves status untouched.
                if (result.orderStatus == 8) {
                    countdownSeconds.value = result.orderCancleType
                    //  状态转变为8时，取消订单成功
                } else {
                    // May start a detail request when status leaves 0.
                    updateStatus(result.orderStatus)
                }
            }
            is WaitResponseEvent.RadarScanCarChange -> {
                listResult.value = Event(result.carIndexList)
            }
            is WaitResponseEvent.WaitResponseTimerChange -> {
                driverTimeText.set(getString(R.string.special_car_text_shake_wait_driver_time_suffix) + " " + result.duration)
                driverTime.set(result.duration)
            }
            is WaitResponseEvent.CancelOrderSuccess -> {
                // Sets status to 8 first, then publishes the cancel result; loading drops to
                // false.
                updateStatus(8)
                updateState(cancelResult = Event(result.result))
            }
            is WaitResponseEvent.OrderDetailSuccess -> {
                // Binding fields are filled before observers receive the detail event.
                applyOrderDetail(result.orderDetail)
                updateState(orderDetail = Event(result.orderDetail))
            }
            is WaitResponseEvent.CountDownChange -> {
                // For example, countNum 5 gives the label followed by "(5s)".
                enterRouterText.set("${getString(R.string.special_car_text_shake_enter_router)}(${result.countNum}s)")
            }
            is WaitResponseEvent.Idle -> {
                updateState(autoLaunch = Event(true))
            }
            is WaitResponseEvent.Failure -> {
                // Only clears loading; detail, cancel result and auto-launch keep their last
                // values.
                updateState()
            }
        }

    }

    private fun applyOrderDetail(orderDetail: OrderDetailBean) {
        // A null status counts as 0. A detail that moves status from 0 into 1..3 triggers one more
        // detail request; after that, status is no longer 0, so it does not repeat.
        updateStatus(orderDetail.orderStatus ?: 0)
        // A missing plate leaves just prefix plus suffix, the same as the initial text.
        licensePlateText.set("${getString(R.string.special_car_text_shake_receive_driver_license_num_prefix)}${orderDetail.licencePlate ?: ""}${getString(
                R.string.special_car_text_shake_receive_driver_license_num_suffix)}")
        licencePlate.set(orderDetail.licencePlate ?: "")
        // Null parts become empty strings; brand and model are joined with no space between them.
        val driverMessage = "${orderDetail.vehicleColor ?: ""} · ${orderDetail.vehicleBrand ?: ""}${orderDetail.vehicleModel ?: ""}      ${orderDetail.name ?: ""}"
        val orderMessage = "${orderDetail.point}  ${orderDetail.orderNum ?: ""}${getString(R.string.special_car_text_driver_service_number_unit)}"
        // Replaces the whole bean so the binding is notified.
        orderInfo.set(OrderUnderwayDetailInfoBean(carTypeAndColor = driverMessage, serviceSourceAndOrderNumber = orderMessage))
    }

    fun cancelOrder(cancelReason: String = "") {
        // Shows an error toast and sends no request.
        if (orderId.isNullOrEmpty()) {
            showStatusMessage(BaseApplication.INSTANCE, ToastStatus.ERROR, "订单数据异常")
            return
        }
        dataRepo.cancelOrder(cancelReason)
            .autoDispose(this)
            .subscribe({
                handleModelResult(it)
            }, CancelErrorConsumer)
    }

    private fun updateState(
        loading: Boolean = false,
        autoLaunch: Event<Boolean>? = null,
        orderDetail: Event<OrderDetailBean>? = null,
        cancelResult: Event<BaseHttpResultBean>? = null) {
        // Any argument left null keeps its current value, but loading always drops to false unless
        // it is passed. The value is set at once, so a following call reads this update.
        val current = modelState.value
        if (current != null) {
            // Constructor order is detail, loading, cancel result, auto-launch.
            modelState.value =
                OrderDetailStates.OrderDetailStatus(
                    orderDetail ?: current.orderDetailResult,
                    loading,
                    cancelResult ?: current.cancelOrderResult,
                    autoLaunch ?: current.autoLaunchToOrderDetail)
        } else {
            // Reached only if something has stored null in modelState.
            throw NullPointerException("MutableLiveData<${OrderDetailStates.OrderDetailStatus::class.java}> not contain value.")
        }

    }

    /**
     * Null is stored as 0, but the comparison uses the raw value. With status 0, passing null
     * changes nothing and sends no request.
     */
    fun updateStatus(newStatus: Int? = 0) {
        if (status != newStatus) {
            val oldStatus = status
            status = newStatus ?: 0
            // 从状态0进入1..3时重新请求订单详情
            if (oldStatus == 0 && newStatus in 1..3) {
                // Example: status 0 then updateStatus(2) stores 2 and requests detail; 1 then 2
                // sends no request.
                requestWait(true)
            }
        }
    }

    /*********************************detail******************************/


    private val licensePlateText: ObservableField<String> =
        ObservableField<String>(getString(R.string.special_car_text_shake_receive_driver_license_num_prefix) + getString(
                R.string.special_car_text_shake_receive_driver_license_num_suffix))

    fun getLicensePlateText(): ObservableField<String> = licensePlateText

    private val orderInfo: ObservableField<OrderUnderwayDetailInfoBean> =
        ObservableField<OrderUnderwayDetailInfoBean>(OrderUnderwayDetailInfoBean())

    fun getOrderInfo(): ObservableField<OrderUnderwayDetailInfoBean> = orderInfo

    private val licencePlate: ObservableField<String> = ObservableField<String>("")

    fun getLicencePlate(): ObservableField<String> = licencePlate

    private val licenseColor: ObservableInt = ObservableInt(R.color.app_color)

    fun getLicenseColor(): ObservableInt = licenseColor

    /**
     * The "(10s)" text holds until the first CountDownChange replaces it.
     */
    private val enterRouterText: ObservableField<String> =
        ObservableField<String>(getString(R.string.special_car_text_shake_enter_router) + "(10s)")

    fun getEnterRouterText(): ObservableField<String> = enterRouterText

    fun requestWait(loading: Boolean = false) {
        if (orderId.isNullOrEmpty()) {
            showStatusMessage(BaseApplication.INSTANCE, ToastStatus.ERROR, "订单数据异常")
            return
        }
        // The loading flag is passed on as the repository's detail argument.
        dataRepo.requestOrderDetail(detail = loading)
            .autoDispose(this)
            .subscribe({
                handleModelResult(it)
            }, WaitErrorConsumer)
    }


}
