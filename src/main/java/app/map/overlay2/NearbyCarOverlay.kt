/*
 * Keeps one Baidu marker per nearby car, matched to cars by a tag string stored with a newest flag
 * in each marker's extraInfo bundle. refreshMarkers works as a mark-and-sweep: it first flags
 * every marker old. Each car in currentCars then either gets a fresh marker or has its existing
 * one flagged newest and slid from the car's entry in previousCars to its current position.
 * Markers still flagged old are removed at the end. show calls clear when there are no cars or no
 * icon, and otherwise hands off to handleCarMarkerToMap; the zoom methods fit the camera to the
 * markers' positions.
 */
package app.map.overlay2

import androidx.core.os.bundleOf
import app.map.location.GeoMath
import app.map.style.AnimatedMarkerStyle
import cn.seldenor.libmap.base.overlay.MapNearbyCarOverlay
import cn.seldenor.libmap.model.bean.MarkerPointBean
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import kotlin.math.abs

/**
 * 附近车辆显示管理类
 */
class NearbyCarOverlay(private val map: BaiduMap, option: AnimatedMarkerStyle) : MapNearbyCarOverlay(option) {

    /**
     * Every marker added and not yet swept. Since the tag and flag live in each entry's extraInfo,
     * every lookup goes through this list.
     */
    private val overlays = mutableListOf<Overlay>()

    /**
     * 新建车标
     *
     * @param tag 标识
     * @param latLng 地理位置
     * @param rotation 角度
     */
    private fun addCarMarker(tag: String, latLng: LatLng, rotation: Float) {
        val overlayOptions = MarkerOptions()
                .position(latLng)
                .rotate(rotation)
                .anchor(nearCarOverlayOption.anchorX, nearCarOverlayOption.anchorY)
                .scaleX(nearCarOverlayOption.scaleX)
                .scaleY(nearCarOverlayOption.scaleY)
                .icon(createIcon())
                .zIndex(nearCarOverlayOption.frameCount)

        val overlay = map.addOverlay(overlayOptions) as Marker
        // New markers start flagged newest, so the sweep in the same refresh keeps them.
        overlay.extraInfo = bundleOf(TAG_KEY to tag, NEWEST_KEY to true)
        overlays.add(overlay)
    }

    /**
     * 创建车标
     */
    private fun createIcon() = if (nearCarOverlayOption.orientation == 0) {
        // The orientation field is used as a drawable resource id. A value of 0 means no icon, and
        // show then clears instead of drawing.
        null
    } else {
        BitmapDescriptorFactory.fromResource(nearCarOverlayOption.orientation)
    }

    /**
     * 根据Tag查找前一个相同Tag的实体
     *
     * @param tag Tag
     *
     * @return 实体
     */
    private fun findOverlayByTag(tag: String): Overlay? {
        // Returns the first marker whose tag matches; a marker without a tag reads as the empty
        // string.
        return overlays.find { tag == it.extraInfo.getString(TAG_KEY, "") }
    }

    /**
     * 查找之前位置的点
     *
     * @param tag 标识
     *
     * @return 点实体
     */
    private fun findPointByTag(tag: String): MarkerPointBean? {
        if (previousCars.isEmpty()) {
            return null
        }
        return previousCars.find { tag == it.tag }
    }

    /**
     * 沿Path线滑动车标
     *
     * @param marker Marker
     * @param path Path
     */
    private fun moveMarkerAlong(marker: Marker, path: List<LatLng>) {
        // An empty path leaves the marker untouched. The walk otherwise matches
        // BaiduMarker.startPathAnimation: start at the first point, face the last, and step by
        // latitude, each step posted at its share of the style's duration; the last post puts the
        // car on the last point.
        if (path.isEmpty()) {
            return
        }
        marker.position = path[0]
        marker.rotate = GeoMath.bearing(path[0], path.last()).toFloat()
        val reverseLatitude = path[0].latitude > path.last().latitude
        val slope = GeoMath.slope(path[0], path.last())
        val intercept = GeoMath.intercept(slope, path[0])
        val distancePerLoop = if (reverseLatitude) {
            GeoMath.perpendicularOffset(slope)
        } else {
            -1 * GeoMath.perpendicularOffset(slope)
        }
        var latitude = path[0].latitude
        val stepCount = abs((path.last().latitude - path[0].latitude) / distancePerLoop)
        var step = 0
        while (distancePerLoop != 0.0 && latitude > path.last().latitude == reverseLatitude) {
            val point = if (slope != Double.MAX_VALUE) {
                LatLng(latitude, (latitude - intercept) / slope)
            } else {
                LatLng(latitude, path[0].longitude)
            }
            // Because step++ is postfix, the first position posts at delay 0. These lambdas hold
            // this marker itself, so only clear's removeCallbacksAndMessages(null) stops them.
            mHandler.postDelayed({ marker.position = point }, (nearCarOverlayOption.duration * step++ / stepCount).toLong())
            latitude -= distancePerLoop
        }
        mHandler.postDelayed({ marker.position = path.last() }, nearCarOverlayOption.duration.toLong())
    }

