/*
 * Turns the OrderEvent streams from ShakeWaitResponseDataRepo into data-binding fields and
 * LiveData for a screen that waits for a driver to respond. Each observe method, and also
 * cancelOrder and loadOrderDetail, subscribes to one repo stream tied to this ViewModel by
 * autoDispose, and sends every event to onOrderEvent. onOrderEvent updates text fields, car
 * indexes, the order status and a merged OrderDetailState. The current order status is kept in the
 * repo's retryCount, and its first move from 0 into 1..3 starts a detail load. setOrderId must
 * come before cancelOrder or loadOrderDetail, which otherwise show an error toast and send no
 * request.
 */
package cn.seldenor.zalreto.ui.shake

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.util.showStatusMessage
import app.order.state5.OrderEvent
import app.order.state5.OrderEvent.CancelOrderSuccess
import app.order.state5.OrderEvent.CountDownChange
import app.order.state5.OrderEvent.Failure
import app.order.state5.OrderEvent.Idle
import app.order.state5.OrderEvent.OrderDetailSuccess
import app.order.state5.OrderEvent.OrderStatusChange
import app.order.state5.OrderEvent.RadarScanCarChange
import app.order.state5.OrderEvent.Reset
import app.order.state5.OrderEvent.WaitResponseTimerChange
import app.order.state6.OrderDetailStatus

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.model.bean.OrderDetailBean
import cn.seldenor.zalreto.model.bean.OrderUnderwayDetailInfoBean
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseActivity.Companion.PageType

import com.uber.autodispose.autoDispose

import kotlin.LazyThreadSafetyMode

internal class ShakeWaitResponseViewModel : BaseViewModel() {

