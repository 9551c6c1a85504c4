/*
 * Wraps one Baidu map marker and its optional info window behind the MapOverlay operations.
 * addToMap must run first: it builds the marker from a MarkerStyle and stores it. Every later call
 * works through the nullable marker field, so without a marker the map is left untouched and
 * queries return defaults such as null, false or 0, or true for isRemoved. The stored InfoWindow
 * is shared by the show, hide and position methods, so a window can be shown again or moved along
 * with the marker. Animations either give the marker a Baidu Transformation or post timed position
 * changes on a main-thread Handler.
 */
package app.map.overlay2

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Interpolator
import app.log.logWtf
import app.map.location.GeoMath
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.style.MarkerStyle
import cn.seldenor.libmap.model.bean.LatLngPoint
import com.baidu.mapapi.animation.Transformation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import kotlin.math.abs
import kotlin.math.sqrt

class BaiduMarker(
    private val map: BaiduMap
) : MapOverlay() {

    /**
     * Window last built by showInfoView or showInfoWindow. hideInfoWindow keeps it, while
     * removeInfoWindow and hideOverlay clear it, and hasInfoWindow needs both this and the
     * marker's own window.
     */
    private var infoWindow: InfoWindow? = null
    /**
     * Null until addToMap and again after hideOverlay. Posted path steps read this field only when
     * they run, so moves queued before hideOverlay do nothing afterwards.
     */
    private var marker: Marker? = null

    override fun addToMap(options: MarkerStyle, point: Point?) {
        // A position is required. A custom view takes precedence over iconRes, and iconRes 0
        // counts as no icon, so a style with neither is rejected.
        if (options.point == null) {
            throw IllegalArgumentException("BDMapSDKException: marker's position can not be null")
        }
        if (options.view == null && options.iconRes == 0) {
            throw IllegalAccessException("BDMapSDKException: marker's icon can not be null")
        }

        val markerOptions = if (options.view == null) {
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(options.iconRes))
                .rotate(options.elevation)
                .position(LatLng(options.point?.latitude ?: 0.0, options.point?.longitude ?: 0.0))
                .alpha(options.scale)
                .anchor(options.anchorX, options.anchorY)
                .zIndex(options.zIndex)
        } else {
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(options.view))
                .rotate(options.elevation)
                .position(LatLng(options.point?.latitude ?: 0.0, options.point?.longitude ?: 0.0))
                .alpha(options.scale)
                .anchor(options.anchorX, options.anchorY)
                .zIndex(options.zIndex)
        }
        // A non-null screen point is passed to fixedScreenPosition.
        point?.let { markerOptions.fixedScreenPosition(it) }
        // Replaces the reference to any earlier marker; hideOverlay removes only the marker held
        // here.
        marker = map.addOverlay(markerOptions) as Marker
    }

    override fun hideInfoWindow() {
        // Only hides the window on the map; the stored infoWindow is kept, unlike in
        // removeInfoWindow.
        if (marker?.infoWindow != null) marker?.hideInfoWindow()
    }

    override fun hideOverlay() {
        hideInfoWindow()
        marker?.remove()
        marker = null
        infoWindow = null
    }

    /**
     * Dropping the stored window makes the next showInfoWindow with data build a new one from that
     * data's view and offset.
     */
    override fun removeInfoWindow() {
        if (infoWindow != null) {
            marker?.hideInfoWindow()
            infoWindow = null
        }
    }

    override fun showInfoView(view: View, latLngPoint: LatLngPoint, offsetY: Int) {
        infoWindow = InfoWindow(view, LatLng(latLngPoint.latitude, latLngPoint.longitude), offsetY)
        marker?.showInfoWindow(infoWindow)
    }

    override fun clearOverlay() {
        hideOverlay()
    }

    override val infoView: View? get() = infoWindow?.view

    override fun getPosition(): LatLngPoint? {
        if (marker?.position == null) {
            return null
        }
        return LatLngPoint(marker?.position?.latitude ?: 0.0, marker?.position?.longitude ?: 0.0)
    }

    override fun getRotation(): Float = marker?.rotate ?: 0.0f

    override fun setRotation(rotation: Float) {
        if (marker?.isRemoved == false) {
            marker?.rotate = rotation
        }
    }

    override fun isVisible(): Boolean = marker?.isVisible ?: false

    override fun isInfoWindowEnabled(): Boolean = marker?.isInfoWindowEnabled ?: false

    /**
     * True only when the map marker has a window and this class still holds one; setPosition and
     * the no-data branch of showInfoWindow depend on this.
     */
    override fun hasInfoWindow(): Boolean = marker?.infoWindow != null && infoWindow != null

    override fun isRemoved(): Boolean = marker?.isRemoved ?: true

    override fun setPosition(point: LatLngPoint?) {
        // Ignored when there is no marker, the marker is removed or the point is null. An attached
        // window is moved too, so it stays over the marker.
        if (marker?.isRemoved == false && point != null) {
            val latLng = LatLng(point.latitude, point.longitude)
            marker?.position = latLng
            if (hasInfoWindow()) marker?.updateInfoWindowPosition(latLng)
        }
    }

    /**
     * With data and a stored window, the stored window is reused: it is shown again only when the
     * marker's window is disabled or missing, then moved to the data's position, or else to the
     * marker's. With data and no stored window, a new window is built from the data's view and
     * offset, at the data's position or else the marker's. With no data, an existing window is
     * shown again only if disabled. smooth picks showSmoothMoveInfoWindow.
     */
    override fun showInfoWindow(info: InfoWindowData?, smooth: Boolean) {
        info?.let {
            if (infoWindow != null) {
                if (marker?.isInfoWindowEnabled == false || marker?.infoWindow == null) {
                    if (smooth) {
                        marker?.showSmoothMoveInfoWindow(infoWindow)
                    } else {
                        marker?.showInfoWindow(infoWindow)
                    }
                }
                if (marker?.position != null) {
                    marker?.updateInfoWindowPosition(LatLng(it.position?.latitude ?: marker?.position?.latitude ?: 0.0,
                            it.position?.longitude ?: marker?.position?.longitude ?: 0.0))
                }
            } else {
                if (it.position != null) {
                    infoWindow = InfoWindow(it.view, LatLng(it.position?.latitude ?: 0.0, it.position?.longitude ?: 0.0), it.offsetY)
                    if (smooth) {
                        marker?.showSmoothMoveInfoWindow(infoWindow)
                    } else {
                        marker?.showInfoWindow(infoWindow)
                    }
                } else {
                    infoWindow = InfoWindow(it.view, LatLng(marker?.position?.latitude ?: 0.0, marker?.position?.longitude
                            ?: 0.0), it.offsetY)
                    if (smooth) {
                        marker?.showSmoothMoveInfoWindow(infoWindow)
                    } else {
                        marker?.showInfoWindow(infoWindow)
                    }
                }
            }
        } ?: run {
            if (hasInfoWindow()) {
                if (marker?.isInfoWindowEnabled == false) {
                    if (smooth) {
                        marker?.showSmoothMoveInfoWindow(infoWindow)
                    } else {
                        marker?.showInfoWindow(infoWindow)
                    }
                }
            }
        }
    }

    override fun startJumpAnimation(latLngPoint: LatLngPoint, offsetY: Int, duration: Long) {
        // Start and end are the same screen point, and the middle one lies offsetY pixels higher,
        // since screen y grows downward. For a marker at (200, 500) with offsetY 30, the path is
        // (200,500), (200,470), (200,500).
        val point = map.projection.toScreenLocation(LatLng(latLngPoint.latitude, latLngPoint.longitude))
        val startPoint = point
        val midPoint = Point(point.x, point.y - offsetY)
        val endPoint = point
        val transformation = Transformation(startPoint, midPoint, endPoint)
        if (marker != null) {
            transformation.setDuration(duration)
            transformation.setInterpolator(EaseInterpolator)
            marker?.setAnimation(transformation)
            marker?.startAnimation()
        }
    }

    override fun startPathAnimation(points: List<LatLngPoint>, duration: Long) {
        if (marker == null) {
            logWtf("BDMap marker is null , can not to move marker")
            return
        }
        // points must be non-empty, because points[0] throws on an empty list. Only the first and
        // last points are used, and the marker moves along the straight line between them.
        val startPoint = LatLng(points[0].latitude, points[0].longitude)
        val endPoint = LatLng(points.last().latitude, points.last().longitude)
        marker?.position = startPoint
        marker?.rotate = GeoMath.bearing(startPoint, endPoint).toFloat()
        val reverseLatitude: Boolean = points[0].latitude > points.last().latitude
        val slope = GeoMath.slope(startPoint, endPoint)
        // Each step solves latitude = slope × longitude + intercept for longitude. A slope of
        // Double.MAX_VALUE is taken as a north–south line and keeps the start longitude.
        val intercept = GeoMath.intercept(slope, startPoint)
        val distancePerLoop = if (reverseLatitude) {
            GeoMath.perpendicularOffset(slope)
        } else {
            -1.0 * GeoMath.perpendicularOffset(slope)
        }
        var latitude = points[0].latitude
        val handler = Handler(Looper.getMainLooper())
        // Step n posts at duration × n / stepCount. For a latitude gap of 0.001 and steps of
        // 0.0002, stepCount is 5, and with a duration of 1000 ms step 2 fires at 400 ms.
        val stepCount = abs((points.last().latitude - points[0].latitude) / distancePerLoop)
        var step = 0
        // Runs while the current latitude is still on the start side of the end latitude; each
        // position is shown at its share of duration. With equal start and end latitudes but
        // different longitudes the step is zero and the body does not run.
        while (distancePerLoop != 0.0 && latitude > points.last().latitude == reverseLatitude) {
            val currentPoint = if (slope != Double.MAX_VALUE) {
                LatLng(latitude, (latitude - intercept) / slope)
            } else {
                LatLng(latitude, points[0].longitude)
            }
            val delay = (duration * step / stepCount).toLong()
            handler.postDelayed({
                marker?.position = currentPoint

                if (marker?.infoWindow != null) {
                    marker?.updateInfoWindowPosition(currentPoint)
                }
            }, delay)

            latitude -= distancePerLoop
            step++
        }
        // The steps stop short of the end, so the last post puts the marker on the end point.
        handler.postDelayed({
            marker?.position = endPoint
            if (marker?.infoWindow != null) marker?.updateInfoWindowPosition(endPoint)
        }, duration)
    }

    /**
     * 先升后降的跳动插值器
     */
    private object EaseInterpolator : Interpolator {
        /**
         * The output rises from 0 at input 0 to 0.5 at input 0.5, then falls back to 0 at input 1.
         * For example, 0.25 gives 0.5 − 2 × 0.0625 = 0.375, and 0.75 gives 0.5 − √(0.25 × 0.75) ≈
         * 0.067.
         */
        override fun getInterpolation(input: Float): Float {
            return if (input <= 0.5) {
                (0.5 - 2.0 * (0.5 - input) * (0.5 - input)).toFloat()
            } else {
                (0.5 - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
            }
        }
    }
}
