/*
 * A ViewModel that holds the input for publishing a substitute-driver order and turns repository
 * results into UI state. Form text lives in data-binding observables. City, point, time, driver
 * count, price and phone values are written straight into a SubstituteOrderModel repository
 * through setters and getters. Each request returns a stream of OrderState, which
 * handleStatusEvent spreads over three LiveData: the UI part status (through
 * resolvePublishStatus), merged PublishPartState results, and map RouterEvents. Three request
 * subscriptions are kept so a new call can replace or skip a running one and onCleared can dispose
 * them.
 */
package cn.seldenor.substitutecar.ui.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.util.DateUtils
import app.util.showStatusRes
import app.log.logInfo
import app.log.logThrowable
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.substitute.order.state.PublishState as OrderState
import app.order.state6.PublishPartState
import app.order.state6.UiPartStatus
import app.order.state6.RouterEvent
import app.order.state6.MapEvent.RouterSearchEventBean as RouterSearchEvent
import app.publish.mapping.SubstituteOrderModel
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngRoute
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommorder.model.bean.SubstituteReckonPriceBean
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.model.bean.PublishOrderBean
import cn.seldenor.substitutecar.model.bean.ScanConfirmOrderTextBean
import cn.seldenor.substitutecar.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.substitutecar.model.bean.ShakeOrderPublishBean
import cn.seldenor.substitutecar.model.state.viewstate.PublishState
import cn.seldenor.substitutecar.model.state.viewstate.PublishState.*
import com.google.gson.Gson
import com.uber.autodispose.autoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Calendar

/**
 * 代驾发单类
 */
class SubstituteCarMainViewModel : BaseViewModel() {
  /**
   * Holds the reckonPrice subscription. requestReckonPrice disposes a live one before starting the
   * next, and resetAll and onCleared dispose it too.
   */
  var publishDisposable: Disposable? = null

  /**
   * Holds the loadReckonOrderDetail subscription. It is replaced on each requestScanReckonPrice
   * and disposed in onCleared.
   */
  var scanPublishDisposable: Disposable? = null

  /**
   * Holds the checkOriginAddress subscription. While it is still live, requestRedundantPublish
   * returns early instead of starting another.
   */
  var redundantPublishDisposable: Disposable? = null

  /**
   * Only ever cleared to null here, by resetPublishState.
   */
  var orderInProgress: OrderInProgressBean? = null

  /**
   * LazyThreadSafetyMode.NONE does no locking, so this value must only be first read from one
   * thread. updateTimeText uses it to build the month part of a date.
   */
  private val monthSuffix by lazy(LazyThreadSafetyMode.NONE) {
    getString(cn.seldenor.modulecommon.R.string.text_time_month_suffix)
  }

  /**
   * Four labels, "1" to "4", each followed by the drivers-num string, so index i stands for i + 1
   * drivers. resetDriverNum builds the same text as index 0.
   */
  val driverNumArrays by lazy(LazyThreadSafetyMode.NONE) {
    arrayOf(
        "1${getString(R.string.substitute_car_drivers_num)}",
        "2${getString(R.string.substitute_car_drivers_num)}",
        "3${getString(R.string.substitute_car_drivers_num)}",
        "4${getString(R.string.substitute_car_drivers_num)}"
    )
  }

  /**
   * Created on first access. Nearly every getter and setter below reads or writes one of its
   * fields, so it is the order data that the requests send.
   */
  private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { SubstituteOrderModel() }

  val orderInProgressTip = ObservableField(getString(R.string.substitute_car_text_order_in_progress_tip))

  val selectedDriverNum = ObservableField("1")

  val accentColor = ObservableInt(R.color.app_color)

  /**
   * Serialised with Gson into the orderPathjson argument of publishOrder.
   */
  var allRouteLatLngs: MutableList<LatLngRoute> = ArrayList()

  /**
   * Starts as a placeholder string that resetStartAddress restores, while resetAll sets it to
   * empty.
   */
  val startAddress = ObservableField(getString(R.string.text_wait_route_start_address))

