/*
 * Drives an order's map screen from the order step. onStepChanged saves the step in the shared
 * OrderMapDataRepo, posts the matching MapUiStatuses, then picks which stream to follow: the
 * wait-for-driver timer for step 0, driver locations for steps 1 and 2, or, for other steps, a
 * check of both order points followed by the order route fetch. Every stream ends in
 * dispatchEvent, which fills the bound ObservableFields and merges driver segments into
 * routeLiveData through updateRoute. The repository holds the order id, status, driver point and
 * both order points, so initOrder and setStartAndEndPoints should run before steps arrive. Most
 * state queries read the current map state value and give false when none is set.
 */
package cn.seldenor.privitro.ui.orderdetail.map

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.log.logVerbose
import app.log.logWtf

import app.order.fee.OrderSocketHub
import order.state.OrderEvent
import app.order.status.OrderMapConstants.MapUIStatuses as MapUiStatuses
import app.order.status.OrderMapConstants.SingleEventStatuses
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import cn.seldenor.modulecommorder.model.bean.DataBean
import cn.seldenor.privitro.R
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 订单地图页面 ViewModel
 */
class OrderMapViewModel : RouterSearchViewModel() {

    /** 订单数据仓库 */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { OrderMapDataRepo() }
    /**
     * Fixed zoom level exposed as a val, so this class never changes it.
     */
    val zoomLevel = 18.5f

    /** 文字颜色值 */
    val primaryColor = ObservableInt(R.color.app_color)
    /** 文字大小值 */
    val textSize = ObservableInt(18)

    /** 等待接单计时 */
    val durationValue = ObservableField("")
    /**
     * Starts with the seconds unit; dispatchEvent switches it to minutes only when an event's
     * timeUnit is MINUTES, and any other unit shows seconds.
     */
    val durationUnit = ObservableField(getString(R.string.text_second_unit))

    /** 行驶到乘客起点预计距离和时长 */
    val estimateArray = ObservableField<Array<String>>(arrayOf("0", "0"))

    /** 到达起点预计距离和时间 */
    val estimateText = ObservableField("")

    /**
     * Filled only in the in-trip branch of dispatchEvent, as a leading space, distance and unit,
     * two spaces, then duration and unit.
     */
    val tripText = ObservableField("")
    /**
     * Initial summary text; nothing in this class updates it.
     */
    val summaryText = ObservableField("0辆|距离0.0公里")

    /** 订单行驶途中，司机实时预计距离和时长 */
    val tripValues = ObservableField<Array<String>>(arrayOf("", ""))

    /** 行驶中途，司机实时计价 */
    val tripPrice = ObservableField("0.00")

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these icon ids should be first read from a
     * single thread.
     */
    val startMarkerIconResId by lazy(LazyThreadSafetyMode.NONE) { R.mipmap.icon_starting_point }
    val endMarkerIconResId by lazy(LazyThreadSafetyMode.NONE) { R.mipmap.icon_ending_point }
    val practicalEndMarkerIconResId by lazy(LazyThreadSafetyMode.NONE) { R.mipmap.icon_end_point }
    val driverCarIconResId by lazy(LazyThreadSafetyMode.NONE) { R.mipmap.express_car }

    /** 订单状态数据 */
    private val mutableStateLiveData = MutableLiveData<MapUiStatuses>()
    /**
     * The is… queries read the mutable value directly, and postValue applies later on the main
     * thread, so a query made right after onStepChanged or toggleRouteState can still see the
     * previous state.
     */
    val stateLiveData: LiveData<MapUiStatuses> get() = mutableStateLiveData

    /** 路线规划数据 */
    private val mutableRouteLiveData = MutableLiveData<SingleEventStatuses>(SingleEventStatuses())
    /**
     * Seeded with an empty SingleEventStatuses so updateRoute always finds a value to merge into.
     */
    val routeLiveData: LiveData<SingleEventStatuses> get() = mutableRouteLiveData

    /**
     * Written with value assignment rather than postValue, so the code that sets it must run on
     * the main thread.
     */
    private val mutablePassengerLiveData = MutableLiveData<Event<DataBean>>()
    val passengerLiveData: LiveData<Event<DataBean>> get() = mutablePassengerLiveData

