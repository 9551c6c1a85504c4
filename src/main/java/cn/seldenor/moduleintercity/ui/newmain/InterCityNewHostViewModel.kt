/*
 * Holds the state of an intercity booking screen and turns the repository's order streams into
 * values the screen observes. Setters write route names, codes, location and departure time into
 * one InterCityOrderRepository, and read-only properties read them back, often through fields
 * whose names differ from the setter's. Every repository call is subscribed with AutoDispose bound
 * to this ViewModel. Every result passes through dispatchResult, which updates the loading flag
 * and posts the payload into the matching LiveData as an Event. submitOrder sends the order only
 * once the route fields and departure time all read as set.
 */
package cn.seldenor.moduleintercity.ui.newmain

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.util.DateUtils
import app.util.DateUtils.getCalendar
import app.log.logThrowable
import app.util.showStatusMessage
import app.util.showStatusRes
import app.intercity.order2.InterCityOrderRepository
import app.order.state2.IntercityState
import app.intercity.order.event.UiPartStates.UiPartStatus
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.ClassesDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesHttpBean
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import cn.seldenor.moduleintercity.model.bean.OriginCityHttpBean
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Calendar
import cn.seldenor.modulecommon.R as CommonR

class InterCityNewHostViewModel : BaseViewModel() {
    //========================================================= DATA =========================================================
    private val mDataRepo: InterCityOrderRepository by lazy(LazyThreadSafetyMode.NONE) { InterCityOrderRepository() }
    /**
     * Kept so loadDefaultInfo can dispose the previous loadRouterOrder stream before it starts
     * another.
     */
    private var startSubscription: Disposable? = null
    /**
     * Plays the same role for prepareState and the observeCountDown stream.
     */
    private var endSubscription: Disposable? = null

    /**
     * Held here for the screen to read back; they are not copied into the repository.
     */
    private var startAddress: GetAddressBean? = null
    private var endAddress: GetAddressBean? = null
    /**
     * Resolved once, on first use by updateTimeDisplay; with LazyThreadSafetyMode.NONE, that first
     * access must not race another thread.
     */
    private val monthSuffix: String by lazy(LazyThreadSafetyMode.NONE) { getString(CommonR.string.text_time_month_suffix) }
    private val daySuffix: String by lazy(LazyThreadSafetyMode.NONE) { getString(CommonR.string.text_time_day_suffix) }

    val timeDisplay = ObservableField("")
    //========================================================= DATA =========================================================
    //========================================================= INDICATOR =========================================================
    //是否有进行中的订单
    val loadingState: ObservableBoolean = ObservableBoolean(false)
    //========================================================= INDICATOR =========================================================

    val startAddressHint = ObservableField(getString(R.string.inter_city_car_hint_text_please_select_start_address))
    /**
     * Cleared by resetFields together with two of the route fields.
     */
    val endAddressText = ObservableField("")

    val endReady = ObservableBoolean(false)

    /**
     * The screen can read it, but it is written only through setStartAddressName.
     */
    var startAddressName: String = ""
        private set

    private var originNameText: String = ""

    private var endNameText: String = ""

    /**
     * Goes true on IntercityState.Reset and false on each success, ClassesFail or Failure state.
     * An error that ends a stream only reaches a logging handler, so it leaves this value
     * unchanged.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Each result is wrapped in Event before posting, and the screen reads these through the
     * getters near the end of the class.
     */
    private val originCityResult = MutableLiveData<Event<OriginCityHttpBean.DataBean>>()
    private val openCityResult = MutableLiveData<Event<List<OpenCityHttpBean.DataBean>>>()
    private val uiStateLiveData = MutableLiveData(UiPartStatus.idle())
    private val classesDetailResult = MutableLiveData<Event<ClassesDetailHttpBean.DataBean>>()
    private val classesResult = MutableLiveData<Event<ClassesHttpBean.DataBean>>()

    val originCityResultLiveData: LiveData<Event<OriginCityHttpBean.DataBean>>
        get() = originCityResult

