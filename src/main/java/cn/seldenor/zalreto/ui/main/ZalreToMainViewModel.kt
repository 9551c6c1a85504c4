/*
 * Holds the taxi main screen's state: data-bound fields for addresses, appointment time, passenger
 * and scanned-car text, plus three LiveData streams for the UI part status, price and order
 * events, and map and route events. Form input goes into a ZalreToOrderPublisher repository, and
 * placeOrder runs its stream. handleEvent maps each emitted OrderState either to a new part status
 * through setPublishState or to a new price status through postPriceState. Both status builders
 * copy the previous value and replace only the parts passed in, so earlier events are carried
 * forward; route events are built the same way but sent with postValue and mirrored in
 * latestRouteState.
 */
package cn.seldenor.zalreto.ui.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.util.DateUtils
import app.log.logThrowable
import app.data.cache.GlobalSettings
import app.order.state5.OrderState
import app.order.state6.MapEvent.SingleEventStatus as MapEventStatus
import app.order.state6.MapEvent.RouterSearchEventBean as RouterSearchEvent
import app.order.state6.OrderUiState.SingleEventStatus as OrderEventStatus
import app.order.state6.OrderUiState.UiPartStatus
import app.publish.state.mapping.ZalreToOrderPublisher

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.zalreto.model.bean.PublishOrderBean
import cn.seldenor.zalreto.model.bean.ScanConfirmOrderTextBean
import cn.seldenor.zalreto.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.zalreto.model.bean.ShakeOrderPublishBean
import cn.seldenor.zalreto.model.state.viewstate.PublishState

import com.uber.autodispose.AutoDispose

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Calendar

import kotlin.LazyThreadSafetyMode

/**
 * 打车主界面 ViewModel 模型类
 *
 */
class ZalreToMainViewModel : BaseViewModel() {

    /**
     * Disposed both by onCleared and by resetAll, and only when it is not already disposed.
     */
    private var taskDisposable: Disposable? = null

    private var nearCarDisposable: Disposable? = null

    private var publishDisposable: Disposable? = null
    /**
     * Both suffixes are loaded on first use by setAppointmentTime; LazyThreadSafetyMode.NONE means
     * the first read takes no lock.
     */
    private val monthSuffix: String by lazy(LazyThreadSafetyMode.NONE) { getString(cn.seldenor.modulecommon.R.string.text_time_month_suffix) }
    private val daySuffix: String by lazy(LazyThreadSafetyMode.NONE) { getString(cn.seldenor.modulecommon.R.string.text_time_day_suffix) }

    val tabTitles by lazy(LazyThreadSafetyMode.NONE) { getStringArray(cn.seldenor.zalreto.R.array.taxi_car_publish_order_type) }

    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { ZalreToOrderPublisher() }

    /**
     * These Observable fields are read by data binding, so each set call updates the bound views.
     */
    val orderInProgressTip = ObservableField(getString(cn.seldenor.zalreto.R.string.taxi_car_text_order_in_progress_tip))

    val selectedTab = ObservableField("1")

    /**
     * Holds a color resource id, not a resolved color value.
     */
    val mainColor = ObservableInt(cn.seldenor.zalreto.R.color.app_color)

    /**
     * Starts as a placeholder text, so hasStartAndEnd is true as soon as an end address is set.
     * After resetAll it is empty and must be set again.
     */
    val startAddress = ObservableField<String>(getString(cn.seldenor.zalreto.R.string.text_wait_route_start_address))

    val endAddress = ObservableField<String>()

    val appointmentTime = ObservableField<String>("")

    val passengerName = ObservableField<String>("")

    val detailVisible = ObservableBoolean(true)

    /**
     * Computed once at construction from GlobalSettings; later setting changes are not reflected.
     */
    val featureEnabled = ObservableBoolean(GlobalSettings.isShakeOrderOpen() && GlobalSettings.isShakeOpen())

    val scanOrderText = ObservableField(ScanConfirmOrderTextBean())

    val scanCarLevelText = ObservableField<String>("")

    val carLevelName = ObservableField<String>("")

    val secondaryColor = ObservableInt(cn.seldenor.zalreto.R.color.app_color)

    /**
     * Starts at the now-type status, and only setPublishState and refreshUiStatus replace it.
     */
    private val mUiPartStatuses = MutableLiveData<UiPartStatus>(UiPartStatus.nowType())