  val endAddress = ObservableField<String>()

  val departureTime = ObservableField("")

  val passengerName = ObservableField("")

  /**
   * Set to false by resetPublishState.
   */
  var publishEnabled = ObservableBoolean()

  val tipVisible = ObservableBoolean(true)

  /**
   * 智能发单按钮是否展示
   */
  val expressEnabled = ObservableBoolean(GlobalSettings.isPriviTroEnabled() && GlobalSettings.isShakeOpen())

  private val daySuffix by lazy(LazyThreadSafetyMode.NONE) {
    getString(cn.seldenor.modulecommon.R.string.text_time_day_suffix)
  }

  val scanConfirmText = ObservableField(ScanConfirmOrderTextBean())

  val scanLevelText = ObservableField("")

  val carLevelName = ObservableField("")

  val highlightColor = ObservableInt(R.color.app_color)

  val driverNumText = ObservableField("")

  /**
   * Reads and writes the repository's serviceType field. handleStatusEvent fills it from reckon
   * results.
   */
  private var offerDistance: Int
    inline get() = mDataRepo.serviceType
    inline set(value) {
      mDataRepo.serviceType = value
    }

  /**
   * Reads and writes the repository's passengerCount field. It is filled from the same reckon
   * results.
   */
  private var offerDuration: Int
    inline get() = mDataRepo.passengerCount
    inline set(value) {
      mDataRepo.passengerCount = value
    }

  /**
   * Starts as the now type and changes only through publishStatus and advancePublishStatus. Both
   * use setValue, so they must run on the main thread.
   */
  private val mUiPartStatuses = MutableLiveData<UiPartStatus>(UiPartStatus.nowType())
  /**
   * Always starts with a value, because updatePublishState throws if the value is null.
   */
  private val publishDataLiveData = MutableLiveData<PublishPartState>(PublishPartState())
  private val routeInfoLiveData = MutableLiveData<RouterEvent>(RouterEvent())
  /**
   * Mirrors the last value posted to routeInfoLiveData. routeInfoLiveData.value may still be stale
   * until a post is delivered, so merges read this field instead.
   */
  private var latestRouteInfo: RouterEvent = RouterEvent()
  /**
   * Wrapping the flag in Event lets each request to show the dialog be consumed once.
   */
  private val dialogVisibleLiveData = MutableLiveData<Event<Boolean>>()

  val publishStatus: LiveData<UiPartStatus>
    get() = mUiPartStatuses

  val publishData: LiveData<PublishPartState>
    get() = publishDataLiveData

  val routeInfo: LiveData<RouterEvent>
    get() = routeInfoLiveData

  val dialogVisible: LiveData<Event<Boolean>>
    get() = dialogVisibleLiveData

