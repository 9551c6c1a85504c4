/*
 * Backs the intercity run-selection screen by keeping the chosen date tab, departure time,
 * addresses, filter and driver id in a lazily created OrderPresenter, and by exposing bindable
 * text fields plus one LiveData of ClassesEventStatus. The three presenter streams (local load,
 * order fetch, scan lookup) all feed dispatchResult, which maps each ClassesPageState onto
 * updateState. updateState merges the new event into the last state it built, so one emission
 * never wipes out the others. Subscriptions are tied to this ViewModel through AutoDispose, and
 * the order-fetch subscription is also kept so that a repeat call replaces it.
 */
package cn.seldenor.moduleintercity.ui.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.cache.GlobalSettings
import app.intercity.order.OrderPresenter
import app.intercity.order.event.IntercityEventStates
import app.loading.Event
import app.log.logError
import app.log.logThrowableTagged
import app.log.logVerbose
import app.order.state2.ClassesPageState
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.DriverHttpBean
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode

/**
 * 班次选择
 */
class ClassesSelectViewModel : BaseViewModel() {

    fun getSeeTicket(): Int = repo.seeTicket

    fun getDayTimeStamp(): Long {
        return repo.departureTime
    }

    /**
     * 当前选择的城际勾选日期 index
     */
    fun getTabSelectedIndex(): Int = repo.selectedTabIndex

    /**
     * Created on first access without synchronization; every getter and setter in this class reads
     * or writes the presenter's fields, so the selection state lives there rather than here.
     */
    private val repo: OrderPresenter by lazy(LazyThreadSafetyMode.NONE) { OrderPresenter() }

    /**
     * Returns the position of the tab whose dayTimeStamp equals timeMillis and stores it; e.g.
     * stamps [A, B, C] with timeMillis B gives 1 and sets departureTime to B. A value of zero or
     * less, no match, or null tabs all fall back to index 0 and leave departureTime unchanged.
     */
    fun selectDateIndex(timeMillis: Long): Int {
        val i = when {
            timeMillis <= 0 -> 0
            else -> {
                repo.dateTabs?.forEachIndexed { index, bean ->
                    if (bean.dayTimeStamp == timeMillis) {
                        repo.departureTime = timeMillis
                        setTabIndex(index)
                        // This return leaves selectDateIndex itself, not just the lambda, so the
                        // fallback below is skipped.
                        return index
                    }
                }
                0
            }
        }
        setTabIndex(i)
        return i
    }

    fun setTabIndex(index: Int) {
        repo.selectedTabIndex = index
    }

    private val maxDateText: ObservableField<CharSequence> = ObservableField()

    private val startAddress: ObservableField<String> = ObservableField("")

    private val endAddress: ObservableField<String> = ObservableField("")

    private val dateText: ObservableField<String> = ObservableField("")

    /**
     * Starts with an empty status so updateState always has a base to merge into.
     */
    private val uiState: MutableLiveData<IntercityEventStates.ClassesEventStatus> = MutableLiveData(IntercityEventStates.ClassesEventStatus())

    /**
     * postValue applies asynchronously, so uiState.value can still be stale when a second update
     * arrives; this holds the newest merged state as the merge base.
     */
    private var pendingState: IntercityEventStates.ClassesEventStatus? = null

    fun getUiState(): LiveData<IntercityEventStates.ClassesEventStatus> {
        return uiState
    }

    /**
     * The new index is stored even when false is returned. Returns true only when the date behind
     * the tab differs from departureTime; a position outside the tabs yields a timestamp of 0.
     */
    fun selectTab(position: Int): Boolean {
        logVerbose("当前选择班次日期 tabSelectedIndex= ${getTabSelectedIndex()}")
        if (getTabSelectedIndex() == position) {
            return false
        } else {
            setTabIndex(position)

            val bean = repo.dateTabs?.getOrNull(position)
            val newTimeMillis = bean?.dayTimeStamp ?: 0L
            logVerbose("当前选择班次日期 newTimeMillis= $newTimeMillis------${repo.departureTime}")
            // 日期未变化，无需重新加载
            if (repo.departureTime == newTimeMillis) {
                return false
            }
            repo.departureTime = newTimeMillis
        }
        return true
    }

    /**
     * Because loading defaults to false, each success branch also clears the loading flag.
     */
    private fun dispatchResult(result: ClassesPageState) {
        when (result) {
            is ClassesPageState.DateTabListSuccess -> {
                updateState(dateTabs = Event(result.tabList))
            }
            is ClassesPageState.DriverInfoSuccess -> {
                updateState(driver = Event(result.data))
            }
            is ClassesPageState.ClassesListSuccess -> {
                updateState(classes = Event(result.list))
            }
            is ClassesPageState.Idle -> updateState(loading = true) // 加载中...
            is ClassesPageState.Loading -> updateState(loading = false) // 加载完成
        }
    }

