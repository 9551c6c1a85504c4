/*
 * Drives the order-detail map screen by turning an integer order status into a map UI state and
 * keeping the order-data subscriptions in step with it. onStatusChanged stores the status in
 * OrderMapDataRepo, posts a MapUIStatuses only when it differs from the current one, and then
 * switches streams. Status 0 listens to the driver-response timer, 1 and 2 listen to driver
 * location, and any other status ends the location stream and, unless locationCheckEnabled is set,
 * searches the start-to-end route. Location events update the stored driver point, post a
 * two-point driver segment through routeLiveData, and fill the observable text for the pickup or
 * trip stage.
 */
package cn.seldenor.zalreto.ui.orderdetail.map

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logInfo
import app.log.logThrowable
import app.log.logWtf
import app.map.location.GeoMath
import app.order.fee.OrderSocketHub
import app.order.state5.MapState
import app.order.state6.OrderModels
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import cn.seldenor.zalreto.R
import com.uber.autodispose.autoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode.NONE

/**
 * @Description:    订单详情页地图的ViewModel
 */
class OrderMapViewModel : RouterSearchViewModel() {
    /**
     * 数据层
     */
    private val dataRepo by lazy(NONE) { OrderMapDataRepo() }

    /**
     * 为true时，状态结束后不再检查并绘制路线
     */
    var locationCheckEnabled: Boolean = false

    /** 订单数据层处理 */
    private var orderDetailDisposable: Disposable? = null
    /**
     * Marker and car icons are resolved lazily without synchronization, so they are meant to be
     * read from the main thread only.
     */
    val startMarkerIconResId by lazy(NONE) { R.mipmap.icon_starting_point }
    val endMarkerIconResId by lazy(NONE) { R.mipmap.icon_ending_point }

    /* 订单状态订阅 */
    private var statusDisposable: Disposable? = null

    /**
     * Cleared by disposeRoute, which runs on ViewModel teardown and for statuses above 2.
     */
    private var routeDisposable: Disposable? = null

    /* 司机在地图上用的图标 */
    val driverCarIconResId by lazy(NONE) { R.mipmap.taxi_car }

    private var driverDisposable: Disposable? = null

    /** 地图常规意义的视图组件数据*/

    val defaultZoom = 18.5F

    /**
     * Holds a color resource id, not a resolved color value.
     */
    val textColor = ObservableInt(R.color.app_color)

    val textSize = ObservableInt(18)

    /** 等待接单界面 */

    /* 等待接单计时 */
    val estimatedTime = ObservableField("")

    /* 等待接单计时 - 单位 */
    val timeUnit = ObservableField(getString(R.string.text_second_unit))

    /** 司机接乘客中 */

    /**
     * 提示内容列表
     */
    val estimateValues = ObservableField(arrayOf("0", "0"))
    /**
     * Pickup-stage text built as "distance unit duration unit" from each driver-location event.
     */
    val estimateText = ObservableField<String>("")

    /** In trip stage */

    /* 行程信息文字 */
    val runningText = ObservableField<String>("")

    /**
     * 行程中信息文字列表
     */
    val runningValues = ObservableField(arrayOf("", ""))
    /**
     * Replaced with the price string of each in-trip location event.
     */
    val runningPrice = ObservableField("0.00")

    /* 地图界面状态 */
    private val stateData = MutableLiveData<OrderModels.MapUIStatuses>()
    /**
     * Read-only view of stateData; every is… accessor below reads its current value.
     */
    val stateLiveData: LiveData<OrderModels.MapUIStatuses> get() = stateData

    val summaryText = ObservableField("0辆|距离0.0公里")

    /**
     * 路线点信息传递
     */
    private val routeData = MutableLiveData(OrderModels.SingleEventStatuses())
    /**
     * Starts with an empty SingleEventStatuses, so postRoute can always read a current value.
     */
    val routeLiveData: LiveData<OrderModels.SingleEventStatuses> get() = routeData

    ///////////////////////////////////////////////////////////////////////////
    // 转换方法
    ///////////////////////////////////////////////////////////////////////////
    private fun postRoute(
        markers: Event<List<LatLngPoint>>? = null,
        route: Event<List<LatLngPoint>>? = null
    ) {
        // The initial value given to routeData keeps this from being null unless a null value is
        // posted.
        val current = routeData.value
            ?: throw NullPointerException("MutableLiveData<${OrderModels.SingleEventStatuses::class.java}> not contain value.")
        // Null arguments keep the field already held, so postRoute() with no arguments re-posts
        // the current content, and one argument replaces only its own field.
        routeData.postValue(
            OrderModels.SingleEventStatuses(
                driverTrackPoints = markers ?: current.driverTrackPoints,
                driverNewestLocations = route ?: current.driverNewestLocations
            )
        )
    }