  /**
   * 获取发单状态
   */
  private fun resolvePublishStatus(status: PublishState): UiPartStatus? {
    // A null result means the state should not change, and publishStatus then leaves the LiveData
    // untouched.
    val currentStatus = mUiPartStatuses.value ?: UiPartStatus.nowType()
    val newStatus = when (status) {
      NOW -> UiPartStatus.nowType()
      APPOINTMENT_TIME -> UiPartStatus.appointmentTimeType()
      HELP_CALL -> UiPartStatus.helpCallType()
      AIRPORT_PICKUP -> UiPartStatus.airportPickupType()
      AIRPORT_DROP_OFF -> UiPartStatus.airportDropOffType()
      // If the screen is already waiting to publish, nothing changes. If a wait-publishing step is
      // in progress, it is stepped through toWaitPublishing first. In every other state the screen
      // moves straight to wait-publish.
      WAIT_PUBLISH -> return when {
        currentStatus.isWaitPublish() -> null
        currentStatus.isWaitPublishing() -> currentStatus.toWaitPublishing().toWaitPublish()
        else -> currentStatus.toWaitPublish()
      }
      // A failure is ignored while a wait-publishing step is running.
      WAIT_PUBLISH_FAIL -> return when {
        currentStatus.isWaitPublishing() -> null
        else -> currentStatus.toWaitPublishFail()
      }
      WAIT_PUBLISH_SELECT_CAR -> return when {
        currentStatus.isWaitPublishSelectCar() -> null
        else -> currentStatus.toWaitPublishSelectCar()
      }
      // This follows the same pattern as WAIT_PUBLISH, but on the scan-order branch.
      SCAN_WAIT_PUBLISH_LOADING -> return when {
        currentStatus.isScanWaitPublishLoading() -> null
        currentStatus.isScanWaitPublishing() -> currentStatus.toScanWaitPublishing().toScanWaitPublishLoading()
        else -> currentStatus.toScanWaitPublishLoading()
      }
      SCAN_WAIT_PUBLISH_FAIL -> return when {
        currentStatus.isScanWaitPublishing() -> null
        else -> currentStatus.toScanWaitPublishFail()
      }
      SCAN_CONFIRM_ORDER_DRIVER_INFO -> return when {
        currentStatus.isScanConfirmDriverInfo() -> null
        else -> currentStatus.toScanConfirmDriverInfo()
      }
    }
    // The plain types are compared by stateType. For example, asking for NOW while the status is
    // already the now type returns null.
    return when {
      currentStatus.stateType() == newStatus.stateType() -> null
      else -> newStatus
    }
  }

  private fun handleStatusEvent(event: OrderState) {
    // Maps each repository state either to a status change or to a merged PublishPartState update.
    when (event) {
      is OrderState.Loading -> {
        publishStatus(WAIT_PUBLISH)
      }
      is OrderState.ReckonPriceSuccess -> {
        updatePublishState(reckonPrice = Event(event.priceList))
        // Formats to two decimals, so 12.5 becomes "12.50". setPrice stores this text in the
        // repository's passengerPhone field.
        setPrice(String.format("%.2f", event.priceList.estimatePrice))
        offerDistance = event.priceList.offerDistance
        offerDuration = event.priceList.offerDuration
      }
      is OrderState.ReckonPriceFailure -> {
        publishStatus(WAIT_PUBLISH_FAIL)
      }
      is OrderState.Initial -> {//扫码发单
        publishStatus(SCAN_WAIT_PUBLISH_LOADING)
      }
      is OrderState.ScanReckonOrderInfoSuccess -> {//扫码发单
        updatePublishState(scanOrder = Event(event.reckonOrderBean))
        offerDistance = event.reckonOrderBean.distance
        offerDuration = event.reckonOrderBean.duration
        setPrice(String.format("%.2f", event.reckonOrderBean.price))
        // The second text is the point, six spaces, the order number (or nothing if it is null)
        // and the service-number unit.
        scanConfirmText.set(ScanConfirmOrderTextBean(
            event.reckonOrderBean.name.orEmpty(), "${event.reckonOrderBean.point}      ${event.reckonOrderBean.orderNum ?: ""}${getString(
            R.string.substitute_car_text_driver_service_number_unit
        )}"))
        scanLevelText.set(
            "${getString(R.string.substitute_car_text_scan_car_level_suffix)}${event.reckonOrderBean.carLevelName}")
        carLevelName.set(event.reckonOrderBean.carLevelName)
      }
      is OrderState.ScanReckonOrderInfoFailure -> {//扫码发单
        publishStatus(SCAN_WAIT_PUBLISH_FAIL)
      }
      is OrderState.Idle ->
        updatePublishState(loading = true)
      is OrderState.PublishOrderSuccess -> {//发单
        // A map event to cancel the near-car task is posted before the publish result is recorded.
        cancelNearCarTask()
        updatePublishState(publishOrder = Event(event.publishBean))
      }
      is OrderState.PublishShakeOrderSuccess -> {
        cancelNearCarTask()
        updatePublishState(shakeOrder = Event(event.publishBean))
      }
      is OrderState.Failure -> {
        // An InputCheckException becomes an inputCheck event. Any other error only sets loading to
        // false.
        when (val throwable = event.error) {
          is InputCheckException -> {
            updatePublishState(inputCheck = Event(throwable.inputCheckResult))
          }
          else -> updatePublishState(loading = false)
        }
      }
    }
  }

