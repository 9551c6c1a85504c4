/*
 * Draws the map overlays a subclass lists in overlayOptions onto a BaiduMap and keeps the handles
 * that come back, so they can be removed later or used to frame the camera. show rebuilds the
 * whole set through reset. clear tears it down. The two zoom methods fit the camera to the markers
 * in the set.
 */
package app.map.overlay2

import app.map.overlay.BaseOverlay as AbsBaseOverlay
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLngBounds

/***
 *  基础覆盖物
 */
abstract class BaseOverlay(
    private val map: BaiduMap
) : AbsBaseOverlay() {
    /**
     * Handles returned by map.addOverlay during the last show; clear and both zoom methods work
     * only on this list.
     */
    private val overlays: MutableList<Overlay> = mutableListOf()

    protected abstract val overlayOptions: List<OverlayOptions>

    protected open val defaultPadding: Int = 400

    /**
     * reset runs first, so calling show again replaces the drawn overlays rather than duplicating
     * them.
     */
    override fun show() {
        reset()
        for (options in overlayOptions) {
            overlays.add(
                map.addOverlay(options)
            )
        }
    }

    override fun clear() {
        for (overlay in overlays) {
            if (overlay.isVisible) {
                if (overlay is Marker) {
                    overlay.hideInfoWindow()
                }
                overlay.remove()
            }
        }
        overlays.clear()
    }

    protected open fun reset() {
        clear()
    }

    override fun zoomToFit() {
        if (overlays.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            overlays.forEach {
                if (it is Marker) {
                    builder.include(it.position)
                }
            }
            val mapStatus = map.mapStatus
            // The fit area is the window size less defaultPadding: a window 1080 pixels wide with
            // padding 400 gives w = 680.
            val w = mapStatus.winRound.right - map.mapStatus.winRound.left - defaultPadding
            val h = mapStatus.winRound.bottom - map.mapStatus.winRound.top - defaultPadding
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), w, h))
        }
    }

    override fun zoomToFitPadding(paddingLeft: Int, paddingRight: Int, paddingTop: Int, paddingBottom: Int) {
        if (overlays.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            overlays.forEach {
                if (it is Marker) {
                    builder.include(it.position)
                }
            }
            // The arguments go to the factory in left, top, right, bottom order, not in this
            // method's order.
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                    paddingLeft, paddingTop, paddingRight, paddingBottom))
        }
    }
}