    /**
     * Returns null either when the status maps to nothing or when the mapped state has the same
     * statuses as the current one, so observers are not re-notified for an unchanged state.
     */
    private fun getStateForStatus(status: Int): OrderModels.MapUIStatuses? {
        if (status == -1) return null
        return when (status) {
            // Only 0, 1 and 2 have their own states; every other value, such as 5, maps to
            // defaultStatus.
            0 -> OrderModels.MapUIStatuses.waitingAccept()
            in 1..1 -> OrderModels.MapUIStatuses.goingToPickUp()
            in 2..2 -> OrderModels.MapUIStatuses.passengerPickedUp()
            else -> OrderModels.MapUIStatuses.defaultStatus()
        }.let {
            if (stateLiveData.value?.statuses == it.statuses) null
            else it
        }
    }

    /**
     * 在有单状态数据层前提下，检验保存的数据合法性
     */
    private fun checkPointsAndRoute() {
        // Runs only for statuses outside 0..2; the earlier stages draw their routes from the
        // driver position in drawRouteIfReady.
        if (getCurrentStatus() in 0..2) return
        // A null point falls back to 0.0 and so fails this check, which is why the !! calls below
        // cannot be reached with a null point.
        if (GeoMath.bothNearZero(
                getStartPoint()?.latitude ?: 0.0,
                getStartPoint()?.longitude ?: 0.0
            )
        ) {
            logWtf("订单起点位置数据异常")
            return
        } else if (GeoMath.bothNearZero(
                getEndPoint()?.latitude ?: 0.0,
                getEndPoint()?.longitude ?: 0.0
            )
        ) {
            logWtf("订单终点位置数据异常")
            return
        }
        //绘制路线
        getStartPoint()!!.let { start ->
            getEndPoint()!!.let { end ->
                searchRoute(start, end)
            }
        }
    }

    /**
     * 接乘过程使用的时间， 距离、预计行程时间等的提示
     */
    private fun subscribeOrderDetail() {
        // status validating
        if (getCurrentStatus() in 0..0) return

        // observeDriverLocation may return null; the disposable then stays null, and the next
        // status change of 1 or 2 tries to subscribe again.
        orderDetailDisposable = dataRepo.observeDriverLocation()?.run {
            autoDispose(this@OrderMapViewModel)
                .subscribe({ handleOrderEvent(it) }, ErrorLogger)
        }
    }