    /**
     * 删除（已经陈旧的）车标
     */
    private fun removeStaleOverlays() {
        // The iterator allows entries to be removed during the walk. Old markers are taken off the
        // map only if visible, but they are always dropped from the list.
        val overlayIterator = overlays.iterator()
        while (overlayIterator.hasNext()) {
            val next = overlayIterator.next()
            if (!next.extraInfo.getBoolean(NEWEST_KEY, false)) {
                if (next.isVisible) {
                    next.remove()
                }
                overlayIterator.remove()
            }
        }
    }

    /**
     * 标识全部车标为“陈旧”
     */
    private fun markAllOld() {
        if (overlays.isEmpty()) {
            return
        }
        // Each bundle is rebuilt with its own tag and the flag set to false, so the tag survives
        // for the lookups that follow.
        overlays.forEach { it.extraInfo = bundleOf(TAG_KEY to it.extraInfo.getString(TAG_KEY, ""), NEWEST_KEY to false) }
    }

    /**
     * 将标识为“陈旧”的车标，标识为新车标
     *
     * @param tag 标识
     */
    private fun markNewest(tag: String) {
        // Every marker carrying this tag is flagged, not only the first one found.
        overlays.forEach {
            if (tag == it.extraInfo.getString(TAG_KEY, "")) {
                it.extraInfo = bundleOf(TAG_KEY to tag, NEWEST_KEY to true)
            }
        }
    }

    override fun show() {
        if (currentCars.isEmpty()) {
            clear()
        } else {
            if (createIcon() == null) {
                clear()
            } else {
                handleCarMarkerToMap()
            }
        }
    }

    override fun clear() {
        // Only visible markers are removed from the map. The list and both car lists are emptied,
        // and all queued slide steps are dropped.
        overlays.forEach {
            if (it.isVisible) {
                it.remove()
            }
        }
        overlays.clear()
        currentCars.clear()
        previousCars.clear()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun zoomToFit() {
        if (overlays.size > 0) {
            val builder = LatLngBounds.Builder()
            overlays.forEach {
                if (it is Marker) {
                    builder.include(it.position)
                }
            }
            val mapStatus = map.mapStatus
            mapStatus?.let {
                val winRound = it.winRound
                // The window's width and height, each less 400 pixels, are passed as the two ints;
                // a 1080 × 1920 window gives 680 and 1520.
                val paddingLeft = winRound.right - winRound.left - 400
                val paddingTop = winRound.bottom - winRound.top - 400
                map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), paddingLeft, paddingTop))
            }
        }
    }

    override fun zoomToFitPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        if (overlays.size > 0) {
            val builder = LatLngBounds.Builder()
            overlays.forEach {
                if (it is Marker) {
                    builder.include(it.position)
                }
            }
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), paddingLeft, paddingTop, paddingRight, paddingBottom))
        }
    }

    override fun refreshMarkers() {
        markAllOld()
        if (currentCars.isEmpty()) {
            return
        }
        // A car with a previous point and a live marker slides. A car with no previous point, no
        // marker for its tag or a removed marker gets a new one. A leftover marker for a tag with
        // no previous point stays flagged old and is swept.
        currentCars.forEach {
            val prevPoint = findPointByTag(it.tag)
            if (prevPoint != null) {
                val existOverlay = findOverlayByTag(it.tag) as? Marker
                if (existOverlay == null) {
                    addCarMarker(it.tag, LatLng(it.latitude, it.longitude), it.direction)
                } else {
                    if (existOverlay.isRemoved) {
                        // The removed marker leaves the list first; return@forEach ends only this
                        // car's turn.
                        overlays.remove(existOverlay)
                        addCarMarker(it.tag, LatLng(it.latitude, it.longitude), it.direction)
                        return@forEach
                    }
                    markNewest(it.tag)
                    // The marker is flagged newest before sliding, so the final sweep keeps it.
                    moveMarkerAlong(existOverlay, listOf(LatLng(prevPoint.latitude, prevPoint.longitude),
                            LatLng(it.latitude, it.longitude)))
                }
            } else {
                addCarMarker(it.tag, LatLng(it.latitude, it.longitude), it.direction)
            }
        }
        // Runs last, so only markers not touched in this pass are removed.
        removeStaleOverlays()
    }

    companion object {
        const val TAG_KEY = "tag"
        const val NEWEST_KEY = "isNewest"
    }

}
