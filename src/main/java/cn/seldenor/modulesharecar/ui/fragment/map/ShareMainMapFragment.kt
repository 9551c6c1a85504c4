/*
 * Runs the share-car home map: it draws the user's position marker, one marker per branch showing
 * its parking count, and a planned route with an info window. Data arrives through LiveData
 * observers registered in initMap. Location results trigger reverse geocoding and redraw the
 * position marker. The host view model's UI state supplies branch lists and route-search requests,
 * and route results are drawn by showRouteInfo. Tapping a branch marker (initData) stores that
 * branch on the shared host view model and asks it for a route to the last known location;
 * releaseOverlays wipes the route window, position marker and map before moves and refreshes.
 */
package cn.seldenor.modulesharecar.ui.fragment.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.util.PreciseMath
import app.log.logVerbose
import app.seldenor.viewmodel.fragmentViewModel
import app.data.cache.LocationCache
import app.map.callback.OnSizeChangedListener
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.overlay.RouteOverlay
import app.map.style.MarkerStyle
import app.order.map.RouteLineStyle

import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.modulemapsdk.ui.BaseNormalMapFragment
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecInfoWindowBranchParkingBinding
import cn.seldenor.modulesharecar.model.bean.BranchListBean
import cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel

import kotlin.LazyThreadSafetyMode

class ShareMainMapFragment : BaseNormalMapFragment() {

