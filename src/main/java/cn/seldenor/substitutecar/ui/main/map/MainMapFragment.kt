/*
 * Drives the main map tab by turning location fixes, reverse-geocode results, map gestures and
 * route-planning results from several view models into markers, an info window over the start
 * point, a nearby-car overlay and a drawn route. initMap wires the observers, and routeInfo events
 * from the host view model set up the map, start or cancel nearby-car polling, trigger route
 * search and recentre the camera. A location fix or a finished drag stores the start point and
 * requests reverse geocoding, and the POI result then labels the start marker. Several handlers
 * return early while the host reports a wait or scan publishing state, and route drawing happens
 * only in those states.
 */
package cn.seldenor.substitutecar.ui.main.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logError
import app.log.logVerbose
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.map.callback.OnSizeChangedListener
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.overlay.RouteOverlay
import app.map.style.MarkerStyle
import app.order.map.RouteLineStyle
import app.order.driver.DriverIconStyle
import cn.seldenor.libmap.base.overlay.MapNearbyCarOverlay
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngRoute
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.libmap.model.bean.MarkerPointBean
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.modulecommorder.viewmodel.NearbyDriverCarViewModel
import cn.seldenor.modulemapsdk.ui.BaseNormalMapFragment
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel
import java.math.BigDecimal
import app.util.DensityUtil

/**
 * Suppresses the lint warning for inflating layouts with a null parent, as mapInfoWindowView and
 * createInfoWindow do.
 */
