/*
 * Drives the home map screen: it connects LiveData from several ViewModels to map overlays, so the
 * camera follows each location fix, a map drag picks a new start point, nearby cars are polled and
 * shown, and a searched route is drawn. initMap registers every observer, but setUpMap and
 * setUpMapListeners run only when routeState delivers initMapEvent while mapListener is still
 * null. Two host flags, isWaitingPublish and isPublished, split the behavior: while either is set,
 * location and drag updates are ignored and nearby cars are cleared, and route lines are drawn
 * only then. The overlay fields are shared by all callbacks and are reset by releaseOverlays and
 * onDestroyView.
 */
package cn.seldenor.zalreto.ui.main.map

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.log.logError
import app.log.logVerbose
import app.seldenor.viewmodel.fragmentViewModel
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.overlay.RouteOverlay
import app.map.style.MarkerStyle
import app.map.callback.OnSizeChangedListener
import app.order.map.RouteLineStyle
import app.taxi.theme.IconSettings
import cn.seldenor.libmap.base.overlay.MapNearbyCarOverlay
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.libmap.model.bean.MarkerPointBean
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.modulecommorder.viewmodel.NearbyDriverCarViewModel
import cn.seldenor.modulemapsdk.ui.BaseNormalMapFragment
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.ui.main.ZalreToMainViewModel
import java.math.BigDecimal

