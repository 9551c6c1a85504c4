/*
 * Drives the home map screen by turning location fixes, map drags and shared screen events into a
 * start marker with an address window, an own-position marker, nearby-car markers and a route
 * line. initMap wires the LiveData observers. A location fix or the end of a drag sets the shared
 * originPoint, recenters nearby-car tracking and requests reverse geocoding, whose POI name then
 * fills the start address and its info window. Two parent view model flags, isPublishing and
 * isDoingPriceEstimate, gate most updates: while either is set the start point is frozen and
 * nearby cars are cleared, and only then is a route drawn. Marker fields exist only between
 * setUpMap and onDestroyView, so every use goes through safe calls.
 */
package cn.seldenor.privitro.ui.main.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.log.logError
import app.log.logVerbose
import app.map.callback.OnSizeChangedListener
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.overlay.RouteOverlay
import app.map.style.MarkerStyle
import app.map.style.OverlayStyle
import app.order.map.RouteLineStyle
import app.privitro.map.marker.ExpressCarMarkerStyle
import app.seldenor.viewmodel.fragmentViewModel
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
import cn.seldenor.privitro.R
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel
import app.util.DensityUtil
import java.math.BigDecimal

@SuppressLint("InflateParams")
class MainMapFragment : BaseNormalMapFragment() {

    /**
     * MainViewModel, LocationViewModel and PriviTroMainViewModel are requested with the shared
     * flag set to true; the other three view models use the default.
     */
    private val mActivitySharedViewModel : MainViewModel by fragmentViewModel(MainViewModel::class, true)
    private val mLocationViewModel : LocationViewModel by fragmentViewModel(LocationViewModel::class, true)
    private val mHostParentViewModel : PriviTroMainViewModel by fragmentViewModel(PriviTroMainViewModel::class, shared = true)
    private val mRouterSearchViewModel : RouterSearchViewModel by fragmentViewModel(RouterSearchViewModel::class)
    private val mNearCarLocationViewModel : NearbyDriverCarViewModel by fragmentViewModel(NearbyDriverCarViewModel::class)
    private val mMapViewModel : MainMapViewModel by fragmentViewModel(MainMapViewModel::class)