  /**
   * 扫码发单loading状态处理
   */
  private fun advancePublishStatus() {
    // This only acts in the scan-loading or wait-publish state; any other state is left as it is.
    when {
      mUiPartStatuses.value?.isScanWaitPublishLoading() == true -> {
        //重置状态
        mUiPartStatuses.value = mUiPartStatuses.value?.resetScanWaitPublish()
            ?: UiPartStatus.nowType()
      }
      mUiPartStatuses.value?.isWaitPublish() == true -> {//发单等待界面状态重置
        mUiPartStatuses.value = mUiPartStatuses.value?.resetWaitPublish()
            ?: UiPartStatus.nowType()
      }
    }
  }

  /**
   * 更新价格计算相关信息
   */
  private fun updatePublishState(
        reckonPrice: Event<SubstituteReckonPriceBean>? = null,
        scanOrder: Event<ScanReckonOrderDetailBean.DataBean>? = null,
        loading: Boolean = false,
        publishOrder: Event<PublishOrderBean>? = null,
        shakeOrder: Event<ShakeOrderPublishBean.DataBean>? = null,
        inputCheck: Event<InputCheckResultBean>? = null
  ) {
    // Event arguments passed as null keep their previous values, but loading is not carried over.
    // Every call without loading = true therefore sets it to false. For example,
    // ReckonPriceSuccess after Idle keeps the earlier events and clears loading.
    val current = publishDataLiveData.value
        ?: throw NullPointerException("MutableLiveData<${PublishPartState::class.java}> not contain value.")
    val value = PublishPartState(
        reckonPrice = reckonPrice ?: current.reckonPrice,
        scanOrder = scanOrder ?: current.scanOrder,
        loading = loading,
        publishOrder = publishOrder ?: current.publishOrder,
        shakeOrder = shakeOrder ?: current.shakeOrder,
        inputCheck = inputCheck ?: current.inputCheck
    )
    publishDataLiveData.value = value
  }

  /**
   * 设置地图数据
   */
  fun updateRoute(startPoint: LatLngPoint, endPoint: LatLngPoint) {
    // The start and end points travel as one Event, so the observer gets a single route-search
    // request.
    updateRouteInfo(routeSearch = Event(RouterSearchEvent(startPoint, endPoint)))
  }

  /**
   * 起点位置改变
   */
  fun updateStartPoint(point: LatLngPoint) {
    updateRouteInfo(startPoint = Event(point))
  }

  /**
   * Synchronized makes the read, merge and write of latestRouteInfo one step when calls come from
   * several threads.
   */
  @Synchronized
  private fun updateRouteInfo(
      initMapAction: Event<String>? = null,
      routeSearch: Event<RouterSearchEvent>? = null,
      startPoint: Event<LatLngPoint>? = null,
      startNearCarTask: Event<String>? = null,
      cancelNearCarTask: Event<String>? = null
  ) {
    // Merges into the last posted event, which postValue may not have delivered yet.
    val current = latestRouteInfo
    val value = RouterEvent(
        initMapAction = initMapAction ?: current.initMapAction,
        routeSearch = routeSearch ?: current.routeSearch,
        startPoint = startPoint ?: current.startPoint,
        startNearCarTask = startNearCarTask ?: current.startNearCarTask,
        cancelNearCarTask = cancelNearCarTask ?: current.cancelNearCarTask
    )
    // postValue lets this run off the main thread. The value is delivered later, and only the last
    // post made before delivery reaches observers; it carries the events of the earlier ones.
    latestRouteInfo = value
    routeInfoLiveData.postValue(value)
  }

