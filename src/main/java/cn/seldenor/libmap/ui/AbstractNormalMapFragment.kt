/*
 * Sets out what a non-navigation map fragment must supply: building and styling the map, creating
 * overlay, route, heat and nearby-car layers, and passing on size, touch and camera-status events.
 * The class itself only adds a view cache. findView fills the cache on demand from the root view,
 * and onDestroyView empties it after the base teardown so no view from a destroyed hierarchy is
 * returned.
 */
package cn.seldenor.libmap.ui

import android.view.MotionEvent
import android.view.View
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
import cn.seldenor.baselibrary.base.view.BaseFragment
import cn.seldenor.libmap.base.overlay.MapNearbyCarOverlay
import cn.seldenor.libmap.model.bean.MapChangeStatus

/**
 * 地图基础Fragment
 */
abstract class AbstractNormalMapFragment : BaseFragment() {

    private var viewCache: HashMap<Int, View?>? = null

    abstract val newMarker: MapOverlay

    /**
     * Nothing in this class assigns it, so it stays null until a subclass or caller sets it.
     */
    var mapListener: MapController? = null

    abstract fun initMap()

    abstract fun addOnSizeChangedListener(onSizeChangedListener: OnSizeChangedListener)

    abstract fun applyCustomMapStyle()

    abstract fun createRecommendOverlay(pointStyle: PointStyle): RecommendOverlay

    abstract fun createOverlayLayer(overlayStyle: PolylineStyle): FenceOverlayBase

    abstract fun createRouteHelper(style: OverlayStyle): RouteOverlay

    abstract fun createNearbyCarOverlay(style: AnimatedMarkerStyle): MapNearbyCarOverlay

    abstract val newHeatOverlay: HeatOverlay

    abstract fun setUpMap()

    abstract fun setUpMapListeners()

    abstract fun createMapController(): MapController?

    abstract fun setOnMapStatusChangeListener(onMapStatusChangeStart: ((status: MapChangeStatus?) -> Unit)? = null,
                                              onMapStatusChangeEnd: ((status: MapChangeStatus?) -> Unit)? = null)

    abstract fun setOnTouchListener(onMapTouch: (motionEvent: MotionEvent) -> Unit)

    override fun clearViews() {
        viewCache?.clear()
    }

    override fun findView(id: Int): View? {
        // 缓存按需创建
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // On a miss, the root view is searched and only a non-null result is stored, so an absent
        // id is searched again on every call. Null is returned while the fragment has no view.
        return cache[id] ?: view?.findViewById<View>(id)?.apply {
            cache[id] = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

}