    /** 为 true 时跳过起终点位置检测 */
    var skipPositionCheck = false

    var stepIndex = 0

    /** 行驶中价格锁定状态 */
    var priceLocked = false

    /**
     * A null field means "not subscribed": updateSubscriptions only subscribes when the field is
     * null, and the dispose helpers set it back to null.
     */
    private var stateDisposable: Disposable? = null
    private var dispatchDisposable: Disposable? = null
    private var trackDisposable: Disposable? = null
    private var positionDisposable: Disposable? = null

    /** 订单起点 */
    var startPoint: LatLngPoint?
        get() = mDataRepo.startPoint
        set(point) {
            // Points live in the repository, so validatePoints and updateDriverRoute read what
            // this setter stored.
            mDataRepo.startPoint = point
        }

    /** 订单终点 */
    var endPoint: LatLngPoint?
        get() = mDataRepo.endPoint
        set(point) {
            mDataRepo.endPoint = point
        }

    /**
     * Each dispose helper does nothing when its field is already null.
     */
    public override fun onCleared() {
        super.onCleared()
        disposeStateDisposable()
        disposeDispatchDisposable()
        disposePositionDisposable()
    }

    /**
     * Reads the last known driver location for this order from the socket hub; without one,
     * neither route is touched until a location update arrives.
     */
    fun initOrder(orderId: String) {
        mDataRepo.orderId = orderId
        mDataRepo.currentPoint = OrderSocketHub.getInstance().findOrderLocation(orderId)
        mDataRepo.currentPoint?.let {
            updateDriverRoute()
            // Passing the same point twice gives the driver trajectory a two-point, zero-length
            // segment before any update comes in.
            updateRoute(null, Event(listOf(it, it)))
        }
    }

    /**
     * Must be called before steps that need points; otherwise validatePoints and the step-1 and
     * step-2 branches of updateDriverRoute log and return.
     */
    fun setStartAndEndPoints(startPoint: LatLngPoint, endPoint: LatLngPoint) {
        this.startPoint = startPoint
        this.endPoint = endPoint
    }

    /**
     * Only stored in the repository; this class never reads it back.
     */
    fun setWaitSeconds(seconds: Long) {
        mDataRepo.waitSeconds = seconds
    }

    /**
     * 刷新司机接送乘客路线
     */
    fun updateDriverRoute() {
        // 等待接单状态不处理
        if (orderStatus == 0) {
            return
        }
        // 行程中不处理
        if (isTripStep()) {
            return
        }
        // With no known driver position nothing is planned. By status: 1 plans driver to start, 2
        // plans driver to end, and any other value plans nothing.
        if (mDataRepo.currentPoint != null) {
            // 司机位置
            if (isInvalidLatLng(mDataRepo.currentPoint?.latitude ?: 0.0, mDataRepo.currentPoint?.longitude ?: 0.0)) {
                logWtf("存在异常的司机位置")
                return
            }
            // 是否已经接到乘客
            if (orderStatus == 1) {
                val start = startPoint
                // A null start becomes 0,0, which isInvalidLatLng rejects, so the !! below is only
                // reached with a non-null point.
                if (isInvalidLatLng(start?.latitude ?: 0.0, start?.longitude ?: 0.0)) {
                    logWtf("订单起点位置数据异常")
                    return
                }
                // 司机当前位置 -> 出发地点
                searchRoute(mDataRepo.currentPoint!!, startPoint!!)
            } else if (isPickupStep()) {
                // 预估到达目的地数据
                val end = endPoint
                // As with the start point, a null end falls back to 0,0 and is rejected before the
                // !! below.
                if (isInvalidLatLng(end?.latitude ?: 0.0, end?.longitude ?: 0.0)) {
                    logWtf("订单终点位置数据异常")
                    return
                }
                // 司机当前位置 -> 目的地
                searchRoute(mDataRepo.currentPoint!!, endPoint!!)
                logWtf("已接到乘客 地点 $endPoint")
            }
        }
    }