  /**
   * The third argument is true only when getAdCode (the remark field written by setPassengerPhone)
   * is non-empty.
   */
  fun publishOrder(srcLatitude: Double, srcLongitude: Double, locationAddress: String) {
    // the fifth repository argument is left at its default value
    mDataRepo.publishOrder(
        startAddress.get() ?: "",
        endAddress.get() ?: "",
        getAdCode().isNotEmpty(),
        passengerName.get() ?: "",
        placeOrderAddress = locationAddress,
        placeLatitude = srcLatitude,
        placeLongitude = srcLongitude,
        orderPathjson = Gson().toJson(allRouteLatLngs)
    )
        .autoDispose(this)
        .subscribe(object : Consumer<OrderState> {
          // Each emitted state goes through handleStatusEvent. Errors are only logged here, with
          // no status change.
          override fun accept(t: OrderState) {
            handleStatusEvent(t)
          }
        }, object : Consumer<Throwable> {
          override fun accept(t: Throwable) {
            logThrowable(throwable = t)
          }
        })
  }

  fun cancelNearCarTask() {
    // A new Event is made on each call, so repeated calls are delivered again.
    updateRouteInfo(cancelNearCarTask = Event("cancelNearCarTask"))
  }

  fun startNearCarTask() {
    updateRouteInfo(startNearCarTask = Event("startNearCarTask"))
  }

  fun unInitializeMap() {
    // Posts the unInitialMap action for the map observer.
    updateRouteInfo(initMapAction = Event("unInitialMap"))
  }

  fun showDialog() {
    // setValue, so this must be called on the main thread.
    dialogVisibleLiveData.value = Event(true)
  }

  /**
   * Returns the repository's payMode field, which setDriverNum writes.
   */
  fun getPassengerCount(): Int = mDataRepo.payMode

  fun getEndPoint(): LatLngPoint? = mDataRepo.endLatLng

  /**
   * Returns the repository's passengerPhone field, which setPrice writes.
   */
  fun getCityCode(): String = mDataRepo.passengerPhone

  /**
   * Returns the repository's remark field, which setPassengerPhone writes.
   */
  fun getAdCode(): String = mDataRepo.remark

  /**
   * Returns the repository's appointTime field, which setOrderId writes and resetAll clears.
   * hasCityName tests it.
   */
  fun getCityName(): String? = mDataRepo.appointTime

  fun getStartPoint(): LatLngPoint? = mDataRepo.startLatLng

  /**
   * Returns the repository's timestamp field, which setDepartureTime writes. resetDepartureTime
   * sets it to 0.
   */
  fun getWaitDuration(): Long = mDataRepo.timestamp

  /**
   * 设置城市相关信息
   */
  fun setEndCity(cityCode: String, adCode: String, cityName: String) {
    // requestReckonPrice refuses to run while the extraInfo written here is null or empty.
    mDataRepo.extraInfo = cityCode
    mDataRepo.routeJson = adCode
    mDataRepo.extraNote = cityName
  }

  /**
   * 设置终点位置
   */
  fun setEndPoint(point: LatLngPoint?) {
    mDataRepo.endLatLng = point
  }

  /**
   * 更新控制按钮及提示按钮显示隐藏
   */
  fun updateVisibility(visible: Boolean) {
    // If the user is logged out, the flag is always false. If logged in, it follows visible only
    // when both settings flags are on, and is false otherwise.
    tipVisible.set(visible)
    if (!UserCache.isLoggedIn()) {
      expressEnabled.set(false)
    } else {
      if (GlobalSettings.isPriviTroEnabled() && GlobalSettings.isShakeOpen()) {
        expressEnabled.set(visible)
      } else{
        expressEnabled.set(false)
      }
    }
  }

  fun setStartCity(cityCode: String, adCode: String, cityName: String) {
    // The three arguments go into the repository's city, startAddress and endAddress fields.
    mDataRepo.city = cityCode
    mDataRepo.startAddress = adCode
    mDataRepo.endAddress = cityName
  }

  fun setStartPoint(point: LatLngPoint?) {
    mDataRepo.startLatLng = point
  }

