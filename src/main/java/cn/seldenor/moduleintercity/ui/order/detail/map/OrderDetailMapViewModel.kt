/*
 * Keeps the map part of the order detail screen in step with the order status. updateOrderStatus
 * is the entry point: it stores the status in the repo and posts a new MapUIStatuses only when its
 * flags change. It then either asks the inherited searchRoute for the start-to-end route or
 * subscribes to driver positions, which are pushed to routePoints as two-point segments. The
 * setters should run before updateOrderStatus, since route drawing needs both points and the
 * subscription needs orderId.
 */
package cn.seldenor.moduleintercity.ui.order.detail.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.intercity.order.event.MapUiFlags
import app.loading.Event
import app.log.logThrowable
import app.log.logWtf
import app.map.location.GeoMath
import app.resource.Resource
import app.util.showStatusRes
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import cn.seldenor.moduleintercity.R
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 远程特惠订单详情地图部分的 ViewModel
 *
 * 1. 地图实体储存和操作
 * 2. 地图路线绘制
 *
 */
class OrderDetailMapViewModel : RouterSearchViewModel() {

    /**
     * Lazy with NONE does no locking, so these icon ids should first be read from a single thread.
     */
    val driverCarIconResId by lazy(LazyThreadSafetyMode.NONE) { R.mipmap.icon_inter_city_car }

    val startMarkerIconResId by lazy(LazyThreadSafetyMode.NONE) { R.mipmap.icon_starting_point }

    val endMarkerIconResId by lazy(LazyThreadSafetyMode.NONE) { R.mipmap.icon_ending_point }
    val locationIconResId by lazy(LazyThreadSafetyMode.NONE) { R.mipmap.my_position }

    /**
     * 25 dp converted to pixels once, when the view model is built.
     */
    val markerPaddingPx = app.util.DensityUtil.dp2px(getApplicationContext(), 25f)


    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { OrderDetailMapDataRepo() }
    // 当前订阅对象
    internal var subscription : Disposable? = null
    // 只向外保留不可变LiveData对象, 避免在外部修改
    private val _routePoints = MutableLiveData<Event<List<LatLngPoint>>>()
    /**
     * Holds the current map UI state; computeNewState compares against it to skip unchanged
     * states.
     */
    private val _stateLiveData = MutableLiveData<MapUiFlags.MapUIStatuses>()

    val stateLiveData: LiveData<MapUiFlags.MapUIStatuses>
        get() = _stateLiveData


    /**
     * 路线点数据
     */
    val routePoints: LiveData<Event<List<LatLngPoint>>>
        get() = _routePoints


    val startPoint: LatLngPoint?
        get() = mDataRepo.startPoint

    val endPoint: LatLngPoint?
        get() = mDataRepo.endPoint

    val orderId
        get() = mDataRepo.orderId

    val orderStatus: Int
        get() = mDataRepo.orderStatus



    /**
     * True for status 3 and for 5 to 7; status 4 is covered by isOnboard and status 2 by
     * isDriverEnRoute.
     */
    fun isOrderOngoing(): Boolean {
        return orderStatus == 3 ||
                orderStatus in 5..7
    }

    fun isDriverEnRoute(): Boolean {
        return orderStatus in 2 until 3
    }

    fun isOnboard(): Boolean {
        return orderStatus == 4
    }

    /**
     * 根据订单状态计算地图状态, 状态未变化时返回 null
     */
    private fun computeNewState(newStatus: Int): MapUiFlags.MapUIStatuses? {
        if (newStatus == -1) {
            return null
        }

        // 根据状态更新当前地图样式
        val status = when (newStatus) {
            // Example: 2 maps to the en-route state, 1 to accepted, 4 to on-board, and 0, 3 or 5
            // to waiting.
            4 -> {
                MapUiFlags.MapUIStatuses.createOnBoardState()
            }
            in 1 until 2 -> {
                MapUiFlags.MapUIStatuses.createDriverAcceptedState()
            }
            in 2 until 3 -> {
                MapUiFlags.MapUIStatuses.createDriverEnRouteState()
            }
            // 其他状态按照等待类型进行
            else -> {
                MapUiFlags.MapUIStatuses.createWaitingState()
            }
        }

        // 如果状态没变, 不需刷新
        if (stateLiveData.value?.statuses == status.statuses) {
            return null
        }

        return status
    }

