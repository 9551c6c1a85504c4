/*
 * Drives the order-detail map for a chauffeured trip. Callers push an order step through
 * setOrderStepValue. That stores the step in the repository, posts a matching map status and
 * starts or disposes Rx subscriptions for that stage. Every subscription sends its OrderStateEvent
 * to onEventChanged, which fills the observable fields bound by the layout and posts route points
 * or order data through LiveData. Start, end and driver points and the step itself live in the
 * lazily created OrderMapDataRepo, the state shared by all paths. refreshRoute reads those points,
 * so loadOrder and setRoute supply them; an unset point falls back to 0.0 and makes it return
 * early.
 */
package cn.seldenor.substitutecar.ui.orderdetail.map

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import cn.seldenor.modulecommorder.model.bean.DataBean
import cn.seldenor.substitutecar.R

import java.util.concurrent.TimeUnit

import app.loading.Event
import app.log.logThrowable
import app.log.logVerbose
import app.log.logWtf
import app.map.location.GeoMath
import app.order.fee.OrderSocketHub
import app.order.state5.OrderStateEvent
import app.order.status3.MapUiConstants

import com.uber.autodispose.AutoDispose

import io.reactivex.disposables.Disposable

/**
 * 订单详情-代驾地图的数据转换&展示
 */
class OrderMapViewModel : RouterSearchViewModel() {
    /**
     * Kept so each stage's stream can be cancelled when the step moves on; a null handle means no
     * live subscription of that kind, which onStepChanged checks before subscribing again.
     */
    private var stateDisposable: Disposable? = null
    private var driverDisposable: Disposable? = null
    private var routeDisposable: Disposable? = null
    private var pickupDisposable: Disposable? = null
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must come from a single
     * thread or two instances could be created.
     */
    private val dataRepo: OrderMapDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        OrderMapDataRepo()
    }
    val zoomLevel: Float = 18.5f
    /** 订单步骤 */
    fun getOrderStep(): Int {
        // The step lives in the repository, and setOrderStepValue compares incoming steps against
        // this value to drop repeats.
        return dataRepo.status
    }
    /** 起点 */
    fun getStartPoint(): LatLngPoint? {
        return dataRepo.originPoint
    }
    fun setStartPoint(point: LatLngPoint?){
        dataRepo.originPoint = point
    }
    /** 终点 */
    fun getEndPoint(): LatLngPoint? {
        return dataRepo.destPoint
    }
    fun setEndPoint(point: LatLngPoint?){
        dataRepo.destPoint = point
    }

    /**
     * Holds a color resource id, not a resolved color value.
     */
    val themeColor = ObservableInt(R.color.app_color)
    val textSize = ObservableInt(18)

    // 等待接单参数
    val waitTime = ObservableField<String>("")
    /**
     * Starts as seconds; onEventChanged switches it to minutes only when a DriverWaiting event
     * reports TimeUnit.MINUTES.
     */
    val waitTimeUnit = ObservableField<String>(getString(R.string.text_second_unit))

    val distanceText = ObservableField<String>("0")

    // 司机去接乘客时的预计距离、时间
    val estimateText = ObservableField<String>("")
    /**
     * Two entries, distance first and then time, filled from Trip events while the status is
     * going-to-pick-up.
     */
    val estimateValues = ObservableField<Array<out String>>(arrayOf("0", "0"))
    val etaUnit = ObservableField<String>(getString(R.string.text_second_unit))

    /** ------ 行程状态 ------ */
    val statusText = ObservableField<String>("")
    /** 行程中的预计距离、时间 */
    val tripText = ObservableField<String>("")
    val summaryText = ObservableField<String>("0辆|距离0.0公里")
    /**
     * Same order as estimateValues, distance then time, but filled only while the status is
     * in-trip.
     */
    val tripValues = ObservableField<Array<out String>>(arrayOf("", ""))
    // 金额
    val priceValue = ObservableField<String>("0.00")
    /** 地图起点 icon */
    val startMarkerIconResId: Int
        get() = R.mipmap.icon_starting_point
    /** 地图终点 icon */
    val endMarkerIconResId: Int
        get() = R.mipmap.icon_ending_point
    /** 实际终点 icon */
    val practicalEndMarkerIconResId: Int
        get() = R.mipmap.icon_end_point
    /** 司机位置点 icon */
    val driverCarIconResId: Int
        get() = R.mipmap.express_car
    ///////////////////////////////////////////////////////////////////////////
    // 数据转换
    ///////////////////////////////////////////////////////////////////////////
    // 状态-地图状态
    private val mutableStateLiveData: MutableLiveData<MapUiConstants.MapUiStatuses> = MutableLiveData()
    /**
     * Every flag getter below reads this value, so all of them are false until a first status is
     * posted. Because statuses arrive through postValue, they can also lag a status that was just
     * posted.
     */
    val stateLiveData: LiveData<MapUiConstants.MapUiStatuses>
        get() = mutableStateLiveData

    val endMarkerEnabled: Boolean
        get() = stateLiveData.value?.showsEndMarker() == true
    val nearbyCarsEnabled: Boolean
        get() = stateLiveData.value?.showsNearbyCars() == true
    val startMarkerEnabled: Boolean
        get() = stateLiveData.value?.showsStartMarker() == true
    val isGoingToPickUp: Boolean // 司机去接乘客状态
        get() = stateLiveData.value?.isGoingToPickUp() == true
    val isWaitingAccept: Boolean // 等待接单状态
        get() = stateLiveData.value?.isWaitingAccept() == true
    val isFlag512Set: Boolean
        get() = stateLiveData.value?.hasFlag512() == true
    val isFlag256Set: Boolean
        get() = stateLiveData.value?.hasFlag256() == true
    val isInTrip: Boolean // 订单行程中状态
        get() = stateLiveData.value?.isInTrip() == true
    val endMarkerOnRouteEnabled: Boolean
        get() = stateLiveData.value?.showsEndMarkerOnRoute() == true
    val driverCarEnabled: Boolean
        get() = stateLiveData.value?.showsDriverCar() == true
    val isOverview: Boolean // 全览
        get() = stateLiveData.value?.isOverview() == true

    // 单次性事件-路线
    private val mutableRouteLiveData: MutableLiveData<MapUiConstants.SingleEventStatuses> = MutableLiveData<MapUiConstants.SingleEventStatuses>(MapUiConstants.SingleEventStatuses())
    /**
     * Seeded with an empty SingleEventStatuses so updateEventLivedata always has a current value
     * to merge into.
     */
    val routeLiveData: LiveData<MapUiConstants.SingleEventStatuses>
        get() = mutableRouteLiveData

    //订单数据
    private val mutableOrderDataLiveData: MutableLiveData<Event<DataBean>> = MutableLiveData<Event<DataBean>>()
    val orderDataLiveData: LiveData<Event<DataBean>>
        get() = mutableOrderDataLiveData
    private fun subscribeOrderState() {
        // Bound with AutoDispose to this ViewModel as scope and also kept in stateDisposable so a
        // later step can cancel it; errors are only logged.
        stateDisposable = dataRepo.waitDriverResponse()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({
                    onEventChanged(it)
                }, {
                    logThrowable(throwable = it)
                })
    }

    private fun setOrderStep(step: Int) {
        dataRepo.status = step
    }

    /**
     * Merges a partial update. A null argument keeps that slot's previous list, so a call with no
     * arguments reposts the current pair. For example, a Trip event passes only roadPoints and the
     * track points stay as they were.
     */
    private fun updateEventLivedata(
            tripPoints: Event<List<LatLngPoint>>? = null,
            roadPoints: Event<List<LatLngPoint>>? = null
    ) {
        // The LiveData is seeded with a value and only receives non-null posts, so this throw
        // guards an empty state only.
        val current = mutableRouteLiveData.value
                ?: throw NullPointerException("MutableLiveData<" + MapUiConstants.SingleEventStatuses::class.java + "> not contain value.")
        val trackPoints = tripPoints ?: current.driverTrackPoints
        val newestLocations = roadPoints ?: current.driverNewestLocations
        mutableRouteLiveData.postValue(MapUiConstants.SingleEventStatuses(trackPoints, newestLocations))
    }

    /**
     * Step 0 maps to waiting, 1 to going-to-pick-up, 2 to passenger-picked-up, and 3 or above to
     * the default status; -1 gives null. The result is also null when its statuses equal the
     * posted ones, so step 5 while the default status is already posted returns null and nothing
     * is reposted.
     */
    private fun getMapStatusForOrderStep(orderStep: Int): MapUiConstants.MapUiStatuses? {
        if (orderStep == -1) {
            return null
        }
        val state: MapUiConstants.MapUiStatuses = when (orderStep) {
            0 -> {
                MapUiConstants.MapUiStatuses.waitingAccept()
            }
            in 1 until 2 -> {
                MapUiConstants.MapUiStatuses.goingToPickUp()
            }
            in 2 until 3 -> {
                MapUiConstants.MapUiStatuses.passengerPickedUp()
            }
            else -> {
                MapUiConstants.MapUiStatuses.defaultStatus()
            }
        }
        return if (stateLiveData.value?.statuses == state.statuses){
            null
        }else{
            state
        }
    }

    /**
     * 校验起点位置、终点位置数据合法性
     */
    private fun validatePoints() {
        // Runs only for steps below 0 or from 3 up. A null point is checked as 0.0,0.0, so a
        // missing point stops the method before it subscribes.
        if (getOrderStep() < 0 || getOrderStep() >= 3) {
            //起点数据异常
            if (GeoMath.bothNearZero(getStartPoint()?.latitude ?: 0.0, getStartPoint()?.longitude ?: 0.0)) {
                logWtf("订单起点位置数据异常")
                return
            }
            //终点数据异常
            logWtf("订单终点位置数据" + getEndPoint())
            if (GeoMath.bothNearZero(getEndPoint()?.latitude ?: 0.0, getEndPoint()?.longitude ?: 0.0)) {
                logWtf("订单终点位置数据异常")
                return
            }
            // Reached only when both points pass their checks.
            subscribeDriverLocation()
        }
    }

    private fun subscribeDriverLocation() {
        // loadOrderDetail may return null, in which case the safe calls skip subscribing. The
        // resulting subscription is not kept in any handle, so only AutoDispose ends it.
        val loadOrderDetail = dataRepo.loadOrderDetail()
        loadOrderDetail?.`as`(AutoDispose.autoDisposable(this))?.subscribe(
                {
                    onEventChanged(it)
                }, {
                    logThrowable(throwable = it)
                }
        )
    }

    /**
     * Common sink for every stream. Branches test flags derived from the posted map status, not
     * the stored step, so a Trip event fills either the pickup fields or the trip fields depending
     * on that status.
     */
    private fun onEventChanged(event: OrderStateEvent) {
        when (event) {
            is OrderStateEvent.DriverWaiting -> {
                // Waiting-time updates are dropped once the posted status is no longer
                // waiting-accept.
                if (!isWaitingAccept) {
                    return
                }
                logVerbose("【代驾】订单详情地图，等待接单状态数据：$event")
                waitTime.set(event.time())
                waitTimeUnit.set(if (event.timeUnit() === TimeUnit.MINUTES) getString(R.string.text_minute_unit) else getString(R.string.text_second_unit))
            }
            is OrderStateEvent.DriverLocation -> {
                // Uses setValue, so this branch must run on the main thread, unlike the postValue
                // calls elsewhere.
                mutableOrderDataLiveData.value = Event(event.orderData())
            }
            //代驾信息
            is OrderStateEvent.Trip -> {
                // The previous driver point is read before it is overwritten, so the pair is
                // (previous, current). With A stored and an event carrying B, the list is [A, B]
                // and the repository now holds B; on the first event both entries are the new
                // point.
                val roadPoints = dataRepo.driverPoint ?: event.driverPoint()
                dataRepo.driverPoint = event.driverPoint()
                updateEventLivedata(
                        roadPoints = Event(listOf(roadPoints, event.driverPoint()))
                )
                // At most one of these branches runs; in any other status only the route points
                // change.
                if (isGoingToPickUp) {
                    logVerbose("【代驾】订单详情地图，司机去接乘客状态数据：" +
                            "预计时间：${event.time()} ${event.distanceUnit()}," +
                            "预计距离：${event.distance()} ${event.distanceUnit()}")
                    etaUnit.set(if (event.timeUnit() === TimeUnit.MINUTES) getString(R.string.text_minute_unit) else getString(R.string.text_second_unit))
                    val etaUnitText = if (event.timeUnit() === TimeUnit.MINUTES) getString(R.string.text_minute_unit) else getString(R.string.text_second_unit)
                    val distanceText = if (event.distanceUnit() === DistanceUnit.KM) getString(R.string.text_kilometer) else getString(R.string.text_meter)
                    // Joins distance, distance unit, time and time unit with spaces, so distance
                    // 3.2 and time 8 in km and minutes give "3.2 <kilometer text> 8 <minute
                    // text>".
                    estimateText.set("${event.distance()} $distanceText ${event.time()} $etaUnitText")
                    estimateValues.set(arrayOf(event.distance(), event.time()))
                } else if (isInTrip) {
                    logVerbose("【代驾】订单详情地图，订单行程中状态，预计时间：${event.time()} ${event.distanceUnit()},预计距离：${event.distance()} ${event.distanceUnit()}")
                    logVerbose("【代驾】订单详情地图，订单行程中状态，实时计价数据：${event.price()}")
                    //距离单位
                    val unitDistance: String = if (event.distanceUnit() === DistanceUnit.KM) {
                        getString(R.string.text_kilometer)
                    } else {
                        getString(R.string.text_meter)
                    }
                    val timeUnit = if (event.timeUnit() === TimeUnit.MINUTES) {
                        getString(R.string.text_minute_unit)
                    } else {
                        getString(R.string.text_second_unit)
                    }
                    tripText.set(" ${event.distance()} $unitDistance  ${event.time()} $timeUnit")
                    tripValues.set(arrayOf(event.distance(), event.time()))
                    // Checked per event, so setting isPriceFrozen stops price updates from the
                    // next Trip event on, while distance and time keep updating.
                    if (!isPriceFrozen) {
                        priceValue.set(event.price())
                    }
                }
            }
            //异常
            is OrderStateEvent.Failure -> {
                // Reposts the current route pair unchanged before logging the error.
                updateEventLivedata()
                logThrowable(throwable = event.error())
            }
        }
    }

    /** 订单状态 统一外部调用方法 */
    fun setOrderStepValue(step: Int) {
        // A repeated step or a negative step is ignored, so -1 never reaches
        // getMapStatusForOrderStep from here.
        if (step == getOrderStep() || step < 0) return
        // The step is stored first because onStepChanged and the route guards read it through
        // getOrderStep.
        setOrderStep(step)
        // Null means the status did not change. The post is asynchronous, so onStepChanged below
        // still sees the previous status in stateLiveData.
        getMapStatusForOrderStep(step)?.let { mutableStateLiveData.postValue(it) }
        onStepChanged(step)
    }

    private fun onStepChanged(orderStep: Int) {
        // Step 0 keeps the waiting stream open until a later step disposes it.
        if (orderStep == 0) {
            // 一直订阅，直到接单
            if (stateDisposable == null) {
                subscribeOrderState()
            }
        } else if (orderStep in 1 until 2) {
            // Steps 1 and 2 share handling: the waiting stream is dropped, and the driver-location
            // stream starts once and is kept across the move from 1 to 2.
            disposeStateSubscription()
            if (pickupDisposable == null) {
                subscribePickupRoute()
            }
        } else if (orderStep in 2 until 3) {
            disposeStateSubscription()
            if (pickupDisposable == null) {
                subscribePickupRoute()
            }
        }else{
            // For step 3 and above, points are validated only while isRouteChecked is false, and
            // this class never sets that flag itself. The driver and pickup streams are then
            // disposed, so live location stops here.
            if (!this.isRouteChecked) {
                validatePoints()
            }
            disposeDriverSubscription()
            disposePickupSubscription()
        }
    }

    val isDriverArriving: Boolean // 已接到乘客，前往终点
        get() {
            return getOrderStep() in 2 until 3
        }
    val isTripInProgress: Boolean // 行程中
        get() {
            // Covers steps 3 through 7 inclusive; refreshRoute returns early for these.
            return getOrderStep() in 3..7
        }
    var isRouteChecked: Boolean = false
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private var progressStep: Int = 0
    fun getProgressStep(): Int {
        return progressStep
    }
    fun setProgressStep(value: Int) {
        progressStep = value
    }
    // 为 true 时不再更新实时价格
    var isPriceFrozen = false
    /**
     * The driver point is seeded from OrderSocketHub's cached location for this order. When one
     * exists, a route search runs and the route LiveData gets the pair (point, point), so
     * observers have a starting position before any Trip event.
     */
    fun loadOrder(orderId: String) {
        dataRepo.orderId = orderId
        //初始化司机位置
        dataRepo.driverPoint = OrderSocketHub.getInstance().findOrderLocation(orderId)
        //根据司机位置点刷新路线
        dataRepo.driverPoint?.let {
            refreshRoute()
            updateEventLivedata(roadPoints = Event(listOf(it, it)))
        }
    }
    /**
     * 设置起点和终点
     */
    fun setRoute(start: LatLngPoint, end: LatLngPoint) {
        setStartPoint(start)
        setEndPoint(end)
    }

    fun setTimestamp(timestamp: Long) {
        dataRepo.waitSeconds = timestamp
    }

    /**
     * 刷新路线
     */
    fun refreshRoute() {
        // Excludes step 0, and steps 3 to 7 return through isTripInProgress. Only step 1 (driver
        // to start) and step 2 (driver to end) reach a search; other steps fall through both
        // branches.
        if (getOrderStep() < 0 || getOrderStep() >= 1) {
            if (isTripInProgress) {
                return
            }
            if (dataRepo.driverPoint != null) {
                if (GeoMath.bothNearZero(dataRepo.driverPoint?.latitude ?: 0.0, dataRepo.driverPoint?.longitude ?: 0.0)) {
                    logWtf("存在异常的司机位置")
                    return
                }
                if (getOrderStep() in 1 until 2) {
                    // 司机位置到起点的路线
                    if (GeoMath.bothNearZero(getStartPoint()?.latitude ?: 0.0, getStartPoint()?.longitude ?: 0.0)) {
                        logWtf("订单起点位置数据异常")
                        return
                    }
                    // A null start point reaches the check above as 0.0,0.0.
                    searchRoute(dataRepo.driverPoint!!, getStartPoint()!!)
                } else if (isDriverArriving) {
                    // 司机位置到终点的路线
                    if (GeoMath.bothNearZero(getEndPoint()?.latitude ?: 0.0, getEndPoint()?.longitude ?: 0.0)) {
                        logWtf("订单终点位置数据异常")
                        return
                    }
                    searchRoute(dataRepo.driverPoint!!, getEndPoint()!!)
                    logWtf("已接到乘客 地点 ${getEndPoint()}")
                }
            }
        }
    }

    /**
     * 订阅司机实时位置
     */
    private fun subscribePickupRoute() {
        // Same guard as refreshRoute. If observeDriverLocation returns null, pickupDisposable
        // stays null, so moving from step 1 to 2 tries to subscribe again.
        if (getOrderStep() < 0 || getOrderStep() >= 1) {
            pickupDisposable =dataRepo.observeDriverLocation()?.
                    `as`(AutoDispose.autoDisposable(this@OrderMapViewModel))?.
                    subscribe({ onEventChanged(it) }, { logThrowable(throwable = it) })
        }
    }
    // 取消订阅并置空
    private fun disposeStateSubscription() {
        // Disposes only a live subscription but always clears the handle, so calling it twice is
        // harmless and the matching subscribe path can run again.
        if (null != stateDisposable) {
            if (!stateDisposable!!.isDisposed) {
                stateDisposable!!.dispose()
            }
            stateDisposable = null
        }
    }
    private fun disposeDriverSubscription() {
        if (null != driverDisposable) {
            if (!driverDisposable!!.isDisposed) {
                driverDisposable!!.dispose()
            }
            driverDisposable = null
        }
    }
    private fun disposeRouteSubscription() {
        if (null != routeDisposable) {
            if (!routeDisposable!!.isDisposed) {
                routeDisposable!!.dispose()
            }
            routeDisposable = null
        }
    }
    private fun disposePickupSubscription() {
        if (null != pickupDisposable) {
            if (!pickupDisposable!!.isDisposed) {
                pickupDisposable!!.dispose()
            }
            pickupDisposable = null
        }
    }

    /**
     * Disposes the state, driver and route handles explicitly; the other streams were bound
     * through AutoDispose with this ViewModel as scope.
     */
    public override fun onCleared() {
        super.onCleared()
        disposeStateSubscription()
        disposeDriverSubscription()
        disposeRouteSubscription()
    }

    /**
     * 代驾全览 如果已经是全览状态则取消全览
     */
    fun toggleOverview() {
        // Toggles the overview flag. This throws if no state has been posted yet, since the state LiveData
        // starts empty.
        if(isOverview){
            // The new status is posted asynchronously. Two toggles before the post lands read the
            // same isOverview value and post the same change twice.
            val current = mutableStateLiveData.value
                    ?: throw NullPointerException("MutableLiveData<" + MapUiConstants.MapUiStatuses::class.java + "> not contain value.")
            mutableStateLiveData.postValue(current.clearOverview())
        } else {
            val current = mutableStateLiveData.value
                    ?: throw NullPointerException("MutableLiveData<" + MapUiConstants.MapUiStatuses::class.java + "> not contain value.")
            mutableStateLiveData.postValue(current.withOverview())
        }
    }

}