  fun updateTimeText(departureTimeStamp: Long) {
    val departure = DateUtils.getCalendar(departureTimeStamp)
    val now = DateUtils.getCalendar(System.currentTimeMillis())
    val departureDay = departure.get(Calendar.DAY_OF_MONTH)
    // Calendar.MONTH is zero-based, so 1 is added; March becomes 3.
    val departureMonth = departure.get(Calendar.MONTH) + 1
    val departureHour = departure.get(Calendar.HOUR_OF_DAY)
    val departureMinute = departure.get(Calendar.MINUTE)
    val nowMonth = now.get(Calendar.MONTH) + 1
    val nowHour = now.get(Calendar.HOUR_OF_DAY)
    val nowMinute = now.get(Calendar.MINUTE)
    // The full date (year and day of year) is compared with today and the next two days. Other
    // dates become month and day, e.g. "3" + monthSuffix + "14" + daySuffix.
    val timeText = when (DateUtils.daysAhead(now, departure)) {
      0 -> getString(cn.seldenor.modulecommon.R.string.text_today)
      1 -> getString(cn.seldenor.modulecommon.R.string.text_tomorrow)
      2 -> getString(cn.seldenor.modulecommon.R.string.text_day_after_tomorrow)
      else -> "$departureMonth$monthSuffix$departureDay$daySuffix"
    }
    // Hours and minutes are zero-padded, so 9:05 on the current day shows as the today text
    // followed by "09:05".
    departureTime.set(
        "$timeText ${if (departureHour < 10) "0$departureHour" else departureHour}:${if (departureMinute < 10) "0$departureMinute" else departureMinute}")
    // The raw timestamp is stored as well as the display text.
    setDepartureTime(departureTimeStamp)
  }

  fun resetDepartureTime() {
    // A timestamp of 0 makes isWaitingForPublish false.
    departureTime.set(getString(R.string.substitute_car_text_now_time))
    setDepartureTime(0)
  }

  fun setPassengerInfo(name: String, phone: String) {
    passengerName.set(name)
    // The phone goes into the repository's remark field through setPassengerPhone.
    setPassengerPhone(phone)
  }

  fun resetPassengerInfo() {
    passengerName.set("")
    setPassengerPhone("")
  }

  fun setPrice(value: String) {
    // Stores the formatted price text, such as "12.50", in the passengerPhone field.
    mDataRepo.passengerPhone = value
  }

  fun resetDriverNum() {
    // The text matches index 0 of driverNumArrays, and the count is set to 1.
    driverNumText.set("1${getString(R.string.substitute_car_drivers_num)}")
    setDriverNum(1)
  }

  fun publishStatus(publishModel: PublishState) {
    // The state only changes when resolvePublishStatus returns a non-null status.
    resolvePublishStatus(publishModel)?.let { mUiPartStatuses.value = it }
  }

  fun setOrderId(orderNum: String?) {
    mDataRepo.appointTime = orderNum
  }

  fun setDepartureTime(time: Long) {
    mDataRepo.timestamp = time
  }

  fun setDriverNum(num: Int) {
    mDataRepo.payMode = num
  }

  fun setPassengerPhone(value: String) {
    mDataRepo.remark = value
  }

  fun requestReckonPrice() {
    // Without the extraInfo value from setEndCity, a toast is shown and no request or status
    // change happens.
    if (mDataRepo.extraInfo.isNullOrEmpty()) {
      showStatusRes(
          BaseApplication.INSTANCE, ToastStatus.ERROR,
          R.string.error_msg_data_un_know)
      return
    }
    when {
      ((publishDisposable?.isDisposed == false)) -> publishDisposable?.dispose()
    }
    // Unlike the other requests, a stream error here also moves the status to WAIT_PUBLISH_FAIL.
    publishDisposable = mDataRepo.reckonPrice()
        .autoDispose(this)
        .subscribe(object : Consumer<OrderState> {
          override fun accept(t: OrderState) {
            handleStatusEvent(t)
          }
        }, object : Consumer<Throwable> {
          override fun accept(t: Throwable) {
            logThrowable(throwable = t)
            publishStatus(WAIT_PUBLISH_FAIL)
          }
        })
  }