    /**
     * Each of these six handlers only logs the throwable. Which one a call uses changes nothing
     * but the log call site, and no LiveData is updated on error.
     */
    private object OpenCityErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object SearchErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object CityListErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object AvailabilityErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object ScanErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    private object DefaultErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    /**
     * Runs the repository's queryOpenCities. The subscription is not stored, so each call starts a
     * new stream, and results arrive through dispatchResult.
     */
    fun queryOriginCity(startAdCode: String, originName: String, latLngPoint: LatLngPoint?) {
        mDataRepo.queryOpenCities(startAdCode, originName, latLngPoint)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::dispatchResult, SearchErrorHandler)
    }

    fun getOriginNameText(): String = originNameText

    fun setOriginNameText(originNameText: String) {
        this.originNameText = originNameText
    }

    /**
     * Writes the repository's originName, which the carType property reads back.
     */
    fun setSelectedValues(values: String) {
        mDataRepo.originName = values
    }

    /**
     * Stores the origin location in the repository, where originPoint reads it back.
     */
    fun setOriginPoint(point: LatLngPoint?) {
        mDataRepo.location = point
    }

    /**
     * Writes startAdCode, which endCityName reads and submitOrder requires to be non-empty.
     */
    fun setOriginAdCode(value: String) {
        mDataRepo.startAdCode = value
    }

    fun getEndAddress(): GetAddressBean? = endAddress

    fun setEndAddress(address: GetAddressBean?) {
        this.endAddress = address
    }

    fun getEndNameText(): String = endNameText

    fun setEndNameText(endNameText: String) {
        this.endNameText = endNameText
    }

    /**
     * Writes serviceCode, which is read back as startCityName; resetFields clears it.
     */
    fun setStartCity(value: String) {
        mDataRepo.serviceCode = value
    }

    /**
     * Writes note, which getStartAdCode returns.
     */
    fun setEndCity(endCity: String?) {
        mDataRepo.note = endCity
    }

    /**
     * Writes sourceTag, which getOriginAdCode returns.
     */
    fun setEndAdCode(endAdCode: String?) {
        mDataRepo.sourceTag = endAdCode
    }

    /**
     * Writes endAdCode, which is read as destinationName; submitOrder rejects the order while it
     * is empty.
     */
    fun setStartAdCode(value: String) {
        mDataRepo.endAdCode = value
    }

    /**
     * Writes startCityCode, which is read as routeName; submitOrder needs it, and resetFields
     * clears it.
     */
    fun setEndName(value: String) {
        mDataRepo.startCityCode = value
    }

    /**
     * Writes endCityCode, which is read as originName, the first field that submitOrder checks.
     */
    fun setStartName(value: String) {
        mDataRepo.endCityCode = value
    }

    fun getStartAddress(): GetAddressBean? = startAddress

    fun setStartAddress(startAddress: GetAddressBean?) {
        this.startAddress = startAddress
    }

    fun setStartAddressName(startAddressName: String) {
        this.startAddressName = startAddressName
    }

    fun loadDefaultInfo() {
        // Disposing a still-active earlier subscription first keeps one loadRouterOrder stream
        // alive from this method, so results from an earlier call stop being delivered.
        if (startSubscription?.isDisposed == false) startSubscription?.dispose()
        startSubscription = mDataRepo.loadRouterOrder()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::dispatchResult, AvailabilityErrorHandler)
    }

    //========================================================= Business Bridge for Fragment/Activity =========================================================
    fun updateTimeDisplay(timestamp: Long) {
        val calendar = getCalendar(timestamp)
        val now = getCalendar(System.currentTimeMillis())

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so March gives 2, and the +1 makes it 3 for display.
        val month = calendar.get(Calendar.MONTH) + 1
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // The full date (year and day of year) is compared with today and the next two days.
        // Example: if today is the 3rd, a timestamp on the 5th at 9:07 gives the
        // day-after-tomorrow text plus "09:07". A timestamp on the 6th shows month and day
        // numbers instead.
        val dateText = when (DateUtils.daysAhead(now, calendar)) {
            // Only 0, 1 and 2 get words. Any other value, including a negative one for a past
            // time, uses the month-and-day form.
            0 -> getString(CommonR.string.text_today)
            1 -> getString(CommonR.string.text_tomorrow)
            2 -> getString(CommonR.string.text_day_after_tomorrow)
            else -> "$month$monthSuffix$day$daySuffix"
        }

        // A leading zero is added only below 10, which keeps both parts of the 24-hour time two
        // digits wide.
        val timeText = "$dateText ${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}"
        timeDisplay.set(timeText)
        // Also stores the timestamp as the repository's departureTime, which submitOrder checks
        // against 0.
        setStartTime(timestamp)
    }

    fun submitOrder() {
        // The checks run in order and stop at the first failure with one error toast: origin and
        // route names first, then end city and destination, then departure time. For example,
        // after resetFields routeName is empty, so this first hint shows until setEndName is
        // called again.
        if (originName.isEmpty() || routeName.isEmpty()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.inter_city_car_hint_select_start_city)
            return
        }
        if (endCityName.isEmpty() || destinationName.isEmpty()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.inter_city_car_error_end_city_empty)
            return
        }
        if (startTime == 0L) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.inter_city_car_text_select_start_date)
            return
        }
        // The subscription is not stored. Results go through dispatchResult, and errors are only
        // logged.
        mDataRepo.createOrder()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::dispatchResult, CityListErrorHandler)
    }

    /**
     * Clears routeName, startCityName and the end address text. originName, destinationName and
     * the departure time keep their values.
     */
    fun resetFields() {
        setEndName("")
        setStartCity("")
        endAddressText.set("")
    }

    //========================================================= Result Handling =========================================================


    private fun dispatchResult(state: IntercityState) {
        // Maps each repository state onto the screen: success states clear the loading flag and
        // publish their data. Any state not listed falls to the empty else branch and changes
        // nothing.
        when (state) {
            is IntercityState.Reset -> {
                loadingLiveData.value = true
            }
            is IntercityState.HotRouterDataListSuccess -> {
                loadingLiveData.value = false
                openCityResult.value = Event(state.data)
            }
            is IntercityState.OriginRouterCitySuccess -> {
                loadingLiveData.value = false
                originCityResult.value = Event(state.data)
            }
            is IntercityState.HasInRouterOrderSuccess -> {
                loadingLiveData.value = false
                // Only isGoing == 1 raises loadingState; any other value leaves it as it was. Only
                // the Empty state lowers it.
                if (state.result.isGoing == 1) loadingState.set(true)
            }
            is IntercityState.Empty -> loadingState.set(false)
            is IntercityState.ClassesDetailSuccess -> {
                loadingLiveData.value = false
                classesDetailResult.value = Event(state.data)
            }
            is IntercityState.ClassesSuccess-> {
                loadingLiveData.value = false
                classesResult.value = Event(state.data)
            }

            is IntercityState.ClassesFail-> {
                loadingLiveData.value = false
                // The failure text comes from the state itself, not from a string resource.
                showStatusMessage(getApplicationContext(), ToastStatus.ERROR, state.msg)
            }

            is IntercityState.Failure -> {
                loadingLiveData.value = false
            }
            else -> {}
        }
    }


    fun prepareState() {
        // Uses the same replace-then-subscribe pattern as loadDefaultInfo, keeping one countdown
        // stream at a time.
        if (endSubscription?.isDisposed == false) endSubscription?.dispose()
        endSubscription = mDataRepo.observeCountDown()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::dispatchResult, DefaultErrorHandler)
    }


    /**
     * These properties only read repository fields, and their names do not match those fields; for
     * example, originName returns endCityCode, which setStartName writes.
     */
    val startCityName: String
        get() = mDataRepo.serviceCode

    val originName: String
        get() = mDataRepo.endCityCode

    val endCityName: String
        get() = mDataRepo.startAdCode

    val destinationName: String
        get() = mDataRepo.endAdCode

    val routeName: String
        get() = mDataRepo.startCityCode

    val carType: String
        get() = mDataRepo.originName

    /**
     * A value of 0 means no departure time has been chosen, and submitOrder treats it as missing.
     */
    val startTime: Long
        get() = mDataRepo.departureTime

    fun getStartAdCode(): String? = mDataRepo.note

    fun getOriginAdCode(): String? = mDataRepo.sourceTag

    val originPoint: LatLngPoint?
        get() = mDataRepo.location

    fun loadOpenCities() {
        // Calls the repository's queryOriginCity. Each call starts a new subscription that is not
        // stored.
        mDataRepo.queryOriginCity()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::dispatchResult, OpenCityErrorHandler)
    }


    fun handleScanResult(scanResult: String) {
        // An empty scan result shows an error toast and never reaches the repository.
        if (scanResult.isEmpty()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_scan_code_empty)
            return
        }
        mDataRepo.submitScanResult(scanResult)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::dispatchResult, ScanErrorHandler)
    }

    /**
     * Starts as UiPartStatus.idle().
     */
    fun getUiState(): LiveData<UiPartStatus> = uiStateLiveData

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun getOpenCityResult(): LiveData<Event<List<OpenCityHttpBean.DataBean>>> {
        return openCityResult
    }
    fun getClassesDetailResult(): LiveData<Event<ClassesDetailHttpBean.DataBean>> {
        return classesDetailResult
    }
    fun getClassesResult(): LiveData<Event<ClassesHttpBean.DataBean>>{
        return classesResult
    }

    /**
     * Called directly or through updateTimeDisplay; only the latter also refreshes timeDisplay.
     */
    fun setStartTime(startTime: Long) {
        mDataRepo.departureTime = startTime
    }
}