@SuppressLint("InflateParams")
class MainMapFragment : BaseNormalMapFragment() {

    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, true)
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, true)
    private val mHostParentViewModel: ZalreToMainViewModel by fragmentViewModel(ZalreToMainViewModel::class, shared = true)
    private val mRouterSearchViewModel: RouterSearchViewModel by fragmentViewModel(RouterSearchViewModel::class)
    private val mNearCarLocationViewModel: NearbyDriverCarViewModel by fragmentViewModel(NearbyDriverCarViewModel::class)
    private val mMapViewModel: MainMapViewModel by fragmentViewModel(MainMapViewModel::class)

    private var routeOverlay: MapOverlay? = null
    private var locationOverlay: MapOverlay? = null
    private var nearbyDriverOverlay: MapOverlay? = null

    private var nearbyCarOverlay: MapNearbyCarOverlay? = null
    private var routeInfoWindow: RouteOverlay? = null
    /**
     * Inflated once and reused as the start marker's info window on every showPolylineTo call;
     * NONE skips synchronization because only showPolylineTo reads it.
     */
    private val mapInfoWindowView: View by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(requireActivity()).inflate(R.layout.taxi_car_info_window_main_tip, null)
    }
    /**
     * Rebuilt on each nearby-car update so it holds only the serviceType 5 cars; the marker click
     * handler in initData looks a tapped car up here.
     */
    val nearbyCars = mutableListOf<MarkerPointBean>()

    /**
     * Plate of the car whose driver card was last opened by a tap; showNearbyCars uses it to find
     * that car in each new list.
     */
    var plateNumber = ""

    override fun initMap() {
        val requestPendingLiveData = mActivitySharedViewModel.getRequestPending()
        // The observer starts location only when the pending flag is true, so a false value does
        // nothing.
        requestPendingLiveData.observe(viewLifecycleOwner, Observer<Boolean> { allowLocation ->
            if (allowLocation) {
                mLocationViewModel.startLocation()
            }
        })

        mHostParentViewModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            // getContentIfNotHandled makes the event act once, so a repeated delivery does not
            // clear the overlays or start location a second time.
            if (it?.getContentIfNotHandled() == true) {
                releaseOverlays()
                mLocationViewModel.startLocation()
            }
        })

        mHostParentViewModel.routeState.observe(viewLifecycleOwner, Observer {
            if (it?.initMapEvent?.getContentIfNotHandled() != null) {
                // The mapListener null check keeps a second initMapEvent from repeating map setup
                // and listener registration.
                if (mapListener == null) {
                    // setUpMap creates the overlays that the listeners registered in
                    // setUpMapListeners use.
                    setUpMap()
                    setUpMapListeners()
                }
            }
            if (it?.startNearCarTaskEvent?.getContentIfNotHandled() != null) {
                startGetNearByCarLocationData()
            }
            if (it?.cancelNearCarTaskEvent?.getContentIfNotHandled() != null) {
                mNearCarLocationViewModel.disposeSendTimers()
            }
            // Before searching, nearby cars, the start info window and the whole map are cleared,
            // so the new route is drawn on an empty map.
            it?.routerSearchEvent?.getContentIfNotHandled()?.let { params ->
                nearbyCarOverlay?.clear()
                removeRouteOverlay()
                mapListener?.clearMap()
                mRouterSearchViewModel.searchRoute(params.startPoint, params.endPoint)
            }
            it?.updateStartPointEvent?.getContentIfNotHandled()?.let { point ->
                mNearCarLocationViewModel.updateLocation(point.latitude, point.longitude)
                moveCameraToPoint(point)
            }
        })

        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner, Observer {
            /* 如果是绘制地图线路 */
            if (mHostParentViewModel.isWaitingPublish) {
                return@Observer
            }

            /* 如果已经发布 */
            if (mHostParentViewModel.isPublished) {
                return@Observer
            }
            val poiBean = it?.getContentIfNotHandled() ?: return@Observer

            val poiName = poiBean.poiName
            // An empty POI name is ignored, so the start address keeps its old text instead of
            // being blanked.
            if (poiName.isEmpty()) {
                return@Observer
            }
            mHostParentViewModel.startAddress.set(poiName)
        })

        mLocationViewModel.locationResult.observe(viewLifecycleOwner, Observer {
            /* 如果是绘制地图线路 */
            if (mHostParentViewModel.isWaitingPublish) {
                return@Observer
            }

            /* 如果已经发布 */
            if (mHostParentViewModel.isPublished) {
                return@Observer
            }

            val locationBean = it?.getContentIfNotHandled() ?: return@Observer

            logVerbose("单次定位的坐标变化 纬度lat：${locationBean.location.latitude} 经度lon：${locationBean.location.longitude}")
            // moveCameraToPoint runs first because it calls releaseOverlays; showMyLocation is
            // last so the marker it adds is not hidden again by that release.
            moveCameraToPoint(locationBean.location)

            /* 更新附近车辆的中心坐标 */
            mNearCarLocationViewModel.updateLocation(locationBean.location.latitude, locationBean.location.longitude)
            logVerbose("附近车辆的中心坐标变化：纬度lat：${locationBean.location.latitude} ，经度lon：${locationBean.location.longitude}")

            /* 更新TaxiCarMainViewModel 中的起始点坐标 */
            mHostParentViewModel.setLocation(locationBean.location)

            /* 通过经纬度进行反地址编码获取文字地址 */
            mLocationViewModel.reverseGeocode(locationBean.location.latitude,
                    locationBean.location.longitude)

            // Missing city fields are passed on as empty strings, so setCityCodes always receives
            // three non-null values.
            val cityCode = locationBean.cityCode ?: ""
            val cityName = locationBean.cityName ?: ""
            val adCode = locationBean.adCode ?: ""
            mHostParentViewModel.setCityCodes(cityCode, adCode, cityName)

            /* 显示我的位置点 */
            showMyLocation(locationBean.location)
        })

        /* 监听地图状态 */
        mMapViewModel.latLngState.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // The start marker is hidden before it is re-added at the new screen point, so the
                // old one is not left on screen.
                if (routeOverlay?.isVisible() == true) {
                    routeOverlay?.hideOverlay()
                }

                mapListener?.let { mapListener ->
                    val screenPoint: Point = mapListener.toScreenPoint(it)
                    logVerbose("屏幕中心点坐标：$screenPoint")
                    // Anchor (0.5, 1.0) pins the icon by its bottom center to the point, and
                    // z-index 5 keeps it above the location and driver markers, which use 3.
                    val markerStyle = MarkerStyle()
                            .setIconRes(R.mipmap.icon_starting_point)
                            .setAnchor(0.5f, 1.0f)
                            .setPoint(it)
                            .setZIndex(5)

                    routeOverlay?.addToMap(markerStyle, screenPoint)
                    showPolylineTo(it)
                }
            }
        })

        mRouterSearchViewModel.getRouteResult().observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { result ->
                showRouteLine(result)
            }
        })

        // Polling also starts here on first load; routeState's startNearCarTaskEvent can start it
        // again later.
        startGetNearByCarLocationData()
    }

    override fun setUpMap() {
        super.setUpMap()
        // The three marker overlays are assigned only here, so after onDestroyView nulls them they
        // stay null until setUpMap runs again.
        routeOverlay = newMarker
        locationOverlay = newMarker
        nearbyDriverOverlay = newMarker
        addOnSizeChangedListener(object : OnSizeChangedListener {
            override fun onSizeChanged(w: Int, h: Int) {
                // zoomLevel is set from the reported width w only while it is still zero or below,
                // so only the first positive measurement is stored; showRouteLine compares against
                // it.
                if (mMapViewModel.zoomLevel <= 0) {
                    mMapViewModel.zoomLevel = w
                    logVerbose("地图布局测量回调，高度$w")
                }
            }
        })

        /* 默认设定一个较大的默认状态，定位成功后会设定真实的位置 */
        mapListener?.apply {
            if (LocationCache.getLat().isNotEmpty() && LocationCache.getLon().isNotEmpty()) {
                setCenter(LatLngPoint(LocationCache.getLat().toDouble(), LocationCache.getLon().toDouble()), mMapViewModel.defaultZoom)
            } else {
                setZoom(5.0f)
            }
        }
    }

    override fun setUpMapListeners() {
        // The touch listener and the status-change listener work together: DOWN sets
        // trackingEnabled so a drag clears the start address, and UP sets locationReady so the
        // next finished status change takes the map center as the new start.
        setOnTouchListener { event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    /*
                     * 用户手指触屏事件
                     */
                    mMapViewModel.trackingEnabled = true
                }
                MotionEvent.ACTION_UP -> {
                    mMapViewModel.locationReady = true
                    mMapViewModel.trackingEnabled = false
                }
            }
        }
        // The first lambda runs when a map status change starts, and the second, with the final
        // status, runs when it finishes.
        setOnMapStatusChangeListener({
            /* 如果是绘制地图线路 */
            if (mHostParentViewModel.isWaitingPublish) {
                return@setOnMapStatusChangeListener
            }

            /* 如果已经发布 */
            if (mHostParentViewModel.isPublished) {
                return@setOnMapStatusChangeListener
            }

            /* 正在选择地址，清空文本框 */
            if (mMapViewModel.trackingEnabled) {
                mHostParentViewModel.resetStartAddress()
                removeRouteOverlay()
            }
        }, {
            /* 如果是绘制地图线路 */
            if (mHostParentViewModel.isWaitingPublish) {
                return@setOnMapStatusChangeListener
            }

            /* 如果已经发布 */
            if (mHostParentViewModel.isPublished) {
                return@setOnMapStatusChangeListener
            }
            it?.let {
                logVerbose("地图状态变化结束， 地图缩放比例 ${it.zoom}，地图可视范围内的中心点：${it.target}")

                /*
                 * 用户手指抬起后，以地图中心点作为新的起点
                 */
                if (mMapViewModel.locationReady) {
                    // locationReady is cleared before the update work, so each finger lift gives
                    // at most one new start point, and later camera moves made in code are not
                    // taken as picks.
                    mMapViewModel.locationReady = false
                    jumpLocationIcon(it.target)

                    /* 更新附近车辆的中心坐标 */
                    mNearCarLocationViewModel.updateLocation(it.target.latitude, it.target.longitude)
                    logVerbose("地图状态变化，附近车辆的中心坐标变化：纬度lat：${it.target.latitude} ，经度lon：${it.target.longitude}")

                    /* 更新TaxiCarMainViewModel 中的起始点坐标 */
                    mHostParentViewModel.setLocation(LatLngPoint(it.target.latitude, it.target.longitude))


                    /* 通过经纬度进行反地址编码获取文字地址 */
                    mLocationViewModel.reverseGeocode(it.target.latitude, it.target.longitude)
                }
            }
        })
    }

    /**
     * routeInfoWindow and nearbyCarOverlay are cleared and nulled, and are recreated on demand in
     * showRouteLine and showNearbyCars; the three marker overlays are only hidden because setUpMap
     * alone assigns them.
     */
    override fun releaseOverlays() {
        /* 清除路线 */
        routeInfoWindow?.clear()
        routeInfoWindow = null
        nearbyCarOverlay?.clear()
        nearbyCarOverlay = null
        routeOverlay?.hideOverlay()
        locationOverlay?.hideOverlay()
        nearbyDriverOverlay?.hideOverlay()
        mapListener?.clearMap()
        // Clearing locationReady stops a pending finger lift from turning the next status-change
        // end into a new start point.
        mMapViewModel.locationReady = false
    }

    private fun removeRouteOverlay() {
        // Only the start marker's info window is hidden; the marker itself stays on the map.
        if (routeOverlay?.isInfoWindowEnabled() == true) {
            routeOverlay?.hideInfoWindow()
        }
    }

    override fun initData() {
        // Tapping a car's marker toggles the driver card: if it is open it is hidden, otherwise it
        // is built for the car whose coordinates equal the tapped ones exactly.
        setMarkerClickAction { latitude, longitude ->
            nearbyCars.forEach {
                if (latitude == it.latitude && longitude == it.longitude) {
                    if (nearbyDriverOverlay?.isVisible() == true) {
                        nearbyDriverOverlay?.hideOverlay()
                    } else {
                        // Remembering the plate lets showNearbyCars refresh this card when the
                        // car's data changes.
                        plateNumber = it.plateNumber ?: ""
                        /* 显示附近司机信息 */
                        val view = View.inflate(requireContext(), R.layout.order_nearby_driver_info_window_tip, null)
                        val distance = view.findViewById<TextView>(R.id.tv_nearby_driver_distance)
                        val plateNumber = view.findViewById<TextView>(R.id.tv_nearby_driver_plate_number)
                        // Example: distance 350 gives the distance label, a line break, then "350"
                        // with the meter unit.
                        distance.text = getString(R.string.order_distance) + "\n" + it.distance + getString(R.string.text_meter)
                        plateNumber.text = it.plateNumber
                        // Cars with direction below 90 get anchor y 10.0 instead of 1.0; for
                        // example, direction 45 gives 10.0 and direction 180 gives 1.0.
                        var offsetY = 1.0f
                        if (it.direction < 90) {
                            offsetY = 10.0f
                        }
                        val markerStyle = MarkerStyle()
                                .setView(view)
                                .setAnchor(0.5f, offsetY)
                                .setPoint(LatLngPoint(it.latitude, it.longitude))
                                .setZIndex(3)
                        nearbyDriverOverlay?.addToMap(markerStyle)
                    }
                }
            }

        }
    }

    private fun showRouteLine(result: MapRouteLineResult) {
        // Route lines are drawn only while waiting to publish or after publishing; in the idle
        // state the result is dropped.
        if (!(mHostParentViewModel.isWaitingPublish || mHostParentViewModel.isPublished)) {
            return
        }

        nearbyCarOverlay?.clear()
        routeOverlay?.hideOverlay()
        nearbyDriverOverlay?.hideOverlay()
        mapListener?.clearMap()
        // The info window is built only when both duration and distance are present; otherwise the
        // map is still cleared, and zoomToFitPadding does nothing because routeInfoWindow is null.
        if (null != result.duration && null != result.distance) {
            val time = result.duration!!
            val timeText: String
            // Durations under 60 are shown as is in seconds; otherwise they are divided by 60 and
            // rounded half up to whole minutes, so 45 gives "45", 125 gives "2" and 150 gives "3".
            timeText = if (time < 60) {
                time.toString() + getString(R.string.text_second_unit)
            } else {
                BigDecimal.valueOf(time.toLong()).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString() + getString(R.string.text_minute_unit)
            }

            val distance = result.distance!!
            val distanceText: String
            // Distances under 1000 are shown as is in meters; otherwise they are divided by 1000
            // and rounded half up to one decimal, so 850 gives "850", 1234 gives "1.2" and 1250
            // gives "1.3".
            distanceText = if (distance < 1000) {
                distance.toString() + getString(R.string.text_meter)
            } else {
                BigDecimal.valueOf(distance.toLong()).divide(BigDecimal.valueOf(1000), 1, BigDecimal.ROUND_HALF_UP).toDouble().toString() + getString(R.string.text_kilometer)
            }
            // The info window is rebuilt for each route result so its text matches the route.
            routeInfoWindow?.clear()
            // The distance and time texts are joined with no separator, distance first.
            routeInfoWindow = createRouteInfoWindow("$distanceText$timeText")
            routeInfoWindow?.drawRouteLine(result)
            routeInfoWindow?.show()
        }

        var bottomPadding: Int
        if (mHostParentViewModel.isPublished) {
            bottomPadding = app.util.DensityUtil.dp2px(requireActivity(), 300f)
        } else {
            bottomPadding = app.util.DensityUtil.dp2px(requireActivity(), 300f)
        }
        var leftPadding = app.util.DensityUtil.dp2px(requireActivity(), 50f)
        // When the bottom padding is at least the stored zoomLevel minus the left padding, both
        // are reduced. Example at density 3: 300dp is 900px and 50dp is 150px; with zoomLevel
        // 1000, 1000 - 150 = 850 ≤ 900, so left becomes 20dp and bottom becomes 200dp if
        // published, else 400dp.
        if (bottomPadding >= mMapViewModel.zoomLevel - leftPadding) {
            leftPadding = app.util.DensityUtil.dp2px(requireActivity(), 20f)
            bottomPadding = if (mHostParentViewModel.isPublished) {
                app.util.DensityUtil.dp2px(requireActivity(), 200f)
            } else {
                app.util.DensityUtil.dp2px(requireActivity(), 400f)
            }
        }
        routeInfoWindow?.zoomToFitPadding(leftPadding, app.util.DensityUtil.dp2px(requireActivity(), 60f), app.util.DensityUtil.dp2px(requireActivity(), 60f), bottomPadding)

    }

    /**
     * Overlay references are dropped with the view; setUpMap assigns fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        routeOverlay = null
        locationOverlay = null
        nearbyDriverOverlay = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both ViewModels are notified before super.onViewCreated runs.
        mMapViewModel.emitCreated()
        mNearCarLocationViewModel.emitCreated()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 显示自己的位置
     */
    private fun showMyLocation(location: LatLngPoint) {
        // The marker for an earlier fix is hidden before the new one is added at the given
        // location.
        if (locationOverlay != null && locationOverlay!!.isVisible()) {
            locationOverlay?.hideOverlay()
        }
        val markerStyle = MarkerStyle()
                .setIconRes(R.mipmap.my_position)
                .setElevation(mLocationViewModel.latitude)
                .setAnchor(0.5f, 0.5f)
                .setAlpha(0.8f)
                .setRotation(0.8f)
                .setPoint(location)
                .setZIndex(3)
        locationOverlay?.addToMap(markerStyle)
    }

    /**
     * 开始轮询
     */
    private fun startGetNearByCarLocationData() {
        // When not logged in, no polling or subscription is set up at all.
        if (!UserCache.isLoggedIn()) {
            return
        }
        /* 业务类型 */
        mNearCarLocationViewModel.updateServiceType(5)
        // The lambdas given to the timer task and to the subscription return true only when the
        // user is logged in and neither waiting nor published; they are passed to the ViewModel as
        // conditions.
        mNearCarLocationViewModel.startSendNearCarWebSockContentTimerTask {
            return@startSendNearCarWebSockContentTimerTask (UserCache.isLoggedIn()
                    && (!mHostParentViewModel.isWaitingPublish && !mHostParentViewModel.isPublished))
        }
        mNearCarLocationViewModel.subscribeNearbyLocation {
            return@subscribeNearbyLocation (UserCache.isLoggedIn()
                    && (!mHostParentViewModel.isWaitingPublish && !mHostParentViewModel.isPublished))
        }
        mNearCarLocationViewModel.getNearCarLiveData().observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            // 只保留业务类型为 5 的车辆
            val nearbyCarsList = it.getContentIfNotHandled() ?: return@Observer
            nearbyCars.clear()
            // The filter uses the same service type, 5, that was given to updateServiceType above.
            nearbyCarsList.filter {
                it.serviceType == 5
            }.map {
                nearbyCars.add(it)
            }
            logError("filter car type$nearbyCars")
            showNearbyCars(nearbyCars)
        })
    }

    /**
     * 显示附近车辆位置
     * 不在等待发布和发布之内
     */
    private fun showNearbyCars(list: List<MarkerPointBean>) {
        // Logging out clears the car markers on the next update instead of leaving stale ones.
        if (!UserCache.isLoggedIn()) {
            nearbyCarOverlay?.clear()
            return
        }

        if (mHostParentViewModel.isWaitingPublish || mHostParentViewModel.isPublished) {
            nearbyCarOverlay?.clear()
        } else {
            // If the car whose card was opened is in the list, showNearbyDriverInfo redraws the
            // card with the fresh distance and position.
            list.forEach { p ->
                if (p.plateNumber == plateNumber) {
                    showNearbyDriverInfo(p)
                }
            }
            // The overlay is created lazily because releaseOverlays sets it to null.
            if (nearbyCarOverlay == null) {
                nearbyCarOverlay = initNearbyCarOverlay()
            }

            nearbyCarOverlay?.updateCars(list)
            nearbyCarOverlay?.show()
        }
    }

    /**
     * 显示附近司机位置
     */
    private fun showNearbyDriverInfo(markerPoint: MarkerPointBean) {
        // The card is rebuilt only when it is already visible, so a list update never opens a card
        // the user has not tapped.
        if (nearbyDriverOverlay != null && nearbyDriverOverlay?.isVisible()!!) {
            nearbyDriverOverlay?.hideOverlay()
            /* 显示附近司机信息 */
            val view = View.inflate(requireContext(), R.layout.order_nearby_driver_info_window_tip, null)
            val distance = view.findViewById<TextView>(R.id.tv_nearby_driver_distance)
            val plateNumber = view.findViewById<TextView>(R.id.tv_nearby_driver_plate_number)
            distance.text = getString(R.string.order_distance) + "\n" + markerPoint.distance + getString(R.string.text_meter)
            plateNumber.text = markerPoint.plateNumber
            var offsetY = 1.0f
            if (markerPoint.direction < 90) {
                offsetY = 10.0f
            }
            val markerStyle = MarkerStyle()
                    .setView(view)
                    .setAnchor(0.5f, offsetY)
                    .setPoint(LatLngPoint(markerPoint.latitude, markerPoint.longitude))
                    .setZIndex(3)
            nearbyDriverOverlay?.addToMap(markerStyle)
        }
    }

    /**
     * 移动屏幕到中心点
     */
    private fun moveCameraToPoint(point: LatLngPoint) {
        // Releasing overlays here clears markers, cars and route before the camera moves, and also
        // clears locationReady.
        releaseOverlays()
        mapListener?.animateToPoint(point, mMapViewModel.defaultZoom, 200)
        // postLatLng gets the point with 300, a larger value than the 200 given to the animation;
        // the latLngState observer in initMap draws the start marker.
        mMapViewModel.postLatLng(300, point)
    }

    /**
     * 显示定位点的信息窗
     */
    private fun showPolylineTo(endPoint: LatLngPoint) {
        // The info window is built only the first time; later calls pass null and just move it
        // with setPosition.
        if (routeOverlay != null && !routeOverlay!!.hasInfoWindow()) {
            val infoWindowData = InfoWindowData(mapInfoWindowView, endPoint, -85)
            routeOverlay?.showInfoWindow(infoWindowData)
        } else {
            routeOverlay?.showInfoWindow(null)
            routeOverlay?.setPosition(endPoint)
        }
    }

    /**
     * 跳跃定位图标动画
     */
    private fun jumpLocationIcon(point: LatLngPoint) {
        if (routeOverlay == null) return
        // Both routeOverlay and mapListener must exist; otherwise there is nothing to animate and
        // the call returns.
        mapListener ?: return

        // The icon jumps 35dp over 400 before the info window is placed at the same point.
        routeOverlay?.startJumpAnimation(point, app.util.DensityUtil.dp2px(requireActivity(), 35f), 400L)
        showPolylineTo(point)
    }

    /**
     * 创建路线信息窗
     */
    private fun createRouteInfoWindow(content: String): RouteOverlay {
        val style = RouteLineStyle()
        // The start label is inflated here as its own view rather than taken from
        // mapInfoWindowView.
        val infoWindowViewStart = LayoutInflater.from(requireActivity()).inflate(R.layout.taxi_car_info_window_main_tip, null)
        //设置起始点
        style.startLabel = InfoWindowData(infoWindowViewStart, offsetY = -85)

        val infoWindowViewCenter = LayoutInflater.from(requireActivity()).inflate(R.layout.order_info_window_main_center, null)

        val tvTip = infoWindowViewCenter.findViewById(R.id.tv_main_info_window_tip) as TextView?
        tvTip?.text = content
        style.infoView = infoWindowViewCenter
        // pathInfo gets a marker from newMarker, and the finished style is passed to
        // createRouteHelper.
        style.pathInfo = newMarker
        return createRouteHelper(style)
    }

    /**
     * 创建附近车辆覆盖物
     */
    private fun initNearbyCarOverlay(): MapNearbyCarOverlay =
            createNearbyCarOverlay(IconSettings())
}
