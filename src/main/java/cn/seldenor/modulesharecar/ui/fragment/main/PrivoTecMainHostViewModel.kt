/*
 * Drives the share-car home map screen by turning repository HomeState streams into one
 * PrivoTecState.Status LiveData. Each public request subscribes to a repository call, tied to this
 * ViewModel through AutoDispose, and routes every emission through handleEvent. handleEvent
 * rebuilds the status with copySingleEventFromPreStatus, which carries over earlier one-shot
 * events and posts the result. latestStatus and uiState are shared state and are only touched
 * together under the uiState lock. Coordinates come from the map controller's last location.
 */
package cn.seldenor.modulesharecar.ui.fragment.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowableTagged
import app.map.service.BaiduMapController
import app.share.car.CarRepository
import app.cyvanex.state.HomeState
import app.ordercomment.state.PrivoTecState
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import cn.seldenor.modulesharecar.model.bean.BranchListBean
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.share.cert.model.bean.CyvaNexData
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

/**
 * Holds the share-car home screen state, and turns repository HomeState emissions into a single
 * PrivoTecState.Status LiveData.
 */
open class PrivoTecMainHostViewModel : BaseMapViewModel() {

    var userLocation: LatLngPoint? = null

    val tabPosition = MutableLiveData<Int>(0)
    val tabPositionLiveData: LiveData<Int> get() = tabPosition

    private val mDataRepo: CarRepository by lazy(LazyThreadSafetyMode.NONE) { CarRepository() }


    /**
     * Starts with a default Status, so the first merge always has a previous status to build on.
     */
    private val uiState = MutableLiveData<PrivoTecState.Status>(PrivoTecState.Status())

    // Last status handed to postValue, guarded by uiState.
    private var latestStatus: PrivoTecState.Status? = null

    var loading = ObservableBoolean()
    var pageCount = ObservableInt()
    var showEmpty = ObservableBoolean()

    var address = ObservableField<String>()
    var distance = ObservableField<Double>()

    /**
     * Starts holding Event(true), so an observer receives a refresh event as soon as it
     * subscribes.
     */
    private val refreshEvent = MutableLiveData<Event<Boolean>>(Event(true))

    var keyword:String = ""
    var selectedBranch:BranchListBean?=null
    var selectedIndex:Int = 0


    /**
     * The value is null until a location has been recorded, so callers must handle a missing fix.
     */
    private fun getLocationLiveData(): LiveData<LocationBean> =
        BaiduMapController.getInstance().lastLocation


    fun getUiState(): LiveData<PrivoTecState.Status> = uiState


    /**
     * If the repository returns null, the safe calls skip the subscription without any signal.
     * Errors are only logged and post no status, so isLoading stays at its last posted value.
     */
    fun bindEvents() {
        mDataRepo.loadCyvaNexCar()?.`as`(AutoDispose.autoDisposable<HomeState>(this))?.subscribe(
            { event -> handleEvent(event) },
            PrivoTecErrorHandler
        )
    }