    var inProgressFlag = ObservableBoolean(false)

    /**
     * Must never hold null, because postPriceState throws if it does.
     */
    private val mPriceState = MutableLiveData<OrderEventStatus>(OrderEventStatus())

    private val mRouteState = MutableLiveData<MapEventStatus>(MapEventStatus())

    /**
     * Copy of the last route status built, read by postRouteState instead of mRouteState.value.
     */
    private var latestRouteState: MapEventStatus = MapEventStatus()

    private val mLoadingEvent = MutableLiveData<Event<Boolean>>()

    val uiPartStatuses: LiveData<UiPartStatus> get() = mUiPartStatuses

    val priceState: LiveData<OrderEventStatus> get() = mPriceState

    val routeState: LiveData<MapEventStatus> get() = mRouteState

    val loadingEvent: LiveData<Event<Boolean>> get() = mLoadingEvent

    fun setPublishState(publishModel: PublishState) {
        // A null result means the status would not change, so the LiveData is left alone and
        // observers get no extra notification.
        resolveUiStatus(publishModel)?.let { result ->
            mUiPartStatuses.value = result
        }
    }

    /**
     * 处理[PublishState]，获得[UiPartStatus]
     * 逻辑：如果位匹配，无需更新[UiPartStatus]，则返回空
     */
    private fun resolveUiStatus(publishModel: PublishState): UiPartStatus? {

        // Falls back to the now-type status if the LiveData holds null.
        val source = mUiPartStatuses.value ?: UiPartStatus.nowType()

        fun updatePartStatus(target: UiPartStatus): UiPartStatus? {
            // Gives the target only if its bits differ from the current ones. Example: the current
            // status is now-type and NOW is requested again, so this returns null.
            return target.takeIf {
                source.statuses != target.statuses
            }
        }

        return when (publishModel) {

            // These five cases replace the whole status with a preset, so any wait-publish flags
            // on the current status are dropped.
            PublishState.NOW -> updatePartStatus(UiPartStatus.nowType())
            PublishState.HELP_CALL -> updatePartStatus(UiPartStatus.helpCallType())
            PublishState.APPOINTMENT_TIME -> updatePartStatus(UiPartStatus.appointmentTimeType())
            PublishState.AIRPORT_PICKUP -> updatePartStatus(UiPartStatus.airportPickupType())
            PublishState.AIRPORT_DROP_OFF -> updatePartStatus(UiPartStatus.airportDropOffType())

            // Adds the select-car flag to the current bits instead of replacing them, and returns
            // null if the status is already isWaitPublishSelectCar.
            PublishState.WAIT_PUBLISH_SELECT_CAR -> {
                if (source.isWaitPublishSelectCar()) {
                    null
                } else {
                    source.withWaitPublishSelectCar()
                }
            }

            // The failure flag is cleared before the wait-publish flag is added, so a retry after
            // WAIT_PUBLISH_FAIL leaves the failure bit off. Nothing changes while
            // hasWaitPublishSelectCar() holds.
            PublishState.WAIT_PUBLISH -> {
                if (source.hasWaitPublishSelectCar()) {
                    null
                } else {
                    (if (source.isWaitPublishFail()) source.withoutWaitPublishFail() else source).withWaitPublish()
                }
            }

            // Adds the failure flag at most once; returns null if it is already set.
            PublishState.WAIT_PUBLISH_FAIL -> {
                if (source.isWaitPublishFail()) {
                    null
                } else {
                    source.withWaitPublishFail()
                }
            }
        }
    }