    /**
     * 更新前端UI数据
     */
    @Synchronized
    private fun updateState(
        loading: Boolean = false,
        dateTabs: Event<List<ClassesDateTabBean>>? = null,
        classes: Event<List<ClassesListHttpBean.DataBean>>? = null,
        driver: Event<DriverHttpBean.DataBean>? = null
    ) {
        // A null argument keeps the previous event, while the loading flag is always replaced;
        // @Synchronized keeps two concurrent merges from dropping each other's events.
        val requireValue = pendingState ?: uiState.value
            ?: throw NullPointerException("MutableLiveData<${IntercityEventStates.ClassesEventStatus::class.java}> not contain value.")
        val state = IntercityEventStates.ClassesEventStatus(
            isLoadingFlag = loading,
            dateTabListChangeEvent = dateTabs ?: requireValue.dateTabListChangeEvent,
            classesListChangeEvent = classes ?: requireValue.classesListChangeEvent,
            driverInfoEvent = driver ?: requireValue.driverInfoEvent
        )

        // UI updates must run on main thread
        pendingState = state
        // If several posts happen before the main thread runs, observers see only the last one,
        // which still carries every merged event.
        uiState.postValue(state)
    }

    /**
     * Built once at construction, so a later change to the retry count is not reflected in the
     * text.
     */
    init {
        // Builds prefix + N + suffix, with N taken from GlobalSettings.getMaxRetryCount(), and passes N
        // again as the text for applyColorSpansByType to color.
        maxDateText.set(
            applyColorSpansByType(
                getApplicationContext(),
                1,
                R.color.order_price_detail_total_fee_text,
                getString(R.string.inter_city_car_text_classes_max_date_prefix) + GlobalSettings.getMaxRetryCount() + getString(R.string.inter_city_car_text_classes_max_date_suffix),
                GlobalSettings.getMaxRetryCount().toString()
            )
        )
    }

    fun setDriverId(driverId: String) {
        repo.driverId = driverId
    }


    /**
     * Display text joins areaName and poiName with " · ", and the beans themselves are stored on
     * the presenter.
     */
    fun setAddresses(start: GetAddressBean?, end: GetAddressBean?) {
        startAddress.set("${start?.areaName} · ${start?.poiName}")
        endAddress.set("${end?.areaName} · ${end?.poiName}")
        logError("---选择行程页面得到 起点区域id--------${start?.fenceId}")
        repo.startAddress = start
        repo.endAddress = end
    }

    fun setScreeningCondition(screeningCondition: String) {
        repo.screeningCondition = screeningCondition
    }

    fun getScreeningCondition(): String {
        return repo.screeningCondition
    }

    fun setSeeTicket(seeTicket: Int) {
        repo.seeTicket = seeTicket
    }

    fun setDayTimeStamp(dayTimeStamp: Long) {
        repo.departureTime = dayTimeStamp
    }

    fun getEndAddress(): ObservableField<String> = endAddress

    fun getDriverId(): String {
        return repo.driverId
    }

    fun getDateText(): ObservableField<String> {
        return dateText
    }

    fun getMaxDateText(): ObservableField<CharSequence> {
        return maxDateText
    }

    fun getStartAddress(): ObservableField<String> {
        return startAddress
    }

    /**
     * An empty scan string shows an error toast and makes no request; otherwise a
     * DriverInfoSuccess result reaches the state as a driver event.
     */
    fun getDriverInfo(scanResult: String) {
        if (scanResult.isEmpty()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_scan_code_empty)
            return
        }
        repo.fetchScanResult(scanResult)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ dispatchResult(it) }, ScanErrorLogger)
    }

    private object ScanErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowableTagged(throwable = t)
        }
    }

    private var disposable: Disposable? = null

    /**
     * Disposes any live previous subscription first, so only one order stream feeds the state;
     * when fetchOrders returns null, the stored disposable becomes null.
     */
    fun subscribeLiveData() {
        disposable?.takeIf { !it.isDisposed }?.dispose()
        disposable = repo.fetchOrders()
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ dispatchResult(it) }, ResultErrorLogger)
    }

    private object ResultErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowableTagged(throwable = t)
        }

    }

    /**
     * This subscription is not stored, so it ends only through AutoDispose.
     */
    fun onCreate() {
        repo.loadLocalOrders()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ dispatchResult(it) }, SubscribeErrorLogger)
    }

    private object SubscribeErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowableTagged(throwable = t)
        }
    }

    /**
     * Also disposes the stored order-fetch subscription.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }
}