    /**
     * 订单事件接口处理
     */
    private fun handleOrderEvent(state: MapState) {
        when (state) {
            is MapState.Failure -> {
                postRoute()
                logThrowable(throwable = state.throwable)
            }
            is MapState.DriverLocationUpdate -> {
                // On the first update no earlier point is stored, so the segment starts and ends
                // at the new point. For example, with A stored and B arriving the route is [A, B],
                // and a later C gives [B, C].
                val origin = dataRepo.driverPoint ?: state.latLng
                dataRepo.driverPoint = state.latLng
                postRoute(route = Event(listOf(origin, state.latLng)))

                // The branch is chosen from the posted UI state, not the raw status, so events
                // that arrive before stateData updates change only the route.
                when {
                    isDrivingToPickup() -> { //司机去接乘客过程
                        logInfo("【出租车】订单详情地图，司机去接乘客状态数据：预计时间：${state.duration} ${state.distanceUnit},预计距离：${state.distance} ${state.distanceUnit}")
                        // The shared timeUnit field is updated only in this stage and the waiting
                        // stage; in the trip branch a local with the same name shadows it.
                        timeUnit.set(
                            if (state.timeUnit == TimeUnit.MINUTES) getString(R.string.text_minute_unit)
                            else getString(R.string.text_second_unit)
                        )
                        val unitTimeStr = if (state.timeUnit == TimeUnit.MINUTES) getString(R.string.text_minute_unit)
                        else getString(R.string.text_second_unit)
                        val distanceUnitStr =
                            if (state.distanceUnit == DistanceUnit.KM) getString(R.string.text_kilometer)
                            else getString(R.string.text_meter)
                        estimateText.set("${state.distance} $distanceUnitStr ${state.duration} $unitTimeStr")
                        // Index 0 holds the distance and index 1 the duration, matching the order
                        // of estimateText.
                        estimateValues.set(arrayOf(state.distance, state.duration))
                    }
                    isInTrip() -> { //行程进行中
                        logInfo("【出租车】订单详情地图，订单行程中状态，预计时间：${state.duration} ${state.distanceUnit},预计距离：${state.distance} ${state.distanceUnit}")
                        logInfo("【出租车】订单详情地图，订单行程中状态，实时计价数据：${state.price}")
                        val disUnit = if (state.distanceUnit == DistanceUnit.KM) getString(R.string.text_kilometer)
                        else getString(R.string.text_meter)
                        // This local shadows the timeUnit ObservableField, so that field keeps its
                        // previous value during the trip.
                        val timeUnit = if (state.timeUnit == TimeUnit.MINUTES) getString(R.string.text_minute_unit)
                        else getString(R.string.text_second_unit)
                        runningText.set(" ${state.distance} $disUnit  ${state.duration} $timeUnit")
                        runningValues.set(arrayOf(state.distance, state.duration))
                        runningPrice.set(state.price)
                    }
                }
            }
            is MapState.WaitResponseTimerChange -> {
                // Timer ticks are dropped once the state has left waitingAccept, for example when
                // one arrives late after the driver accepted.
                if (!isWaitingForDispatch()) return
                logInfo("【出租车】订单详情地图，等待接单状态数据：$state")
                estimatedTime.set(state.duration)
                timeUnit.set(
                    if (state.timeUnit == TimeUnit.MINUTES) getString(R.string.text_minute_unit)
                    else getString(R.string.text_second_unit)
                )
            }
            else -> {}
        }
    }
    /**
     * A single Consumer shared by the driver-location subscription; it logs the error and does
     * nothing else.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    /**
     * The field is cleared only when it was set, so calling this twice is harmless.
     */
    private fun disposeOrderDetail() {
        orderDetailDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
            orderDetailDisposable = null
        }
    }

    /**
     * 订阅订单状态
     */
    private fun subscribeOrderStatus() {
        // The inline error handler does the same logging as ErrorLogger.
        statusDisposable = dataRepo.waitForDriverResponse().run {
            autoDispose(this@OrderMapViewModel).subscribe({ handleOrderEvent(it) }) {
                logThrowable(throwable = it)
            }
        }
    }

    private fun disposeStatus() {
        if (statusDisposable?.isDisposed == false) {
            statusDisposable?.dispose()
        }
        statusDisposable = null
    }

    private fun disposeDriver() {
        if (driverDisposable?.isDisposed == false) {
            driverDisposable?.dispose()
        }
        driverDisposable = null
    }

    /**
     * All these accessors return false until the first state has been posted.
     */
    fun isTripCompleted() = stateLiveData.value?.hasFlag512() ?: false

    fun isNearbyCarsEnabled() = stateLiveData.value?.showsNearbyCars() ?: false

    fun isEndMarkerEnabled() = stateLiveData.value?.hasFlag256() ?: false

    fun isStartMarkerEnabled() = stateLiveData.value?.showsStartMarker() ?: false

    fun isInTrip() = stateLiveData.value?.isInTrip() ?: false

    fun isDriverCarEnabled() = stateLiveData.value?.showsDriverCar() ?: false

    fun isTripCancelled() = stateLiveData.value?.hasFlag1024() ?: false

    fun isDrivingToPickup() = stateLiveData.value?.isGoingToPickUp() ?: false

    fun isWaitingForDispatch() = stateLiveData.value?.isWaitingAccept() ?: false

    /**
     * Despite its name, this reports showsEndMarker.
     */
    fun isFlag4Active() = stateLiveData.value?.showsEndMarker() ?: false

    ///////////////////////////////////////////////////////////////////////////
    // DATA CALLS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 订单状态信息
     */
    fun getCurrentStatus() = dataRepo.orderStatus

    /**
     * 获取终点信息
     */
    fun getEndPoint() = dataRepo.dropoffPoint

    /**
     * 获取起点信息
     */
    fun getStartPoint() = dataRepo.pickupPoint

    /**
     * 行程中状态
     */
    fun isInTripStatus() = getCurrentStatus() in 3..7

    /**
     * 接乘客状态
     */
    fun isPickupStatus() = getCurrentStatus() in 2..2

    /**
     * 存放订单数据
     */
    fun loadOrder(orderId: String) {
        // The order id and driver point must be stored before drawRouteIfReady, which reads the
        // driver point and returns early without it.
        dataRepo.orderId = orderId
        // Seeds the driver position from the location OrderSocketHub already holds for this order,
        // so the car can be placed before the first live update.
        dataRepo.driverPoint = OrderSocketHub.getInstance().findOrderLocation(orderId)
        dataRepo.driverPoint?.let {
            // Searches a route only if the status and the needed points are already stored, so
            // calling setRoutePoints and onStatusChanged first lets this draw right away.
            drawRouteIfReady()
            // A zero-length segment [p, p] places the car at p without drawing any movement.
            postRoute(route = Event(listOf(it, it)))
        }
    }

    /**
     * 设置起始地点和终点信息
     */
    fun setRoutePoints(
        startPoint: LatLngPoint, endPoint: LatLngPoint
    ) {
        setStartPoint(startPoint)
        setEndPoint(endPoint)
    }

    /**
     * 设置终点位置数据
     */
    fun setEndPoint(point: LatLngPoint?) {
        dataRepo.dropoffPoint = point
    }

    /**
     * 设置起始位置数据
     */
    fun setStartPoint(point: LatLngPoint?) {
        dataRepo.pickupPoint = point
    }

    /**
     * 填充时间戳
     */
    fun setTimestamp(timestamp: Long) {
        // Stores the value as the repo's timeoutSeconds; nothing else is done with it in this
        // class.
        dataRepo.timeoutSeconds = timestamp
    }

    ///////////////////////////////////////////////////////////////////////////
    // INNER CALLS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 加载订单时检查一遍并绘制路线
     */
    fun drawRouteIfReady() {
        // The checks run in order: no route while waiting for dispatch, none during the trip
        // (3..7), none without a valid driver position. Status 2 then routes driver-to-destination
        // and status 1 driver-to-pickup.
        if (getCurrentStatus() in 0..0) return
        // 如果行程中，就不绘制了
        if (isInTripStatus()) return
        // No driver location, route can not work.
        if (dataRepo.driverPoint == null) return
        //校验司机位置
        if (GeoMath.bothNearZero(dataRepo.driverPoint?.latitude ?: 0.0, dataRepo.driverPoint?.longitude ?: 0.0)) {
            logWtf("存在异常的司机位置")
            return
        }
        if (isPickupStatus()) {
            //校验目的地位置是否准确
            if (GeoMath.bothNearZero(getEndPoint()?.latitude ?: 0.0, getEndPoint()?.longitude ?: 0.0)) {
                logWtf("订单终点位置数据异常")
                return
            }
            // The near-zero check above treats a null end point as invalid, so this !! only sees a
            // non-null point.
            searchRoute(dataRepo.driverPoint!!, getEndPoint()!!)
        } else if (getCurrentStatus() in 1..1) {
            //校验起点位置
            if (GeoMath.bothNearZero(getStartPoint()?.latitude ?: 0.0, getStartPoint()?.longitude ?: 0.0)) {
                logWtf("订单起点位置数据异常")
                return
            }
            searchRoute(dataRepo.driverPoint!!, getStartPoint()!!)
        }
    }

    /**
     * 设置状态
     */
    private fun setStatus(status: Int) {
        dataRepo.orderStatus = status
    }

    /**
     * ViewModel 销毁
     */
    override fun onCleared() {
        // orderDetailDisposable is not released here; that subscription is bound through
        // autoDispose to this ViewModel.
        super.onCleared()
        disposeStatus()
        disposeRoute()
        disposeDriver()
    }

    /**
     * 订单状态发生变化
     */
    fun onStatusChanged(status: Int) {
        // Repeated or negative statuses are ignored, so a re-sent status does not restart
        // subscriptions.
        if (status != getCurrentStatus() && status >= 0) {
            // The status is stored first because updateForStatus and the helpers it calls read it
            // back through getCurrentStatus.
            setStatus(status)
            getStateForStatus(status)?.let { stateData.postValue(it) }
            updateForStatus(status)
        }
    }

    /**
     * The null checks keep each stream from being subscribed twice, and moving past status 0 stops
     * the timer stream before driver location is observed.
     */
    private fun updateForStatus(status: Int) {
        when (status) {
            0 -> {
                if (statusDisposable == null) {
                    subscribeOrderStatus()
                }
            }
            in 1..1 -> {
                disposeStatus()
                if (orderDetailDisposable == null) {
                    subscribeOrderDetail()
                }
            }
            in 2..2 -> {
                disposeStatus()
                if (orderDetailDisposable == null) {
                    subscribeOrderDetail()
                }
            }
            else -> {
                // Runs before the location stream is disposed, using the points stored by
                // setRoutePoints.
                if (!locationCheckEnabled) checkPointsAndRoute()
                disposeRoute()
                disposeOrderDetail()
            }
        }
    }

    /**
     * Sets the field to null even when it was already disposed, so the next route subscription
     * starts from a clean state.
     */
    private fun disposeRoute() {
        if (routeDisposable?.isDisposed == false) {
            routeDisposable?.dispose()
        }
        routeDisposable = null
    }
}
