/*
 * Backs an order-publishing home screen. It holds data-binding fields for addresses, pickup time,
 * contact and passenger phone, and passes order fields through to mDataRepo. It runs three kinds
 * of Rx requests: price estimate, scan driver info and order placement. Each OrderState they emit
 * goes through handleOrderState, which either moves the screen's part status through
 * setPublishState and resolveUiPartStatus, or merges one-shot Event values into mUiState. Map
 * commands are merged into mAddressState by updateAddressState. The repository must be filled
 * first: fetchEstimatedPrice needs the start ad code from setStartCityInfo, and
 * fetchScanReckonOrderInfo needs a scan driver uid.
 */
package cn.seldenor.privitro.ui.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.util.DateUtils
import app.util.showStatusRes
import app.log.logError
import app.log.logThrowableTagged
import app.log.logWtf
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.privitro.publish.PriviTroOrderViewModel
import order.state.OrderState
import app.order.status.UiStatus
import app.order.status.MapEvent
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngRoute
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.ScanConfirmOrderTextBean
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean
import cn.seldenor.privitro.model.state.viewstate.PublishState
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class PriviTroMainViewModel(
) : BaseViewModel(){
    /**
     * fetchEstimatedPrice keeps this handle so that a new estimate disposes the one still running.
     * resetAll and onCleared also dispose it.
     */
    private var priceDisposable: Disposable? = null
    /**
     * fetchScanReckonOrderInfo keeps this handle to cancel an earlier scan query before it starts
     * a new one. onCleared disposes it.
     */
    private var driverDisposable: Disposable? = null
    /**
     * submitPublishOrder assigns this handle. While it is non-null and not disposed, later submit
     * calls are ignored.
     */
    private var publishDisposable: Disposable? = null
    /**
     * resetOrderInProgress clears this to null and hides orderInProgressVisible at the same time.
     */
    var orderInProgress:OrderInProgressBean? = null
    var pageType = 0
    /**
     * 根据[PublishState]更新的状态。
     */
    private val mUiPartStatuses = MutableLiveData<UiStatus.UiPartStatus>(UiStatus.UiPartStatus.nowType())
    /**
     * Starts with a default status, because updateUiState merges into the current value and throws
     * if that value is null.
     */
    private val mUiState = MutableLiveData<UiStatus.SingleEventStatus>(UiStatus.SingleEventStatus())
    private val mAddressState = MutableLiveData<MapEvent.SingleEventStatus>(MapEvent.SingleEventStatus())

    /**
     * Mirrors the value last handed to postValue. It is read and replaced only inside the
     * synchronized updateAddressState, so merges never depend on a post that has not been
     * delivered yet.
     */
    private var latestAddressState = MapEvent.SingleEventStatus()

    /**
     * notifyToast sets a new Event(true) on every call, so observers see one event per call even
     * though the payload is always the same.
     */
    private val mToastEvent = MutableLiveData<Event<Boolean>>()

    /**
     * This property has no backing field; reads and writes go straight to the repository's
     * startPoint. resetAll sets it to null.
     */
    var originPoint: LatLngPoint?
        get() = mDataRepo.startPoint
        set(value) {
            mDataRepo.startPoint = value
        }


    var orderInProgressVisible = ObservableBoolean(false)

    /**
     * The tip text is resolved once, when the view model is constructed.
     */
    val orderInProgressTip = ObservableField<String>(getString(cn.seldenor.privitro.R.string.special_car_text_order_in_progress_tip))


    /**
     * This property also delegates to the repository. publishOrder treats any non-empty value as
     * calling for someone else.
     */
    var contactPhone: String
        get() = mDataRepo.contactPhone
        set(value) {
            mDataRepo.contactPhone = value
        }

    /**
     * fetchScanReckonOrderInfo and hasScanDriverUid read this uid. A null or empty value blocks
     * the scan query.
     */
    fun setScanDriverUid(it:String?){
        mDataRepo.scanDriverUid = it
    }

    /**
     * Merges into the current status. A null argument keeps the earlier event and a non-null one
     * replaces it. publishOrderLoading is not merged: any call that omits it sets it to false. For
     * example, the ReckonPriceSuccess branch passes only priceBeans, so loading ends up false.
     * setValue requires the main thread.
     */
    private fun updateUiState(
        priceBeans: Event<List<ReckonPriceBean>>? = null,
        scanReckonOrderBean: Event<ScanReckonOrderDetailBean.DataBean>? = null,
        publishOrderLoading: Boolean = false,
        publishOrderBean: Event<PublishOrderBean>? = null,
        publishShakeOrderBean: Event<ShakeOrderPublishBean.DataBean>? = null,
        checkPublishFailBean: Event<InputCheckResultBean>? = null
    ) {
        val value = mUiState.value ?: throw NullPointerException(
            "MutableLiveData<${UiStatus.SingleEventStatus::class.java}> not contain value."
        )
        val postValue = UiStatus.SingleEventStatus(
            priceBeans ?: value.priceBean,
            scanReckonOrderBean ?: value.scanReckonOrderBean,
            publishOrderLoading,
            publishOrderBean ?: value.publishOrderBean,
            publishShakeOrderBean ?: value.publishShakeOrderBean,
            checkPublishFailBean ?: value.checkPublishFailBean
        )
        mUiState.setValue(postValue)
    }

    /**
     * Synchronized so that two threads raising map events cannot both read latestAddressState and
     * overwrite each other's slot. As in updateUiState, a null argument keeps the earlier event in
     * that slot.
     */
    @Synchronized
    private fun updateAddressState(
        initMapEvent: Event<String>? = null,
        startRouterSearchEvent: Event<MapEvent.RouterSearchEventBean>? = null,
        updateStartPointEvent: Event<LatLngPoint>? = null,
        startNearCarTaskEvent: Event<String>? = null,
        cancelNearCarTaskEvent: Event<String>? = null
    ) {
        // Merges into the last posted status, which postValue may not have delivered yet.
        val value = latestAddressState
        val postValue = MapEvent.SingleEventStatus(
            initMapEvent ?: value.initMapWithUnInitialEvent,
            startRouterSearchEvent ?: value.startRouterSearchUIEvent,
            updateStartPointEvent ?: value.updateStartPointUIEvent,
            startNearCarTaskEvent ?: value.startNearCarTaskUIEvent,
            cancelNearCarTaskEvent ?: value.cancelNearCarTaskUIEvent
        )
        // postValue lets map events be raised from any thread. If several posts happen before the
        // first is dispatched, observers receive only the last one, which carries the earlier
        // events.
        latestAddressState = postValue
        mAddressState.postValue(postValue)
    }

    /**
     * 返回需要切换到的界面状态，无需变化时返回null。
     */
    private fun resolveUiPartStatus(publishModel: PublishState): UiStatus.UiPartStatus? {
        // If the LiveData is empty, now-type is used as the current status.
        val value = mUiPartStatuses.value ?: UiStatus.UiPartStatus.nowType()
        val status = when (publishModel) {
            PublishState.NOW -> UiStatus.UiPartStatus.nowType()
            PublishState.APPOINTMENT_TIME -> UiStatus.UiPartStatus.appointmentTimeType()
            PublishState.HELP_CALL -> UiStatus.UiPartStatus.helpCallType()
            PublishState.AIRPORT_PICKUP -> UiStatus.UiPartStatus.airportPickupType()
            PublishState.AIRPORT_DROP_OFF -> UiStatus.UiPartStatus.airportDropOffType()
            PublishState.WAIT_PUBLISH -> {
                // The wait-publish and wait-publish-fail flags never stay set together. Entering
                // the waiting state drops an earlier failure flag. Returning null when wait-publish
                // is already set without a failure flag avoids re-emitting the same state.
                if (value.isWaitPublish()) {
                    return if (value.isWaitPublishFail()) value.clearWaitPublishFail() else null
                }
                // Example: the value carries wait-publish-fail but not wait-publish. The fail flag
                // is cleared first, then wait-publish is added.
                return (if (value.isWaitPublishFail()) value.clearWaitPublishFail() else value).addWaitPublish()
            }
            PublishState.WAIT_PUBLISH_FAIL -> {
                // A repeated failure returns null, so observers are not notified twice.
                if (value.isWaitPublishFail()) {
                    return null
                }
                return value.addWaitPublishFail()
            }
            PublishState.WAIT_PUBLISH_SELECT_CAR -> {
                if (value.isWaitPublishSelectCar()) {
                    return null
                }
                return value.addWaitPublishSelectCar()
            }
            PublishState.SCAN_WAIT_PUBLISH_LOADING -> {
                // Same rule as WAIT_PUBLISH, applied to the scan loading and scan fail flags.
                if (value.isScanWaitPublishLoading()) return if (value.isScanWaitPublishFail()) value.clearScanWaitPublishFail() else null
                return (if (value.isScanWaitPublishFail()) value.clearScanWaitPublishFail() else value).addScanWaitPublishLoading()
            }
            PublishState.SCAN_WAIT_PUBLISH_FAIL -> {
                if (value.isScanWaitPublishFail()) {
                    return null
                }
                return value.addScanWaitPublishFail()
            }
            PublishState.SCAN_CONFIRM_ORDER_DRIVER_INFO -> {
                // The driver-info flag is added only once; a repeat call returns null.
                if (value.isScanConfirmDriverInfo()) {
                    return null
                }
                return value.addScanConfirmDriverInfo()
            }
        }
        // Only the five mode states reach this line, because every flag branch returns early.
        // Equal status sets give null.
        return if (value.statuses == status.statuses) null else status
    }

    /**
     * Turns each repository state into a UI change. Loading, ReckonPriceFailure, Empty and
     * ScanReckonOrderInfoFailure become part-status changes. The success and failure states become
     * Event slots in mUiState. Idle marks publishing as loading.
     */
    private fun handleOrderState(state: OrderState) {
        when (state) {
            is OrderState.Loading -> setPublishState(PublishState.WAIT_PUBLISH)
            is OrderState.ReckonPriceSuccess ->  updateUiState(priceBeans = Event(state.priceList))
            is OrderState.ReckonPriceFailure -> setPublishState(PublishState.WAIT_PUBLISH_FAIL)
            is OrderState.Empty -> setPublishState(PublishState.SCAN_WAIT_PUBLISH_LOADING)
            is OrderState.ScanReckonOrderInfoSuccess -> {
                // 更新扫码订单状态。
                val reckonOrderBean = state.reckonOrderBean
                updateUiState(scanReckonOrderBean = Event(reckonOrderBean))
                // Missing driver fields become empty strings rather than null text. For example,
                // color "white", brand "A" and model "B" give "white · AB", and a missing color
                // gives " · AB".
                val plateNum = reckonOrderBean.licencePlate ?: ""
                val carInfo = "${reckonOrderBean.vehicleColor ?: ""} · " +
                        "${reckonOrderBean.vehicleBrand ?: ""}${reckonOrderBean.vehicleModel ?: ""}"
                val driverName = reckonOrderBean.name ?: ""
                // Example: point 4.9 and orderNum 120 give "4.9      120" followed by the
                // service-number unit text.
                val description = "${reckonOrderBean.point}" +
                        "      ${reckonOrderBean.orderNum ?: ""}" +
                        getString(cn.seldenor.privitro.R.string.special_car_text_driver_service_number_unit)

                scanOrderText.set(
                    ScanConfirmOrderTextBean(
                        plateNum,
                        carInfo,
                        driverName,
                        description
                    )
                )
                // The hint is the suffix text followed directly by the level name.
                carLevelHint.set(
                    getString(cn.seldenor.privitro.R.string.special_car_text_scan_car_level_suffix)
                            + reckonOrderBean.carLevelName
                )
                carLevelName.set(reckonOrderBean.carLevelName)
            }
            is OrderState.ScanReckonOrderInfoFailure -> setPublishState(PublishState.SCAN_WAIT_PUBLISH_FAIL)
            is OrderState.Idle -> updateUiState(publishOrderLoading = true)
            is OrderState.PublishOrderSuccess -> {
                // The nearby-car task is cancelled before the published order is handed to
                // observers, for both normal and shake orders.
                cancelNearCarTask()
                updateUiState(publishOrderBean = Event(state.publishBean))
            }
            is OrderState.PublishShakeOrderSuccess -> {
                cancelNearCarTask()
                updateUiState(
                    publishShakeOrderBean = Event(state.publishBean)
                )
            }
            is OrderState.Failure -> {
                // Only input-check failures carry a result bean for the UI. Every other error just
                // ends the loading state.
                if (state.error is InputCheckException) {
                    updateUiState(
                        publishOrderLoading = false,
                        checkPublishFailBean = Event((state.error as InputCheckException).inputCheckResult)
                    )
                } else {
                    updateUiState(publishOrderLoading = false)
                }
            }
        }
    }


    /**
     * Only one branch runs, and the scan loading flag is checked first. If neither flag is set,
     * the status stays as it is.
     */
    private fun resetUiPartStatus() {
        if (mUiPartStatuses.value?.isScanWaitPublishLoading() == true) {
            mUiPartStatuses.value =
                mUiPartStatuses.value?.removeScanWaitPublishFlags() ?: UiStatus.UiPartStatus.nowType()
        } else if (mUiPartStatuses.value?.isWaitPublish() == true) {
            mUiPartStatuses.value =
                mUiPartStatuses.value?.removeWaitPublishFlags() ?: UiStatus.UiPartStatus.nowType()
        }
    }

    val scanOrderText = ObservableField<ScanConfirmOrderTextBean>(ScanConfirmOrderTextBean())
    val carLevelHint = ObservableField<String>("")
    val carLevelName = ObservableField("")
    val themeColor = ObservableInt(cn.seldenor.privitro.R.color.app_color)
    /**
     * NONE means first access is not locked. These suffixes are read in setPickupTime.
     */
    private val monthSuffix by lazy(LazyThreadSafetyMode.NONE) {
        getString(cn.seldenor.modulecommon.R.string.text_time_month_suffix)
    }
    private val daySuffix by lazy(LazyThreadSafetyMode.NONE) {
        getString(cn.seldenor.modulecommon.R.string.text_time_day_suffix)
    }
    val tabTitles by lazy(LazyThreadSafetyMode.NONE) {
        getStringArray(cn.seldenor.privitro.R.array.special_car_publish_order_type)
    }

    /**
     * 路线规划得到的全部坐标点，发单时转为JSON提交。
     */
    val allRouteLatLngs: MutableList<LatLngRoute> = ArrayList()
    /**
     * The repository holds every order field, such as points, city codes, driver uid, contact
     * phone and time. Most properties here read and write through it.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        PriviTroOrderViewModel()
    }
    /**
     * ====================== 首页UI状态 ======================
     */
    val passengerCountText = ObservableField<String>("1")
    /**
     * Starts with the placeholder text that resetStartAddress restores. resetAll sets it to an
     * empty string instead.
     */
    val startAddress = ObservableField<String>(getString(cn.seldenor.privitro.R.string.text_wait_route_start_address))
    val endAddress = ObservableField<String>()

    val pickupTimeText = ObservableField<String>("")

    val contactName = ObservableField<String>("")

    val passengerPhone = ObservableField<String>("")

    val bookingEnabled = ObservableBoolean(true)

    /**
     * Both settings flags must be on. setBookingEnabled recomputes this value.
     */
    val callEnabled =
        ObservableBoolean(GlobalSettings.isShakeOrderOpen() && GlobalSettings.isShakeOpen())

    val tipColor =
        ObservableInt(cn.seldenor.privitro.R.color.app_color)

    /**
     * The appointment-time flag marks a pending part status. isPickupTimeValid depends on it.
     */
    fun hasPendingStatus(): Boolean = mUiPartStatuses.value?.isAppointmentTime() == true

    /**
     * The start placeholder counts as non-empty, so this depends on endAddress right after
     * construction.
     */
    fun hasAddresses(): Boolean {
        return !startAddress.get().isNullOrEmpty() && !endAddress.get().isNullOrEmpty()
    }

    /**
     * 拉取扫码状态。
     */
    fun fetchScanReckonOrderInfo() {
        // The scan query needs the driver uid. Without it an error toast is shown and nothing is
        // requested.
        if (!hasScanDriverUid()) {
            showStatusRes(
                getApplicationContext(),
                ToastStatus.ERROR,
                cn.seldenor.privitro.R.string.error_msg_data_un_know
            )
            return
        }
        // Disposes a still-running query so that only the newest result reaches handleOrderState.
        driverDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }

        // The subscription is tied to this view model's scope through AutoDispose. Errors are only
        // logged and do not change the UI state.
        driverDisposable = mDataRepo.loadReckonOrderInfo()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ handleOrderState(it) }, { logThrowableTagged(throwable = it) })
    }

    /**
     * Valid only in appointment mode with a positive pickup time.
     */
    val isPickupTimeValid: Boolean
        get() = hasPendingStatus() && getPickupTimeMillis() > 0

    val isDoingPriceEstimate: Boolean
        get() = mUiPartStatuses.value?.isScanWaitPublishLoading() == true

    val isPublishing: Boolean
        get() = mUiPartStatuses.value?.isWaitPublish() == true

    /**
     * 拉取计算的订单价格。
     */
    fun fetchEstimatedPrice() {
        logError("-----首页获取预估价格----"+mDataRepo.startAdCode)
        val adCode = mDataRepo.startAdCode
        if (adCode.isNullOrEmpty()) {
            showStatusRes(
                BaseApplication.INSTANCE,
                ToastStatus.ERROR,
                cn.seldenor.privitro.R.string.error_msg_data_un_know
            )
            return
        } else {
            // 如果已经有正在执行的请求，则取消正在执行的请求，重新发起价格预估请求。
            priceDisposable?.run {
                if (!isDisposed) {
                    dispose()
                }
            }
            // Success and failure states both reach handleOrderState through the first callback.
            priceDisposable = mDataRepo.loadReckonPrice()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ handleOrderState(it) }, {
                    logThrowableTagged(throwable = it)
                    // Errors that never reach handleOrderState still switch the UI into the
                    // publish-failed state.
                    setPublishState(PublishState.WAIT_PUBLISH_FAIL)
                })
        }
    }

    /**
     * Empties both addresses instead of restoring the placeholder, clears city info, points and
     * scan driver data, and disposes the price request. It then drops the wait or scan flags from
     * the part status.
     */
    fun resetAll() {
        startAddress.set("")
        endAddress.set("")
        setStartCityInfo("","","")
        setEndCityInfo("","","")
        originPoint = null
        setDestinationPoint(null)
        priceDisposable?.let {
            if(!it.isDisposed){
                it.dispose()
            }
        }
        mDataRepo.scanDriverUid = null
        scanOrderText.set(ScanConfirmOrderTextBean())
        carLevelName.set("")
        carLevelHint.set("")
        clearPassengerPhone()
        resetOrderInProgress()
        clearPickupTime()
        clearContact()
        // 订单状态重置
        resetUiPartStatus()
    }

    fun clearContact() {
        contactName.set("")
        contactPhone = ""
    }

    fun unInitialMap() {
        // Each map command fills one slot of the merged address status; the string only labels the
        // event.
        updateAddressState(initMapEvent = Event("unInitialMap"))
    }

    fun startNearCarTask() {
        updateAddressState(startNearCarTaskEvent = Event("startNearCarTask"))
    }

    fun startRouterSearch(startPoint: LatLngPoint, endPoint: LatLngPoint) {
        // Carries both points so the map side can plan the route, whose points go into
        // allRouteLatLngs.
        updateAddressState(startRouterSearchEvent = Event(MapEvent.RouterSearchEventBean(startPoint, endPoint)))
    }

    fun cancelNearCarTask() {
        updateAddressState(cancelNearCarTaskEvent = Event("cancelNearCarTask"))
    }



    fun notifyToast() {
        mToastEvent.value = Event(true)
    }

    /**
     * 根据发单状态更新界面状态。
     */
    fun setPublishState(publishModel: PublishState) {
        // A null result means the status is unchanged, so no value is set and observers are not
        // notified.
        resolveUiPartStatus(publishModel)?.run {
            mUiPartStatuses.setValue(this)
        }
    }

    fun resetStartAddress() {
        startAddress.set(getString(cn.seldenor.privitro.R.string.text_wait_route_start_address))
    }

    fun resetOrderInProgress() {
        orderInProgressVisible.set(false)
        orderInProgress = null
    }

    fun clearPassengerPhone() {
        passengerPhone.set("")
    }

    fun setPassengerPhone(phone: String) {
        passengerPhone.set(phone)
    }

    /**
     * Setting the time to 0 makes isPickupTimeValid false until a new time is set.
     */
    fun clearPickupTime() {
        pickupTimeText.set("")
        setPickupTimeMillis(0)
    }

    fun getPickupTimeMillis(): Long {
        return mDataRepo.reckonTimeMillis
    }

    fun setStartPoint(point: LatLngPoint) {
        updateAddressState(updateStartPointEvent = Event(point))
    }
    /**
     * Builds text such as "<today> 09:05". Calendar.MONTH counts from 0, hence the +1. When
     * daysAhead gives anything other than 0, 1 or 2, the date is spelled out. Example: 5 March at
     * 14:07 has month index 2, so the text is "3<monthSuffix>5<daySuffix> 14:07". Hours and
     * minutes below 10 get a leading zero, so 9 becomes "09".
     */
    fun setPickupTime(timeMillis: Long) {
        var month: Int
        var day: Int
        var hour: Int
        var minute: Int
        val pickupCalendar = DateUtils.getCalendar(timeMillis)
        val now = DateUtils.getCalendar(System.currentTimeMillis())
        day = pickupCalendar.get(Calendar.DAY_OF_MONTH)
        month = pickupCalendar.get(Calendar.MONTH)
        month = month + 1
        hour = pickupCalendar.get(Calendar.HOUR_OF_DAY)
        minute = pickupCalendar.get(Calendar.MINUTE)

        // 设置日期描述内容
        var dayName: String?
        dayName = when (DateUtils.daysAhead(now, pickupCalendar)) {
            // The comparison uses the full calendar date, including month and year.
            0 -> getString(cn.seldenor.modulecommon.R.string.text_today)
            1 -> getString(cn.seldenor.modulecommon.R.string.text_tomorrow)
            2 -> getString(cn.seldenor.modulecommon.R.string.text_day_after_tomorrow)
            else -> "$month$monthSuffix$day$daySuffix"
        }
        // 更新时间文案
        val hourText = if (hour < 10) "0$hour" else hour.toString()
        val minuteText = if (minute < 10) "0$minute" else minute.toString()
        pickupTimeText.set("$dayName $hourText:$minuteText")
        // The millis go to the repository, where getPickupTimeMillis reads them back.
        setPickupTimeMillis(timeMillis)
    }
    fun setContact(name: String, phone: String) {
        contactName.set(name)
        // contactPhone writes through to the repository.
        contactPhone = phone
    }
    fun setPickupTimeMillis(timeMillis: Long) {
        mDataRepo.reckonTimeMillis = timeMillis
    }
    fun setStartCityInfo(cityCode: String, adCode: String, cityName: String){
        // fetchEstimatedPrice reads the ad code set here.
        mDataRepo.startCityCode = cityCode
        mDataRepo.startAdCode = adCode
        mDataRepo.startCityName = cityName
        logError("-----首页设置startAdCode----"+mDataRepo.startAdCode)
    }
    fun setEndCityInfo(cityCode: String, adCode: String, cityName: String){
        mDataRepo.endCityCode = cityCode
        mDataRepo.endAdCode = adCode
        mDataRepo.endCityName = cityName
    }

    fun setDestinationPoint(point: LatLngPoint?){
        mDataRepo.endPoint = point
    }

    fun setBookingEnabled(enabled: Boolean) {
        bookingEnabled.set(enabled)
        // A logged-out user can never call, whatever the enabled argument or settings. When logged
        // in, calling follows the argument only if both shake settings are on.
        if (!UserCache.isLoggedIn()) {
            callEnabled.set(false)
            return
        }
        if (GlobalSettings.isShakeOrderOpen() && GlobalSettings.isShakeOpen()) {
            callEnabled.set(enabled)
        } else {
            callEnabled.set(false)
        }
    }

    fun getScanDriverUid(): String? {
        return mDataRepo.scanDriverUid
    }

    fun hasScanDriverUid(): Boolean {
        // Both null and empty count as no uid.
        return !mDataRepo.scanDriverUid.isNullOrEmpty()
    }

    fun submitPublishOrder() {
        // Filters repeated taps while a placement is still running.
        if (publishDisposable != null && !publishDisposable!!.isDisposed) {
            logWtf("过滤多余的发单操作")
            return
        }

        // A null start address is sent as an empty string.
        publishDisposable = mDataRepo.loadPlaceOrder(startAddress.get() ?: "")
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ handleOrderState(it) }, { logThrowableTagged(throwable = it) })
    }

    /**
     * 发布订单。
     */
    fun publishOrder(
        carLevelId: Int,
        price: Double?,
        longitude: Double,
        latitude: Double,
        passengerCount: Int?,
        locationAddress: String,
        duration: Int = 0,
        distance: Int = 0
    ) {
        // Formatting with Locale.US always gives a dot as decimal separator. A null price is sent
        // as "0.00", and 12.5 becomes "12.50".
        val priceText: String = String.format(Locale.US, "%.2f", price?:0.0)
        val startAddressText:String = startAddress.get()?: ""
        val destinationName:String = endAddress.get()?: ""
        // A null passenger count is sent as 1 seat.
        val passengers:Int = passengerCount ?: 1
        // Calling for someone else: the contact's name and phone are sent with the change flag.
        val hasContactPhone:Boolean = contactPhone.length > 0
        val contactNameText:String = contactName.get() ?: ""
        // The whole route list is sent as one JSON string.
        val routeAll: String = Gson().toJson(allRouteLatLngs)
        // The appointed driver's phone (may be empty).
        val targetPhone:String = passengerPhone.get() ?: ""
        mDataRepo
            .publishOrder(
                originAddress = startAddressText,
                destinationAddress = destinationName,
                price = priceText,
                carType = carLevelId,
                isChange = hasContactPhone,
                changeName = contactNameText,
                placeOrderAddress = locationAddress,
                placeLongitude = longitude,
                placeLatitude = latitude,
                duration = duration,
                distance = distance,
                orderPathjson = routeAll,
                driverMobile = targetPhone,
                seatNum = passengers
            )
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ handleOrderState(it) }, { logThrowableTagged(throwable = it) })
    }

    /**
     * Only read-only views are exposed, so only this class can change the states.
     */
    val uiState: LiveData<UiStatus.SingleEventStatus>
        get() = mUiState
    val addressState: LiveData<MapEvent.SingleEventStatus>
        get() = mAddressState
    val toastEvent: LiveData<Event<Boolean>>
        get() = mToastEvent
    fun getDestinationPoint(): LatLngPoint? {
        return mDataRepo.endPoint
    }

    /**
     * Disposes every handle that is still active.
     */
    override fun onCleared() {
        super.onCleared()
        priceDisposable?.run { if(!isDisposed) dispose() }
        driverDisposable?.run { if(!isDisposed) dispose() }
        publishDisposable?.run { if(!isDisposed) dispose() }
    }
    val uiPartStatuses: LiveData<UiStatus.UiPartStatus>
        get() = mUiPartStatuses
}
