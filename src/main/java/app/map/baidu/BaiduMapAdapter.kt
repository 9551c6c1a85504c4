/*
 * Adapts a BaiduMap to the MapController interface by forwarding each call to the map it wraps.
 * Gesture and compass toggles write flags on mBDMap.uiSettings, and the matching getters read the
 * same flags back; traffic is toggled on the map itself. Camera changes are built with
 * MapStatusUpdateFactory and applied either at once through setMapStatus or over a duration
 * through animateMapStatus. Coordinates pass between the library's LatLngPoint and Baidu's LatLng
 * by copying latitude and longitude, and screen conversions go through mBDMap.projection.
 */
package app.map.baidu

import android.graphics.Point

import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngPointBounds

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

import app.map.base.MapController

/**
 * Holds no state of its own: every setting it reads or writes lives on mBDMap, so two adapters
 * over one map see each other's changes.
 */
class BaiduMapAdapter(private val mBDMap: BaiduMap) : MapController() {
    override fun setOverlookEnabled(enabled: Boolean) {
        mBDMap.uiSettings.isOverlookingGesturesEnabled = enabled
    }

    override fun setScrollEnabled(enabled: Boolean) {
        mBDMap.uiSettings.isScrollGesturesEnabled = enabled
    }

    override fun setRotateEnabled(enabled: Boolean) {
        mBDMap.uiSettings.isRotateGesturesEnabled = enabled
    }

    /**
     * Switches the traffic layer on the map object rather than a gesture flag in uiSettings, and
     * isTrafficEnabled reads the same property back.
     */
    override fun setTrafficEnabled(enabled: Boolean) {
        mBDMap.isTrafficEnabled = enabled
    }

    override fun setMapStatusToBounds(
        bounds: LatLngPointBounds,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Grows a box that covers every point in currPointBounds; the four padding values then
        // keep the box inset from the matching map edges.
        val builder = LatLngBounds.Builder()
        bounds.currPointBounds.forEach {
            val latLng = LatLng(it.latitude, it.longitude)
            builder.include(latLng)
        }
        // Applies the fitted status at once; animateToBounds builds the same box but moves to it
        // over a duration.
        mBDMap.setMapStatus(
            MapStatusUpdateFactory.newLatLngBounds(
                builder.build(),
                left,
                top,
                right,
                bottom
            )
        )
    }

    override fun setCenter(latLngPoint: LatLngPoint, zoom: Float) {
        // Sets centre and zoom together in one status update, with no animation.
        mBDMap.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                com.baidu.mapapi.model.LatLng(
                    latLngPoint.latitude,
                    latLngPoint.longitude
                ), zoom
            )
        )
    }

    /**
     * Changes only the zoom level and leaves the current centre where it is.
     */
    override fun setZoom(zoom: Float) {
        mBDMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zoom))
    }

    override fun setCompassEnabled(enabled: Boolean) {
        mBDMap.uiSettings.isCompassEnabled = enabled
    }

    override fun setZoomEnabled(enabled: Boolean) {
        mBDMap.uiSettings.isZoomGesturesEnabled = enabled
    }

    override fun isOverlookEnabled(): Boolean {
        return mBDMap.uiSettings.isOverlookingGesturesEnabled
    }

    override fun isScrollEnabled(): Boolean {
        return mBDMap.uiSettings.isScrollGesturesEnabled
    }

    override fun isRotateEnabled(): Boolean {
        return mBDMap.uiSettings.isRotateGesturesEnabled
    }

    override fun isTrafficEnabled(): Boolean {
        return mBDMap.isTrafficEnabled
    }

    override fun isZoomEnabled(): Boolean {
        return mBDMap.uiSettings.isZoomGesturesEnabled
    }

    override fun isCompassEnabled(): Boolean {
        return mBDMap.uiSettings.isCompassEnabled
    }

    override fun toMapPoint(point: Point): LatLngPoint {
        // Maps a pixel position on the map view to coordinates through the current projection, so
        // the result depends on where the camera is when the call is made.
        val latLng = mBDMap.projection.fromScreenLocation(point)
        return LatLngPoint(latLng.latitude, latLng.longitude)
    }

    override fun clearMap() {
        mBDMap.clear()
    }

    override fun animateToBounds(
        bounds: LatLngPointBounds,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        duration: Int
    ) {
        val builder = LatLngBounds.Builder()
        bounds.currPointBounds.forEach {
            val latLng = LatLng(it.latitude, it.longitude)
            builder.include(latLng)
        }
        // duration is handed directly to Baidu as the length of the animation.
        mBDMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngBounds(
                builder.build(),
                left,
                top,
                right,
                bottom
            ),
            duration
        )
    }

    override fun animateToCenter(latLngPoint: LatLngPoint, duration: Int) {
        // The update is built from the position alone, so the current zoom level stays while the
        // centre animates.
        mBDMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLng(
                LatLng(
                    latLngPoint.latitude,
                    latLngPoint.longitude
                )
            ),
            duration
        )
    }

    override fun animateToPoint(latLngPoint: LatLngPoint, zoom: Float, duration: Int) {
        // Unlike animateToCenter, this also animates the zoom to the given level.
        mBDMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(
                    latLngPoint.latitude,
                    latLngPoint.longitude
                ), zoom
            ), duration
        )
    }

    override fun animateZoom(zoom: Float, duration: Int) {
        mBDMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoom), duration)
    }

    override fun toScreenPoint(latLngPoint: LatLngPoint): Point {
        // Inverse of toMapPoint: projects coordinates to a pixel position with the same
        // projection.
        return mBDMap.projection.toScreenLocation(LatLng(latLngPoint.latitude, latLngPoint.longitude))
    }
}
