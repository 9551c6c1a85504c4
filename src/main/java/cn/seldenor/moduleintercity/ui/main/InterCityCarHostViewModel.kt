/*
 * Holds the state of an intercity car host screen as bound observable fields and LiveData, backed
 * by a RouterOrderRepo. subscribeRouteData, subscribeDetails and the countdown stream all deliver
 * IntercityState values to handleResult, which sets the loading flag, hot route fields, route
 * event and going flag. An order result with isGoing == 1 starts the countdown subscription, whose
 * results come back through the same handler. departureTimestamp and the two ad codes live in the
 * repository, not in this class. Every subscription is bound to this view model through
 * AutoDispose.
 */
package cn.seldenor.moduleintercity.ui.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.intercity.order.event.UiPartStates.UiPartStatus
import app.order.state2.IntercityState
import app.intercity.router2.RouterOrderRepo
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.moduleintercity.model.bean.ClassesDetailHttpBean
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.util.DensityUtil

@Deprecated("旧版远程特惠viewModel")
class InterCityCarHostViewModel: BaseViewModel() {

    /**
     * LazyThreadSafetyMode.NONE creates the repository on first access without locking, so it
     * assumes all access comes from one thread.
     */
    private val dataRepo: RouterOrderRepo by lazy(LazyThreadSafetyMode.NONE) { RouterOrderRepo() }
    val cityName = ObservableField("")
    var scrollRatio = 0f
    var scrollProgress = 0f
    var selectedCity: String? = ""
    val currentCity = ObservableField("")
    val departureTime = ObservableField("")
    /**
     * Stored in the repository's orderId, so resetAll setting it to 0L also clears that field.
     */
    var departureTimestamp: Long
        get() = dataRepo.orderId
        set(value) {
            dataRepo.orderId = value
        }
    val originAdCode: String
        get() = dataRepo.startCity
    val destinationAdCode: String
        get() = dataRepo.endCity
    val hotRouteOne = ObservableField("")
    val hotRouteOneEnd = ObservableField("")
    val hotRouteTwo = ObservableField("")
    val hotRouteTwoEnd = ObservableField("")
    val loadingVisible = ObservableBoolean(true)
    val goingFlag = ObservableBoolean(false)
    /**
     * Starts at 115dp converted to pixels for the current display; setBottomOffset later replaces
     * it with a raw pixel value.
     */
    val bottomOffset = ObservableInt(DensityUtil.dp2px(getApplicationContext(), 115f))
    private val _routeData = MutableLiveData<Event<ClassesDetailHttpBean.DataBean>>()
    val routeData: LiveData<Event<ClassesDetailHttpBean.DataBean>>
        get() = _routeData
    private var loadDisposable: Disposable? = null
    private val _viewState = MutableLiveData(UiPartStatus.idle())
    val viewState: LiveData<UiPartStatus>
        get() = _viewState
    private val _refreshEvent = MutableLiveData<Boolean>()
    val refreshEvent: LiveData<Boolean>
        get() = _refreshEvent
    private val _loadingFlag = MutableLiveData<Boolean>()
    val loadingFlag: LiveData<Boolean>
        get() = _loadingFlag
    private var modelDisposable: Disposable? = null

    /**
     * 发出刷新事件
     */
    fun triggerRefresh() {
        _refreshEvent.value = true
    }

    /**
     * 根据数据结果更新各个状态
     */
    private fun handleResult(newState: IntercityState) {
        when (newState) {
            is IntercityState.Reset -> {
                // Reset only raises the loading flag and leaves route fields and viewState
                // unchanged.
                _loadingFlag.value = true
            }
            is IntercityState.HotRouterDataSuccess -> {
                _loadingFlag.value = false
                hotRouteOne.set(newState.data.hotRouteOne)
                hotRouteOneEnd.set(newState.data.hotRouteOneEnd)
                hotRouteTwo.set(newState.data.hotRouteTwo)
                hotRouteTwoEnd.set(newState.data.hotRouteTwoEnd)
                // After the hot routes are stored, a viewState that does not show hot routes is
                // switched to loading.
                if (!hasValidRoute()) {
                    _viewState.value = UiPartStatus.loading()
                }
            }
            is IntercityState.HasInRouterOrderSuccess -> {
                _loadingFlag.value = false
                // Only isGoing == 1 sets goingFlag and starts the countdown; any other value
                // leaves goingFlag as it was.
                if (newState.result.isGoing == 1) {
                    goingFlag.set(true)
                    subscribeHotRoutes()
                }
            }
            is IntercityState.Empty -> {
                // Empty clears the going flag but leaves loadingFlag as it was.
                goingFlag.set(false)
            }
            is IntercityState.ClassesDetailSuccess -> {
                _loadingFlag.value = false
                _routeData.value = Event(newState.data)
            }
            is IntercityState.Failure -> {
                _loadingFlag.value = false
            }
            else -> {}
        }
    }

