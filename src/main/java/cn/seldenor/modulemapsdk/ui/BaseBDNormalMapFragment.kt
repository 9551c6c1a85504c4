/*
 * Connects the abstract normal-map fragment to a Baidu MapView: each factory override wraps
 * mMapView.map in a Baidu overlay or controller class, and setUpMap sets up gestures, controls and
 * an optional custom style. onViewCreated fixes the order of work: initView binds mMapView and
 * creates the controller, then setUpMap and initData run, and listener setup plus initMap wait
 * until the main queue is idle. The fragment's lifecycle calls are passed on to the MapView, with
 * overlays released before the MapView is destroyed. The nested classes turn Baidu listener
 * callbacks into plain Kotlin lambdas.
 */
package cn.seldenor.modulemapsdk.ui

import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ZoomControls
import cn.seldenor.libmap.base.overlay.MapNearbyCarOverlay
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapChangeStatus
import cn.seldenor.libmap.ui.AbstractNormalMapFragment
import app.map.base.MapController
import app.map.overlay.FenceOverlayBase
import app.map.overlay.HeatOverlay
import app.map.overlay.MapOverlay
import app.map.overlay.RecommendOverlay
import app.map.overlay.RouteOverlay
import app.map.style.AnimatedMarkerStyle
import app.map.style.OverlayStyle
import app.map.style.PointStyle
import app.map.style.PolylineStyle
import app.map.callback.OnSizeChangedListener
import app.map.baidu.BaiduMapAdapter
import app.map.overlay2.BaiduMarker
import app.map.overlay2.NearbyCarOverlay
import app.map.overlay2.OverlayLayer
import app.map.overlay2.PolylineOverlay
import app.map.overlay2.RecommendPoiOverlay
import app.map.location.copyStyleFile
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng

abstract class BaseBDNormalMapFragment : AbstractNormalMapFragment() {
    /**
     * Assigned in initView; every override that reads it must run after that, or the lateinit
     * access throws.
     */
    lateinit var mMapView: MapView

    /**
     * Called from onDestroyView while mMapView is still alive.
     */
    abstract fun releaseOverlays()

    override fun createOverlayLayer(option: PolylineStyle): FenceOverlayBase {
        return OverlayLayer(mMapView.map, option)
    }

    override fun createMapController(): MapController? {
        return BaiduMapAdapter(mMapView.map)
    }

    override val newMarker: MapOverlay get() {
        return BaiduMarker((mMapView.map))
    }

    override fun createNearbyCarOverlay(option: AnimatedMarkerStyle): MapNearbyCarOverlay {
        return NearbyCarOverlay((mMapView.map), option)
    }

    override val newHeatOverlay: HeatOverlay get() {
        return PolylineOverlay(mMapView.map)
    }

    override fun createRecommendOverlay(option: PointStyle): RecommendOverlay {
        return RecommendPoiOverlay((mMapView.map), requireActivity(), option)
    }

    override fun createRouteHelper(option: OverlayStyle): RouteOverlay {
        return app.map.overlay2.RouteLineOverlay(mMapView.map, option)
    }

    override fun setUpMap() {
        // These flags go through the controller created in initView and are skipped when that
        // controller is null.
        mapListener?.apply {
            this.setZoomEnabled(false)
            this.setCompassEnabled(false)
            this.setTrafficEnabled(true)
            this.setScrollEnabled(true)
            this.setRotateEnabled(false)
            this.setOverlookEnabled(false)
        }
        mMapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
        // 得到地图中的view
        val viewGroup: ViewGroup = mMapView
        // Only the child at index 1 is checked, and it is hidden only when it is an ImageView or
        // ZoomControls; INVISIBLE keeps its layout space.
        val child = viewGroup.getChildAt(1)
        if (child != null && (child is ImageView || child is ZoomControls)) {
            child.visibility = View.INVISIBLE
        }
        mMapView.showScaleControl(false)
        mMapView.showZoomControls(false)
        applyCustomMapStyle()
    }

    /**
     * 有样式文件时设置地图个性化样式
     */
    override fun applyCustomMapStyle() {
        val styleApiPath = copyStyleFile(requireActivity())
        // With no path, the map keeps its default style.
        if (styleApiPath.isNullOrEmpty()) {
            return
        }
        // The path is set before the custom style is enabled.
        mMapView.setMapCustomStylePath(styleApiPath)
        mMapView.setMapCustomStyleEnable(true)
    }