    /**
     * NONE skips locking, so the first access must not race between threads.
     */
    private val dataRepo: ShakeWaitResponseDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        ShakeWaitResponseDataRepo()
    }

    /**
     * Compared by identity in isOrderListPage; PUBLISH unless the screen sets it.
     */
    var pageType: PageType = PageType.PUBLISH

    /**
     * Starts as the suffix plus 00:00 and keeps that format when WaitResponseTimerChange rewrites
     * it.
     */
    private val _waitTimeText = ObservableField(getString(R.string.taxi_car_text_shake_wait_driver_time_suffix) + " 00:00")
    val waitTimeText: ObservableField<String> get() = _waitTimeText

    /**
     * Holds only the duration string, the same value appended to waitTimeText.
     */
    private val _waitTimeValue = ObservableField("00:00")
    val waitTimeValue: ObservableField<String> get() = _waitTimeValue

    /** 系统颜色 */
    private val _appColor = ObservableInt(R.color.app_color)
    /**
     * Holds a color resource id rather than a resolved color, and nothing in this class changes
     * it.
     */
    val appColor: ObservableInt get() = _appColor

    /** 车牌号提示文本 */
    private val _driverLicenseText = ObservableField(getString(R.string.taxi_car_text_shake_receive_driver_license_num_prefix) + getString(R.string.taxi_car_text_shake_receive_driver_license_num_suffix))
    /**
     * Starts as prefix plus suffix with no plate; bindOrderDetail puts the plate between them.
     */
    val driverLicenseText: ObservableField<String> get() = _driverLicenseText

    /** 车牌号 */
    private val _licencePlate = ObservableField("")
    val licencePlate: ObservableField<String> get() = _licencePlate

    private val _licenseColor = ObservableInt(R.color.app_color)
    /**
     * Also a resource id that this class never changes.
     */
    val licenseColor: ObservableInt get() = _licenseColor

    /** 订单信息 */
    private val _orderInfo = ObservableField(OrderUnderwayDetailInfoBean())
    val orderInfo: ObservableField<OrderUnderwayDetailInfoBean> get() = _orderInfo

    /** 进入路线 */
    private val _enterRouteText = ObservableField(getString(R.string.taxi_car_text_shake_enter_router) + "(10s)")
    /**
     * Starts at 10s and is rewritten with the count from each CountDownChange.
     */
    val enterRouteText: ObservableField<String> get() = _enterRouteText

    /**
     * Written with value, not postValue, so RadarScanCarChange has to arrive on the main thread.
     */
    private val _carIndexes = MutableLiveData<Event<List<Int>>>()
    val carIndexes: LiveData<Event<List<Int>>> get() = _carIndexes

    /**
     * Starts with a default state so updateState always has a base to merge into.
     */
    private val _orderDetailState = MutableLiveData(OrderDetailStatus.OrderDetailState())
    val orderDetailState: LiveData<OrderDetailStatus.OrderDetailState> get() = _orderDetailState

    /** Last state handed to postValue, which may not be dispatched yet. */
    private var latestOrderDetailState: OrderDetailStatus.OrderDetailState? = _orderDetailState.value

    /**
     * Starts at 4 and is only written for an OrderStatusChange with status 8, when it takes the
     * cancel type instead of the status.
     */
    private val _orderStatus = MutableLiveData(4)
    val orderStatus: LiveData<Int> get() = _orderStatus


    /** 下单时间 */
    val orderTime get() = dataRepo.orderTime

    /**
     * Also the current order status: setOrderStatus compares against it and stores into it.
     */
    val retryCount get() = dataRepo.retryCount

    /** 运行时获取订单 ID */
    val currentOrderId: String? get() = dataRepo.orderId


    /**
     * Every repo subscription in this class ends here, and each event leads to one UI update.
     */
    private fun onOrderEvent(event: OrderEvent) {
        when (event) {

            is RadarScanCarChange ->
                _carIndexes.value = Event(event.carIndexList)

            is Reset ->
                updateState(autoLaunchToOrderDetailEvent = Event(true))

            is Idle ->
                updateState(isLoading = true)

            // 状态为 8 时只发布取消类型
            is OrderStatusChange ->
                if (event.orderStatus == 8)
                    // Example: status 8 with orderCancleType 2 publishes 2 and leaves retryCount
                    // unchanged.
                    _orderStatus.value = event.orderCancleType
                else
                    setOrderStatus(event.orderStatus)


            is WaitResponseTimerChange -> {
                val timerRs = getString(R.string.taxi_car_text_shake_wait_driver_time_suffix)
                // Example: duration "01:05" gives the suffix followed by " 01:05".
                _waitTimeText.set("$timerRs ${event.duration}")
                _waitTimeValue.set(event.duration)
            }

            is CancelOrderSuccess -> {
                // Storing 8 cannot start a detail load, because 8 is outside 1..3.
                setOrderStatus(8)
                updateState(cancelOrderResultEvent = Event(event.result))
            }

            is OrderDetailSuccess -> {
                // Fields are bound before the result is posted; binding can itself start another
                // detail load if the status moves from 0 into 1..3.
                bindOrderDetail(event.orderDetail)
                updateState(orderDetailResultEvent = Event(event.orderDetail))
            }

            is CountDownChange -> {
                // Example: countNum 7 gives the route text followed by "(7s)".
                _enterRouteText.set(getString(R.string.taxi_car_text_shake_enter_router) + "(${event.countNum}s)")
            }
            is Failure -> {
                // Keeps every stored event and only clears isLoading.
                updateState()
            }
        }
    }


    /**
     * Missing strings become empty, e.g. color White, brand A, model B, name C give "White · AB
     * C"; serviceText joins point, two spaces, orderNum and the unit text.
     */
    private fun bindOrderDetail(bean: OrderDetailBean) {
        // A null status counts as 0.
        setOrderStatus(bean.orderStatus ?: 0)
        _driverLicenseText.set(getString(R.string.taxi_car_text_shake_receive_driver_license_num_prefix) + (bean.licencePlate
                ?: "") + getString(R.string.taxi_car_text_shake_receive_driver_license_num_suffix))
        _licencePlate.set(bean.licencePlate ?: "")
        val carInfo = (bean.vehicleColor ?: "") + " · " + (bean.vehicleBrand ?: "") + (bean.vehicleModel
                ?: "") + "      " + (bean.name ?: "")
        val serviceText = bean.point.toString() + "  " + (bean.orderNum ?: "") + getString(R.string.taxi_car_text_driver_service_number_unit)
        _orderInfo.set(OrderUnderwayDetailInfoBean(carTypeAndColor = carInfo, serviceSourceAndOrderNumber = serviceText))
    }


    /**
     *  更新通知 Event Back 状态
     */
    @Synchronized
    private fun updateState(
            isLoading: Boolean = false,
            autoLaunchToOrderDetailEvent: Event<Boolean>? = null,
            orderDetailResultEvent: Event<OrderDetailBean>? = null,
            cancelOrderResultEvent: Event<BaseHttpResultBean>? = null
    ) {
        // Merges with the current state. Events not passed keep their old values, but isLoading
        // falls back to false unless it is given. postValue delivers later, so the merge reads the
        // last state handed to it rather than value.
        val currentState = latestOrderDetailState
        if (currentState != null) {
            // Example: with orderDetailResultValue A and isLoading true, passing only
            // cancelOrderResultEvent C gives A, C and isLoading false.
            val newState = OrderDetailStatus.OrderDetailState(
                    cancelOrderResultValue = cancelOrderResultEvent ?: currentState.cancelOrderResultValue,
                    orderDetailResultValue = orderDetailResultEvent ?: currentState.orderDetailResultValue,
                    autoLaunchToOrderDetailValue = autoLaunchToOrderDetailEvent
                            ?: currentState.autoLaunchToOrderDetailValue,
                    isLoading = isLoading)
            // Set inside the synchronized method so two quick calls from different threads build
            // on each other's result instead of one losing the other's event.
            latestOrderDetailState = newState
            _orderDetailState.postValue(newState)
        } else {
            throw NullPointerException("MutableLiveData<${OrderDetailStatus.OrderDetailState::class.java}> not contain value.")
        }
    }


    /**
     * loadOrderStatus may return null; then nothing is subscribed.
     */
    fun observeEvents() {
        dataRepo.loadOrderStatus()
                ?.autoDispose(this)
                ?.subscribe(::onOrderEvent, SubscribeEventsErrorHandler.instance)
    }


    // 保存数据的方法
    fun setOrderId(orderId: String?) {
        // cancelOrder and loadOrderDetail read this back through currentOrderId and refuse to run
        // while it is null or empty.
        dataRepo.orderId = orderId
    }

    fun setOrderTime(orderTime: Long) {
        dataRepo.orderTime = orderTime
    }

    fun setRetryCount(count: Int) {
        // This is the same value setOrderStatus treats as the order status.
        dataRepo.retryCount = count
    }


    /**
     * Errors are only logged and end this subscription with no UI change.
     */
    fun observeOrderUpdates() {
        dataRepo.loadLocalCarInfo()
                .autoDispose(this)
                .subscribe(::onOrderEvent, OrderUpdatesErrorHandler.instance)
    }


    /**
     * Errors are only logged and end this subscription with no UI change.
     */
    fun observeDriverUpdates() {
        dataRepo.refreshRandomCars()
                .autoDispose(this)
                .subscribe(::onOrderEvent, DriverUpdatesErrorHandler.instance)
    }


    /**
     * Errors are only logged and end this subscription with no UI change.
     */
    fun observeTripUpdates() {
        dataRepo.pollDriverResponse()
                .autoDispose(this)
                .subscribe(::onOrderEvent, TripUpdatesErrorHandler.instance)
    }


    /**
     * A null status always passes the check and is stored as 0. Example: from 0, status 2 stores 2
     * and loads the detail; then status 3 stores 3 with no load, and a repeated 3 does nothing.
     */
    fun setOrderStatus(
            orderStatus: Int? = 0
    ) {
        if (orderStatus == null || retryCount != orderStatus) {
            val oldStatus = retryCount
            setRetryCount(orderStatus ?: 0)
            // 由 0 变为 1..3 时加载订单详情
            if (oldStatus == 0 && orderStatus in 1..3) {
                loadOrderDetail(true)
            }
        }
    }


    /** 取消订单 */

    fun cancelOrder(cancelReason: String = "") {
        // No cancel request is sent without an order id.
        if (currentOrderId.isNullOrEmpty()) {
            showStatusMessage(BaseApplication.INSTANCE, ToastStatus.ERROR, message = "订单数据异常")
            return
        }
        // Success comes back as CancelOrderSuccess; errors reaching onError are only logged.
        dataRepo.cancelOrder(cancelReason)
                .autoDispose(this)
                .subscribe(::onOrderEvent, CancelOrderErrorHandler.instance)
    }


    /**
     * 获取当前是否为订单列表页面
     *  @return *true* 表示为订单列表页面。*false* 表示为其他页面。
     */
    fun isOrderListPage() = pageType === PageType.ORDER_LIST

    /**
     * goToOrderDetailPage goes to the repo unchanged; setOrderStatus passes true.
     */
    fun loadOrderDetail(goToOrderDetailPage: Boolean = false) {

        if (currentOrderId.isNullOrEmpty()) {
            showStatusMessage(BaseApplication.INSTANCE, ToastStatus.ERROR, message = "订单数据异常")
            return
        }

        // Success comes back as OrderDetailSuccess; errors reaching onError are only logged.
        dataRepo.loadOrderDetail(goToOrderDetailPage)
                .autoDispose(this)
                .subscribe(::onOrderEvent, RequestWaitErrorHandler.instance)
    }

}
