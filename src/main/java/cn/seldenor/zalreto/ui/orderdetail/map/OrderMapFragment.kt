/*
 * Shows an order on the order-detail screen's map: start and end markers, a moving driver-car
 * marker, the driver's planned route line, nearby cars, and info windows attached to the start
 * marker or the car. onViewCreated runs view setup, map setup and initData at once, then defers
 * initMap until the main thread is idle and the location-permission callback runs. initMap
 * subscribes to the shared OrderDetailViewModel's status and to OrderMapViewModel's UI-status,
 * driver-location and route LiveData, each routed to one handler below. The three nullable
 * InfoWindowData fields are shared state: non-null means that window is already built, and
 * resetMap, clearRouteWindows and the status handlers null them to force a rebuild.
 */
package cn.seldenor.zalreto.ui.orderdetail.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logVerbose
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.overlay.RouteOverlay
import app.map.style.MarkerStyle
import app.map.style.RouteStyle
import app.order.state6.OrderModels
import app.taxi.theme.IconSettings
import app.order.map.RouteLineStyleLite
import cn.seldenor.libmap.base.overlay.MapNearbyCarOverlay
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngPointBounds
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.libmap.model.bean.MarkerPointBean
import cn.seldenor.modulecommon.ui.comm.BaseLocationNormalMapFragment
import cn.seldenor.modulecommorder.viewmodel.NearbyDriverCarViewModel
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToInfoWindowOrderPricingInfoBinding
import cn.seldenor.zalreto.databinding.ZalreToInfoWindowOrderWaitDriverPickupBinding
import cn.seldenor.zalreto.databinding.ZalreToInfoWindowOrderWaitResponseBinding
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailViewModel
import app.util.DensityUtil
import kotlin.LazyThreadSafetyMode

/**
 * The info-window bindings below are inflated with a null parent, which this lint suppression
 * covers.
 */
@SuppressLint("InflateParams")
class OrderMapFragment : BaseLocationNormalMapFragment() {

    companion object {
        /**
         * Takes no arguments; the order id and detail are read from the shared
         * OrderDetailViewModel, not from fragment arguments.
         */
        fun create(): Fragment = OrderMapFragment()
    }

    private val orderMapViewModel by fragmentViewModel(OrderMapViewModel::class)
    /**
     * Requested with shared = true; this fragment reads orderId, orderDetail, startTime and
     * orderStatus from it.
     */
    private val orderDetailViewModel by fragmentViewModel(OrderDetailViewModel::class, shared = true)
    /**
     * Used only by startNearbyCarPolling and its observer.
     */
    private val nearbyDriverCarViewModel by fragmentViewModel(NearbyDriverCarViewModel::class)