    override fun addOnSizeChangedListener(listener: OnSizeChangedListener) {
        // The callback runs on every global layout pass of the tree, so it may receive the same
        // size many times.
        mMapView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Height is passed before width.
                listener.onSizeChanged(mMapView.measuredHeight, mMapView.measuredWidth)
            }
        })
    }

    override fun setOnMapStatusChangeListener(
        changeListener: ((MapChangeStatus?) -> Unit)?,
        finishListener: ((MapChangeStatus?) -> Unit)?
    ) {
        // Either lambda may be null; that callback is then skipped.
        mMapView.map.setOnMapStatusChangeListener(
            MapStatusListener(
                changeListener = changeListener,
                finishListener = finishListener
            )
        )
    }

    override fun setOnTouchListener(touchListener: (MotionEvent) -> Unit) {
        mMapView.map.setOnMapTouchListener(MapTouchListener(touchListener))
    }

    fun hideMapInfoWindow() {
        mMapView.map.hideInfoWindow()
    }

    fun setMarkerClickAction(action: ((Double, Double) -> Unit)) {
        mMapView.map.setOnMarkerClickListener(MarkerClickListener(action))
    }

    fun showMapInfoWindow(view: View, latlng: LatLngPoint, yOffset: Int) {
        // yOffset goes straight to InfoWindow, which places the view above the given point.
        val infoWindow = InfoWindow(view, LatLng(latlng.latitude, latlng.longitude), yOffset)
        // 显示信息窗口
        mMapView.map.showInfoWindow(infoWindow)
    }

    class MarkerClickListener(private val action: ((Double, Double) -> Unit)) :
        BaiduMap.OnMarkerClickListener {
        override fun onMarkerClick(marker: Marker): Boolean {
            action.invoke(marker.position.latitude, marker.position.longitude)
            // Returning true marks the marker click as handled.
            return true
        }
    }

    class MapTouchListener(private val touchListener: (MotionEvent) -> Unit) :
        BaiduMap.OnMapTouchListener {
        override fun onTouch(event: MotionEvent) {
            touchListener.invoke(event)
        }
    }


    class MapStatusListener(
        private val changeListener: ((MapChangeStatus?) -> Unit)?,
        private val finishListener: ((MapChangeStatus?) -> Unit)?
    ) : BaiduMap.OnMapStatusChangeListener {
        override fun onMapStatusChangeStart(status: MapStatus?) {
        }

        override fun onMapStatusChange(status: MapStatus?) {
            changeListener?.invoke(
                status?.let {
                    MapChangeStatus(
                        it.rotate,
                        LatLngPoint(it.target.latitude, it.target.longitude),
                        it.zoom
                    )
                }
            )
        }

        override fun onMapStatusChangeFinish(status: MapStatus?) {
            finishListener?.invoke(
                status?.let {
                    MapChangeStatus(
                        it.rotate,
                        LatLngPoint(it.target.latitude, it.target.longitude),
                        it.zoom
                    )
                }
            )
        }

        /**
         * Both start callbacks are empty, so only ongoing and finished changes are reported.
         */
        override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
        }

    }

    override fun getLayoutId(): Int {
        return cn.seldenor.libmapbaidu.R.layout.fragment_simple_baidu_map
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mMapView = viewGroup.findViewById(cn.seldenor.libmapbaidu.R.id.map_view_simple)
        // Passing savedInstanceState lets the MapView restore the state it saved in
        // onSaveInstanceState.
        mMapView.onCreate(requireActivity(), savedInstanceState)
        // Depends on mMapView being assigned first, because createMapController reads
        // mMapView.map.
        mapListener = createMapController()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Overlays are released before the MapView is destroyed, because they are built on its
        // map.
        releaseOverlays()
        mMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView writes its state into the same bundle that the fragment saves.
        mMapView.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first because setUpMap uses mMapView.
        initView(view, savedInstanceState)
        setUpMap()
        // initData runs right away, before the map listeners and initMap, which are deferred.
        initData()
        //在主线程消息队列空闲时再进行后续初始化
        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            override fun queueIdle(): Boolean {
                setUpMapListeners()
                initMap()
                // Returning false removes the handler, so setUpMapListeners and initMap run only
                // once, the first time the main queue goes idle.
                return false
            }
        })
    }
}