    /**
     * One inflated view is reused for every start-point info window, and showPoiInfoWindow
     * rewrites its text before each show. NONE mode does no locking, so it must only be touched
     * from the main thread.
     */
    private val mapInfoWindowView : View by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(requireActivity()).inflate(R.layout.special_car_info_window_main_tip, null)
    }

    /**
     * The three marker fields are null until setUpMap assigns them and again after onDestroyView;
     * events arriving outside that span reach only safe calls and do nothing.
     */
    private var startPointMarker : MapOverlay? = null
    private var myPositionMarker : MapOverlay? = null
    /**
     * Both overlays are built on demand, by showNearbyCars and createStartInfoWindow, and set back
     * to null by releaseOverlays, so the next use builds a new one.
     */
    private var nearbyCarOverlay : MapNearbyCarOverlay? = null
    private var routeLine : RouteOverlay? = null
    private var nearbyDriverMarker : MapOverlay? = null
    /**
     * Plate of the car whose driver window was last opened; each nearby-car refresh matches it so
     * the window follows that car. An empty string means no car was chosen.
     */
    var plateNumber = ""
    /**
     * Latest nearby cars with serviceType 2; marker taps find the tapped car here by exact
     * coordinate equality.
     */
    val nearbyCars : MutableList<MarkerPointBean> = arrayListOf()

    /**
     * The route and nearby-car overlays are discarded, while the three markers are only hidden so
     * they can be added again. Clearing locationReady means a status-change end does not move the
     * start point until the next touch release sets it again.
     */
    override fun releaseOverlays() {
        routeLine?.clear()
        routeLine = null
        nearbyCarOverlay?.clear()
        nearbyCarOverlay = null
        startPointMarker?.hideOverlay()
        myPositionMarker?.hideOverlay()
        nearbyDriverMarker?.hideOverlay()
        mapListener?.clearMap()
        mMapViewModel.locationReady = false
    }

    override fun initMap() {

        // Location starts only when the pending value is true; false leaves it off.
        mActivitySharedViewModel.getRequestPending().observe(viewLifecycleOwner) { allowLocation ->
            if (allowLocation) {
                mLocationViewModel.startLocation()
            }
        }

        // A true toastEvent wipes the map and restarts location, and the next fix redraws the
        // markers through the locationResult observer below.
        mHostParentViewModel.toastEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { value ->
                if (value) {
                    releaseOverlays()
                    mLocationViewModel.startLocation()
                }
            }
        }

        mHostParentViewModel.addressState.observe(viewLifecycleOwner){
            // Map setup runs only while mapListener is null, so a repeated init event does not set
            // the map up a second time.
            if(it?.initMapWithUnInitialEvent?.getContentIfNotHandled() != null) {
                if (mapListener == null) {
                    setUpMap()
                    setUpMapListeners()
                }
            }

            if(it?.startNearCarTaskUIEvent?.getContentIfNotHandled()!=null){
                startGetNearByCarLocationData()
            }
            if(it?.cancelNearCarTaskUIEvent?.getContentIfNotHandled()!=null){
                mNearCarLocationViewModel.disposeSendTimers()
            }
            // Cars, the start window and the map are cleared before searching; the route comes
            // back through getRouteResult and is drawn by drawRouteLine.
            it?.startRouterSearchUIEvent?.getContentIfNotHandled()?.let { event ->
                nearbyCarOverlay?.clear()
                hideStartInfoWindow()
                mapListener?.clearMap()
                mRouterSearchViewModel.searchRoute(event.startPoint, event.endPoint)
            }

            // A chosen start point recenters nearby-car tracking and moves the map; moveMapTo then
            // brings the start marker back through the delayed LatLng event.
            it?.updateStartPointUIEvent?.getContentIfNotHandled()?.let { mLatLngPoint ->
                mNearCarLocationViewModel.updateLocation(mLatLngPoint.latitude, mLatLngPoint.longitude)
                moveMapTo(mLatLngPoint)
            }
        }

        // Reverse-geocoding results set the start address. An empty POI name is ignored and the
        // old address stays, and the window is placed at originPoint, which the fix and drag
        // handlers store before requesting the geocode.
        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner) {
            //正在发布订单或者预估价中，不更新起点地址
            if(mHostParentViewModel.isPublishing){
                return@observe
            }
            //预估价弹窗中，不更新
            if(mHostParentViewModel.isDoingPriceEstimate){
                return@observe
            }

            it?.getContentIfNotHandled()?.let {
                if (it.poiName.isEmpty()) return@let
                mHostParentViewModel.startAddress.set(it.poiName)
                mHostParentViewModel.originPoint?.let { point ->
                    showPoiInfoWindow(point, it.poiName)
                }
            }
        }

        // A fix runs the full start-point refresh: move the map, recenter nearby cars, store
        // originPoint, reverse geocode, record city info and redraw the own-position marker.
        mLocationViewModel.locationResult.observe(viewLifecycleOwner) {event->
            //正在发布订单或者预估价中，不更新起点
            if(mHostParentViewModel.isPublishing){
                return@observe
            }
            //预估价弹窗中，不更新
            if(mHostParentViewModel.isDoingPriceEstimate){
                return@observe
            }
            event?.getContentIfNotHandled()?.let { locationBean ->
                logVerbose("单次定位的坐标变化 纬度lat："+locationBean.location.latitude+" 经度lon："+locationBean.location.longitude)
                moveMapTo(locationBean.location)

                mNearCarLocationViewModel.updateLocation(locationBean.location.latitude, locationBean.location.longitude)
                logVerbose("附近车辆的中心坐标变化：纬度lat："+locationBean.location.latitude+" ，经度lon："+locationBean.location.longitude)

                mHostParentViewModel.originPoint = locationBean.location

                mLocationViewModel.reverseGeocode(locationBean.location.latitude, locationBean.location.longitude)
                logError("-----首页地图定位startAdCode----"+locationBean.adCode)
                // A null city code, ad code or city name is passed on as an empty string.
                mHostParentViewModel.setStartCityInfo(locationBean.cityCode.orEmpty(), locationBean.adCode.orEmpty(), locationBean.cityName.orEmpty())

                showMyPosition(locationBean.location)
            }
        }

        // Arrives after moveMapTo's 300 delay. A visible start marker is hidden, then re-added at
        // the point's screen position, and the window shows the stored address or, when that is
        // null, the default boarding text.
        mMapViewModel.getLatLngEvent().observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { point ->
                startPointMarker?.takeIf { it.isVisible() }?.hideOverlay()
                mapListener?.let { listener ->
                    val screenPoint = listener.toScreenPoint(point)
                    logVerbose("屏幕中心点坐标：$screenPoint")
                    val markerStyle = MarkerStyle()
                            .setIconRes(R.mipmap.icon_starting_point)
                            .setAnchor(0.5f, 1f)
                            .setPoint(point)
                            .setZIndex(5)
                    startPointMarker?.addToMap(markerStyle, screenPoint)
                    val currentAddress = mHostParentViewModel.startAddress.get() ?: getString(R.string.special_car_text_get_on_here)
                    showPoiInfoWindow(point, currentAddress)
                }
            }
        }

        // Results are drawn only while publishing or estimating; drawRouteLine returns early
        // otherwise.
        mRouterSearchViewModel.getRouteResult().observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { routeResult ->
                logError("----所有点的数量--订阅驾车路线规划结果变化-")
                drawRouteLine(routeResult)
            }
        }

        // Polling starts here and again on every startNearCarTaskUIEvent; it does nothing for a
        // logged-out user.
        startGetNearByCarLocationData()
    }

    /**
     * Must run before any marker is used, since it is where the three marker fields get their
     * overlays.
     */
    override fun setUpMap() {
        super.setUpMap()
        // Each marker field gets its own marker, as every read of newMarker builds a new one.
        startPointMarker = newMarker
        myPositionMarker = newMarker
        nearbyDriverMarker = newMarker
        addOnSizeChangedListener(object : OnSizeChangedListener {
            override fun onSizeChanged(height: Int, width: Int) {
                // zoomLevel holds the first measured map height, and any value at or below zero
                // counts as unset. Later size changes are ignored, and drawRouteLine compares its
                // padding against this value.
                if (mMapViewModel.zoomLevel <= 0) {
                    mMapViewModel.zoomLevel = height
                    logVerbose("地图布局测量回调，高度$height")
                }
            }
        })
        mapListener?.let {
            if (LocationCache.getLat().isNotEmpty() && LocationCache.getLon().isNotEmpty()) {
                val lat = LocationCache.getLat().toDouble()
                val lon = LocationCache.getLon().toDouble()
                it.setCenter(LatLngPoint(lat, lon), mMapViewModel.defaultZoom)
            }else{
                it.setZoom(5F)
            }
        }
    }

    override fun setUpMapListeners(){
        // A touch brackets a drag: DOWN turns tracking on so status changes reset the address, and
        // UP arms locationReady so the next status-change end picks up the new centre.
        setOnTouchListener {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    mMapViewModel.trackingEnabled = true
                }
                MotionEvent.ACTION_UP -> {
                    mMapViewModel.locationReady = true
                    mMapViewModel.trackingEnabled = false
                }
            }
        }
        // The first callback only resets the start address and hides its window while a finger is
        // down; map moves made in code leave tracking off and the address untouched.
        setOnMapStatusChangeListener({
            //正在发布订单，预估价中，不更新
            if(mHostParentViewModel.isPublishing){
                return@setOnMapStatusChangeListener
            }
            //预估价弹窗中，不更新
            if(mHostParentViewModel.isDoingPriceEstimate){
                return@setOnMapStatusChangeListener
            }
            if (mMapViewModel.trackingEnabled) {
                mHostParentViewModel.resetStartAddress()
                hideStartInfoWindow()
            }
        }) { status ->
            //正在发布订单，预估价中，不更新
            if(mHostParentViewModel.isPublishing){
                return@setOnMapStatusChangeListener
            }
            //预估价弹窗中，不更新
            if(mHostParentViewModel.isDoingPriceEstimate){
                return@setOnMapStatusChangeListener
            }
            status?.also {
                logVerbose("地图状态变化结束，" + " 地图缩放比例 ${it.zoom}" + "，地图可视范围内的中心点：" + it.target)
                // locationReady is cleared first, so one touch release yields at most one
                // start-point update. The new centre becomes originPoint, is reverse geocoded and
                // gets the marker's jump animation.
                if (mMapViewModel.locationReady) {
                    mMapViewModel.locationReady = false
                    moveCameraToPoint(it.target)

                    mNearCarLocationViewModel.updateLocation(it.target.latitude, it.target.longitude)
                    logVerbose("地图状态变化，附近车辆的中心坐标变化：纬度lat："+it.target.latitude+" ，经度lon："+it.target.longitude)
                    mHostParentViewModel.originPoint = LatLngPoint(it.target.latitude, it.target.longitude)

                    mLocationViewModel.reverseGeocode(it.target.latitude, it.target.longitude)
                }
            }
        }
    }

    /**
     * Without a start marker nothing happens; otherwise the marker jumps at the point by 35 dp
     * converted to pixels, with 400 as the duration argument.
     */
    private fun moveCameraToPoint(point: LatLngPoint) {
        if (startPointMarker==null) return
        mapListener?.let { listener ->
            startPointMarker?.startJumpAnimation(point, DensityUtil.dp2px(requireActivity(), 35F), 400)
        }
    }

    /**
     * With no window yet, the shared view gets the name and is shown at the point with a -85
     * offset. If a window exists with the same text, only the marker moves and showInfoWindow gets
     * null; different text rebuilds the window with the new name.
     */
    private fun showPoiInfoWindow(point: LatLngPoint, locationName: String) {
        if (startPointMarker?.hasInfoWindow() == false) {
            val infoWindowData = InfoWindowData(mapInfoWindowView, point, -85)
            val textView = mapInfoWindowView.findViewById<TextView>(R.id.tv_main_info_window_tip)
            textView?.text = locationName
            startPointMarker?.showInfoWindow(infoWindowData)
        } else {
            val preLocName = startPointMarker?.infoView?.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text
            if (preLocName == locationName) {
                startPointMarker?.showInfoWindow(null)
                startPointMarker?.setPosition(point)
            } else {
                val infoWindowData = InfoWindowData(mapInfoWindowView, point, -85)
                val textView = mapInfoWindowView.findViewById<TextView>(R.id.tv_main_info_window_tip)
                textView?.text = locationName
                startPointMarker?.showInfoWindow(infoWindowData)
            }
        }
    }

    /**
     * A null marker, or one whose info window is not enabled, is left alone.
     */
    private fun hideStartInfoWindow() {
        if (startPointMarker?.isInfoWindowEnabled() == true) {
            startPointMarker?.hideInfoWindow()
        }
    }

    /**
     * Overlays are cleared, the camera animates to the default zoom with 200, and the point is
     * posted after 300, later than the animation, so the LatLng observer re-adds the start marker.
     */
    private fun moveMapTo(point: LatLngPoint) {
        releaseOverlays()
        mapListener?.animateToPoint(point, mMapViewModel.defaultZoom, 200)
        mMapViewModel.postLatLngDelayed(300, point)
    }

    /**
     * Clears cars, start and driver markers and the map, copies the route points, builds a
     * labelled route overlay, then zooms to fit it with padding that depends on the screen state.
     */
    private fun drawRouteLine(result: MapRouteLineResult) {

        //只在发布订单或预估价中绘制路线
        if(!mHostParentViewModel.isPublishing && !mHostParentViewModel.isDoingPriceEstimate){
            return
        }
        nearbyCarOverlay?.clear()
        startPointMarker?.hideOverlay()
        nearbyDriverMarker?.hideOverlay()
        mapListener?.clearMap()

        // The shared list is replaced, not appended to, so it always holds only the latest route.
        mHostParentViewModel.allRouteLatLngs.clear()
        result.allLatLngPoint.forEach {p->
            mHostParentViewModel.allRouteLatLngs.add(LatLngRoute(p.latitude, p.longitude))
        }

        // When duration or distance is null, no route overlay is rebuilt for this result.
        if (result.duration != null && result.distance != null) {
            val duration = result.duration!!
            val distance = result.distance!!
            // Under 60 seconds the duration is shown in seconds; otherwise it is rounded half up
            // to whole minutes, so 45 gives 45 seconds and 150 gives 2.5, shown as 3 minutes.
            val timeString = when {
                duration < 60 -> duration.toString() + getString(R.string.text_second_unit)
                else -> BigDecimal.valueOf(duration.toLong()).divide(BigDecimal.valueOf(60L), 0, BigDecimal.ROUND_HALF_UP).toString() +
                        getString(R.string.text_minute_unit)
            }

            // Under 1000 the distance stays in metres; otherwise it is divided by 1000 to one
            // decimal, so 12345 gives 12.3 kilometres. The label puts distance directly before
            // time with no separator.
            val distanceString = when {
                distance < 1000 -> distance.toString() + getString(R.string.text_meter)
                else -> BigDecimal.valueOf(distance.toLong()).divide(BigDecimal.valueOf(1000L), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                        .toString() + getString(R.string.text_kilometer)
            }
            // The overlay is rebuilt for each result, so the label shows this route's distance
            // and duration.
            routeLine?.clear()
            routeLine = createStartInfoWindow("$distanceString$timeString")
            routeLine?.drawRouteLine(result)
            routeLine?.show()
        }

        // Padding is 300 and 50 dp while estimating, else 500 and 50 dp; if the bottom padding
        // reaches the map height minus the left padding, 200 or 400 and 20 dp are used. Example at
        // 3x density with a 700 px map: 900 >= 700 - 150, so 600 and 60 px.
        var bottomPadding : Int
        var leftPadding : Int
        if (mHostParentViewModel.isDoingPriceEstimate) {
            bottomPadding = DensityUtil.dp2px(requireActivity(), 300F)
            leftPadding = DensityUtil.dp2px(requireActivity(), 50F)
            if (bottomPadding >= mMapViewModel.zoomLevel - leftPadding) {
                bottomPadding = DensityUtil.dp2px(requireActivity(), 200F)
                leftPadding = DensityUtil.dp2px(requireActivity(), 20F)
            }
        } else {
            bottomPadding = DensityUtil.dp2px(requireActivity(), 500F)
            leftPadding = DensityUtil.dp2px(requireActivity(), 50F)
            if (bottomPadding >= mMapViewModel.zoomLevel - leftPadding) {
                bottomPadding = DensityUtil.dp2px(requireActivity(), 400F)
                leftPadding = DensityUtil.dp2px(requireActivity(), 20F)
            }
        }

        // The two middle padding arguments are fixed at 60 dp.
        routeLine?.zoomToFitPadding(leftPadding, DensityUtil.dp2px(requireActivity(), 60F), DensityUtil.dp2px(requireActivity(), 60F),
            bottomPadding)
    }

    /**
     * Tapping the car whose window is open hides it; tapping another car at exactly those
     * coordinates shows its distance and plate instead and records its plate.
     */
    override fun initData() {
        setMarkerClickAction { latitude, longitude ->
            nearbyCars.forEach {
                if (latitude == it.latitude && longitude == it.longitude) {
                    if (nearbyDriverMarker?.isVisible() == true && plateNumber == (it.plateNumber ?: "")) {
                        nearbyDriverMarker?.hideOverlay()
                    } else {
                        plateNumber = it.plateNumber ?: ""
                        val view = View.inflate(requireContext(), R.layout.order_nearby_driver_info_window_tip, null)
                        // A direction below 90 anchors the view at y 10; any other direction
                        // anchors it at 1.
                        val offsetY = if (it.direction < 90) 10.0f else 1f
                        view.findViewById<TextView>(R.id.tv_nearby_driver_distance).text =
                            getString(R.string.order_distance) + "\n" + it.distance + getString(R.string.text_meter)
                        view.findViewById<TextView>(R.id.tv_nearby_driver_plate_number).text = it.plateNumber
                        val markerStyle = MarkerStyle()
                                .setView(view)
                                .setAnchor(0.5f, offsetY)
                                .setPoint(LatLngPoint(it.latitude, it.longitude))
                                .setZIndex(3)
                        nearbyDriverMarker?.addToMap(markerStyle)
                    }
                }
            }
        }
    }

    /**
     * The style gets a start label inflated separately from mapInfoWindowView, a centre view
     * showing infoText and a new marker for pathInfo, and createRouteHelper builds the overlay
     * from it.
     */
    private fun createStartInfoWindow(infoText: String): RouteOverlay {
        val routeOverlayStyle: OverlayStyle = RouteLineStyle()
        val startInfoWindowView = LayoutInflater.from(requireActivity()).inflate(R.layout.special_car_info_window_main_tip, null)
        val startLabel = InfoWindowData(startInfoWindowView, offsetY = -85)
        routeOverlayStyle.startLabel = startLabel
        val iView = LayoutInflater.from(requireActivity()).inflate(R.layout.order_info_window_main_center, null)
        iView.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text = infoText
        routeOverlayStyle.infoView = iView
        routeOverlayStyle.pathInfo = newMarker
        return createRouteHelper(routeOverlayStyle)
    }

    /**
     * A logged-out user or a publishing or estimating state clears the car overlay and draws
     * nothing. Otherwise an open driver window follows its car by plate, and the overlay is
     * created on first use and given the full list.
     */
    private fun showNearbyCars(cars: List<MarkerPointBean>) {

        if(!UserCache.isLoggedIn()){
            nearbyCarOverlay?.clear()
            return
        }

        //正在发布订单，预估价中，不更新
        if(mHostParentViewModel.isPublishing || mHostParentViewModel.isDoingPriceEstimate){
            nearbyCarOverlay?.clear()
            return
        }
        cars.forEach {
            if (it.plateNumber == plateNumber) {
                showNearbyCarInfoWindow(it)
            }
        }
        if (nearbyCarOverlay == null) {
            nearbyCarOverlay = createNearbyCarOverlay()
        }
        nearbyCarOverlay?.updateCars(cars)
        nearbyCarOverlay?.show()
    }

    private fun createNearbyCarOverlay(): MapNearbyCarOverlay {
        return createNearbyCarOverlay(ExpressCarMarkerStyle())
    }

    /**
     * Only a window that is already visible is rebuilt, at the car's new position; a hidden window
     * stays hidden.
     */
    private fun showNearbyCarInfoWindow(nearbyCar : MarkerPointBean) {
        // 只刷新已经显示的司机信息窗口
        if (nearbyDriverMarker?.isVisible() == true) {
            nearbyDriverMarker?.hideOverlay()
            val view = View.inflate(requireContext(), R.layout.order_nearby_driver_info_window_tip, null)
            val offsetY = if (nearbyCar.direction < 90) 10.0f else 1f
            view.findViewById<TextView>(R.id.tv_nearby_driver_distance).text = getString(R.string.order_distance) + "\n" +
                    nearbyCar.distance + getString(R.string.text_meter)
            view.findViewById<TextView>(R.id.tv_nearby_driver_plate_number).text = nearbyCar.plateNumber
            val markerStyle = MarkerStyle()
                    .setView(view)
                    .setAnchor(0.5f, offsetY)
                    .setPoint(LatLngPoint(nearbyCar.latitude, nearbyCar.longitude))
                    .setZIndex(3)
            nearbyDriverMarker?.addToMap(markerStyle)
        }
    }

    /**
     * The old marker is hidden if visible, then re-added at the new fix with a centre anchor and
     * 0.8 alpha.
     */
    private fun showMyPosition(myPoint : LatLngPoint) {
        // 是否可见
        if (myPositionMarker?.isVisible() == true) {
            myPositionMarker?.hideOverlay()
        }
        val myPositionStyle = MarkerStyle()
                .setIconRes(R.mipmap.my_position)
                .setElevation(mLocationViewModel.latitude)
                .setAnchor(0.5f, 0.5f)
                .setAlpha(0.8f)
                .setRotation(0.8f)
                .setPoint(myPoint)
                .setZIndex(3)
        myPositionMarker?.addToMap(myPositionStyle)
    }

    /**
     * The send timer and the subscription both get the same condition: logged in, not publishing
     * and not estimating.
     */
    private fun startGetNearByCarLocationData() {

        if(!UserCache.isLoggedIn()){
            return
        }
        // Service type 2 matches the serviceType filter applied to each update below.
        mNearCarLocationViewModel.updateServiceType(2)
        mNearCarLocationViewModel.startSendNearCarWebSockContentTimerTask {
            UserCache.isLoggedIn() && (!mHostParentViewModel.isPublishing && !mHostParentViewModel.isDoingPriceEstimate)
        }
        mNearCarLocationViewModel.subscribeNearbyLocation{
            UserCache.isLoggedIn() && (!mHostParentViewModel.isPublishing && !mHostParentViewModel.isDoingPriceEstimate)
        }
        mNearCarLocationViewModel.getNearCarLiveData().observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { position ->
                nearbyCars.clear()
                val mutableList = mutableListOf<MarkerPointBean>()
                position.forEach {
                    if (it.serviceType == 2) {
                        mutableList.add(it)
                    }

                }
                nearbyCars.addAll(mutableList)
                logError("filter car type" + nearbyCars)
                showNearbyCars(nearbyCars)
            }
        }
    }

    /**
     * Once the view is gone the markers are dropped; setUpMap must run again to recreate them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        startPointMarker = null
        myPositionMarker = null
        nearbyDriverMarker = null
    }

    /**
     * Both view models are signalled before the base class's onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mMapViewModel.emitCreated()
        mNearCarLocationViewModel.emitCreated()
        super.onViewCreated(view, savedInstanceState)
    }

}
