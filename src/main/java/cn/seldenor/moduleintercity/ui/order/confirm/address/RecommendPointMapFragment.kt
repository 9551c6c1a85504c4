/*
 * A map screen for choosing a pickup or drop-off point: it centres on the device location, live or
 * cached, reverse-geocodes the map centre after each drag, and draws fence polygons and
 * recommended points that arrive through a view model shared with the parent picker. Touch events
 * set trackingEnabled and locationReady on mMapViewModel. The camera-finish callback then tests
 * the new centre against fencePolygons, sets pickupConfirmed and requests geocoding. The result
 * reaches poiObserver, which stores the poi, may place the start marker and calls
 * loadRecommendFences(1), whose fenceData feeds the fence and point drawing.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.address

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.loading.Event
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logError
import app.log.logVerbose
import app.data.cache.LocationCache
import app.intercity.fence.area.style.FencePolygonStyle
import app.intercity.fence.area.style.PoiInfoWindowStyle
import app.map.overlay.FenceOverlayBase
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.overlay.RecommendOverlay
import app.map.style.MarkerStyle

import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.ui.comm.BaseLocationNormalMapFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean

import app.util.DensityUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendPointMapFragment : BaseLocationNormalMapFragment() {

    companion object {
        /**
         * Takes no arguments, so initData finds no "isSan" entry and isSan stays false unless
         * arguments are set afterwards.
         */
        fun newInstance(): RecommendPointMapFragment = RecommendPointMapFragment()
    }

    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class)

    /**
     * Holds the drag flags and selectedLatLng, which the touch listener, the camera callbacks and
     * poiObserver read and write in turn.
     */
    private val mMapViewModel: RecommendPointMapViewModel by fragmentViewModel(RecommendPointMapViewModel::class)

    // The picker fragment that holds this map owns the view model the two share.
    private val mParentSharedViewModel: GetOnAddressSelectViewModel by fragmentViewModel(GetOnAddressSelectViewModel::class, shared = true, retained = true)

    /**
     * A single marker reused for every start-point placement; NONE skips lazy synchronisation, and
     * every shown access happens in UI callbacks or the main-dispatcher part of the fence
     * coroutine.
     */
    private val mStartMarker: MapOverlay by lazy(LazyThreadSafetyMode.NONE) { newMarker }

    private val mRecommendPointOverlay: RecommendOverlay by lazy(LazyThreadSafetyMode.NONE) {
        createRecommendOverlay(PoiInfoWindowStyle())
    }

    private val mFenceAreaOverlay: FenceOverlayBase by lazy(LazyThreadSafetyMode.NONE) {
        createOverlayLayer(FencePolygonStyle(requireActivity()))
    }

    /**
     * Inflated once and shared by every showStartInfoWindow call, so the tip text is written into
     * this same view each time.
     */
    private val mapInfoWindowView: View by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(requireActivity()).inflate(R.layout.inter_city_car_info_window_main_tip, null)
    }

    /**
     * The coroutine currently turning fence points into polygons; it is cancelled on new fence
     * data and on ACTION_DOWN.
     */
    private var fenceJob: Job? = null

    /**
     * Assigned in initData and registered in onResume, so initData must run before onResume or
     * this access throws.
     */
    private lateinit var poiObserver: Observer<Event<PoiBean>?>

    var isSan: Boolean = false

    /**
     * Stays true until showRecommendPoints places the start marker once; while it is true,
     * poiObserver does not draw the start marker itself.
     */
    var firstRecommend: Boolean = true

    /**
     * An empty cached longitude selects a live fix; otherwise the cached coordinates are used
     * directly, and text that does not parse falls back to 0.0.
     */
    override fun initMap() {
        run {
            run {
                if (LocationCache.getLon().isEmpty()) {//正常定位
                    logError("-------地图回调事件-----本地定位")
                    mLocationViewModel.startLocation()
                    // The fragment itself is the owner here, not viewLifecycleOwner; each fix
                    // shows loading, then geocodes and moves the camera only while the fragment is
                    // added.
                    mLocationViewModel.locationResult.observe(this@RecommendPointMapFragment, Observer {
                        it?.getContentIfNotHandled()?.let {
                            showLoadingProgress(R.string.msg_dialog_loading)
                            logError("-------地图回调事件-----启动逆地理编码${isAdded}")
                            if (isAdded) {
                                mLocationViewModel.reverseGeocode(it.location.latitude, it.location.longitude)
                                locateAt(it.location)
                            }
                        }
                    })
                } else {//离线缓存定位
                    showLoadingProgress(R.string.msg_dialog_loading)
                    logError("-------地图回调事件-----本地定位缓存---")
                    logError("-------地图回调事件加载-----${LocationCache.getLat()}-------${LocationCache.getLon()}")
                    logVerbose("-aaaaaaaa11---${isAdded}---${isAdded}-")
                    if (isAdded) {
                        // Example: a cached latitude of "abc" sends 0.0 to both reverse geocoding
                        // and locateAt.
                        mLocationViewModel.reverseGeocode(LocationCache.getLat().toDoubleOrNull() ?: 0.0, LocationCache.getLon().toDoubleOrNull() ?: 0.0)
                        locateAt(LatLngPoint(LocationCache.getLat().toDoubleOrNull() ?: 0.0, LocationCache.getLon().toDoubleOrNull() ?: 0.0))
                    }
                }
                // When the shared list is not empty, entry 0 is replaced with a point built from
                // repoPoi, falling back to the cached location; with fenceEnabled false the
                // fenceId is forced to 0, so a value of 5 becomes 0.
                mParentSharedViewModel.fenceIdData.observe(viewLifecycleOwner, Observer {
                    it?.getContentIfNotHandled()?.let { value ->
                        var pointType = value
                        // Replace the first recommend point with the currently selected poi
                        if (mParentSharedViewModel.recommendList.size != 0) {
                            val poiAddress = mParentSharedViewModel.repoPoi?.poiAddress ?: ""
                            if (!mParentSharedViewModel.fenceEnabled) {
                                pointType = 0
                            }
                            val lat = mParentSharedViewModel.repoPoi?.location?.latitude
                                    ?: LocationCache.getLat().toDoubleOrNull() ?: 0.0
                            val lon = mParentSharedViewModel.repoPoi?.location?.longitude
                                    ?: LocationCache.getLon().toDoubleOrNull() ?: 0.0
                            val poiName = mParentSharedViewModel.repoPoi?.poiName ?: ""
                            val firstPoint = FenceAreaHttpBean.RecommendListBean(
                                    address = poiAddress,
                                    fenceId = pointType,
                                    lat = lat,
                                    lon = lon,
                                    name = poiName,
                                    isLocalPoiAddress = true
                            )
                            // The size check above keeps removeAt(0) from throwing, and removing
                            // then inserting leaves the size unchanged; the same list object is
                            // then posted to recommendResult.
                            mParentSharedViewModel.recommendList.removeAt(0)
                            mParentSharedViewModel.recommendList.add(0, firstPoint)
                            mParentSharedViewModel.recommendResult.value = Event(mParentSharedViewModel.recommendList)
                        }
                    }
                })
                // Polygons are drawn only when fenceIds is non-null, but a null recommends becomes
                // an empty list, which still clears the map in showRecommendPoints.
                mParentSharedViewModel.fenceData.observe(viewLifecycleOwner, Observer {
                    it?.getContentIfNotHandled()?.let { bean ->
                        bean.fenceIds?.let { fenceIds ->
                            showFenceAreaToMap(fenceIds)
                        }
                        showRecommendPoints(bean.recommends ?: emptyList())
                    }
                })
            }
        }
    }

    /**
     * Centres at the cached point with the view model zoom only when both cached values are
     * non-empty; otherwise only the zoom is set to 8f.
     */
    override fun setUpMap() {
        super.setUpMap()
        if (LocationCache.getLat().isNotEmpty() && LocationCache.getLon().isNotEmpty())
            mapListener?.setCenter(LatLngPoint(LocationCache.getLat().toDouble(), LocationCache.getLon().toDouble()), mLocationViewModel.zoomLevel)
        else
            mapListener?.setZoom(8f)
    }

    /**
     * Called from locateAt before the camera moves, so a new location starts from an empty map.
     */
    override fun releaseOverlays() {
        mRecommendPointOverlay.clear()
        mFenceAreaOverlay.clear()
        mStartMarker.hideOverlay()
        mapListener?.clearMap()
    }

    override fun initData() {
        logVerbose("地图********${isAdded}")
        isSan = arguments?.getBoolean("isSan", false) ?: false
        // DOWN cancels fence drawing, disposes the shared subscription and enables tracking so
        // camera moves hide the info window; UP arms locationReady so the next camera finish
        // geocodes once.
        setOnTouchListener {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (fenceJob?.isActive == true) {
                        fenceJob?.cancel()
                        logError("围栏停掉")
                    }
                    mParentSharedViewModel.disposeSubscription()
                    mMapViewModel.trackingEnabled = true
                }
                MotionEvent.ACTION_UP -> {
                    mMapViewModel.locationReady = true
                    mMapViewModel.trackingEnabled = false
                }
            }
        }
        // The first lambda runs on each status change, the trailing one when the change finishes,
        // with the final camera status.
        setOnMapStatusChangeListener({
            logVerbose("地图状态变化********")
            if (mMapViewModel.trackingEnabled)
                startJumpToStart()
        }) {
            if (it != null) {
                logVerbose("------地图回调事件-----地图状态变化结束， 地图缩放比例 ${it.zoom}，地图可视范围内的中心点：${it.target}")

                // locationReady is cleared at once, so only the first finish after a touch-up
                // geocodes; pickupConfirmed is reset and becomes true if any polygon holds the
                // target, e.g. a target inside the second of two polygons.
                if (mMapViewModel.locationReady) {
                    mMapViewModel.locationReady = false
                    mParentSharedViewModel.pickupConfirmed = false
                    mParentSharedViewModel.fencePolygons.forEach { polygon ->
                        if (mLocationViewModel.containsPoint(polygon.toMutableList(), it.target)) {
                            mParentSharedViewModel.pickupConfirmed = true
                        }
                    }
                    // Stored for poiObserver, which places the start marker here once the geocode
                    // result arrives.
                    mMapViewModel.selectedLatLng = it.target
                    mLocationViewModel.reverseGeocode(it.target.latitude, it.target.longitude)
                }
            }
        }
        // Only logs; locateAt feeds this through postLatLng.
        mMapViewModel.latLngData.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.apply {
                logError("-地图回调事件---订阅固定起点marker到地图中心位置的单次执行事件---${latitude}-------${longitude}")
            }
        })
        // Handles the reverse-geocode result: it hides loading and, while added, publishes the poi
        // to the parent through repoPoi and poiResult.
        poiObserver = Observer<Event<PoiBean>?> {
            it?.getContentIfNotHandled()?.let { bean ->

                logVerbose("-------这里走了---地图回调事件-----选择上下车逆地理:${bean}")
                dismissLoadingProgress()
                logVerbose("-aaaaaaaa---${isAdded}---${isAdded}-")
                if (isAdded) {
                    mParentSharedViewModel.repoPoi = bean
                    mParentSharedViewModel.poiResult.value = Event(bean)
                    // The condition's only effect is to clear initialLoad when tracking is off and
                    // either initialLoad or fenceEnabled is set.
                    if (!mMapViewModel.trackingEnabled && (mParentSharedViewModel.initialLoad || mParentSharedViewModel.fenceEnabled)) {
                        mParentSharedViewModel.initialLoad = false
                    }
                    // Type 2 picks the tip from fenceEnabled, so an unfenced point shows the
                    // out-of-range text.
                    if (!firstRecommend)
                        mMapViewModel.selectedLatLng?.let {
                            showStartMarker(2, it)
                        }
                    logError("获取指定班次的上（下）车区域及推荐上车点3333----")
                    // The fences and points requested here come back through fenceData in initMap.
                    mParentSharedViewModel.loadRecommendFences(1)
                }
            }
        }
    }

    /**
     * fencePolygons is cleared at once, so until the coroutine finishes, containsPoint checks in
     * the camera callback find no match and pickupConfirmed stays false.
     */
    private fun showFenceAreaToMap(fencePointLists: List<List<FenceAreaHttpBean.FenceIdPointBean>>) {
        if (fenceJob?.isActive == true) {
            fenceJob?.cancel()
            logError("停止绘制围栏")
        }
        mParentSharedViewModel.fencePolygons.clear()
        fenceJob = viewLifecycleOwner.lifecycleScope.launch {
            // Point conversion runs on the IO dispatcher; adding the polygons and showing the
            // overlay resume on the lifecycle scope's dispatcher.
            val polygons = withContext(Dispatchers.IO) {
                val built = ArrayList<ArrayList<LatLngPoint>>()
                fencePointLists.forEach { fence ->
                    val points = ArrayList<LatLngPoint>()
                    fence.forEach { points.add(LatLngPoint(it.lat, it.lon)) }
                    built.add(points)
                }
                built
            }
            mParentSharedViewModel.fencePolygons.addAll(polygons)
            // The overlay receives the raw point lists; the converted polygons serve only the hit
            // tests.
            mFenceAreaOverlay.setPolygonLists(fencePointLists)
            mFenceAreaOverlay.show()
        }
    }

    /**
     * Clears all overlays, animates to the point with the default zoom and the value 200, and
     * posts the point to latLngData with 300 passed first.
     */
    private fun locateAt(point: LatLngPoint) {
        releaseOverlays()
        mapListener?.animateToPoint(point, mMapViewModel.defaultZoom, 200)
        mMapViewModel.postLatLng(300, point)
    }

    /**
     * Called on every camera change while tracking is on, so the tip is hidden for the whole drag.
     */
    private fun startJumpToStart() {
        if (mStartMarker.isInfoWindowEnabled())
            mStartMarker.hideInfoWindow()
    }

    private fun animateMapToPoint(location: LatLngPoint) {
        if (mapListener != null)
            mStartMarker.startJumpAnimation(location, DensityUtil.dp2px(requireActivity(), 35f), 400L)
    }

    /**
     * Type 1 shows the get-on or get-off text by isRecommendEnabled; other types do the same only
     * when fenceEnabled, else the out-of-range text. Example: type 2, fenceEnabled false,
     * isRecommendEnabled true gives get_on_address_is_out_of_range.
     */
    private fun showStartMarker(type: Int, pointSelectedLatLng: LatLngPoint) {
        logError("--订阅固定起点marker到地图中心位置的单次执行事件222--${type}----${pointSelectedLatLng.latitude}-------${pointSelectedLatLng.longitude}")
        if (mStartMarker.hasInfoWindow())
            mStartMarker.hideOverlay()
        // Nothing is added when mapListener is null.
        mapListener?.run {
            val screenPoint = toScreenPoint(pointSelectedLatLng)
            val markerStyle = MarkerStyle()
                    .setIconRes(R.mipmap.icon_starting_point)
                    .setAnchor(1f, 1f)
                    .setPoint(pointSelectedLatLng)
                    .setZIndex(6)

            mStartMarker.addToMap(markerStyle, screenPoint)
            if (type == 1) {
                val tip = if (mParentSharedViewModel.isRecommendEnabled) getString(R.string.inter_city_car_text_get_on_here) else getString(R.string.inter_city_car_text_get_off_here)
                showStartInfoWindow(pointSelectedLatLng, tip)
            } else {
                val tip = if (mParentSharedViewModel.fenceEnabled) {
                    if (mParentSharedViewModel.isRecommendEnabled) getString(R.string.inter_city_car_text_get_on_here) else getString(R.string.inter_city_car_text_get_off_here)
                } else {
                    if (mParentSharedViewModel.isRecommendEnabled) getString(R.string.inter_city_car_text_get_on_address_is_out_of_range) else getString(R.string.inter_city_car_text_get_off_address_is_out_of_range)
                }
                showStartInfoWindow(pointSelectedLatLng, tip)
            }
        }
    }

    /**
     * Three paths: a hidden marker gets the text and a window; a visible one with different text
     * is refreshed the same way; matching text only calls showInfoWindow(null) and moves the
     * marker.
     */
    private fun showStartInfoWindow(latLng: LatLngPoint, str: String) {

        if (!mStartMarker.isVisible()) {
            val info = InfoWindowData(mapInfoWindowView, latLng, -85)
            mapInfoWindowView.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text = str
            mStartMarker.showInfoWindow(info)
        } else {
            if (mStartMarker.infoView?.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text != str) {
                val info = InfoWindowData(mapInfoWindowView, latLng, -85)
                mapInfoWindowView.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text = str
                mStartMarker.showInfoWindow(info)
            } else {
                mStartMarker.showInfoWindow(null)
                mStartMarker.setPosition(latLng)
            }
        }
    }

    /**
     * Clears the map, then gives the first entry the start icon and the others the recommended
     * icon, all with anchor 0.5f, 1f and z-index 6.
     */
    private fun showRecommendPoints(recommendList: List<FenceAreaHttpBean.RecommendListBean>) {
        logError("--------获取推荐点数量-----${recommendList.size}")
        mapListener?.clearMap()
        recommendList
                .forEach {
                    val latLng = LatLngPoint(it.lat, it.lon)
                    // The == check uses equals, so any later entry equal to the first also gets
                    // the start icon and the start-marker handling.
                    val markerStyle = if (it == recommendList[0]) MarkerStyle()
                            .setIconRes(R.mipmap.icon_starting_point)
                            .setAnchor(0.5f, 1f)
                            .setPoint(latLng)
                            .setZIndex(6) else MarkerStyle()
                            .setIconRes(R.mipmap.recommended_point)
                            .setAnchor(0.5f, 1f)
                            .setPoint(latLng)
                            .setZIndex(6)
                    // pickerLocked is consumed by the first entry reached while it is set; the
                    // start marker is added only when that entry equals the first.
                    if (mParentSharedViewModel.pickerLocked) {
                        mParentSharedViewModel.pickerLocked = false
                        if (it == recommendList[0]) {
                            mStartMarker.addToMap(markerStyle)
                        }
                    } else if (firstRecommend) {
                        firstRecommend = false
                        if (it == recommendList[0]) {
                            mStartMarker.addToMap(markerStyle)
                        }
                    }
                    val marker = newMarker
                    // The local poi entry built in initMap gets no separate marker or label; each
                    // other entry gets its own marker and a green 9sp name label.
                    if (!it.isLocalPoiAddress) {
                        marker.addToMap(markerStyle)
                        val infoView = TextView(requireContext())
                        infoView.run {
                            text = it.name
                            setTextColor(Color.parseColor("#1CAC46"))
                            textSize = 9f
                            marker.showInfoWindow(InfoWindowData(this, latLng, -40))
                        }
                    }

                }
        // The camera moves to the first entry at zoom 14f only when the list is not empty.
        if (recommendList.isNotEmpty()) {
            mapListener?.animateToPoint(LatLngPoint(recommendList[0].lat, recommendList[0].lon), 14f, 200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer that onResume registered with the view lifecycle owner.
        mLocationViewModel.poiSearchResult.removeObserver(poiObserver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume; LiveData ignores a repeated observe with the same observer and the
        // same owner.
        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner, poiObserver)

    }

    /**
     * Left empty; the touch and camera listeners are set up in initData instead.
     */
    override fun setUpMapListeners() {

    }
}
