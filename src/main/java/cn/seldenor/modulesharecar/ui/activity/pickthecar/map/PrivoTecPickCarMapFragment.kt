/*
 * Map screen for picking up a car: it draws a car marker, a my-position marker and a route line
 * with a distance label. When the shared pick-the-car view model posts a car point, the car marker
 * is drawn and, if a last location is known, the user's marker too, and a route request for the
 * two points is sent. Route search events from that view model's handler state start a search in
 * the router view model, and its result is drawn by showRouteInfo. The marker layers exist only
 * between setUpMap and onDestroyView, and every marker update is skipped while they are null.
 */
package cn.seldenor.modulesharecar.ui.activity.pickthecar.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.fragmentViewModel
import app.util.PreciseMath
import app.log.logInfo
import app.map.callback.OnSizeChangedListener
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.overlay.RouteOverlay
import app.map.style.MarkerStyle
import app.order.map.RouteLineStyle
import app.data.cache.LocationCache
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.modulecommon.ui.comm.BaseLocationNormalMapFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.location.RouterSearchViewModel
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecInfoWindowPickCarBinding
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickTheCarViewModel
import kotlin.LazyThreadSafetyMode

class PrivoTecPickCarMapFragment : BaseLocationNormalMapFragment() {

    /**
     * Shared with the pick-the-car activity's other views (flag true), so car point and route
     * events come from there.
     */
    private val mPrivoTecPickTheCarViewModel by fragmentViewModel(PrivoTecPickTheCarViewModel::class, true)

    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class)

    private val mRouterSearchViewModel by fragmentViewModel(RouterSearchViewModel::class)

    /**
     * Holds this screen's map state: zoom, tracking flags and the address text shown in the route
     * info window.
     */
    private val mMapViewModel by fragmentViewModel(PrivoTecPickCarMapViewModel::class)

    private var myPositionLayer: MapOverlay? = null
    private var carLayer: MapOverlay? = null
    /**
     * Created on the first route result and dropped by releaseOverlays, so the next route gets a
     * new one.
     */
    private var routeOverlay: RouteOverlay? = null

    /**
     * Inflated once with no parent so it can serve as the route's start label, and bound to the
     * map view model so addressField edits update it.
     */
    private val mPrivoTecInfoWindowPickCarBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = DataBindingUtil.inflate<PrivoTecInfoWindowPickCarBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.share_car_info_window_pick_car, null, false
        )
        binding.viewModel = mMapViewModel
        binding
    }

    companion object {
        fun newInstance(): Fragment = PrivoTecPickCarMapFragment()
    }

    private fun createRouteOverlay(): RouteOverlay {
        return createRouteHelper(RouteLineStyle().also {
            // The label is drawn 85 units above the route start point.
            it.startLabel = InfoWindowData(mPrivoTecInfoWindowPickCarBinding.root, offsetY = -85)
        })
    }

    /**
     * The route overlay is dropped so the next route creates a new one. The marker layers are only
     * cleared because they are created once, in setUpMap.
     */
    override fun releaseOverlays() {
        routeOverlay?.clear()
        routeOverlay = null
        myPositionLayer?.clearOverlay()
        carLayer?.clearOverlay()
        mapListener?.clearMap()
        mMapViewModel.locationReady = false
    }

    /**
     * Clears the overlays, animates to the point at the default zoom over 200 ms and posts the
     * point 300 ms later.
     */
    private fun centerMapOnPoint(point: LatLngPoint) {
        releaseOverlays()
        mapListener?.animateToPoint(point, mMapViewModel.defaultZoom, 200)
        mMapViewModel.postLocationDelayed(300, point)
    }

    /**
     * 显示路线距离
     */
    private fun showRouteInfo(result: MapRouteLineResult) {
        mapListener?.clearMap()//清除所有覆盖物
        if (routeOverlay == null) routeOverlay = createRouteOverlay()
        // A null distance counts as 0. For example, 850 gives "850m", and 2345 is divided by 1000
        // to one decimal place with "KM" appended.
        val distance = if ((result.distance ?: 0).toDouble() < 1000.0) {
            (result.distance ?: 0).toString() + "m"
        } else {
            PreciseMath.divide(result.distance?.toDouble() ?: 0.0, 1000.0, 1).toString() + "KM"
        }
        // This text appears in the start-label info window through its binding.
        mMapViewModel.addressField.set(getString(R.string.share_car_distance) + distance)
        routeOverlay?.drawRouteLine(result)
        routeOverlay?.show()
    }

    /**
     * 更新我的位置
     */
    private fun updateMyPosition(point: LatLngPoint) {
        // Clearing first keeps a single marker on the layer. The layer is null until
        // setUpMap runs, so the calls are skipped before then.
        if (myPositionLayer?.isVisible() == true) {
            myPositionLayer?.clearOverlay()
        }
        // Anchored at the centre with z-index 3, so the marker sits on its point above lower
        // layers.
        val builder =
            MarkerStyle().setIconRes(R.mipmap.my_position).setElevation(mLocationViewModel.latitude)
                .setAnchor(0.5f, 0.5f).setAlpha(0.8f)
                .setRotation(0.8f).setPoint(point)
                .setZIndex(3)
        myPositionLayer?.addToMap(builder)
    }

    /**
     * 更新车辆的位置
     */
    private fun updateCarMarker(point: LatLngPoint) {
        // Clearing first keeps a single car marker on the layer.
        if (carLayer?.isVisible() == true) {
            carLayer?.clearOverlay()
        }
        val builder =
            MarkerStyle().setIconRes(R.mipmap.car_small).setElevation(mLocationViewModel.latitude)
                .setAnchor(0.5f, 0.5f).setAlpha(0.8f)
                .setRotation(0.8f).setPoint(point)
                .setZIndex(3)
        carLayer?.addToMap(builder)
    }


    override fun initMap() {
        // If no last location is known yet, only the car marker is drawn and no route is
        // requested.
        mPrivoTecPickTheCarViewModel.getLocationPointLive().observe(viewLifecycleOwner, Observer {
            logInfo("---获取订单详情map-----")
            if (it != null) {
                updateCarMarker(it)
                // If no last location is known yet, the user's marker is not drawn and no route is
                // requested.
                val myLocation = (mLocationViewModel.lastLocation.value)?.location
                myLocation?.let { my ->
                    updateMyPosition(my)
                    mPrivoTecPickTheCarViewModel.postRouteRequest(my, it)
                }
            }
        })

        // getContentIfNotHandled makes each search event run once, even when the observer is
        // attached again.
        mPrivoTecPickTheCarViewModel.pickHandlerState.observe(viewLifecycleOwner, Observer { status ->
            status.startRouterSearchEvent?.getContentIfNotHandled()?.let {

                // 在开始搜索前清除地图上的覆盖物
                mapListener?.clearMap()
                // 开始路线搜索
                mRouterSearchViewModel.searchRoute(
                    it.startPoint,
                    it.endPoint
                )
            }
        })

        // 监听位置变化
        mLocationViewModel.locationResult.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { e ->
                logInfo("单次定位的坐标变化 纬度lat：${e.location.latitude} 经度lon：${e.location.longitude}")
                // Each new fix is reverse-geocoded and moves the my-position marker; the route is
                // not requested again here.
                mLocationViewModel.reverseGeocode(e.location.latitude, e.location.longitude)
                updateMyPosition(e.location)
            }
        })
        // 显示路线距离
        mRouterSearchViewModel.getRouteResult()
            .observe(viewLifecycleOwner, Observer { event -> event?.getContentIfNotHandled()?.let { it -> showRouteInfo(it) } })
    }

    override fun setUpMap() {
        super.setUpMap()
        myPositionLayer = newMarker
        carLayer = newMarker
        addOnSizeChangedListener(object : OnSizeChangedListener {
            override fun onSizeChanged(height: Int, width: Int) {
                // The first measured height is stored in zoomLevel, and later size changes are
                // ignored while it is above 0.
                if (mMapViewModel.zoomLevel <= 0) {     // 避免重复计算
                    mMapViewModel.zoomLevel = height
                    logInfo("地图布局测量回调，高度$height")
                }
            }
        })
        mapListener?.apply {
            // The map centres on the cached coordinates at the default zoom if both are present;
            // otherwise it shows a wide zoom of 5.
            if (LocationCache.getLat().isNotEmpty() && LocationCache.getLon().isNotEmpty()) {
                val lat = LocationCache.getLat().toDouble()
                val lon = LocationCache.getLon().toDouble()
                setCenter(LatLngPoint(lat, lon), mMapViewModel.defaultZoom)
            } else {
                setZoom(5f)
            }
        }
    }

    override fun setUpMapListeners() {
        // While a finger is down, trackingEnabled is true; lifting it sets locationReady and turns
        // tracking off.
        setOnTouchListener { event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    mMapViewModel.trackingEnabled = true
                }
                android.view.MotionEvent.ACTION_UP -> {
                    mMapViewModel.locationReady = true
                    mMapViewModel.trackingEnabled = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base view set-up, map set-up and deferred listener and map set-up run in super.
        mMapViewModel.emitCreated()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layers belong to this view and are recreated by setUpMap on the next view.
        myPositionLayer = null
        carLayer = null
    }

}