    /**
     * The second argument true matches the named shared = true used for the host view model;
     * mRouterSearchViewModel and mMapViewModel are requested without it.
     */
    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, true)
    private val mMainHostViewModel: PrivoTecMainHostViewModel by fragmentViewModel(PrivoTecMainHostViewModel::class, shared = true)
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, true)
    private val mRouterSearchViewModel: RouterSearchViewModel by fragmentViewModel(RouterSearchViewModel::class)
    private val mMapViewModel: ShareMainMapViewModel by fragmentViewModel(ShareMainMapViewModel::class)

    /**
     * Overlay for the user's position marker, taken from newMarker in setUpMap and set to null in
     * onDestroyView, so every use goes through ?. calls.
     */
    private var mapController: MapOverlay? = null
    /**
     * Created on the first route result and reused afterwards; releaseOverlays clears it and sets
     * it to null, so the next route result builds a fresh one.
     */
    private var infoWindow: RouteOverlay? = null

    private val mapInfoWindowView by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(requireActivity()).inflate(R.layout.share_car_info_window_branch_parking, null)
    }
    // 网点信息窗的数据绑定
    private val mMainBranchInfoWindowBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The binding's view model is mMapViewModel, so the window text follows its
        // addressObservable. Because this is lazy, every route overlay reuses the same root view.
        DataBindingUtil.inflate<PrivoTecInfoWindowBranchParkingBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.share_car_info_window_branch_parking, null, false
        ).apply { setViewModel(mMapViewModel) }
    }

    /**
     * Holds the last non-empty branch list received; marker taps are matched against it by exact
     * coordinates.
     */
    var branchList = arrayListOf<BranchListBean>()

    /**
     * Overlays are released before the camera moves, so the old route and position marker do not
     * stay at the previous spot.
     */
    private fun moveToPoint(point: LatLngPoint) {
        releaseOverlays()
        //移动地图
        mapListener?.animateToPoint(point, mMapViewModel.defaultZoom, 200)
        mMapViewModel.postLatLng(300, point)
    }

    //region 路线规划
    private fun createRouteInfoWindow(): RouteOverlay? {
        // The bound branch window is attached as the route's start label, shifted by offsetY -85
        // relative to the start point.
        val routeStyle = RouteLineStyle()
        val infoWindowView = LayoutInflater.from(requireActivity()).inflate(R.layout.share_car_info_window_branch_parking, null)
        val infoWindowData = InfoWindowData(view = mMainBranchInfoWindowBinding.root, offsetY = -85)
        routeStyle.startLabel = infoWindowData
        return createRouteHelper(routeStyle)
    }

    /**
     * 显示路线信息窗
     */
    private fun showRouteInfo(result: MapRouteLineResult) {
        // Clearing the map also removes the branch markers, which is why nearby branches are
        // requested again at the end of this method.
        mapListener?.clearMap()

        if (infoWindow == null) {
            infoWindow = this.createRouteInfoWindow()
        }

        infoWindow?.drawRouteLine(result)
        infoWindow?.show()
        // A null distance counts as 0 and shows "0m". For example, 850 gives "850m", while 2345 is
        // divided by 1000 to one decimal place and shown with a "KM" suffix.
        val distance = result.distance?.toDouble() ?: 0.0

        val distanceText = if (distance < 1000) {
            "${result.distance ?: 0}m"
        } else {
            "${PreciseMath.divide(result.distance?.toDouble() ?: 0.0, 1000.0, 1)}KM"
        }

        // The address was set by the marker tap to the branch's car count; the distance is
        // appended to it, and the bound info window shows the combined text.
        mMapViewModel.addressObservable.set(mMapViewModel.address + " | " + getString(R.string.share_car_distance) + distanceText)

        //重新请求附近网点
        mMainHostViewModel.requestNearbyBranches(mMainHostViewModel.selectedIndex)
    }
    //endregion

    private fun drawLocationMarker(point: LatLngPoint) {

        // 若地图上已显示 Marker，则先隐藏它
        if (mapController?.isVisible() == true) {
            // Hides the current overlay before the marker for the new point is added.
            mapController?.hideOverlay()
        }

        // Anchor (0.5, 0.5) centres the icon on the point; zIndex 3 matches the branch markers.
        val marker = MarkerStyle().setIconRes(R.mipmap.my_position)
            .setElevation(mLocationViewModel.latitude)
            .setAnchor(0.5f, 0.5f)
            .setAlpha(0.8f)
            .setRotation(0.8f)
            .setPoint(point)
            .setZIndex(3)

        // Before setUpMap or after onDestroyView mapController is null, so nothing is drawn.
        mapController?.addToMap(marker)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initMap() {
        // Location only starts when the pending flag is true; false is ignored.
        mActivitySharedViewModel.getRequestPending().observe(viewLifecycleOwner) { allowLocation ->
            if (allowLocation) mLocationViewModel.startLocation()
        }

        // The event is consumed once; only true clears overlays, restarts location and reloads
        // nearby cars.
        mMainHostViewModel.getRefreshEvent().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it) {
                    releaseOverlays()
                    mLocationViewModel.startLocation()
                    mMainHostViewModel.requestNearbyCars()
                }
            }
        }
        // Each field is a one-shot event, so re-observing the same state does not run its handling
        // again.
        mMainHostViewModel.getUiState().observe(viewLifecycleOwner){
            it.initMapEvent?.getContentIfNotHandled()?.let {
                // 地图尚未初始化时先初始化地图
                if (mapListener==null){
                    // setUpMap runs first because it assigns mapController and configures the map
                    // before the touch listener is added.
                    setUpMap()
                    setUpMapListeners()
                }
            }

            // Only the request is sent here; the result comes back through the getRouteResult
            // observer below.
            it.startRouterSearchEvent?.getContentIfNotHandled()?.let {
                mapListener?.clearMap()
                logVerbose("开启路径规划 起点：${it.startPoint.latitude} ${it.startPoint.longitude}" + "终点：${it.endPoint.latitude} ${it.endPoint.longitude}")
                mRouterSearchViewModel.searchRoute(it.startPoint, it.endPoint)
            }
            it.branchListResult?.getContentIfNotHandled()?.let {
                // A null or empty list is ignored, so the previous list and markers stay.
                if (!it.isNullOrEmpty()) {
                    branchList.clear()
                    branchList.addAll(it)
                    // Only the first branch is auto-selected, and only if it has parking;
                    // otherwise the selection stays unchanged.
                    if (branchList[0].parkNumber > 0) {
                        mMainHostViewModel.selectedBranch = branchList[0]
                        mMainHostViewModel.selectedIndex = branchList[0].id
                        mMainHostViewModel.keyword = branchList[0].name
                        val point = LatLngPoint(branchList[0].lat, branchList[0].lng)
                        mMainHostViewModel.userLocation = point
                    }
                    // Branches with parking get the "on" icon and the others the gray one; anchor
                    // (0.5, 1) puts the marker's bottom centre on the branch coordinate.
                    for (bean in branchList) {
                        val newMarker = newMarker
                        val mapMarker = View.inflate(requireContext(), R.layout.share_car_marker, null)
                        val markerIma = mapMarker.findViewById<ImageView>(R.id.tv_branch_marker_ima)
                        val markerText = mapMarker.findViewById<TextView>(R.id.tv_branch_marker_text)
                        markerText.text = bean.parkNumber.toString()
                        if (bean.parkNumber > 0) {
                            markerIma.setImageResource(R.mipmap.icon_outlets_on)
                        } else {
                            markerIma.setImageResource(R.mipmap.icon_outlets_gray)
                        }
                        val marker = MarkerStyle()
                        val view = marker.setView(mapMarker).setAnchor(0.5f, 1f).setPoint(LatLngPoint(bean.lat, bean.lng)).setZIndex(3)
                        newMarker.addToMap(view)
                    }
                }
            }
        }

        // 订阅定位结果
        mLocationViewModel.locationResult.observe(viewLifecycleOwner) {
            // Each fix is handled once: its address is looked up and the position marker is
            // redrawn.
            it?.getContentIfNotHandled()?.let {
                logVerbose("单次定位的坐标变化 纬度lat：${it.location.latitude} 经度lon：${it.location.longitude}")
                logVerbose("附近车辆的中心坐标变化：纬度lat：${it.location.latitude} ，经度lon：${it.location.longitude}")
                mLocationViewModel.reverseGeocode(it.location.latitude, it.location.longitude)
                // 地图上绘制位置
                drawLocationMarker(it.location)
            }
        }

        // 订阅路线规划
        mRouterSearchViewModel.getRouteResult().observe(viewLifecycleOwner) {
            // A route result is drawn once; repeat deliveries of the same event are skipped.
            it?.getContentIfNotHandled()?.let {
                logVerbose("路径规划成功：")
                showRouteInfo(it)
            }
        }
    }

    override fun setUpMap() {
        super.setUpMap()
        // Assigned after super.setUpMap so the base map exists when the marker overlay is
        // obtained.
        mapController = this.newMarker
        addOnSizeChangedListener(object : OnSizeChangedListener {
            override fun onSizeChanged(w: Int, h: Int) {
                // Only the first callback while zoomLevel <= 0 stores the width; later size
                // changes leave it unchanged.
                if (mMapViewModel.zoomLevel <= 0) {
                    mMapViewModel.zoomLevel = w
                    logVerbose("地图布局测量回调，高度" + w)
                }
            }
        })
        mapListener?.let {
            // 有缓存的坐标时以其为地图中心，否则只设置缩放级别
            if (LocationCache.getLat().length > 0 && LocationCache.getLon().length > 0) {
                val lat = LocationCache.getLat().toDouble()
                val lng = LocationCache.getLon().toDouble()
                it.setCenter(LatLngPoint(lat, lng), mMapViewModel.defaultZoom)
            } else {
                // Without a cached position, only zoom level 5 is set and the centre is left as it
                // is.
                it.setZoom(5f)
            }

        }
    }

    override fun setUpMapListeners() {
        // DOWN turns tracking on; UP marks the location ready and turns tracking off; other
        // actions such as MOVE change nothing.
        setOnTouchListener { motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    mMapViewModel.locationReady = true

                    mMapViewModel.trackingEnabled = false
                }
                MotionEvent.ACTION_DOWN -> {

                    mMapViewModel.trackingEnabled = true
                }
            }
        }
    }

    override fun releaseOverlays() {
        // The window is cleared and set to null so that showRouteInfo creates a new one.
        infoWindow?.clear()
        infoWindow = null
        mapController?.hideOverlay()
        mapListener?.clearMap()

        mMapViewModel.locationReady = false
        // postValue delivers the tab reset asynchronously on the main thread.
        mMainHostViewModel.tabPosition.postValue(0)
    }

    override fun initData() {
        // Coordinates are compared with exact double equality, and branches with zero parking
        // ignore taps; the loop does not break, so every matching branch is processed in order.
        setMarkerClickAction { lat, lng ->
            for (bean: BranchListBean in branchList) {
                if (lat == bean.lat && lng == bean.lng && bean.parkNumber > 0) {
                    mMainHostViewModel.selectedBranch = bean
                    mMapViewModel.address = bean.parkNumber.toString() + getString(R.string.share_car_liang)
                    mMainHostViewModel.keyword = bean.name
                    mMainHostViewModel.selectedIndex = bean.id
                    val point = LatLngPoint(lat, lng)
                    mMainHostViewModel.userLocation = point
                    (mLocationViewModel.lastLocation.value as LocationBean?)?.location?.let {
                        mMainHostViewModel.searchRoute(point, it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mapController holds a marker on this view's map. Dropping it here makes later ?.
        // calls do nothing instead of touching a map from a destroyed view.
        mapController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The created signal is emitted before the base class sets up the view.
        mMapViewModel.emitCreated()
        super.onViewCreated(view, savedInstanceState)
    }

}
