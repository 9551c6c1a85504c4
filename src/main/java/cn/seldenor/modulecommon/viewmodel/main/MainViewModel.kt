/*
 * Holds the home screen's state: title, icon and visibility fields bound to the layout, plus
 * LiveData events for refresh, login, requests and order status. applyUiState asks computeUiStatus
 * for a new UIStatuses built from the current one and the repository's progress mode, copies its
 * flags into the observable fields, then stores it in _uiStatuses so the next call compares
 * against it. fetchNearbyData and requestOrderInProgress subscribe to repository streams, and
 * handleEvent turns each OrderState into a _loadingState or _viewState update. Each Rx
 * subscription lives in its own Disposable field, is disposed before being replaced, and is bound
 * to this view model through AutoDispose.
 */
package cn.seldenor.modulecommon.viewmodel.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.data.cache.MiscCache
import app.data.cache.UserCache
import app.loading.Event
import app.log.logThrowable
import app.log.logVerbose
import app.version.state.OrderState
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.bridge.UnPeekLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommon.model.remote.NetWorkStatusManager
import cn.seldenor.modulecommon.model.state.NetWorkStatus
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState.SingleEventStatus
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState.UIModelStateEnum
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState.UIStatuses
import com.uber.autodispose.AutoDispose
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import orderInProgress.OrderInProgressRepository
import java.util.concurrent.TimeUnit

class MainViewModel : BaseViewModel() {

    companion object {
        const val EXIT_APP_DELAY_SECONDS = 2L
    }

    /**
     * Starts with the cached city name and falls back to the app name while no city is cached.
     */
    val title = ObservableField<String>(LocationCache.getCity().ifEmpty { getString(R.string.app_name) })

    val titleBarVisible = ObservableBoolean(true)

    val titleIcon = ObservableInt(R.mipmap.icon_user)

    private val scanIconVisible = ObservableBoolean(false)

    fun getScanIconVisible() = scanIconVisible

    val vehicleTagVisible = ObservableBoolean(false)

    val mapBackVisible = ObservableBoolean(false)

    private val contentVisible = ObservableBoolean(true)

    fun getContentVisible() = contentVisible

    val messageIconVisible = ObservableBoolean(true)

    private val _refreshEvent = UnPeekLiveData(false)

    fun getRefreshEvent(): LiveData<Boolean> = _refreshEvent

    private val _loginStateEvent = MutableLiveData<Event<Boolean>>()

    val loginStateEvent: LiveData<Event<Boolean>> get() = _loginStateEvent

    private val _viewState = MutableLiveData(SingleEventStatus())

    val viewState: LiveData<SingleEventStatus> get() = _viewState

    private val _requestEvent = MutableLiveData<Event<String>>()

    fun getRequestEvent(): LiveData<Event<String>> = _requestEvent

    private val requestPending = UnPeekLiveData(false)

    fun getRequestPending() = requestPending

    private val toastEvent = UnPeekLiveData(false)

    fun getToastEvent() = toastEvent

    val closeEvent = UnPeekLiveData(false)

    /**
     * Loading starts as true only when the cached userLoginLogReport equals 1.
     */
    private val _loadingState = MutableLiveData(UserCache.userLoginLogReport == 1)

    val loadingState: LiveData<Boolean> get() = _loadingState

    private val _uiStatuses = MutableLiveData(UIStatuses.forDefaultMode())

    val uiStatuses: LiveData<UIStatuses> get() = _uiStatuses