  fun requestScanReckonPrice() {
    // hasCityName checks the appointTime field that setOrderId writes. After resetAll clears it,
    // scan requests are refused until setOrderId is called again.
    if (!hasCityName()) {
      showStatusRes(getApplicationContext(), ToastStatus.ERROR,
          R.string.error_msg_data_un_know)
      return
    }
    // As with requestReckonPrice, a running scan request is replaced by the new one.
    if (scanPublishDisposable?.isDisposed == false) {
      scanPublishDisposable?.dispose()
    }
    scanPublishDisposable = mDataRepo.loadReckonOrderDetail()
        .autoDispose(this)
        .subscribe(object : Consumer<OrderState> {
          override fun accept(t: OrderState) {
            handleStatusEvent(t)
          }
        }, object : Consumer<Throwable> {
          override fun accept(t: Throwable) {
            logThrowable(throwable = t)
          }
        })
  }

  fun requestRedundantPublish() {
    // A running check is kept and later calls are dropped with a log line, whereas the reckon
    // requests replace the running one.
    if (redundantPublishDisposable?.isDisposed == false) {
      logInfo("过滤多余的发单操作")
      return
    }
    redundantPublishDisposable = mDataRepo.checkOriginAddress(startAddress.get() ?: "")
        .autoDispose(this)
        .subscribe(object : Consumer<OrderState> {
          override fun accept(t: OrderState) {
            handleStatusEvent(t)
          }
        }, object : Consumer<Throwable> {
          override fun accept(t: Throwable) {
            logThrowable(throwable = t)
          }
        })
  }

  fun resetAll() {
    startAddress.set("")
    endAddress.set("")
    setStartCity("", "", "")
    setEndCity("", "", "")
    setStartPoint(null)
    setEndPoint(null)
    when {
      ((publishDisposable?.isDisposed == false)) -> {
        publishDisposable?.dispose()
      }
    }
    // This clears the value that hasCityName and getCityName read.
    mDataRepo.appointTime = null
    scanConfirmText.set(ScanConfirmOrderTextBean())
    carLevelName.set("")
    scanLevelText.set("")
    resetPublishState()
    resetDriverNum()
    resetDepartureTime()
    resetPassengerInfo()
    // This runs after the field resets, so a screen left in the scan-loading or wait-publish state
    // returns to its base status.
    advancePublishStatus()
  }

  fun resetStartAddress() {
    // The placeholder is non-empty, so hasFullAddresses counts it as an address.
    startAddress.set(getString(R.string.text_wait_route_start_address))
  }

  fun hasFullAddresses(): Boolean {
    // Only null or empty counts as missing, so the start placeholder passes this check.
    return startAddress.get().isNullOrEmpty().not() && endAddress.get().isNullOrEmpty().not()
  }

  fun hasCityName(): Boolean {
    return getCityName().isNullOrEmpty().not()
  }

  fun resetPublishState() {
    publishEnabled.set(false)
    orderInProgress = null
  }

  fun isPublishing(): Boolean {
    return mUiPartStatuses.value?.isPublishing == true
  }

  fun isWaitPublishing(): Boolean {
    return mUiPartStatuses.value?.isWaitPublish() == true
  }

  fun isWaitingForPublish(): Boolean {
    // True only while publishing with a departure timestamp above 0, that is, after updateTimeText
    // rather than resetDepartureTime.
    return isPublishing() && getWaitDuration() > 0
  }

  fun isScanPublishing(): Boolean {
    // Unlike the other checks, this one tests the scan-loading state.
    return mUiPartStatuses.value?.isScanWaitPublishLoading() == true
  }

  override fun onCleared() {
    super.onCleared()
    // Each of the three stored subscriptions is disposed only if it is still live.
    if ((publishDisposable?.isDisposed == false)) {
      publishDisposable?.dispose()
    }
    if ((scanPublishDisposable?.isDisposed == false)) {
      scanPublishDisposable?.dispose()
    }
    if ((redundantPublishDisposable?.isDisposed == false)) {
      redundantPublishDisposable?.dispose()
    }
  }
}