    private fun drawRoute() {
        // Only statuses 4 and 0 draw the start-to-end route; a null point becomes 0.0 and fails
        // the near-zero check, so the !! calls below run only when both points exist.
        if (orderStatus == 4 ||
            orderStatus == 0) {

            val start = startPoint
            if (GeoMath.bothNearZero(start?.latitude ?: 0.0, start?.longitude ?: 0.0)) {
                logWtf("\u8ba2\u5355\u8d77\u70b9\u4f4d\u7f6e\u6570\u636e\u5f02\u5e38")
                return
            }

            val end = endPoint
            if (GeoMath.bothNearZero(end?.latitude ?: 0.0, end?.longitude ?: 0.0)) {
                logWtf("\u8ba2\u5355\u7ec8\u70b9\u4f4d\u7f6e\u6570\u636e\u5f02\u5e38")
                return
            }

            searchRoute(startPoint!!, endPoint!!)
        }
    }


    fun setOrderStatus(orderStatus: Int) {
        mDataRepo.orderStatus = orderStatus
    }

    fun setOrderId(orderId: String?) {
        mDataRepo.orderId = orderId
    }

    fun setEndPoint(endPoint: LatLngPoint?) {
        mDataRepo.endPoint = endPoint
    }

    fun setStartPoint(startPoint: LatLngPoint?) {
        mDataRepo.startPoint = startPoint
    }

    /**
     * 更新订单状态
     */
    fun updateOrderStatus(newState: Int) {
        // 非法状态或相等状态, 无效直接结束
        if (newState == orderStatus || newState < 0) {
            // Because of this guard, repeating the current status re-runs nothing, not even the
            // route request.
            return
        }

        // 设置当前的订单状态
        setOrderStatus(newState)

        // 计算新的地图状态
        val newMapState = computeNewState(newState)

        // 状态切换, 刷新UI
        if (newMapState != null) {
            // postValue lets this run off the main thread, but the value reaches stateLiveData
            // later, so a quick second call may still compare against the older state.
            _stateLiveData.postValue(newMapState)
        }

        // 刷新路线请求
        refreshRoute(newState)
    }

    private fun refreshRoute(newState: Int) {
        // Status 4 or 0 drops any driver subscription before drawing the fixed route, 1 or 2
        // resubscribes, and 5 to 7 end the subscription; other values, such as 3, leave it as it
        // is.
        when (newState) {
            // 绘制起点 -> 终点的路线
            4, 0 -> {
                disposeSubscription()
                drawRoute()
            }
            in 1..2 -> {
                // 订阅司机位置, 在订阅中更新路线点
                subscribeDriverLocation()
            }
            // 结束司机位置订阅
            5, in 6..7 -> {
                drawRoute()
                disposeSubscription()
            }
        }
    }

    /**
     * 订阅司机位置更新
     *
     * 地图绘制状态直接通过 [updateOrderStatus]进行管理和变更
     */
    private fun subscribeDriverLocation() {
        if (orderStatus !in 1 until 3) {

            return
        }

        // 先把之前进行中的订阅结束掉
        if (subscription != null && subscription!!.isDisposed.not()) {
            // Disposing first keeps two location streams from writing routePoints at once.
            subscription?.dispose()
        }

        // A null source means orderId is empty; the user sees an error toast and nothing is
        // subscribed.
        val source = mDataRepo.observerDriverNewestLocation() ?: run {

            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)

            return
        }

        // AutoDispose ties the subscription to this view model's scope, and items arrive on the
        // main thread, which setting _routePoints.value requires.
        subscription = source.`as`(AutoDispose.autoDisposable<Resource<LatLngPoint>>(this))
            .subscribe(Consumer {
                when (it) {
                    is Resource.Success -> {
                        // Each fix yields a segment from the previous fix: a first fix A gives [A,
                        // A], then B gives [A, B] and driverLocation becomes B.
                        val data = it.data

                        // 之前位置没有数据的话, 以本次为准
                        val oldPosition = mDataRepo.driverLocation ?: data

                        // 设置当前的车辆位置为最新
                        mDataRepo.driverLocation = data

                        // 更新路线点
                        _routePoints.value = Event(listOf(oldPosition, data))
                    }
                    is Resource.Idle, is Resource.Loading -> Unit
                    is Resource.Failure -> {
                        // Failures are only logged; the stream has already ended, so no more
                        // points arrive until the next subscribe.
                        logThrowable(throwable = it.error)
                    }
                }
            }, Consumer {
                logThrowable(throwable = it)
            })
    }

    private fun disposeSubscription() {
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }

            subscription = null
        }
    }

    /**
     * These four checks read flags of the current map state and return false before any state has
     * been posted.
     */
    fun isPickupState(): Boolean {
        return stateLiveData.value?.showsDriverCar() == true
    }

    fun isWaitState(): Boolean {
        return stateLiveData.value?.showsLocation() == true
    }

    fun isTripState(): Boolean {
        return stateLiveData.value?.showsEndMarker() == true
    }

    fun isFinishState(): Boolean {
        return stateLiveData.value?.showsStartMarker() == true
    }
}