    /**
     * These three handlers behave the same: each logs the throwable and nothing else.
     */
    private object PrivoTecErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
           logThrowableTagged(throwable = e)
        }
    }

    private object NearbyCarsErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
           logThrowableTagged(throwable = e)
        }
    }

    private object RouteErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
           logThrowableTagged(throwable = e)
        }
    }

    fun getRefreshEvent(): LiveData<Event<Boolean>> = refreshEvent


    fun resetMapState() {
        PrivoTecState.Status(initMapEvent = Event("unInitialMap"))
    }

    /**
     * Only Idle sets isLoading to true. Every other handled state passes the default false, which
     * clears loading. Failure keeps all events and only clears loading, and unlisted states are
     * ignored.
     */
    private fun handleEvent(event: HomeState) {
        when (event) {

            is HomeState.MainMapSuccess -> {
                copySingleEventFromPreStatus(branchListResult = Event(event.data))
            }

            is HomeState.MainBranchCarListSuccess -> {
                copySingleEventFromPreStatus(branchCarListResult = Event(event.data))

            }

            is HomeState.CertifyStatus -> {
                copySingleEventFromPreStatus(certifyResult = Event(event.cyvaNexStatus))
            }


            is HomeState.Idle -> {
                copySingleEventFromPreStatus(isLoading = true)
            }

            is HomeState.Failure -> {
                copySingleEventFromPreStatus()
            }
            else -> Unit
        }
    }

    // 以上一个状态为基础生成新状态，未传入的事件沿用旧值，其余字段取默认值
    private fun copySingleEventFromPreStatus(
        initMapEvent: Event<String>? = null,
        isLoading: Boolean = false,
        startRouterSearchEvent: Event<PrivoTecState.RouteSearchEvent>? = null,

        branchListResult: Event<List<BranchListBean>>? = null,
        branchCarListResult: Event<List<CarListBean>>? = null,
        certifyResult: Event<CyvaNexData>? = null
    ) {
        // postValue is asynchronous, and only the last of several quick posts reaches observers.
        // Merging from latestStatus keeps earlier events. For example, if MainMapSuccess and then
        // CertifyStatus arrive before dispatch, the second status still carries the branch list.
        synchronized(uiState) {
            // Uses the last posted status, even if not yet delivered to the main thread, falling
            // back to the initial Status().
            val preStatus = latestStatus ?: uiState.value
                ?: throw NullPointerException("MutableLiveData<${PrivoTecState.Status::class.java}> not contain value.")
            // isLoading is not inherited and always takes the value passed in, which is false
            // unless the caller is handling Idle.
            val newStatus = PrivoTecState.Status(
                initMapEvent = initMapEvent ?: preStatus.initMapEvent,
                startRouterSearchEvent = startRouterSearchEvent ?: preStatus.startRouterSearchEvent,
                isLoading = isLoading,
                branchListResult = branchListResult ?: preStatus.branchListResult,
                branchCarListResult = branchCarListResult ?: preStatus.branchCarListResult,
                certifyResult = certifyResult ?: preStatus.certifyResult
            )
            latestStatus = newStatus
            uiState.postValue(newStatus)
        }
    }


    /**
     * This assigns the value directly, so LiveData requires the call to be made on the main
     * thread.
     */
    fun showLoading() {
        refreshEvent.value = Event(true)
    }

    /*
    * 发起从出发地到目的地的路线搜索
    * */
    fun searchRoute(startPoint: LatLngPoint, endPoint: LatLngPoint) {
        // The route request reaches observers as an event inside uiState, and this call also
        // clears isLoading.
        copySingleEventFromPreStatus(
            startRouterSearchEvent = Event(
                PrivoTecState.RouteSearchEvent(
                    startPoint, endPoint
                )
            )
        )
    }


    /**
     * 请求附近网点列表
     */
    fun requestNearbyBranches(type: Int) {
        // Without a location fix, longitude and latitude both fall back to 0.0, and the request is
        // still sent. The type argument is passed through unchanged.
        mDataRepo.loadNearbyCars(getLocationLiveData().value?.location?.longitude ?: 0.0,
            getLocationLiveData().value?.location?.latitude ?: 0.0,type)
            ?.`as`(AutoDispose.autoDisposable<HomeState>(this))
            ?.subscribe(
                { event ->
                    handleEvent(event)
                },
                RouteErrorHandler
            )
    }

    // 请求附近网点车辆
    fun requestNearbyCars() {
        // Uses the same 0.0 fallback as above when no fix exists, and results share handleEvent
        // with the other streams.
        mDataRepo.loadBranches(getLocationLiveData().value?.location?.longitude ?: 0.0, getLocationLiveData().value?.location?.latitude ?: 0.0 )
            ?.`as`(AutoDispose.autoDisposable<HomeState>(this))
            ?.subscribe(
                { event ->
                    handleEvent(event)
                },
                NearbyCarsErrorHandler
            )

    }


    }