@SuppressLint("InflateParams")
class MainMapFragment : BaseNormalMapFragment() {
    private val mActivitySharedViewModel by fragmentViewModel(MainViewModel::class, shared = true)
    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class, shared = true)
    /**
     * Holds the start point, start address, route points and publishing state that this fragment
     * reads and writes throughout.
     */
    private val mHostParentViewModel by fragmentViewModel(SubstituteCarMainViewModel::class, shared = true)
    private val mRouterSearchViewModel by fragmentViewModel(RouterSearchViewModel::class)
    private val mNearCarLocationViewModel by fragmentViewModel(NearbyDriverCarViewModel::class)
    private val mMapViewModel by fragmentViewModel(MainMapViewModel::class)

    /**
     * Marker layer for the start-point icon and the info window above it; created in setUpMap and
     * nulled in onDestroyView, so every use goes through a null-safe call.
     */
    private var routeLayer: MapOverlay? = null
    /**
     * Marker layer for the current-position icon drawn by drawMyPosition.
     */
    private var locationLayer: MapOverlay? = null

    /**
     * Created on demand in showNearbyCars and set to null by releaseOverlays, so it is rebuilt
     * after each release.
     */
    private var nearbyCarOverlay: MapNearbyCarOverlay? = null
    /**
     * Route line with its start and end labels; built in drawRouteLine, replaced for each route
     * and cleared in releaseOverlays.
     */
    private var infoWindowOverlay: RouteOverlay? = null

    /**
     * Inflated once and reused for every info window shown by showStartInfoWindow, so each call
     * overwrites the previous title.
     */
    private val mapInfoWindowView by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(requireActivity())
            .inflate(R.layout.substitute_car_info_window_main_tip, null)
    }


    /**
     * Registers every observer against viewLifecycleOwner and ends by starting nearby-car polling.
     */
    override fun initMap() {

        // Starts locating whenever the pending-request flag turns true; false values are ignored.
        mActivitySharedViewModel.getRequestPending().observe(this.viewLifecycleOwner, Observer { allowLocation ->
            if (allowLocation) {
                mLocationViewModel.startLocation()
            }
        })
        // The main screen allowed locating before this tab was opened: the flag doesn't replay.
        if (mActivitySharedViewModel.isRequestPending) mLocationViewModel.startLocation()

        // getContentIfNotHandled yields an event's value once, so a visible=true event clears
        // overlays and restarts location only on its first delivery.
        mHostParentViewModel.dialogVisible.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { isVisible ->
                if (isVisible) {
                    releaseOverlays()
                    mLocationViewModel.startLocation()
                }
            }
        })

        // One routeInfo state can carry several one-shot events, each consumed separately in this
        // order: map setup, start polling, cancel polling, route search, then recentring on the
        // start point.
        mHostParentViewModel.routeInfo.observe(viewLifecycleOwner, Observer { state ->
            state?.run {
                initMapAction?.getContentIfNotHandled()?.run {
                    // Setup and listener registration run only while mapListener is still null.
                    if (mapListener == null) {
                        setUpMap()
                        setUpMapListeners()
                    }
                }
            }
            state?.run {
                startNearCarTask?.getContentIfNotHandled()?.run {
                    startGetNearByCarLocationData()
                }
            }

            state?.run {
                cancelNearCarTask?.getContentIfNotHandled()?.run {
                    mNearCarLocationViewModel.disposeSendTimers()
                }
            }

            state?.run {
                // Clearing cars, the info window and the map before searching keeps stale markers
                // off the map; the result comes back through getRouteResult and is drawn by
                // drawRouteLine.
                routeSearch?.getContentIfNotHandled()?.run {
                    //附近车辆视图
                    nearbyCarOverlay?.clear()
                    //信息窗口
                    hideStartInfoWindow()
                    //地图
                    mapListener?.clearMap()
                    //路线规划
                    mRouterSearchViewModel.searchRoute(startPoint, endPoint)
                }
            }

            state?.run {
                // startPoint is itself an event, so recentring happens once per new start point;
                // animateToPoint also releases overlays first.
                startPoint?.getContentIfNotHandled()?.run {
                    mNearCarLocationViewModel.updateLocation(latitude, longitude)
                    animateToPoint(this)
                }
            }

        })

        // Reverse-geocode results become the start address; an empty POI name is dropped, leaving
        // the previous address and window as they were.
        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner, Observer { event ->
            if (mHostParentViewModel.isWaitPublishing()) return@Observer
            if (mHostParentViewModel.isScanPublishing()) return@Observer
            event?.getContentIfNotHandled()?.run {
                if (poiName.isEmpty()) return@Observer
                mHostParentViewModel.startAddress.set(poiName)
                // No window is shown while the host has no start point.
                mHostParentViewModel.getStartPoint()?.run {
                    showStartInfoWindow(this, poiName)
                }
            }
        })

        // One fix recentres the map, moves the nearby-car query centre, stores the start point and
        // city, requests reverse geocoding and redraws the position marker.
        mLocationViewModel.locationResult.observe(viewLifecycleOwner, Observer { event ->
            if (mHostParentViewModel.isWaitPublishing()) return@Observer
            if (mHostParentViewModel.isScanPublishing()) return@Observer
            event?.getContentIfNotHandled()?.run {
                logVerbose("单次定位的坐标变化 纬度lat：${location.latitude} 经度lon：${location.longitude}")
                animateToPoint(location)

                mNearCarLocationViewModel.updateLocation(location.latitude, location.longitude)
                logVerbose("附近车辆的中心坐标变化：纬度lat：${location.latitude} ，经度lon：${location.longitude}")
                // The poi observer anchors its info window at the start point, so it must be set before
                // reverseGeocode is requested.
                mHostParentViewModel.setStartPoint(location)

                mLocationViewModel.reverseGeocode(location.latitude, location.longitude)
                // Missing city fields are stored as empty strings.
                mHostParentViewModel.setStartCity(
                    cityCode ?: "",
                    adCode ?: "",
                    cityName ?: ""
                )
                drawMyPosition(location)
            }
        })

        // Each event hides the old start marker, redraws it at the new point with a bottom-centre
        // anchor and z-index 5, then shows the info window.
        mMapViewModel.latLngData.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { latLng ->
                routeLayer?.run {
                    if (isVisible) {
                        hideOverlay()
                    }
                }

                mapListener?.run {
                    // The marker is added with this screen position as well as its geographic
                    // point.
                    val screenPoint = toScreenPoint(latLng)
                    logVerbose("屏幕中心点坐标：$screenPoint")

                    val markerStyle = MarkerStyle()
                        .setIconRes(R.mipmap.icon_starting_point)
                        .setAnchor(0.5f, 1f)
                        .setPoint(latLng)
                        .setZIndex(5)
                    routeLayer?.addToMap(markerStyle, screenPoint)

                    // Falls back to the built-in label while no start address is stored.
                    val departure =
                        mHostParentViewModel.startAddress.get()
                            ?: getString(R.string.substitute_car_text_get_on_here)
                    showStartInfoWindow(latLng, departure)
                }
            }
        })
        mRouterSearchViewModel.getRouteResult().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { result ->
                drawRouteLine(result)
            }
        })

        // Polling also starts here, not only on a startNearCarTask event; it does nothing when
        // logged out.
        startGetNearByCarLocationData()
    }

    /**
     * 开启附近司机车辆轮询
     */
    private fun startGetNearByCarLocationData() {
        // Logged-out users get no timer, subscription or observer.
        if (!UserCache.isLoggedIn()) return
        // The filter below keeps only entries with this same service type 4.
        mNearCarLocationViewModel.updateServiceType(4)
        // Both calls take a predicate rather than a fixed value, so the check reflects login and
        // publishing state when the view model calls it.
        mNearCarLocationViewModel.startSendNearCarWebSockContentTimerTask {
            UserCache.isLoggedIn() && (!mHostParentViewModel.isWaitPublishing() && !mHostParentViewModel.isScanPublishing())
        }
        mNearCarLocationViewModel.subscribeNearbyLocation {
            UserCache.isLoggedIn() && (!mHostParentViewModel.isWaitPublishing() && !mHostParentViewModel.isScanPublishing())
        }
        mNearCarLocationViewModel.getNearCarLiveData().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                val filterCarList = mutableListOf<MarkerPointBean>()
                it.forEach {
                    // Entries with any other serviceType are dropped before display.
                    if (it.serviceType == 4) {
                        filterCarList.add(it)
                    }
                }
                logError("filter car type${filterCarList}")
                showNearbyCars(filterCarList)
            }
        })
    }

    /**
     * Calls the base setup first, then creates the two marker layers, records the map width once
     * and centres on the cached location.
     */
    override fun setUpMap() {
        super.setUpMap()
        // Each field gets its own marker, as every read of newMarker builds a new one.
        routeLayer = newMarker
        locationLayer = newMarker
        addOnSizeChangedListener(object : OnSizeChangedListener {
            override fun onSizeChanged(w: Int, h: Int) {
                // zoomLevel is reused to store the first measured width: it is written only while
                // zero or below, so later size changes keep the first value, which drawRouteLine
                // compares its padding against.
                if (mMapViewModel.zoomLevel <= 0) {
                    mMapViewModel.zoomLevel = w
                    logVerbose("地图布局测量回调，高度$w")
                }
            }
        })
        mapListener?.run {
            if (LocationCache.getLat().isNotEmpty() && LocationCache.getLon().isNotEmpty()) {
                val point =
                    LatLngPoint(LocationCache.getLat().toDouble(), LocationCache.getLon().toDouble())
                setCenter(point, mMapViewModel.defaultZoom)
            } else {
                // Without a cached location only the zoom is set, to level 5.
                setZoom(5f)
            }
        }
    }

    /**
     * The touch listener and the two map-status callbacks cooperate through two flags:
     * trackingEnabled is true between finger down and up, and locationReady is set on finger up
     * and consumed by the next finish callback.
     */
    override fun setUpMapListeners() {
        setOnTouchListener { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mMapViewModel.trackingEnabled = true
                }
                MotionEvent.ACTION_UP -> {
                    mMapViewModel.locationReady = true
                    mMapViewModel.trackingEnabled = false
                }
            }
        }

        // While a finger is down, any movement clears the stale start address and hides its info
        // window.
        setOnMapStatusChangeListener(changeListener = {
            if (mHostParentViewModel.isWaitPublishing()) return@setOnMapStatusChangeListener
            if (mHostParentViewModel.isScanPublishing()) return@setOnMapStatusChangeListener
            if (mMapViewModel.trackingEnabled) {
                //清空起始位置地址
                mHostParentViewModel.resetStartAddress()
                //隐藏信息窗口
                hideStartInfoWindow()
            }
        }, finishListener = {
            if (mHostParentViewModel.isWaitPublishing()) return@setOnMapStatusChangeListener
            if (mHostParentViewModel.isScanPublishing()) return@setOnMapStatusChangeListener
            it?.run {
                logVerbose("地图状态变化结束， 地图缩放比例 $zoom，地图可视范围内的中心点：$target")

                // The flag is cleared first so each finger lift gives at most one update; camera
                // moves made while it is false, such as those after releaseOverlays, leave the
                // start point unchanged.
                if (mMapViewModel.locationReady) {
                    mMapViewModel.locationReady = false

                    // Bounces the start marker at the new centre, moves the car query centre,
                    // stores the start point and asks for its address, which the POI observer
                    // turns into the window text.
                    moveMapToPoint(target)
                    mNearCarLocationViewModel.updateLocation(target.latitude, target.longitude)

                    logVerbose("地图状态变化，附近车辆的中心坐标变化：纬度lat：${target.latitude} ，经度lon：${target.longitude}")
                    mHostParentViewModel.setStartPoint(
                        LatLngPoint(latitude = target.latitude, longitude = target.longitude))

                    mLocationViewModel.reverseGeocode(target.latitude, target.longitude)
                }
            }
        })
    }

    /**
     * Removes the route and nearby-car overlays entirely, hides both marker layers without
     * dropping them, clears the map and resets locationReady so the next camera move is not taken
     * as a user drag.
     */
    override fun releaseOverlays() {
        infoWindowOverlay?.run { clear() }
        infoWindowOverlay = null
        nearbyCarOverlay?.clear()
        nearbyCarOverlay = null
        routeLayer?.hideOverlay()
        locationLayer?.hideOverlay()
        mapListener?.clearMap()
        mMapViewModel.locationReady = false
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The marker layers are dropped with the view and recreated by the next setUpMap.
        routeLayer = null
        locationLayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both view models are notified before the base onViewCreated runs.
        mMapViewModel.emitCreated()
        mNearCarLocationViewModel.emitCreated()
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * 隐藏信息窗口
     */
    private fun hideStartInfoWindow() {
        // Does nothing when routeLayer is null or reports no enabled info window.
        if (routeLayer?.isInfoWindowEnabled() == true) {
            routeLayer?.hideInfoWindow()
        }
    }

    /**
     * 根据路线规划的结果，绘制出行路线
     */
    private fun drawRouteLine(result: MapRouteLineResult) {
        // Routes are drawn only while the host is in a wait or scan publishing state; other
        // results are ignored. Cars, the start marker and the map are cleared, and allRouteLatLngs
        // is replaced by every point of the result.
        if (mHostParentViewModel.isWaitPublishing() || mHostParentViewModel.isScanPublishing()) {
            //附近车辆视图
            nearbyCarOverlay?.clear()
            //覆盖物
            routeLayer?.hideOverlay()
            //地图
            mapListener?.clearMap()
            //清空所有路线点
            mHostParentViewModel.allRouteLatLngs.clear()
            result.allLatLngPoint.forEach {
                mHostParentViewModel.allRouteLatLngs.add(LatLngRoute(it.latitude, it.longitude))
            }

            //设置信息窗口并显示
            result.run {
                // Without both values the overlay is not rebuilt and nothing new is drawn, but the
                // padding below still runs on whatever overlay exists.
                if (duration == null || distance == null) return@run
                // Under 60 the value is shown as-is with the second unit; otherwise it is divided
                // by 60 and rounded half-up to whole minutes, e.g. 150 gives 2.5, shown as 3.
                val durationDesc = if (duration!! < 60) {
                    "${duration}${getString(R.string.text_second_unit)}"
                } else {
                    "${
                        BigDecimal.valueOf(duration!!.toLong()).divide(
                            BigDecimal.valueOf(60),
                            0,
                            BigDecimal.ROUND_HALF_UP
                        )
                    }${getString(R.string.text_minute_unit)}"
                }

                // Under 1000 the value is shown in metres; otherwise it is divided by 1000 to one
                // decimal, half-up, e.g. 2345 gives 2.3 and 3000 gives 3.0 kilometres.
                val distanceDesc = if (distance!! < 1000) {
                    "${distance}${getString(R.string.text_meter)}"
                } else {
                    "${
                        BigDecimal.valueOf(distance!!.toLong()).divide(
                            BigDecimal.valueOf(1000),
                            1,
                            BigDecimal.ROUND_HALF_UP
                        ).toDouble()
                    }${getString(R.string.text_kilometer)}"
                }
                // Distance comes first, followed directly by time with no separator.
                val info = distanceDesc + durationDesc
                // The overlay is rebuilt for each route so its text matches the route.
                infoWindowOverlay?.clear()
                infoWindowOverlay = createInfoWindow(info)
                infoWindowOverlay?.drawRouteLine(result)
                infoWindowOverlay?.show()
            }
            val top = if (mHostParentViewModel.isScanPublishing()) {
                DensityUtil.dp2px(requireActivity(), 300f)
            } else {
                DensityUtil.dp2px(requireActivity(), 500f)
            }
            var left = DensityUtil.dp2px(requireActivity(), 50f)
            // right always equals top and serves as the default bottom padding.
            val right = top
            // zoomLevel holds the width stored by the size callback in setUpMap. If top
            // padding (300dp scanning, 500dp otherwise) reaches that width minus 50dp, left
            // shrinks to 20dp and bottom becomes 200dp or 400dp. Otherwise bottom equals top.
            val bottom = if (top >= (mMapViewModel.zoomLevel - left)) {
                left = DensityUtil.dp2px(requireActivity(), 20f)
                if (mHostParentViewModel.isScanPublishing()) DensityUtil.dp2px(
                    requireActivity(),
                    200f
                ) else DensityUtil.dp2px(requireActivity(), 400f)
            } else {
                right
            }
            infoWindowOverlay?.run {
                // The values passed are left, then 60dp twice, then bottom; top itself is only
                // used in the width test.
                zoomToFitPadding(
                    left, DensityUtil.dp2px(requireActivity(), 60f),
                    DensityUtil.dp2px(requireActivity(), 60f), bottom
                )
            }
        }
    }


    /**
     * 绘制当前位置标记
     */
    private fun drawMyPosition(position: LatLngPoint) {
        // The previous position marker is hidden first, so repeated fixes don't stack markers.
        if (locationLayer?.isVisible() == true)
            locationLayer?.hideOverlay()

        // Centre-anchored, translucent icon at z-index 3, below the start marker's 5.
        val markerStyle = MarkerStyle()
            .setIconRes(R.mipmap.my_position)
            .setElevation(mLocationViewModel.latitude)
            .setAnchor(0.5f, 0.5f)
            .setAlpha(0.8f)
            .setRotation(0.8f)
            .setPoint(position)
            .setZIndex(3)

        locationLayer?.addToMap(markerStyle)
    }


    /**
     * 显示附近车辆
     */
    private fun showNearbyCars(carList: List<MarkerPointBean>) {
        // Logged-out or publishing states clear any shown cars instead of drawing.
        if (UserCache.isLoggedIn().not()) {
            nearbyCarOverlay?.clear()
            return
        }
        if (mHostParentViewModel.isWaitPublishing() || mHostParentViewModel.isScanPublishing()) {
            nearbyCarOverlay?.clear()
            return
        }
        // After releaseOverlays has dropped it, the next update builds a new overlay.
        if (null == nearbyCarOverlay) {
            nearbyCarOverlay = createNearbyCarOverlay()
        }
        val list = mutableListOf<MarkerPointBean>()
        // Each entry is rebuilt field by field, so the overlay receives objects separate from
        // those delivered by the LiveData.
        carList.forEach {
            val copy =
                MarkerPointBean(
                    it.serviceType,
                    it.tag,
                    it.latitude,
                    it.longitude,
                    it.distance,
                    it.plateNumber,
                    it.direction
                )
            list.add(copy)
        }
        nearbyCarOverlay?.updateCars(list)
        nearbyCarOverlay?.show()
    }


    /**
     * 移动地图到指定坐标,在地图状态改变的回调中执行
     */
    private fun moveMapToPoint(latLng: LatLngPoint) {
        // Does nothing before setUpMap has created routeLayer or while mapListener is null; the
        // jump uses 35dp and 400 as its arguments.
        if (null == routeLayer) return
        mapListener?.run {
            routeLayer?.startJumpAnimation(
                latLng,
                DensityUtil.dp2px(requireActivity(), 35f),
                400
            )
        }
    }

    /**
     * 显示信息窗口
     */
    private fun showStartInfoWindow(latLng: LatLngPoint, title: String) {
        // With no window yet, or with a different title, the shared view gets the new title and is
        // shown at latLng; with the same title the current window is kept and only moved.
        if (routeLayer?.hasInfoWindow() == false) {
            val data = InfoWindowData(mapInfoWindowView, position = latLng, offsetY = -85)
            mapInfoWindowView.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text = title
            routeLayer?.showInfoWindow(data)
        } else {
            // When routeLayer is null this comparison is true, and the calls below do nothing.
            if (routeLayer?.infoView?.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text != title) {
                val data = InfoWindowData(mapInfoWindowView, position = latLng, offsetY = -85)
                mapInfoWindowView.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text = title
                routeLayer?.showInfoWindow(data)
            } else {
                routeLayer?.showInfoWindow(null)
                routeLayer?.setPosition(latLng)
            }
        }
    }

    /**
     * 地图动画到指定坐标点
     */
    private fun animateToPoint(point: LatLngPoint) {
        // Clearing overlays first also resets locationReady, so this camera move does not count as
        // a user drag.
        releaseOverlays()
        //移动地图到指定坐标点，以及缩放比例
        mapListener?.animateToPoint(point, mMapViewModel.defaultZoom, duration = 200)
        mMapViewModel.postLatLng(300, point)
    }

    /**
     * 创建信息窗口
     */
    private fun createInfoWindow(title: String): RouteOverlay {
        //路线样式
        val lineStyle = RouteLineStyle()
        //起点信息窗口配置
        val startInfoWindowView =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.substitute_car_info_window_main_tip, null)
        // The start label gets its own inflated tip view, separate from mapInfoWindowView, and its
        // text is left as the layout defines.
        val startWindow = InfoWindowData(startInfoWindowView, offsetY = -85)
        lineStyle.startLabel = startWindow

        //终点布局
        val endView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.order_info_window_main_center, null)
        // The end label carries the distance-and-time text built in drawRouteLine.
        val tvEndTip = endView.findViewById<TextView>(R.id.tv_main_info_window_tip)
        tvEndTip?.text = title
        lineStyle.infoView = endView
        // pathInfo receives another new marker from newMarker.
        lineStyle.pathInfo = newMarker
        return createRouteHelper(lineStyle)
    }

    /**
     * 创建附近车辆视图
     */
    private fun createNearbyCarOverlay(): MapNearbyCarOverlay {
        // Calls the overload that takes a DriverIconStyle, using a default-constructed style.
        return createNearbyCarOverlay(DriverIconStyle())
    }


}
