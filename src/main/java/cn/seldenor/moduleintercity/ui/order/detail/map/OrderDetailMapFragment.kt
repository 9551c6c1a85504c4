/*
 * Shows one order on a map: start and end pins with place-name info windows, the user's location,
 * the driver's car animated along pushed route points, and the driver's planned route line, then
 * moves the camera to frame what is visible. Order data from the activity-shared ViewModel sets
 * the order id and endpoints on the map ViewModel and, once per view, registers the remaining
 * observers. Order status changes go to the map ViewModel; its state LiveData drives
 * updateMapByStatus, which shows or hides each overlay and then fits the camera. Route points and
 * route results arrive as one-shot events. The overlays are created lazily, reused, and hidden on
 * release.
 */
package cn.seldenor.moduleintercity.ui.order.detail.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngPointBounds
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.modulecommon.ui.comm.BaseLocationNormalMapFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailSharedViewModel
import app.seldenor.viewmodel.fragmentViewModel
import app.util.getStatusBarHeight
import app.log.logVerbose
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.style.MarkerStyle
import app.order.map.RouteLineStyleLite
import app.intercity.order.event.MapUiFlags
import app.util.DensityUtil

@SuppressLint("InflateParams")
class OrderDetailMapFragment : BaseLocationNormalMapFragment() {

    companion object {
        fun newInstance(): Fragment {
            return OrderDetailMapFragment()
        }
    }

    /**
     * 当前地图模块的ViewModel
     */
    private val mMapViewModel by fragmentViewModel(OrderDetailMapViewModel::class)