    // 等待应答 InfoWindow 数据
    private var waitResponseWindow: InfoWindowData? = null
    // 等待司机到达上车点
    private var waitDriverPickupWindow: InfoWindowData? = null
    // 行程中 行程预估信息
    private var orderPricingWindow: InfoWindowData? = null
    // 附近车辆 Overlay
    private val nearbyCarOverlay: MapNearbyCarOverlay by lazy(LazyThreadSafetyMode.NONE) { createNearbyCarOverlay(IconSettings()) }
    // 等待应答 InfoWindow
    private val waitResponseBinding: ZalreToInfoWindowOrderWaitResponseBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access, so requireActivity() needs an attached activity by then; the
        // binding gets the map view model for its layout expressions.
        DataBindingUtil.inflate<ZalreToInfoWindowOrderWaitResponseBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.taxi_car_info_window_order_wait_response, null, false
        ).apply { viewModel = orderMapViewModel }
    }
    // 等待司机到达上车点 InfoWindow
    private val waitDriverPickupBinding: ZalreToInfoWindowOrderWaitDriverPickupBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ZalreToInfoWindowOrderWaitDriverPickupBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.taxi_car_info_window_order_wait_driver_pickup, null, false
        ).apply { viewModel = orderMapViewModel }
    }
    // 行程信息 InfoWindow
    private val orderPricingBinding: ZalreToInfoWindowOrderPricingInfoBinding by lazy(LazyThreadSafetyMode.NONE) {
        // This binding's variable is set through setOrderMapViewModel rather than a viewModel
        // property.
        DataBindingUtil.inflate<ZalreToInfoWindowOrderPricingInfoBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.taxi_car_info_window_order_pricing_info, null, false
        ).apply { setOrderMapViewModel(this@OrderMapFragment.orderMapViewModel) }
    }
    // 司机规划路线
    private val driverRouteLineOverlay: RouteOverlay by lazy(LazyThreadSafetyMode.NONE) {
        // The planned-route line uses its own colour and a route texture tag; the same overlay is
        // cleared on status 2 and by resetMap.
        val routeLineStyle = RouteLineStyleLite(
                color = R.color.taxi_car_map_driver_plan_router_polyline,
                tagNames = listOf("icon_route.png")
        )
        // createRouteHelper is inherited from the base map fragment.
        createRouteHelper(routeLineStyle)
    }
    // 起点 Marker
    private val startMarker: MapOverlay by lazy(LazyThreadSafetyMode.NONE) { newMarker }
    // 终点 Marker
    private val endMarker: MapOverlay by lazy(LazyThreadSafetyMode.NONE) { newMarker }
    // 行程司机位置 Marker
    private val orderDriverCarMarker: MapOverlay by lazy(LazyThreadSafetyMode.NONE) { newMarker }

    // 订单监听与更新
    override fun initMap() {
        // Fires for every status value the shared view model posts, including the current one on
        // subscription.
        orderDetailViewModel.orderStatus.observe(viewLifecycleOwner, Observer {
            // Read before onStatusChanged so it still holds the previous status, which the in-trip
            // transition check below compares.
            val lastStatus = orderMapViewModel.getCurrentStatus()
            logVerbose("【出租车】订单详情，地图部分接收到订单状态变化：$it , 上一次订单状态：$lastStatus")
            orderMapViewModel.onStatusChanged(it)
            when (it) {
                // Status 2 clears the planned route line and takes no other action here.
                2 -> {
                    driverRouteLineOverlay.clear()
                }
                else -> if (orderMapViewModel.isInTripStatus()
                        && lastStatus in 0..2) {
                    // Runs on an in-trip status reached from a previous status 0, 1 or 2: the car
                    // marker is hidden and both endpoint markers are refreshed and framed
                    // together. A later in-trip update, whose previous status is outside 0..2,
                    // skips this.
                    hideDriverCarMarker()
                    refreshMarkers()
                }
            }
        })
        // 界面状态
        orderMapViewModel.stateLiveData.observe(viewLifecycleOwner, Observer { onStatusesChanged(it) })
        // 司机实时位置点集合
        orderMapViewModel.routeLiveData.observe(viewLifecycleOwner, Observer { onEventChanged(it) })
        // 更新司机规划路线
        orderMapViewModel.getRouteResult().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.also { onRouteLineResult(it) }
        })
        // 附近司机
        startNearbyCarPolling()
    }

    override fun setUpMap() {
        // mapListener may be null here, in which case no zoom is applied.
        super.setUpMap()
        // The zoom is applied after the base map setup.
        mapListener?.setZoom(5f)
    }

    /**
     * Empty override, so the call from the idle handler adds no listeners in this fragment.
     */
    override fun setUpMapListeners() {}

    override fun initData() {
        // Loading starts synchronously in onViewCreated, before any observer exists; results reach
        // the map only once initMap subscribes.
        orderMapViewModel.loadOrder(orderDetailViewModel.orderId)
        // If the order detail has not arrived yet, no route points are set here. A missing origin
        // or destination coordinate becomes 0.0.
        orderDetailViewModel.orderDetail.value?.also {
            orderMapViewModel.setRoutePoints(
                    startPoint = LatLngPoint(it.origin?.lat ?: 0.0, it.origin?.lon ?: 0.0),
                    endPoint = LatLngPoint(it.destination?.lat ?: 0.0, it.destination?.lon ?: 0.0)
            )
        }
        orderMapViewModel.setTimestamp(orderDetailViewModel.startTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View, map setup and data run synchronously; the map observers start only later, inside
        // the permission callback below.
        initView(view, savedInstanceState)
        setUpMap()
        // 初始化内容，订单数据显示
        initData()
        // 主线程空闲时检查定位权限后初始化地图
        Looper.myQueue().addIdleHandler {
            // initMap runs only when this callback is invoked, so no LiveData is observed and
            // nearby-car polling does not start before then.
            requestLocationPermission {
                setUpMapListeners()
                initMap()
            }
            // Returning false removes the idle handler after its first run, so the permission
            // request is made once per view creation.
            false
        }
    }

    /**
     * The base class's release hook maps to resetMap.
     */
    override fun releaseOverlays() {
        resetMap()
    }

    private fun hideDriverCarMarker() {
        orderDriverCarMarker.hideOverlay()
    }

    /**
     * 司机车辆位置动画
     */
    private fun animateDriverCar(newPoints: List<LatLngPoint>) {
        // Checked first so a disabled car is hidden even when points arrive.
        if (!orderMapViewModel.isDriverCarEnabled()) {
            hideDriverCarMarker()
            return
        }
        // An empty batch leaves the marker where it is.
        if (newPoints.isEmpty()) return
        // The marker is re-added at the newest point when it is hidden or isRemoved() is true;
        // otherwise the existing marker is animated.
        if (!orderDriverCarMarker.isVisible() || orderDriverCarMarker.isRemoved()) {
            showDriverCarMarker(newPoints.last())
        }
        if (orderMapViewModel.isInTrip()) {
            // The pricing window is placed at the first of the new points; outside a trip the
            // car's window is hidden instead.
            updatePricingWindow(newPoints.first())
        } else {
            orderDriverCarMarker.hideInfoWindow()
        }
        // The marker is animated over the whole batch, with 400 passed as the second argument.
        orderDriverCarMarker.startPathAnimation(
                newPoints,
                400
        )
    }

    /**
     * 地图界面状态变化
     */
    private fun onStatusesChanged(mapUIStatuses: OrderModels.MapUIStatuses) {
        // Nearby cars stay on the map only while the nearby-cars flag is set.
        if (!mapUIStatuses.showsNearbyCars()) nearbyCarOverlay.clear()
        if (mapUIStatuses.showsStartMarker()) {
            // A null start point skips both the marker update and the camera move.
            orderMapViewModel.getStartPoint()?.also {
                //更新起点
                updateStartMarker(it)
                if (mapUIStatuses.isWaitingAccept()) {
                    //视野变化
                    mapListener?.animateToPoint(it, orderMapViewModel.defaultZoom)
                }
            }
        } else {
            // clearRouteWindows returns early while the start marker is enabled, so the marker can
            // outlive a status without the start flag.
            clearRouteWindows()
        }
        //终点
        if (mapUIStatuses.showsEndMarker()) {
            // A null end point leaves the end marker as it is.
            orderMapViewModel.getEndPoint()?.also { updateEndMarker(it) }
        } else {
            endMarker.hideOverlay()
        }
        // Without the driver-car flag the driver car is hidden, but only in trip status.
        if (!mapUIStatuses.showsDriverCar() && orderMapViewModel.isInTripStatus()) {
            // Outside trip status the car marker is left alone here, even when the flag is off.
            hideDriverCarMarker()
        }
        // The camera returns to the start point while going to pick up or in trip, but only
        // until the location check is enabled.
        if (!orderMapViewModel.locationCheckEnabled
                && (mapUIStatuses.isGoingToPickUp() || mapUIStatuses.isInTrip())) {
            // Once onRouteLineResult sets locationCheckEnabled, this recentering stops for good.
            orderMapViewModel.getStartPoint()?.also {
                mapListener?.animateToPoint(it, orderMapViewModel.defaultZoom)
            }
        }
        // Runs last, after the start marker has been added or moved, so windows attach to its
        // current state.
        updateInfoWindows(mapUIStatuses)
    }

    /**
     * 司机实时位置点变化
     */
    private fun onEventChanged(singleEvent: OrderModels.SingleEventStatuses) {
        // Each location batch is consumed once, so a repeated delivery of the same event does
        // nothing.
        singleEvent.driverNewestLocations?.getContentIfNotHandled()?.also {
            // This return leaves onEventChanged itself, so an empty batch also skips route
            // drawing.
            if (it.isEmpty()) return
            // Adds the car at the newest point before the branches frame it.
            if (!orderDriverCarMarker.isVisible()) showDriverCarMarker(it.last())
            when {
                // 出发去接乘客
                orderMapViewModel.isDrivingToPickup() -> {
                    orderMapViewModel.getStartPoint()?.also {
                        updateStartMarker(it)
                    }
                    // Info windows are rebuilt from the latest UI status, if one has been posted.
                    orderMapViewModel.stateLiveData.value?.also { updateInfoWindows(it) }
                    // Frames the start marker and the car; an overlay without a position is left
                    // out of the bounds.
                    fitMarkersInView(startMarker, orderDriverCarMarker)
                }
                // 行程中
                orderMapViewModel.isInTrip() -> {
                    orderMapViewModel.stateLiveData.value?.also { updateInfoWindows(it) }
                    fitMarkersInView(orderDriverCarMarker, endMarker)
                }
                // Reached only when neither pickup nor trip applies; returns before animation and
                // route drawing. With no branch matched, the code falls through to animate.
                !orderMapViewModel.isDriverCarEnabled() -> {
                    hideDriverCarMarker()
                    return
                }
            }
            // animateDriverCar checks isDriverCarEnabled again and may hide the car.
            animateDriverCar(it)
            // Called after every non-empty batch that reaches this point; the view model decides
            // whether a route is requested.
            orderMapViewModel.drawRouteIfReady()
        }
    }

    private fun updateInfoWindows(mapUIStatuses: OrderModels.MapUIStatuses) {
        // Branch order sets precedence: waiting-accept wins over going-to-pick-up, and that
        // over in-trip, when several are set.
        when {
            // 等待应答
            mapUIStatuses.isWaitingAccept() -> {
                // This return leaves updateInfoWindows, so a cached window is only re-shown, never
                // rebuilt.
                waitResponseWindow?.also {
                    if (!startMarker.isInfoWindowEnabled()) startMarker.showInfoWindow(it, false)
                    // 已经存在则无需重新创建
                    return
                } ?: InfoWindowData(
                        view = waitResponseBinding.root,
                        position = LatLngPoint(
                                latitude = orderMapViewModel.getStartPoint()?.latitude ?: 0.0,
                                longitude = orderMapViewModel.getStartPoint()?.longitude ?: 0.0
                        ),
                        offsetY = DensityUtil.dp2px(requireActivity(), -30f)
                ).let {
                    // Cached before it is shown, so the next call takes the branch above.
                    waitResponseWindow = it
                    if (!startMarker.isInfoWindowEnabled()) startMarker.showInfoWindow(it, true)
                }
            }
            // 等待司机到达上车点
            mapUIStatuses.isGoingToPickUp() -> {
                // On leaving the wait-response state, the start marker's window is hidden and
                // dropped with the cached one, so that window is built afresh if the
                // waiting-accept flag returns.
                waitResponseWindow?.also {
                    // Hidden and removed before the cache is dropped, so the start marker does not
                    // keep the old window.
                    startMarker.hideInfoWindow()
                    startMarker.removeInfoWindow()
                    waitResponseWindow = null
                }
                // Read from the view model's observable field at call time.
                val estimateText = orderMapViewModel.estimateText.get()
                // A non-null empty estimate hides the start marker's window and skips the pickup
                // window; a null estimate still shows it.
                if (estimateText != null && estimateText.isEmpty()) {
                    startMarker.hideInfoWindow()
                    return
                }
                // The elvis result is unused; the window is built once and cached through also,
                // and the field is what is shown below.
                waitDriverPickupWindow ?: InfoWindowData(
                        view = waitDriverPickupBinding.root,
                        position = LatLngPoint(
                                latitude = orderMapViewModel.getStartPoint()?.latitude ?: 0.0,
                                longitude = orderMapViewModel.getStartPoint()?.longitude ?: 0.0
                        ),
                        offsetY = DensityUtil.dp2px(requireActivity(), -30f)
                ).also { waitDriverPickupWindow = it }
                // When isInfoWindowEnabled() is true, null is passed instead of the cached window.
                if (!startMarker.isInfoWindowEnabled()) {
                    startMarker.showInfoWindow(waitDriverPickupWindow, true)
                } else {
                    startMarker.showInfoWindow(null, true)
                }
            }
            mapUIStatuses.isInTrip() -> {
                // Nothing is cleared while the start marker is enabled; see clearRouteWindows.
                clearRouteWindows()
            }
        }
    }

    /**
     * 更新附近车辆
     */
    private fun updateNearbyCars(nearCars: List<MarkerPointBean>) {
        // Checked on every delivery, so cars already drawn are cleared once the flag turns off.
        if (!orderMapViewModel.isNearbyCarsEnabled()) {
            nearbyCarOverlay.clear()
            return
        }
        nearbyCarOverlay.updateCars(nearCars)
        // Shown after updateCars so the overlay reflects the new list.
        nearbyCarOverlay.show()
    }

    /**
     * 开启附近车辆定位轮询
     */
    private fun startNearbyCarPolling() {
        // Checked once when initMap runs; if disabled then, no observer is registered and polling
        // is not retried later.
        if (!orderMapViewModel.isNearbyCarsEnabled()) return
        // With no start point yet, no location is passed before polling begins.
        orderMapViewModel.getStartPoint()?.also { nearbyDriverCarViewModel.updateLocation(it.latitude, it.longitude) }
        nearbyDriverCarViewModel.updateServiceType(5)
        // Both filters are lambdas, so they read isNearbyCarsEnabled() when evaluated, not its
        // value at subscription.
        nearbyDriverCarViewModel.subscribeCancelFilter { !orderMapViewModel.isNearbyCarsEnabled() }
        nearbyDriverCarViewModel.subscribeNearbyLocation { orderMapViewModel.isNearbyCarsEnabled() }
        nearbyDriverCarViewModel.getNearCarLiveData()
                .observe(viewLifecycleOwner, Observer {
                    // Each car list is consumed once per event.
                    it?.getContentIfNotHandled()?.also { cars -> updateNearbyCars(cars) }
                })
    }

    /**
     * 更新终点 Marker
     */
    private fun updateEndMarker(endPoint: LatLngPoint) {
        // A disabled end marker is hidden even when a point is given.
        if (!orderMapViewModel.isEndMarkerEnabled()) {
            endMarker.hideOverlay()
            return
        }
        // Rebuilt when hidden or isRemoved() is true; otherwise it is only moved, and only when
        // the position differs.
        if (!endMarker.isVisible() || endMarker.isRemoved()) {
            // Built from scratch at z-index 5, the same as the start marker and below the car's 7.
            val markerStyle = MarkerStyle()
                    .setElevation(0f)
                    .setIconRes(orderMapViewModel.endMarkerIconResId)
                    .setAnchor(0.5f, 1f)
                    .setZIndex(5)
                    .setPoint(endPoint)
            endMarker.addToMap(markerStyle)
        } else if (endMarker.getPosition() != endPoint) {
            // Only moved; the icon and style from the last addToMap stay.
            endMarker.setPosition(endPoint)
        }
    }

    /**
     * 行程显示信息框
     */
    private fun updatePricingWindow(orderPoint: LatLngPoint) {
        // Callers reach this only from the in-trip branch of animateDriverCar, so this hide is a
        // guard.
        if (!orderMapViewModel.isInTrip()) {
            hideDriverCarMarker()
            return
        }
        // With a cached window, the car marker is moved to the point and the method returns
        // without building a new window.
        orderPricingWindow?.also {
            if (!orderDriverCarMarker.isInfoWindowEnabled()) orderDriverCarMarker.showInfoWindow(it)
            orderDriverCarMarker.setPosition(orderPoint)
            return
        }
        // First in-trip call: the window is built at this point and cached, so later calls take
        // the branch above.
        orderPricingWindow = InfoWindowData(
                view = orderPricingBinding.root,
                position = orderPoint,
                offsetY = DensityUtil.dp2px(requireActivity(), -30f)
        )
        // 显示行程信息内容
        orderDriverCarMarker
                .showInfoWindow(orderPricingWindow!!, true)
    }

    /**
     * 更新起点表现形式
     */
    private fun updateStartMarker(startPoint: LatLngPoint) {
        // clearRouteWindows does nothing while the start marker is enabled, so in this disabled
        // case it hides the marker and drops both cached start windows.
        if (!orderMapViewModel.isStartMarkerEnabled()) {
            clearRouteWindows()
            return
        }
        // Only visibility decides whether the marker is rebuilt here.
        if (!startMarker.isVisible()) {
            val markerStyle = MarkerStyle()
                    .setIconRes(orderMapViewModel.startMarkerIconResId)
                    .setElevation(0f)
                    .setAnchor(0.5f, 1f)
                    .setZIndex(5)
                    .setPoint(startPoint)
            startMarker.addToMap(markerStyle)
        } else if (startMarker.getPosition() != startPoint) {
            startMarker.setPosition(startPoint)
            // Rotation is reset to 0 whenever the marker moves.
            startMarker.setRotation(0f)
        }
    }

    /**
     * 同步不同状态定位marker
     */
    private fun refreshMarkers() {
        // Either endpoint may be null; a missing one is neither added nor moved.
        orderMapViewModel.getStartPoint()?.also { updateStartMarker(it) }
        orderMapViewModel.getEndPoint()?.also { updateEndMarker(it) }
        // The framing padding is chosen by the current status; see fitMarkersInView.
        fitMarkersInView(startMarker, endMarker)
    }

    /**
     * 调整 markers 到显示范围
     */
    private fun fitMarkersInView(vararg overlays: MapOverlay?) {
        // With no overlays passed, the camera is left as it is.
        if (overlays.isNullOrEmpty()) return
        // Null overlays and overlays with no position are skipped, so fitting start and a
        // not-yet-placed car frames only the start point.
        val latLngPointBounds = LatLngPointBounds.Builder().apply {
            overlays.forEach {
                if (it != null) {
                    val latLng = it.getPosition()
                    if (latLng != null) include(latLng)
                }
            }
        }
        // Padding in dp depends on status: 1 gives top 150, sides 100, bottom 450; 2 gives 150,
        // 80, 80, 380; any other gives 120, 80, 80, 460. Every case animates over 200.
        when (orderMapViewModel.getCurrentStatus()) {
            1 -> {
                mapListener?.apply {
                    animateToBounds(latLngPointBounds.build(),
                            top = DensityUtil.dp2px(requireActivity(), 150f),
                            left = DensityUtil.dp2px(requireActivity(), 100f),
                            right = DensityUtil.dp2px(requireActivity(), 100f),
                            bottom = DensityUtil.dp2px(requireActivity(), 450f),
                            duration = 200
                    )
                }
            }
            2 -> {
                mapListener?.apply {
                    animateToBounds(latLngPointBounds.build(),
                            top = DensityUtil.dp2px(requireActivity(), 150f),
                            left = DensityUtil.dp2px(requireActivity(), 80f),
                            right = DensityUtil.dp2px(requireActivity(), 80f),
                            bottom = DensityUtil.dp2px(requireActivity(), 380f),
                            duration = 200
                    )
                }
            }
            else -> {
                mapListener?.apply {
                    animateToBounds(latLngPointBounds.build(),
                            top = DensityUtil.dp2px(requireActivity(), 120f),
                            left = DensityUtil.dp2px(requireActivity(), 80f),
                            right = DensityUtil.dp2px(requireActivity(), 80f),
                            bottom = DensityUtil.dp2px(requireActivity(), 460f),
                            duration = 200
                    )
                }
            }
        }
    }

    /**
     * 清理地图覆盖物
     */
    private fun resetMap() {
        // Nulling the three cached windows at the end forces each info window to be rebuilt the
        // next time its status comes.
        startMarker.hideOverlay()
        endMarker.hideOverlay()
        driverRouteLineOverlay.clear()
        mapListener?.clearMap()
        waitResponseWindow = null
        waitDriverPickupWindow = null
        orderPricingWindow = null
    }

    /**
     * 清理起点 Marker 与气泡
     */
    private fun clearRouteWindows() {
        // Nothing is cleared while isStartMarkerEnabled() is true.
        if (orderMapViewModel.isStartMarkerEnabled()) return
        // 移除起点 Marker
        startMarker.hideOverlay()
        // 等待应答
        waitResponseWindow = null
        // A new pickup window is built on the next going-to-pick-up status.
        waitDriverPickupWindow = null
    }

    /**
     * 显示司机车辆 Marker
     */
    private fun showDriverCarMarker(driverLoc: LatLngPoint) {
        // A disabled car is hidden here even when a location is given.
        if (!orderMapViewModel.isDriverCarEnabled()) {
            orderDriverCarMarker.hideOverlay()
            return
        }
        // z-index 7 puts the car above the start and end markers, both at 5.
        val markerStyle = MarkerStyle()
                .setIconRes(orderMapViewModel.driverCarIconResId)
                .setAnchor(0.5f, 0.5f)
                .setZIndex(7)
                .setPoint(driverLoc)
        // Added afresh on each call; callers invoke this only when the marker is hidden or
        // removed.
        orderDriverCarMarker.addToMap(markerStyle)
    }

    /**
     * Draws the planned route and, on the first result in trip status, switches on
     * locationCheckEnabled.
     */
    private fun onRouteLineResult(result: MapRouteLineResult) {
        // 更新路线
        driverRouteLineOverlay.drawRouteLine(result)
        // Shown after drawing so the new line is visible at once.
        driverRouteLineOverlay.show()
        // Flipped here only once: after it is set, this block and the start-point recentering in
        // onStatusesChanged no longer run.
        if (orderMapViewModel.isInTripStatus()
                && !orderMapViewModel.locationCheckEnabled) {
            // Set before refreshMarkers, so a re-entrant route result cannot repeat the reframing.
            orderMapViewModel.locationCheckEnabled = true
            refreshMarkers()
        }
    }

    /**
     * 画司机轨迹线
     */
    @Deprecated("已废弃，整合到Overlay")
    private fun addTrackPolyline(
            @ColorRes color: Int = R.color.taxi_car_map_driver_track_polyline,
            points: List<LatLngPoint>
    ) {
        // Width 12 and line type 2 are passed as given; the colour resource is resolved against
        // the activity.
        val style = RouteStyle().setWidth(12).setColor(ContextCompat.getColor(requireActivity(), color))
                .setPoints(points)
                .setLineType(2)
        // newHeatOverlay comes from the base map fragment.
        newHeatOverlay.drawLine(style)
    }
}
