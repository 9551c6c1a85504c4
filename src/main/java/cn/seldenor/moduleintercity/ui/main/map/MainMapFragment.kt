/*
 * Drives the intercity carpool home map: it starts a location fix when the host activity allows it
 * or a reset is requested, moves the camera to that fix, and after a short delay publishes the fix
 * as the new map point. Each point update moves or adds the start marker, shows its tip window,
 * and requests reverse geocoding. A non-empty place name from that lookup then places the cell
 * marker at the latest point and shows the name above it. The two marker layers are created in
 * setUpMap, so all marker updates do nothing until that has run.
 */
package cn.seldenor.moduleintercity.ui.main.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.data.cache.LocationCache
import app.loading.Event
import app.log.logVerbose
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.style.MarkerStyle
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.moduleintercity.ui.main.InterCityCarHostViewModel
import cn.seldenor.modulemapsdk.ui.BaseNormalMapFragment

// 城际拼车首页地图
@SuppressLint("InflateParams")
class MainMapFragment : BaseNormalMapFragment() {
    // 相关ViewModel
    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, shared = true)
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, shared = true)
    private val mHostParentViewModel: InterCityCarHostViewModel by fragmentViewModel(
        InterCityCarHostViewModel::class, shared = true
    )
    private val mMapViewModel: MainMapViewModel by fragmentViewModel(MainMapViewModel::class)

    // 起始地点Markers
    private var startPointLayer: MapOverlay? = null
    // Cell Marker
    private var cellLayer: MapOverlay? = null
    // 起始地点InfoWindow
    private var startPointOverlay: InfoWindowData? = null
    // Cell InfoWindow
    private var cellOverlay: InfoWindowData? = null

    // 地图InfoWindow View[地址提示View]
    private val mLocationInfoWindowView: View by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(requireActivity()).inflate(
            cn.seldenor.moduleintercity.R.layout.inter_city_car_info_window_main_tip, null, false
        )
    }

    // 地图InfoWindow View[中心选点View]
    private val mPoiNameInfoWindowView: View by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(requireActivity()).inflate(
            cn.seldenor.moduleintercity.R.layout.inter_city_car_info_window_poi_name_tip, null, false
        )
    }
    // InfoWindow地址名称
    private val tvPoiNameText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mPoiNameInfoWindowView.findViewById<TextView>(
            cn.seldenor.moduleintercity.R.id.tv_info_window_local_select_poi_name
        )
    }

    /**
     * 更新起始地点Marker
     */
    private fun updateStartPointMarker(point: LatLngPoint) {
        // True when the layer is null or hidden; with a null layer the safe call below adds
        // nothing.
        if (startPointLayer?.isVisible() != true) {
            // 创建Marker
            MarkerStyle().setIconRes(cn.seldenor.moduleintercity.R.mipmap.icon_starting_point)
                .setAnchor(0.5f, 1f)
                .setPoint(point)
                .setZIndex(3)
                // 添加至地图
                .let {
                    startPointLayer?.addToMap(it)
                }
        } else {
            // 移动Marker
            startPointLayer?.setPosition(point)
        }
    }

    /**
     * 逆地理编码后，更新Cell Marker及地标名称
     */
    private fun updateCellMarker(poiName: String) {
        // Reads the latest point without consuming its event, so the cell marker sits at the
        // newest center. That may not be the point that was geocoded. Nothing happens before any
        // point has been published.
        mMapViewModel.getPointLiveData().value?.peekContent()?.let {
            if (cellLayer?.isVisible() != true) {
                MarkerStyle().setIconRes(cn.seldenor.moduleintercity.R.mipmap.icon_cell)
                    .setAnchor(0.5f, 1f)
                    .setPoint(it)
                    .setZIndex(1)
                    .let { markerStyle ->
                        cellLayer?.addToMap(markerStyle)
                    }
            } else {
                // 移动Marker至指定地点
                cellLayer?.setPosition(it)
            }
            // An existing but disabled window is shown again with the stored cellOverlay; the text
            // is set in both branches.
            if (cellLayer?.hasInfoWindow() == true) {
                if (cellLayer?.isInfoWindowEnabled() == false) {
                    cellLayer?.showInfoWindow(cellOverlay!!)
                }
                // 地标名称
                tvPoiNameText.text = poiName
            } else {
                // The 25 dp offset is converted to pixels, while the start tip passes its offset
                // as is.
                cellOverlay = InfoWindowData(
                    mPoiNameInfoWindowView, it, app.util.DensityUtil.dp2px(requireActivity(), 25f)
                )
                // 地标名称
                tvPoiNameText.text = poiName
                // The name is set before showing, so the window appears with the new text.
                cellLayer?.showInfoWindow(cellOverlay!!)
            }
        }
    }

    // 更新地址InfoWindow
    private fun updateStartPointOverlay(point: LatLngPoint) {
        // The tip window is built once and reused later; its point is the one given on first
        // creation.
        if (startPointLayer?.hasInfoWindow() == true) {
            if (startPointLayer?.isInfoWindowEnabled() == false) {
                // 显示InfoWindow
                startPointLayer?.showInfoWindow(startPointOverlay!!)
            }
        } else {
            // 创建并显示InfoWindow
            val overlay = InfoWindowData(mLocationInfoWindowView, point, -85)
            // Stored so the re-show branch above can reuse the same window data.
            startPointOverlay = overlay
            startPointLayer?.showInfoWindow(overlay)
        }
    }

    // 订阅数据变化
    override fun initMap() {
        // 监听Activity请求，是否允许定位
        mActivitySharedViewModel.getRequestPending().observe(viewLifecycleOwner, Observer<Boolean> { allowLocation ->
            if (allowLocation) {
                // Only a true value starts locating; false is ignored.
                mLocationViewModel.startLocation()
            }
        })
        // 地图定位（单次）
        mLocationViewModel.locationResult.observe(viewLifecycleOwner, Observer<Event<LocationBean>> { event ->
            event?.getContentIfNotHandled()?.let {
                logVerbose("【远程特惠】首页，单次定位的坐标变化 纬度lat：${it.location.latitude} 经度lon：${it.location.longitude}")
                // The camera animation starts at once, while the map point is published later by
                // the view model.
                mapListener?.animateToPoint(it.location, mLocationViewModel.zoomLevel, 200)
                // With the default delay, the marker and geocode update come 300 ms after this
                // call.
                mMapViewModel.moveToPointDelayed(newLatLng = it.location)
            }
        })
        // 地图居中点变化后，更新Marker并逆地理编码
        mMapViewModel.getPointLiveData().observe(viewLifecycleOwner, Observer<Event<LatLngPoint>> { event ->
            event?.getContentIfNotHandled()?.let {
                // 更新地点Marker
                updateStartPointMarker(it)
                // 更新地点InfoWindow提示
                updateStartPointOverlay(it)
                // 逆地理编码
                mLocationViewModel.reverseGeocode(it.latitude, it.longitude)
            }
        })
        // 逆地理编码完成，显示名称
        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner, Observer<Event<PoiBean>> { event ->
            event?.getContentIfNotHandled()?.let {
                logVerbose("【远程特惠】首页，逆地理编码数据返回 ${it.poiName}")
                // Empty names are dropped, so the cell marker and its previous name stay as they
                // were.
                if (it.poiName.isEmpty()) return@let
                // 更新Cell Marker
                updateCellMarker(it.poiName)
            }
        })
        // 重置后，重新定位
        mHostParentViewModel.refreshEvent.observe(viewLifecycleOwner, Observer<Boolean> { isReset ->
            if (isReset) {
                // A reset runs the same single-fix flow as the first location request.
                mLocationViewModel.startLocation()
            }
        })
    }

    /**
     * Nothing to load here; all data arrives through the observers in initMap.
     */
    override fun initData() {}

    /**
     * No extra map listeners; camera-driven updates come only from location fixes.
     */
    override fun setUpMapListeners() {}

    // 创建Marker图层并设置地图中心
    override fun setUpMap() {
        // The base setup runs first, before the layers and the camera are touched.
        super.setUpMap()
        // Each layer gets its own marker, as every read of newMarker builds a new one.
        startPointLayer = newMarker
        cellLayer = newMarker
        //地图缓存逻辑
        if(mapListener!=null){
            if (LocationCache.getLat().isNotEmpty() && LocationCache.getLon().isNotEmpty())
                mapListener?.setCenter(
                    LatLngPoint(LocationCache.getLat().toDouble(), LocationCache.getLon().toDouble()),
                    mMapViewModel.defaultZoom
                )
            else
                mapListener?.setZoom(5f)
        }

    }



    // 释放Marker资源
    override fun releaseOverlays() {
        // Hides both layers and forgets their window data before the map is cleared.
        startPointLayer?.hideOverlay()
        cellLayer?.hideOverlay()
        startPointOverlay = null
        cellOverlay = null

        mapListener?.clearMap()
    }

    /**
     * Window data is cleared again when the view goes away, because a release may not have run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        startPointOverlay = null
        cellOverlay = null
    }

    // 页面加载完成
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Signals creation before the base class runs its own view setup.
        mMapViewModel.emitCreated()
        super.onViewCreated(view, savedInstanceState)
    }
}