    /**
     * 初始化订单数据
     */
    private fun subscribeOrderRoute() {
        // fetchOrderRoute may return null, in which case nothing is subscribed. The Disposable is
        // not kept, so this subscription's lifetime is left to AutoDispose; its route list and
        // failure events come back through dispatchEvent.
        mDataRepo.fetchOrderRoute()?.let {
            it.`as`(AutoDispose.autoDisposable(this))
                    .subscribe({ event -> dispatchEvent(event) })
                    { t -> logThrowable(throwable = t) }
        }
    }

    /**
     * 订阅司机实时位置数据
     */
    private fun subscribeTrackEvents() {
        // 非等待接单状态
        if (orderStatus < 0 || orderStatus >= 1) {
            // Called from updateSubscriptions after saveStep, so orderStatus already holds the new
            // step; status 0 never subscribes here.
            trackDisposable = mDataRepo.observerDriverNewestLocation()?.let {
                it.`as`(AutoDispose.autoDisposable(this)).subscribe({event ->
                            dispatchEvent(event)
                        })
                        { t -> logThrowable(throwable = t) }
            }
        }
    }

    /**
     * 实时事件分发
     */
    private fun dispatchEvent(event: OrderEvent) {
        // Single sink for the timer, driver location and order route streams; event kinds not
        // listed are ignored.
        when (event) {
            is OrderEvent.WaitResponseTimerChange -> {
                // Timer ticks only reach the UI while the map state has the route status, so late
                // ticks after leaving step 0 are dropped.
                if (!isWaitingForDriver()) {
                    return
                }
                logVerbose("【打车】订单详情地图，等待接单状态数据：$event")
                durationValue.set(event.duration)
                durationUnit.set(if (event.timeUnit == TimeUnit.MINUTES) getString(R.string.text_minute_unit) else getString(R.string.text_second_unit))
            }
            is OrderEvent.DriverLocationUpdate -> {
                // 路线由上一个司机位置和当前位置两个点组成
                val driverPoint = mDataRepo.currentPoint ?: event.latLng
                // The previous point is read before it is overwritten. Example: previous A, new B
                // draws the segment [A, B]; with no previous point the segment is [B, B].
                mDataRepo.currentPoint = event.latLng
                // isOwner becomes the route state's third flag, replacing whatever the last update
                // set.
                updateRoute(null, Event(listOf(driverPoint, event.latLng)), event.isOwner)
                // Picks the UI fields by the current map state; in any other state only the route
                // is updated.
                when {
                    isDriverToPickup() -> {
                        // 司机前往接乘客
                        logVerbose("【打车】订单详情地图，司机去接乘客状态数据：" +
                                "预计时间：" + event.duration + " " + event.distanceUnit + "," +
                                "预计距离：" + event.distance + " " + event.distanceUnit)
                        durationUnit.set(if (event.timeUnit == TimeUnit.MINUTES) getString(R.string.text_minute_unit) else getString(R.string.text_second_unit))

                        val dur = if (event.timeUnit == TimeUnit.MINUTES) getString(R.string.text_minute_unit) else getString(R.string.text_second_unit)
                        val dis = if (event.distanceUnit == DistanceUnit.KM) getString(R.string.text_kilometer) else getString(R.string.text_meter)
                        // Example: distance "3.2" in KM and duration "8" in MINUTES gives "3.2
                        // <kilometer text> 8 <minute text>"; estimateArray keeps the two raw
                        // numbers.
                        estimateText.set(event.distance + " $dis " + event.duration + " $dur")
                        estimateArray.set(arrayOf(event.distance, event.duration))
                    }
                    isInTrip() -> {
                        // 订单已行驶
                        logVerbose("【打车】订单详情地图，订单行程中状态，预计时间：" + event.duration + " " + event.distanceUnit + "," +
                                "预计距离：" + event.distance + " " + event.distanceUnit)
                        logVerbose("【打车】订单详情地图，订单行程中状态，实时计价数据：" + event.price)

                        val dis = if (event.distanceUnit == DistanceUnit.KM) getString(R.string.text_kilometer) else getString(R.string.text_meter)
                        val dur = if (event.timeUnit == TimeUnit.MINUTES) getString(R.string.text_minute_unit) else getString(R.string.text_second_unit)
                        // Unlike estimateText, there is a leading space and two spaces between the
                        // distance and the duration parts.
                        tripText.set(" " + event.distance + " " + dis + "  " + event.duration + " " + dur)
                        tripValues.set(arrayOf(event.distance, event.duration))

                        // While priceLocked is true, tripPrice keeps its last value but distance
                        // and duration still refresh.
                        if (!priceLocked) {
                            tripPrice.set(event.price)
                        }
                    }
                }
            }
            is OrderEvent.OrderRouteListSuccess -> {
                mutablePassengerLiveData.value = Event(event.routeList)
            }
            is OrderEvent.Failure -> {
                // Calling updateRoute with no arguments reposts both point lists unchanged, with
                // the flag reset to true.
                updateRoute()
                logThrowable(throwable = event.throwable)
            }
            else -> Unit
        }
    }