    /**
     * 处理下单流程状态
     */
    private fun handleEvent(event: OrderState) {

        // Loading and ReckonPriceFailure change the part status, and the other handled states
        // change the price status. States that are not listed are ignored.
        when (event) {
            is OrderState.Loading -> setPublishState(PublishState.WAIT_PUBLISH)
            is OrderState.ReckonPriceSuccess -> postPriceState(priceList = Event(event.priceList))
            is OrderState.ReckonPriceFailure -> setPublishState(PublishState.WAIT_PUBLISH_FAIL)
            is OrderState.Idle -> postPriceState(inProgress = true)

            is OrderState.PublishOrderSuccess -> {
                // Near-car polling is cancelled before the success event goes out, so the route
                // stream gets its cancel event first.
                cancelNearCars()
                postPriceState(publishOrder = Event(event.publishBean))
            }

            is OrderState.PublishShakeOrderSuccess -> {
                cancelNearCars()
                postPriceState(shakeOrder = Event(event.publishBean))
            }

            is OrderState.Failure -> {
                // Input-check failures carry a result bean for the UI; any other error only posts
                // a status with inProgress false.
                if (event.error is InputCheckException) {
                    postPriceState(inputCheck = Event(event.error.inputCheckResult))
                } else {
                    postPriceState(inProgress = false)
                }
            }

            is OrderState.ScanReckonOrderInfoSuccess -> {
                postPriceState(scanOrder = Event(event.reckonOrderBean))
                event.reckonOrderBean.run {
                    // Null parts become empty strings. Example: color null, brand "A", model "B"
                    // gives " · AB" as the second text.
                    scanOrderText.set(
                            ScanConfirmOrderTextBean(licencePlate
                                    ?: "", "${vehicleColor ?: ""} · ${vehicleBrand ?: ""}${vehicleModel
                                    ?: ""}", name
                                    ?: "", "$point      ${orderNum ?: ""}${getString(cn.seldenor.zalreto.R.string.taxi_car_text_driver_service_number_unit)}")
                    )
                    scanCarLevelText.set(getString(cn.seldenor.zalreto.R.string.taxi_car_text_scan_car_level_suffix) + carLevelName)
                    // The qualified name is needed because the bean's own carLevelName would
                    // otherwise shadow the ViewModel field.
                    this@ZalreToMainViewModel.carLevelName.set(carLevelName)
                }
            }
            else -> {}
        }
    }

    /**
     * 重置界面状态
     */
    private fun refreshUiStatus() {
        // Flag512 is checked before hasWaitPublishSelectCar. When both apply, only flags 512, 1024
        // and 2048 are cleared.
        if (mUiPartStatuses.value?.hasFlag512() == true) {
            // The ?: fallback only applies if the value turns null between the check and this
            // read.
            this.mUiPartStatuses.value = mUiPartStatuses.value?.withoutFlags512And1024And2048() ?: UiPartStatus.nowType()
        } else if (mUiPartStatuses.value?.hasWaitPublishSelectCar() == true) {
            this.mUiPartStatuses.value = mUiPartStatuses.value?.withoutWaitPublishFlags() ?: UiPartStatus.nowType()
        }
    }

    /**
     * True when the current status has the appointment-time flag set.
     */
    fun isPublishingNow() = mUiPartStatuses.value?.isAppointmentTime() == true

    val startPoint: LatLngPoint? get() = mDataRepo.startPoint

    val endPoint: LatLngPoint? get() = mDataRepo.endPoint

    val orderId: String? get() = mDataRepo.orderId

    /**
     * Reads the repository's remark, which is the same field setPassengerPhone writes.
     */
    val cityCode: String get() = mDataRepo.remark

    var orderInProgress: OrderInProgressBean? = null

    private val appointmentMillis
        get() = mDataRepo.reservedTime

    /**
     * Needs both the appointment flag and a positive reserved time; clearAppointmentTime writes 0,
     * so it turns this false.
     */
    fun isAppointmentPending() = isPublishingNow() && appointmentMillis > 0

    fun hasOrderId() = mDataRepo.orderId?.isNotEmpty() == true

    override fun onCleared() {
        // Each disposable is disposed only if it exists and is not yet disposed.
        super.onCleared()
        if (taskDisposable?.isDisposed == false) {
            taskDisposable?.dispose()
        }
        if (nearCarDisposable?.isDisposed == false) {
            nearCarDisposable?.dispose()
        }
        if (publishDisposable?.isDisposed == false) {
            publishDisposable?.dispose()
        }
    }

    /**
     * Clears the addresses to empty strings, not to the start placeholder; resetStartAddress
     * restores that placeholder.
     */
    fun resetAll() {
        startAddress.set("")
        endAddress.set("")
        setCityCodes("", "", "")
        setCityInfo("", "", "")
        setDestination(null)
        setLocation(null)
        // Stops any running task before the order id and scan texts are cleared.
        if (taskDisposable?.isDisposed == false) taskDisposable?.dispose()
        mDataRepo.orderId = null
        scanOrderText.set(ScanConfirmOrderTextBean())
        carLevelName.set("")
        scanCarLevelText.set("")
        resetInProgress()
        clearAppointmentTime()
        resetPassengerName()
        // Runs last, so the part status is reset only after all field values are cleared.
        refreshUiStatus()
    }

    private fun setAppointmentMillis(millis: Long) {
        mDataRepo.reservedTime = millis
    }

    fun setOrderId(orderId: String?) {
        mDataRepo.orderId = orderId
    }

    fun hasStartAndEnd(): Boolean {
        return startAddress.get()?.isNotEmpty() == true && endAddress.get()?.isNotEmpty() == true
    }

    fun setDetailVisible(visible: Boolean) {
        this.detailVisible.set(visible)
    }

    /**
     * The first argument goes to the repository's startName, the second to cityName and the third
     * to cityCode.
     */
    fun setCityCodes(cityCode: String, adCode: String, cityName: String) {
        mDataRepo.startName = cityCode
        mDataRepo.cityName = adCode
        mDataRepo.cityCode = cityName
    }

    fun setCityInfo(cityCode: String, adCode: String, cityName: String) {
        // The first argument goes to endName, the second to endAddress and the third to couponId.
        mDataRepo.endName = cityCode
        mDataRepo.endAddress = adCode
        mDataRepo.couponId = cityName
    }

    fun setLocation(point: LatLngPoint?) {
        mDataRepo.startPoint = point
    }

    fun setDestination(point: LatLngPoint?) {
        mDataRepo.endPoint = point
    }

    /**
     * 设置预约时间
     */
    fun setAppointmentTime(timeMillis: Long) {
        // Both calendars come from DateUtils, so the appointment and the current time are read in
        // the same way.
        val calendar: Calendar = DateUtils.getCalendar(timeMillis)
        val calendarCurrent: Calendar = DateUtils.getCalendar(System.currentTimeMillis())
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, hence the +1 for display.
        val month = calendar.get(Calendar.MONTH) + 1
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        // The full date (year and day of year) is compared with today and the next two days.
        // Example: today is the 31st and the appointment is on the 1st, which gives "tomorrow".
        val strTime: String = when (DateUtils.daysAhead(calendarCurrent, calendar)) {
            0 -> getString(cn.seldenor.modulecommon.R.string.text_today)
            1 -> getString(cn.seldenor.modulecommon.R.string.text_tomorrow)
            2 -> getString(cn.seldenor.modulecommon.R.string.text_day_after_tomorrow)
            else -> "$month$monthSuffix$day$daySuffix"
        }
        // Hour and minute are padded to two digits. Example: 9:05 gives "09:05" after the day
        // text.
        appointmentTime.set("$strTime ${if (hour < 10) {
            "0$hour"
        } else hour.toString()}:${(if (min < 10) {
            "0$min"
        } else "$min")}")
        // The raw millis are stored after the text, and isAppointmentPending reads them.
        setAppointmentMillis(timeMillis)
    }

    /**
     * 设置乘客信息
     */
    fun setPassengerInfo(name: String, phone: String) {
        passengerName.set(name)
        // The phone is stored in the repository's remark, so it also decides the cityCode getter
        // and the flag that placeOrder sends.
        setPassengerPhone(phone)
    }

    fun setPassengerPhone(value: String) {
        mDataRepo.remark = value
    }

    /**
     * Synchronized so that concurrent posts do not read the same latestRouteState and lose each
     * other's event.
     */
    @Synchronized
    private fun postRouteState(
            initMapEvent: Event<String>? = null,
            routerSearchEvent: Event<RouterSearchEvent>? = null,
            updateStartPointEvent: Event<LatLngPoint>? = null,
            startNearCarTaskEvent: Event<String>? = null,
            cancelNearCarTaskEvent: Event<String>? = null
    ) {
        // Reads the most recently built status, which may not yet have been applied by postValue.
        // Null arguments keep the previous event, and only the given one is replaced.
        val value = latestRouteState
        MapEventStatus(
                initMapEvent ?: value.initMapEvent,
                routerSearchEvent ?: value.routerSearchEvent,
                updateStartPointEvent ?: value.updateStartPointEvent,
                startNearCarTaskEvent ?: value.startNearCarTaskEvent,
                cancelNearCarTaskEvent ?: value.cancelNearCarTaskEvent
        )
                .let {
                    latestRouteState = it
                    // postValue may merge quick posts into the last one; since each status carries
                    // the earlier events, the last value still holds them.
                    mRouteState.postValue(it)
                }
    }

    private fun postPriceState(
            priceList: Event<List<ReckonPriceBean>>? = null,
            scanOrder: Event<ScanReckonOrderDetailBean.DataBean>? = null,
            inProgress: Boolean = false,
            publishOrder: Event<PublishOrderBean>? = null,
            shakeOrder: Event<ShakeOrderPublishBean.DataBean>? = null,
            inputCheck: Event<InputCheckResultBean>? = null
    ) {
        // Uses value and a direct assignment, so the update is seen right away by the next call in
        // the same handleEvent chain.
        val value = mPriceState.value
                ?: throw NullPointerException("MutableLiveData<${OrderEventStatus::class.java}> not contain value.")
        // Null arguments keep the previous event. inProgress is always taken from the argument, so
        // it never carries over.
        OrderEventStatus(
                priceList ?: value.priceEvent,
                scanOrder ?: value.scanReckonOrderEvent,
                inProgress,
                publishOrder ?: value.publishOrderEvent,
                shakeOrder ?: value.publishShakeOrderEvent,
                inputCheck ?: value.checkPublishFailEvent
        )
                .let {
                    mPriceState.value = it
                }
    }

    /**
     * 下单
     * [startAddress] 起点地址
     * [endAddress] 终点地址
     * [passengerName] 乘客名
     */
    fun placeOrder(latitude: Double, longitude: Double, locationAddress: String) {
        // The third argument is true when the repository remark (the passenger phone) is not
        // empty.
        mDataRepo.placeOrder(
                startAddress.get() ?: "", endAddress.get() ?: "",
                cityCode.isNotEmpty(),
                passengerName.get() ?: "",
                placeOrderAddress = locationAddress,
                placeLatitude = latitude, placeLongitude = longitude
        )
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer { handleEvent(it) }, Consumer { logThrowable(throwable = it) })
    }

    /**
     * 清空预约时间
     */
    fun clearAppointmentTime() {
        appointmentTime.set("")
        // Zero marks the absence of an appointment for isAppointmentPending.
        setAppointmentMillis(0L)
    }

    /**
     * 重置起点
     */
    fun resetStartAddress() {
        startAddress.set(getString(cn.seldenor.zalreto.R.string.text_wait_route_start_address))
    }

    /**
     * 设置起点 终点
     */
    fun setRoutePoints(startPoint: LatLngPoint, endPoint: LatLngPoint) {
        // Only the route search event is replaced; the other route events are carried over.
        postRouteState(
                routerSearchEvent = Event(
                        RouterSearchEvent(
                                startPoint, endPoint
                        )
                )
        )
    }

    /**
     * 清空乘客信息
     */
    fun resetPassengerName() {
        passengerName.set("")
        setPassengerPhone("")
    }

    /**
     * 重置进行中订单
     */
    fun resetInProgress() {
        // Clears both the flag the view binds to and the stored order.
        inProgressFlag.set(false)
        orderInProgress = null
    }

    /**
     * Reads the same check that blocks WAIT_PUBLISH in resolveUiStatus.
     */
    val isWaitingPublish get() = mUiPartStatuses.value?.hasWaitPublishSelectCar() == true

    /**
     * Reads the same flag that refreshUiStatus checks first.
     */
    val isPublished get() = mUiPartStatuses.value?.hasFlag512() == true

    /**
     * 取消附近车辆轮询
     */
    fun cancelNearCars() {
        // The string only fills the Event; observers get a new event on each call.
        postRouteState(
                cancelNearCarTaskEvent = Event("cancelNearCarTask")
        )
    }

    /**
     * 开始轮询附近车辆
     */
    fun startNearCars() {
        postRouteState(
                startNearCarTaskEvent = Event("startNearCarTask")
        )
    }

    /**
     * 通知反初始化地图
     */
    fun unInitMap() {
        postRouteState(
                initMapEvent = Event("unInitialMap")
        )
    }

    fun showLoading() {
        // Uses value rather than postValue, so it must be called on the main thread.
        mLoadingEvent.value = Event(true)
    }

    fun setCurrentPoint(point: LatLngPoint) {
        // Only the start point event changes; the cached route search event stays in the status.
        postRouteState(
                updateStartPointEvent = Event(point)
        )
    }

}