    /**
     * 重新订阅数据,先释放之前的订阅
     */
    private fun subscribeHotRoutes() {
        // Disposes the previous countdown subscription first, so repeated isGoing == 1 results do
        // not stack several countdown streams on handleResult.
        modelDisposable?.takeIf { !it.isDisposed }?.dispose()
        modelDisposable = dataRepo.observeCountDown()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ handleResult(it) }, RouteEventErrorConsumer)
    }

    /**
     * 更新路线参数
     */
    fun updateRouteParams(cityName: String, originAdCode: String = "", destinationAdCode: String = "") {
        // An empty name keeps the current city, but both ad codes are always overwritten, with
        // empty strings when omitted.
        if (cityName.isNotEmpty()) {
            currentCity.set(cityName)
        }
        this.dataRepo.startCity = originAdCode
        this.dataRepo.endCity = destinationAdCode
    }

    /**
     * 检查路线字段是否完整
     */
    fun checkRouteInput() {
        // Only the first hot route is checked; a missing start or end drops the view back to idle.
        if (hotRouteOne.get().isNullOrEmpty() || hotRouteOneEnd.get().isNullOrEmpty()) {
            _viewState.value = UiPartStatus.idle()
        } else {
            if (isValidState()) {
                // The !! holds because isValidState returned true only for a non-null value.
                // postValue applies the change later on the main thread, so an immediate read
                // still sees the old state.
                _viewState.postValue(_viewState.value!!.withCitySelectRemoved())
            } else {
                _viewState.value = UiPartStatus.loading()
            }
        }
    }

    /**
     * 设置底部偏移
     */
    fun setBottomOffset(offset: Int) {
        this.bottomOffset.set(offset)
    }

    /**
     * 添加默认状态
     */
    fun postDefaultState() {
        // Adds city select only when a state exists and does not already show it; the posted value
        // arrives asynchronously.
        _viewState.value?.takeIf { !it.showsCitySelect() }.takeIf { it != null }?.let {
            _viewState.postValue(it.withCitySelectAdded())
        }
    }

    fun hasValidRoute(): Boolean {
        // A null viewState counts as no valid route.
        return _viewState.value?.showsHotRoutes() ?: false
    }

    /**
     * 订阅行程数据
     */
    fun subscribeRouteData() {
        // Same dispose-then-replace pattern as subscribeHotRoutes, keeping at most one order fetch
        // active.
        loadDisposable?.takeIf { !it.isDisposed }?.dispose()
        loadDisposable = dataRepo.fetchRouterOrder()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ handleResult(it) }, RouteErrorConsumer)
    }

    /**
     * 是否有效状态
     */
    fun isValidState(): Boolean {
        return _viewState.value?.showsCitySelect() ?: false
    }

    /**
     * 清空热门路线
     */
    fun clearHotRoutes() {
        hotRouteOne.set("")
        hotRouteOneEnd.set("")
        hotRouteTwo.set("")
        hotRouteTwoEnd.set("")
    }

    /**
     * 重置全部数据
     */
    fun resetAll() {
        cityName.set("")
        selectedCity = ""
        currentCity.set("")
        dataRepo.startCity = ""
        dataRepo.endCity = ""
        departureTime.set("")
        departureTimestamp = 0L
    }

    fun subscribeDetails() {
        // The returned disposable is not kept, so each call adds another subscription that ends
        // only when the stream completes or AutoDispose disposes it.
        dataRepo.fetchHotRouter()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ handleResult(it) }, CarListErrorConsumer)
    }

    /**
     * All three error consumers only log. An error ends that stream without calling handleResult,
     * so loadingFlag keeps its last value.
     */
    object CarListErrorConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    object RouteErrorConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    object RouteEventErrorConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }
}