    /**
     * Disposes only a live subscription, then clears the field so updateSubscriptions can
     * subscribe again later.
     */
    private fun disposeTrackDisposable() {
        trackDisposable?.let {
            if (!it.isDisposed) it.dispose()
            trackDisposable = null
        }
    }

    private fun disposePositionDisposable() {
        positionDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            positionDisposable = null
        }
    }

    private fun disposeDispatchDisposable() {
        dispatchDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            dispatchDisposable = null
        }
    }

    private fun disposeStateDisposable() {
        stateDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            stateDisposable = null
        }
    }

    /**
     * Repeated and negative steps are ignored. saveStep runs first because stateForStep's callers,
     * subscribeTrackEvents and validatePoints all depend on orderStatus already holding the new
     * step.
     */
    fun onStepChanged(step: Int) {
        if (step == orderStatus || step < 0) {
            return
        }
        saveStep(step)

        stateForStep(step)?.let {
            mutableStateLiveData.postValue(it)
        }

        updateSubscriptions(step)
    }

    /** 根据订单状态获取地图状态，状态未变化时返回 null */
    private fun stateForStep(step: Int): MapUiStatuses? {
        // The -1 case yields no state at all, so no post happens.
        if (step == -1) {
            return null
        }

        // 0 maps to waiting for a driver, 1 to driving to the pick-up, 2 to trip. Every other
        // step, including 3 and above, maps to pickup.
        val alpha = if (step == 0) {
            MapUiStatuses.createDefaultPickupState()
        } else if (step == 1) {
            MapUiStatuses.createDrivingState()
        } else if (step == 2) {
            MapUiStatuses.createTripState()
        } else {
            MapUiStatuses.createPickupState()
        }

        // When the computed flags equal the current value's flags, null is returned and
        // onStepChanged skips posting a duplicate state.
        if (mutableStateLiveData.value?.statuses == alpha.statuses) {
            return null
        }

        return alpha
    }

    private fun updateSubscriptions(state: Int) {
        // 等待接单
        if (state == 0) {
            // Guards against a second timer subscription when step 0 is reported again after
            // another value.
            if (stateDisposable == null) {
                subscribeStateEvents()
            }
        } else if (state == 1) {
            // Leaving step 0 stops the wait timer before driver tracking starts.
            disposeStateDisposable()
            if (trackDisposable == null) {
                subscribeTrackEvents()
            }
        } else if (state == 2) {
            disposeStateDisposable()
            // 订阅实时位置
            if (trackDisposable == null) {
                subscribeTrackEvents()
            }
        } else {
            // With skipPositionCheck set, the order route is never fetched for these steps, but
            // tracking is still dropped.
            if (!skipPositionCheck)
                validatePoints()
            disposeDispatchDisposable()
            disposeTrackDisposable()
        }
    }

    /**
     * Each query tests one flag of the current MapUiStatuses value; while no state has been
     * posted, all of them return false.
     */
    fun isSettled(): Boolean {
        return mutableStateLiveData.value?.hasStatusExtra() == true
    }

    fun isArrivedAtPickup(): Boolean {
        return mutableStateLiveData.value?.hasStatusPickup() == true
    }

    fun isCompleted(): Boolean {
        return mutableStateLiveData.value?.hasStatusLocation() == true
    }

    fun isDriverCarEnabled(): Boolean {
        return mutableStateLiveData.value?.hasStatusTraffic() == true
    }

    /**
     * 是否取消
     */
    fun isCanceled(): Boolean {
        return mutableStateLiveData.value?.hasStatusZoom() == true
    }

    fun isPickupInProgress(): Boolean {
        return mutableStateLiveData.value?.hasStatusCompass() == true
    }

    fun isDriverToPickup(): Boolean {
        return mutableStateLiveData.value?.hasStatusMarker() == true
    }

    /**
     * 行驶中
     */
    fun isInTrip(): Boolean {
        return mutableStateLiveData.value?.hasStatusCenter() == true
    }

    /**
     * 行程中
     */
    fun isTripStep(): Boolean {
        // Unlike the flag queries, this and isPickupStep read the raw orderStatus, so they change
        // as soon as saveStep runs.
        return orderStatus in 3..7
    }

    fun isPickupStep(): Boolean {
        return orderStatus in 2..2
    }

    fun isOrderStarted(): Boolean {
        return mutableStateLiveData.value?.hasStatusDriver() == true
    }

    fun isWaitingForDriver(): Boolean {
        return mutableStateLiveData.value?.hasStatusRoute() == true
    }

    fun isMessageShown(): Boolean {
        return mutableStateLiveData.value?.hasStatusScale() == true
    }

    /**
     * Throws NullPointerException if no map state has been set yet.
     */
    fun toggleRouteState() {
        if (isSettled()) {
            val current = mutableStateLiveData.value
                    ?: throw NullPointerException("MutableLiveData<${MapUiStatuses::class.java}> not contain value.")
            mutableStateLiveData.postValue(current.removeExtraStatus())
        }
        val current = mutableStateLiveData.value
                ?: throw NullPointerException("MutableLiveData<${MapUiStatuses::class.java}> not contain value.")
        mutableStateLiveData.postValue(current.addExtraStatus())
    }

    private fun validatePoints() {
        // Runs only for statuses below 0 or from 3 up. Step 2 never fetches the order route here.
        if (orderStatus < 0 || orderStatus >= 3) {
            // 起点数据异常
            val start = startPoint
            if (isInvalidLatLng(start?.latitude ?: 0.0, start?.longitude ?: 0.0)) {
                logWtf("订单起点位置数据异常")
                return
            }
            // 终点数据异常
            logWtf("订单终点位置数据$endPoint")
            val end = endPoint
            if (isInvalidLatLng(end?.latitude ?: 0.0, end?.longitude ?: 0.0)) {
                logWtf("订单终点位置数据异常")
                return
            }
            // Reached only when both points pass isInvalidLatLng, so the route request always has
            // usable endpoints.
            subscribeOrderRoute()
        }
    }

    /**
     * A point at 0,0 or outside the latitude/longitude ranges is no real position.
     */
    private fun isInvalidLatLng(latitude: Double, longitude: Double): Boolean =
        (latitude == 0.0 && longitude == 0.0) || latitude !in -90.0..90.0 || longitude !in -180.0..180.0

    /**
     * 更新路线规划数据
     */
    private fun updateRoute(pickups: Event<List<LatLngPoint>>? = null, drivers: Event<List<LatLngPoint>>? = null, second: Boolean = true) {
        // Null arguments keep the stored lists. Example: updateRoute(null, Event([A, B]), false)
        // keeps the track points, replaces the newest locations with [A, B] and sets the flag to
        // false.
        val value = mutableRouteLiveData.value
                ?: throw NullPointerException("MutableLiveData<${SingleEventStatuses::class.java}> not contain value.")
        val group = pickups ?: value.driverTrackPoints
        val trajectory = drivers ?: value.driverNewestLocations
        mutableRouteLiveData.postValue(SingleEventStatuses(group, trajectory, second))
    }

    private fun subscribeStateEvents() {
        // Timer events go through dispatchEvent; the Disposable is kept so that moving to step 1
        // or 2 can stop the timer.
        stateDisposable = mDataRepo.startWaitDriverResponseTimerTask()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ event -> dispatchEvent(event) })
                { t -> logThrowable(throwable = t) }
    }

    /**
     * Read from the repository on every access; in this class it is written only through saveStep.
     */
    val orderStatus: Int get() = mDataRepo.orderStatus

    private fun saveStep(step: Int) {
        mDataRepo.orderStatus = step
    }

}