    /**
     * 用于定位处理的ViewModel
     */
    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class)

    /**
     * Activity级别共享的ViewModel
     */
    private val mActivitySharedViewModel by fragmentViewModel(OrderDetailSharedViewModel::class, true)

    /**
     * Each info window is built on the first show of its marker and reused afterwards; null means
     * it has not been shown yet.
     */
    private var startPointInfoWindow: InfoWindowData? = null
    private var endPointInfoWindow: InfoWindowData? = null

    /**
     * Makes sure observeViewModels runs once per view, since order data can be emitted many times;
     * it is reset in onDestroyView so a new view registers its observers again.
     */
    private var viewModelObserversRegistered = false

    // 起点Marker
    private val startMarker by lazy(LazyThreadSafetyMode.NONE) {
        // Each lazy marker holds its own newMarker instance, so the four markers never share
        // state; NONE skips locking.
        newMarker
    }

    // 终点Marker
    private val endMarker by lazy(LazyThreadSafetyMode.NONE) {
        newMarker
    }

    // 当前位置Marker
    private val locationMarker by lazy(LazyThreadSafetyMode.NONE) {
        newMarker
    }

    // 订单驾驶中Marker
    private val orderDriverCarMarker by lazy(LazyThreadSafetyMode.NONE) {
        newMarker
    }

    /**
     * 司机规划线路
     */
    private val driverRouteLineOverlay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built on first use with a color resource and an "icon_route.png" texture; it is cleared,
        // not recreated, when the route is dropped.
        createRouteHelper(
            RouteLineStyleLite(
                R.color.inter_city_car_map_driver_plan_router_polyline,
                listOf("icon_route.png")
            )
        )
    }

    /**
     * Start and end each inflate their own copy of the same layout, so setting one label never
     * changes the other; no parent is passed because the view lives in a map info window.
     */
    private val startPointInfoWindowView by lazy(LazyThreadSafetyMode.NONE) {
        (LayoutInflater.from(requireActivity())
            .inflate(R.layout.inter_city_car_info_window_poi_name_tip, null, false))
    }

    private val endPointInfoWindowView by lazy(LazyThreadSafetyMode.NONE) {
        (LayoutInflater.from(requireActivity())
            .inflate(R.layout.inter_city_car_info_window_poi_name_tip, null, false))
    }

    /**
     * 绘制线路
     */
    private fun handleRouteResult(result: MapRouteLineResult) {
        // 绘制线路
        driverRouteLineOverlay.drawRouteLine(result)
        // The route is drawn in every state, but the pins are refreshed and the camera is fitted
        // to just start and end only when onboard or ongoing; other states rely on
        // updateMapByStatus for framing.
        driverRouteLineOverlay.show()

        if (mMapViewModel.isOnboard() || mMapViewModel.isOrderOngoing()) {
            mMapViewModel.startPoint?.let {
                updateStartMarker(it)
            }
            mMapViewModel.endPoint?.let {
                updateEndMarker(it)
            }
            // fitBounds skips overlays without a position, so a hidden or never-placed pin adds
            // nothing to the bounds.
            fitBounds(startMarker, endMarker)
        }
    }

    /**
     * 更新终点标记
     */
    private fun updateEndMarker(point: LatLngPoint) {
        // The end pin exists only in trip state; in other states it is hidden and the point is
        // ignored.
        if (!mMapViewModel.isTripState()) {
            endMarker.hideOverlay()
            return
        }
        // A live pin is moved in place; if the position is unchanged it returns early, so the info
        // window is not touched again.
        if (endMarker.isVisible() && !endMarker.isRemoved()) {
            if (endMarker.getPosition() == point) return
            endMarker.setPosition(point)
            showPointInfoWindow(point, isStartPoint = false)
        } else {
            // Anchor (0.5, 1.0) puts the pin's bottom center on the point; z-index 6 keeps it
            // under the car marker at 7.
            val endMarkerStyle =
                MarkerStyle().setIconRes(mMapViewModel.endMarkerIconResId)
                    .setAnchor(0.5f, 1.0f).setZIndex(6).setPoint(point)

            endMarker.addToMap(endMarkerStyle)
            showPointInfoWindow(point, isStartPoint = false)
        }
    }

    /**
     * 更新当前位置标记
     */
    private fun updateLocationMarker(point: LatLngPoint) {
        // The location marker is drawn only in wait state, even when updateMapByStatus asks for
        // it.
        if (!mMapViewModel.isWaitState()) {
            locationMarker.hideOverlay()
            return
        }

        if (locationMarker.isVisible() && !locationMarker.isRemoved()) {
            if (locationMarker.getPosition() == point) return
            locationMarker.setPosition(point)
        } else {
            // Anchor (0.5, 0.5) centers the location icon on the point, unlike the bottom-anchored
            // pins.
            val locationMarkerStyle =
                MarkerStyle().setIconRes(mMapViewModel.locationIconResId)
                    .setAnchor(0.5f, 0.5f).setZIndex(6).setPoint(point)

            locationMarker.addToMap(locationMarkerStyle)
        }
    }

    /**
     * 显示信息框
     */
    private fun showPointInfoWindow(point: LatLngPoint, isStartPoint: Boolean) {
        if (isStartPoint) {
            // Once the data exists, later calls only re-show it if the marker lost it, and they
            // return without rebuilding, so the window keeps the point and label set at creation.
            startPointInfoWindow?.also {
                if (!startMarker.hasInfoWindow()) {
                    startMarker.showInfoWindow(it)
                }
                return
            }
            startPointInfoWindow =
                InfoWindowData(startPointInfoWindowView, point, mMapViewModel.markerPaddingPx)
            startPointInfoWindow?.run {
                mActivitySharedViewModel.orderDataLive.value?.run {
                    // The label is the second "→"-separated part of origin: "A→B→C" gives "B",
                    // while text without "→" gives an empty label.
                    startPointInfoWindowView.findViewById<TextView>(R.id.tv_info_window_local_select_poi_name).text = this.origin.split("→").getOrNull(1) ?: ""
                    // The start window is shown only when order data is present; if it is absent
                    // the data object stays cached, and the next call shows it with the label
                    // still unset.
                    startMarker.showInfoWindow(startPointInfoWindow!!)
                }
            }
        } else {
            endPointInfoWindow?.also {
                if (!endMarker.hasInfoWindow()) {
                    endMarker.showInfoWindow(it)
                }
                return
            }
            endPointInfoWindow =
                InfoWindowData(endPointInfoWindowView, point, mMapViewModel.markerPaddingPx)
            endPointInfoWindow?.run {

                // Unlike the start window, the end window is shown even without order data, with
                // whatever label the inflated view already has.
                mActivitySharedViewModel.orderDataLive.value?.run {
                    endPointInfoWindowView.findViewById<TextView>(R.id.tv_info_window_local_select_poi_name).text = this.destination.split("→").getOrNull(1) ?: ""
                }

                endMarker.showInfoWindow(this)
            }
        }
    }

    /**
     * 更新起点标记
     */
    private fun updateStartMarker(point: LatLngPoint) {
        // 设置起点圆点
        if (!mMapViewModel.isFinishState()) {
            // The start pin is kept only while isFinishState() holds; otherwise it is hidden and
            // the point is ignored.
            startMarker.hideOverlay()
            return
        }

        if (startMarker.isVisible() && !startMarker.isRemoved()) {
            if (startMarker.getPosition() == point) return
            startMarker.setPosition(point)
            showPointInfoWindow(point, isStartPoint = true)
        } else {
            val startMarkerStyle =
                MarkerStyle()
                    .setIconRes(mMapViewModel.startMarkerIconResId)
                    .setAnchor(0.5f, 1.0f).setZIndex(6).setPoint(point)

            startMarker.addToMap(startMarkerStyle)

            showPointInfoWindow(point, isStartPoint = true)
        }
    }

    /**
     * Each case builds a marker list from the status flags. For example, start and end with the
     * driver car and no location fits three markers: start, end and car.
     */
    private fun fitBoundsByStatus(status: MapUiFlags.MapUIStatuses) {

        // With the start marker alone (no driver car or location), or without the start marker,
        // the camera is not moved.
        if (status.showsStartMarker() && status.showsEndMarker()) {
            if (status.showsDriverCar() && status.showsLocation()) {
                fitBounds(startMarker, endMarker, orderDriverCarMarker, locationMarker)
            } else {
                if (status.showsDriverCar()) {
                    fitBounds(startMarker, endMarker, orderDriverCarMarker)
                } else if (status.showsLocation()) {
                    fitBounds(startMarker, endMarker, locationMarker)
                } else {
                    fitBounds(startMarker, endMarker)
                }
            }
        } else if (status.showsStartMarker()) {
            if (status.showsDriverCar() && status.showsLocation()) {
                fitBounds(startMarker, orderDriverCarMarker, locationMarker)
            } else {
                if (status.showsDriverCar()) {
                    fitBounds(startMarker, orderDriverCarMarker)
                } else if (status.showsLocation()) {
                    fitBounds(startMarker, locationMarker)
                }
            }
        }
    }

    private fun fitBounds(vararg marker: MapOverlay) {
        // Returns early on an empty list, although every call in this class passes at least two
        // overlays.
        if (marker.isEmpty()) {
            return
        }

        val bounds = LatLngPointBounds.Builder()
        marker.forEach { mapOverlay ->
            mapOverlay.getPosition()?.run {
                bounds.include(this)
            }
        }
        // Top padding is the status bar height plus 105dp, so the framed markers stay below the
        // screen's top area.
        var startPaddingTop = getStatusBarHeight(requireActivity())
        // 屏幕上面的留空
        startPaddingTop += DensityUtil.dp2px(requireActivity(), 105f)
        // 地图底部的留空
        val orderStatus = mMapViewModel.orderStatus
        // Bottom padding follows the order status. For example, status 4 with no
        // driverAndCarInfoVO gets 250dp, status 6 or 7 gets 430dp, and unknown statuses fall back
        // to 250dp.
        val startPaddingBottom =
            if (orderStatus in 1..2) {
                DensityUtil.dp2px(requireActivity(), 320f)
            } else if (orderStatus == 3) {
                DensityUtil.dp2px(requireActivity(), 420f)
            } else if (orderStatus == 4) {
                val data = mActivitySharedViewModel.orderDataLive.value
                if (data?.driverAndCarInfoVO != null) {
                    DensityUtil.dp2px(requireActivity(), 320f)
                } else {
                    DensityUtil.dp2px(requireActivity(), 250f)
                }
            } else if (orderStatus == 5) {
                DensityUtil.dp2px(requireActivity(), 420f)
            } else if (orderStatus in 6..7) {
                DensityUtil.dp2px(requireActivity(), 430f)
            } else {
                DensityUtil.dp2px(requireActivity(), 250f)
            }

        // Left and right padding are 60dp each; if mapListener is null the camera is not moved.
        mapListener?.animateToBounds(
            bounds.build(),
            DensityUtil.dp2px(requireActivity(), 60f),
            startPaddingTop,
            DensityUtil.dp2px(requireActivity(), 60f),
            startPaddingBottom,
            200
        )
    }

    /**
     * Markers are hidden rather than rebuilt, so the same lazy instances can be shown again; the
     * route line and the map itself are then cleared.
     */
    private fun clearAllMarkers() {
        startMarker.hideOverlay()
        endMarker.hideOverlay()
        locationMarker.hideOverlay()
        orderDriverCarMarker.hideOverlay()
        driverRouteLineOverlay.clear()
        mapListener?.clearMap()
    }


    /**
     * 订单进行中车辆标记
     */
    private fun updateDriverCarMarker(point: LatLngPoint) {

        // Unlike the other markers, this one has no position check and calls addToMap on every
        // call; drawRoutePoints calls it only when the car is not visible or was removed.
        if (!mMapViewModel.isPickupState()) {
            orderDriverCarMarker.hideOverlay()
            return
        }
        val markerStyle =
            MarkerStyle()
                .setIconRes(mMapViewModel.driverCarIconResId)
                .setAnchor(0.5f, 0.5f).setZIndex(7).setPoint(point)
        orderDriverCarMarker.addToMap(markerStyle)
    }

    private fun observeViewModels() {

        /**
         * 【注册全局共享的数据：订单数据-订单状态改变 】
         */
        mActivitySharedViewModel.orderStatusLive.observe(viewLifecycleOwner, Observer {
            // The previous status is read before updateOrderStatus, so the log shows both the old
            // and the new value.
            val orderStatus = mMapViewModel.orderStatus
            logVerbose("【远程特惠】地图部分接收到订单状态变化：$it , 上一次订单状态：$orderStatus")

            // 更新订单状态
            mMapViewModel.updateOrderStatus(it)
        })

        /*
         * 【更新地图】
         */
        mMapViewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            updateMapByStatus(it)
        })

        /*
         * 【绘制行驶线路离散点】 - 司机服务中
         */
        mMapViewModel.routePoints.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.also {
                // While the driver is en route, the user's location marker gives way to the
                // animated car.
                if (mMapViewModel.isDriverEnRoute()) {
                    locationMarker.hideOverlay()
                }
                drawRoutePoints(it)
            }
        })

        /*
         * 【绘制规划线路】
         */
        mMapViewModel.getRouteResult().observe(viewLifecycleOwner, Observer { it ->
            it?.getContentIfNotHandled()?.also {
                // Each route result is drawn once, because the event is consumed here.
                handleRouteResult(it)
            }
        })
    }

    /**
     * 绘制点
     */
    private fun drawRoutePoints(it: List<LatLngPoint>) {
        // Points are ignored outside pickup state or when the list is empty.
        if (!mMapViewModel.isPickupState()) {
            return
        }
        if (it.isEmpty()) {
            return
        }
        // A missing car is first placed at the last point; then it animates along the whole list
        // with 400 passed as the path timing.
        if(!orderDriverCarMarker.isVisible() || orderDriverCarMarker.isRemoved()) {
            updateDriverCarMarker(it.last())
        }
        orderDriverCarMarker.startPathAnimation(it, 400)
    }

    /**
     * 更新地图
     */
    private fun updateMapByStatus(status: MapUiFlags.MapUIStatuses) {
        // Shows or hides each overlay by the status flags, then frames the camera; it runs for
        // every stateLiveData emission.
        if (status.showsStartMarker()) {
            mMapViewModel.startPoint?.also {
                updateStartMarker(it)
            }
        } else {
            startMarker.hideOverlay()
        }
        if (status.showsEndMarker()) {
            mMapViewModel.endPoint?.also {
                updateEndMarker(it)
            }
        } else {
            endMarker.hideOverlay()
        }
        if (mMapViewModel.isDriverEnRoute()) {
            // peekContent reads the latest points without consuming them, so the routePoints
            // observer can still handle the same event.
            val points = mMapViewModel.routePoints.value?.peekContent()
            if (points == null) {
                // With no route points yet, the user's location is shown as a fallback;
                // updateLocationMarker still hides it outside wait state.
                mLocationViewModel.lastLocation.value?.let { event ->
                    updateLocationMarker(
                        LatLngPoint(
                            event.location.latitude,
                            event.location.longitude
                        )
                    )
                }
            } else {
                locationMarker.hideOverlay()
                drawRoutePoints(points)
            }
        } else {
            if (status.showsLocation()) {
                mLocationViewModel.lastLocation.value?.let { event ->
                    updateLocationMarker(
                        LatLngPoint(
                            event.location.latitude,
                            event.location.longitude
                        )
                    )
                }
            }
        }

        // The planned route line is kept only while keepsDriverRoute() holds.
        if (!status.keepsDriverRoute()) {
            // 隐藏司机规划线路
            driverRouteLineOverlay.clear()
        }

        // 地图边界显示
        fitBoundsByStatus(status)
    }

    /**
     * 地图初始化
     */
    override fun initMap() {
        // 监听获取到订单详情数据，初始化
        mActivitySharedViewModel.orderDataLive.observe(viewLifecycleOwner,
            Observer<OrderDetailHttpBean.DataBean> { it ->
                if (it == null) {
                    // Null order data is ignored, so observers are not registered until real data
                    // arrives.
                    return@Observer
                }
                // Order id and endpoints are set before the observers are registered, so the first
                // map state already has its start and end points.
                mMapViewModel.setOrderId(it.orderId)
                mMapViewModel.setStartPoint(LatLngPoint(it.originLat, it.originLon))
                mMapViewModel.setEndPoint(LatLngPoint(it.destinationLat, it.destinationLon))
                if (!viewModelObserversRegistered) {
                    viewModelObserversRegistered = true
                    observeViewModels()
                }
            })
    }

    override fun setUpMap() {
        super.setUpMap()
        // Zoom level 5 is applied after the base class sets up the map.
        mapListener?.setZoom(5.0f)
    }

    /**
     * No map listeners are registered here; the idle handler still calls this before initMap.
     */
    override fun setUpMapListeners() {

    }

    /**
     * Releasing overlays hides all markers and the route, then clears the map.
     */
    override fun releaseOverlays() {
        clearAllMarkers()
    }


    /**
     * 初始化基本数据
     */
    override fun initData() {
    }

    /**
     * 初始化基本View
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        initData()

        /**
         * 延迟到主线程空闲时执行
         */
        Looper.myQueue().addIdleHandler {
            setUpMapListeners()
            initMap()
            // 返回false表示执行后移除这个IdleHandler，
            // 如果为true则以后每次空闲都会执行这个IdleHandler
            return@addIdleHandler false
        }
    }

    /**
     * 毁掉的时候
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Lets observeViewModels run again for the next view, because observers bound to the old
        // viewLifecycleOwner end with it.
        viewModelObserversRegistered = false
    }
}