    /**
     * Built on first use by modeType, setMode or a load call; NONE mode means the lazy initializer
     * takes no lock.
     */
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) {
        OrderInProgressRepository()
    }

    /**
     * Mode 1 makes computeUiStatus fall back to forDefaultMode, and any other value to
     * forOtherMode.
     */
    val modeType: Int get() = dataRepo.progressState

    val isRequestPending get() = requestPending.value == true

    fun isMapMode() = _uiStatuses.value?.hasMapBack() == true

    fun isTitleBack() = _uiStatuses.value?.hasTitleBarBack() == true

    private var networkDisposable: Disposable? = null

    private var statusDisposable: Disposable? = null

    private var cityDisposable: Disposable? = null

    private var exitDisposable: Disposable? = null

    var isPermissionGranted = false

    var isExitApp = false

    /**
     * Returns null when the requested model would not change anything, and applyUiState then
     * returns early without touching any field. When _uiStatuses holds no value yet, a fresh set
     * for the current mode is the starting point.
     */
    private fun computeUiStatus(model: UIModelStateEnum): UIStatuses? {
        val statuses = _uiStatuses.value ?: if (modeType == 1) UIStatuses.forDefaultMode() else UIStatuses.forOtherMode()
        val uiStatus: UIStatuses
        when (model) {
            UIModelStateEnum.DEFAULT -> {
                // Leaving map mode strips the map-back flag from the status and keeps its other
                // flags; otherwise a fresh mode-based set is built.
                uiStatus = if (statuses.hasMapBack()) statuses.withoutMapBack()
                else if (modeType == 1) UIStatuses.forDefaultMode()
                else UIStatuses.forOtherMode()
                if (!GlobalSettings.isScanOrderOpen()) uiStatus.withoutMapBack() else if (!uiStatus.hasScanIcon()) uiStatus.withScanIcon()
            }
            UIModelStateEnum.MAP_BACK -> {
                // Asking for map mode while already in it is a no-op.
                if (statuses.hasMapBack()) return null
                uiStatus = statuses.withMapBack()
            }
            UIModelStateEnum.TITLE_BAR_BACK -> {
                // Already showing the title-bar back arrow, so there is nothing to change.
                if (statuses.hasTitleBarBack()) return null
                uiStatus = UIStatuses.forTitleBarBack()
                if (!GlobalSettings.isScanOrderOpen()) uiStatus.withoutMapBack() else if (!uiStatus.hasScanIcon()) uiStatus.withScanIcon()
            }
        }
        // Compares the raw flag values, so a rebuilt status equal to the current one counts as no
        // change: with mode 1 and the default set already stored, DEFAULT returns null.
        return if (statuses.statuses == uiStatus.statuses) null else uiStatus
    }

    /**
     * Each post resets fixedAutoOrderState to false unless true is passed. It keeps the previous
     * order-in-progress result when no new one is given. The null check can only fire if a null
     * value was stored, since the field starts with an empty SingleEventStatus.
     */
    private fun postViewState(
        fixedAutoOrderState: Boolean = false,
        checkOrderInProgressResult: Event<OrderInProgressBean>? = null
    ) {
        _viewState.apply {
            val current = value
                ?: throw NullPointerException("MutableLiveData<${SingleEventStatus::class.java}> not contain value.")
            value = SingleEventStatus(
                fixedAutoOrderState,
                checkOrderInProgressResult ?: current.checkOrderInProgressResultValue
            )
        }
    }

    /**
     * Idle switches loading on, Empty fixes the auto-order state, Failure reposts with the flag
     * cleared, and an in-progress result is wrapped in a new Event. Any other state is ignored.
     */
    private fun handleEvent(state: OrderState) {
        when (state) {
            is OrderState.Idle -> _loadingState.value = true
            is OrderState.Empty -> postViewState(fixedAutoOrderState = true)
            is OrderState.Failure -> postViewState()
            is OrderState.OrderInProgressStatus -> postViewState(
                checkOrderInProgressResult = Event(state.result)
            )
            else -> {}
        }
    }

    fun applyUiState(model: UIModelStateEnum) {
        val status = computeUiStatus(model) ?: return
        // Map mode hides the title bar, vehicle tag and scan icon and shows the map back button.
        // The message icon and title keep their values.
        if (status.hasMapBack()) {
            titleBarVisible.set(false)
            vehicleTagVisible.set(false)
            scanIconVisible.set(false)
            mapBackVisible.set(true)
        } else {
            mapBackVisible.set(false)
            titleBarVisible.set(true)
            logVerbose("app首页，标题栏返回icon显示状态 ${status.hasTitleBarBack()}")
            titleIcon.set(if (status.hasTitleBarBack()) R.mipmap.icon_back else R.mipmap.icon_user)
            // The title is blanked while the back arrow replaces the user icon.
            title.set(
                if (status.hasTitleBarBack()) ""
                else if (LocationCache.getCity().isNotEmpty()) LocationCache.getCity() else getString(R.string.app_name)
            )
            logVerbose("app首页，扫码icon显示状态 ${status.hasScanIcon()}")
            // Cached counts other than 2, 6 or 4 leave scanIconVisible as it was. Count 6 shows
            // the icon whatever the scan-icon flag says.
            when {
                // 扫码下单开关和扫码icon显示
                MiscCache.cachedCount == 2 -> {
                    scanIconVisible.set(if (GlobalSettings.isScanOrderOpen()) status.hasScanIcon() else false)
                }
                MiscCache.cachedCount == 6 -> {
                    scanIconVisible.set(true)
                }
                MiscCache.cachedCount == 4 -> {
                    scanIconVisible.set(if (GlobalSettings.isExtraFlag()) status.hasScanIcon() else false)
                }
            }
            logVerbose("app首页，消息icon显示状态 ${status.hasMessageIcon()}")
            messageIconVisible.set(status.hasMessageIcon())
            logVerbose("app首页，车型标签栏显示状态 ${status.hasVehicleTag()}")
            vehicleTagVisible.set(status.hasVehicleTag())
        }
        // Stored last so isMapMode and isTitleBack report the status just applied, and so later
        // computeUiStatus calls start from it.
        _uiStatuses.value = status
    }

    fun loadHomeConfig() {
        // Cancels the previous network subscription before registering the manager again and
        // subscribing afresh, so repeated calls keep one live subscription.
        if (networkDisposable?.isDisposed == false) networkDisposable?.dispose()
        NetWorkStatusManager.getInstance().register(BaseApplication.INSTANCE.applicationContext)
        networkDisposable = NetWorkStatusManager.getInstance().observeStatus()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ status ->
                when (status) {
                    // Wi-Fi and mobile both enable shake. Other statuses post nothing, so the last
                    // posted shake state stays.
                    NetWorkStatus.WIFI -> {
                        GlobalSettings.postShakeStatus(true)
                    }
                    NetWorkStatus.MOBILE -> {
                        GlobalSettings.postShakeStatus(true)
                    }
                    else -> {}
                }
            }, { logThrowable(throwable = it) })
    }

    /**
     * isExitApp stays true for EXIT_APP_DELAY_SECONDS after each call, e.g. 2 seconds. A second
     * call inside that window disposes the old timer, and the new subscription sets the flag
     * again, so the window restarts.
     */
    fun startExitTimer() {
        if (exitDisposable?.isDisposed == false) exitDisposable?.dispose()
        exitDisposable = Completable.timer(EXIT_APP_DELAY_SECONDS, TimeUnit.SECONDS)
            .doOnSubscribe { isExitApp = true }
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe {
                isExitApp = false
            }
    }

    fun fetchNearbyData(cityName: String, deviceId: String) {
        if (cityDisposable?.isDisposed == false) cityDisposable?.dispose()
        // The earlier request is already cancelled here, so an empty city or device id leaves no
        // city load running.
        if (cityName.isEmpty() || deviceId.isEmpty()) return
        cityDisposable = dataRepo.loadOrderByCity(cityName, deviceId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ handleEvent(it) }, { logThrowable(throwable = it) })
    }

    fun onResume() {

    }

    /**
     * Clears the pending flag and emits a one-shot "needRequest" event for observers to act on.
     */
    fun resetRequest() {
        requestPending.value = false
        _requestEvent.value = Event("needRequest")
    }

    fun triggerRefresh() {
        // Emitted through UnPeekLiveData, like the other bridge events here.
        _refreshEvent.value = true
    }

    fun postLoginState(logged: Boolean) {
        _loginStateEvent.value = Event(logged)
    }

    /**
     * Changes the value modeType reads, which decides the fallback status set in later
     * computeUiStatus calls.
     */
    fun setMode(mode: Int) {
        dataRepo.progressState = mode
    }

    /**
     * Cancels any earlier order-in-progress load so only the newest result reaches handleEvent.
     */
    fun requestOrderInProgress() {
        if (statusDisposable?.isDisposed == false) statusDisposable?.dispose()
        statusDisposable = dataRepo.loadOrderInProgress()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ handleEvent(it) }, { logThrowable(throwable = it) })
    }
}
