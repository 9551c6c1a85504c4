/*
 * Draws the fence areas held in the base class's polygonLists onto a BaiduMap as filled polygons
 * and can move the camera to fit them. show builds one polygon option per area, adds each to the
 * map and records the returned Overlay in overlays. clear and both zoom methods work only from
 * that list, so they do nothing until show has run.
 */
package app.map.overlay2

import app.map.overlay.FenceOverlayBase
import app.map.style.PolylineStyle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

/**
 * 围栏多边形绘制
 */
class OverlayLayer(val map: BaiduMap, option: PolylineStyle) : FenceOverlayBase(option) {
    /**
     * Every Overlay that show added to the map, kept so clear can remove them and the zoom methods
     * can measure them.
     */
    private val overlays = mutableListOf<Overlay>()

    /**
     * Builds one PolygonOptions per area in polygonLists, converting each area point to a LatLng
     * in its original order, with the fill colour taken from option.color.
     */
    private fun buildPolygonOptions(): List<OverlayOptions> {
        val polygonOptions = mutableListOf<OverlayOptions>()
        for (i in polygonLists.indices) {
            val poly = polygonLists[i]
            val latLngs = List(poly.size) { index ->
                LatLng(poly[index].getAreaPointLat(), poly[index].getAreaPointLon())
            }
            val polygon = PolygonOptions()
                .points(latLngs)
                .fillColor(option.color)
                .zIndex(option.width)
            polygonOptions += polygon
        }
        return polygonOptions
    }

    override fun show() {
        // 按配置先清除已绘制的覆盖物
        if (option.visible) {
            clear()
        }
        // Each addOverlay result is kept so later calls can reach the drawn polygon.
        buildPolygonOptions().forEach {
            val overlay = map.addOverlay(it)
            overlays.add(overlay)
        }
    }

    override fun clear() {
        overlays.forEach {
            if (it.isVisible) {
                (it as? Marker)?.hideInfoWindow()
                it.remove()
            }
        }
        // The list is emptied after the loop, so a later zoom call finds no overlays until show
        // runs again.
        overlays.clear()
    }

    /**
     * Does nothing when nothing has been drawn, because the bounds builder would have no points.
     */
    override fun zoomToFit() {
        if (overlays.isNotEmpty()) {
            val build = LatLngBounds.Builder().apply {
                overlays.forEach {
                    // Marker positions and polygon points shape the bounds.
                    if (it is Marker)
                        include(it.position)
                    else if (it is Polygon)
                        it.points.forEach { p -> include(p) }
                }
            }.build()
            // The target area is the map window minus option.duration on each axis; for example, a
            // window 1080 wide with duration 100 gives a width of 980.
            val screenWidth = map.mapStatus.winRound.right - map.mapStatus.winRound.left - option.duration
            val screenHeight = map.mapStatus.winRound.bottom - map.mapStatus.winRound.top - option.duration
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(build, screenWidth, screenHeight))
        }
    }

    override fun zoomToFitPadding(left: Int, right: Int, top: Int, bottom: Int) {
        if (overlays.isNotEmpty()) {
            val build = LatLngBounds.Builder().apply {
                overlays.forEach {
                    if (it is Marker)
                        include(it.position)
                    else if (it is Polygon)
                        it.points.forEach { p -> include(p) }
                }
            }.build()
            // The factory takes padding in left, top, right, bottom order, which differs from this
            // method's parameter order.
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(build, left, top, right, bottom))
        }
    }
}
