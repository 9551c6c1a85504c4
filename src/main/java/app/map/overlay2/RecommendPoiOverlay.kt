/*
 * Places one marker for each entry in points onto a BaiduMap, each with an info window showing the
 * point's name, and tracks the markers so they can be cleared or used to frame the camera. Points
 * flagged by isLocalSelectPoint take their icon, layout and label ids from their own fields. The
 * other points use shared ids read from options. clear and the zoom methods work only on the
 * tracked list, so a marker has to be added to it to be removed later.
 */
package app.map.overlay2

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.log.logWtf
import app.map.overlay.RecommendOverlay
import app.map.style.PointStyle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

class RecommendPoiOverlay(private val map: BaiduMap, context: Context, options: PointStyle) : RecommendOverlay(context, options) {

    /**
     * Holds the markers added by show; only clear empties it.
     */
    private var overlays = ArrayList<Overlay>()

    override fun show() {
        // Earlier markers are removed only when options.visible is true; otherwise the new markers
        // are appended to the existing list.
        if (this.options.visible) {
            clear()
        }
        for (point in points) {
            //推荐点
            val latLng = LatLng(point.getPointLat(), point.getPointLon())
            val markerOptions = MarkerOptions().position(latLng).zIndex(3)

            if (point.isLocalSelectPoint()) {
                // A local select point whose icon id is 0 gets no marker at all and is skipped.
                if (point.getLocalSelectPointIconResId() == 0) {
                    continue
                }
                markerOptions.icon(BitmapDescriptorFactory.fromResource(point.getLocalSelectPointIconResId()))
                // Anchor (0.5, 1.0) places the bottom centre of the icon on the coordinate.
                markerOptions.anchor(0.5f, 1.0f)
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(options.maxZoom))
                markerOptions.anchor(0.5f, 1.0f)
            }

            //添加选点
            val newMarker = map.addOverlay(markerOptions) as Marker
            //将地点名称显示在气泡上
            //特殊处理定位点地点名称
            if (!point.isLocalSelectPoint()) {
                // The layout id comes from options.minZoom, the label TextView id from
                // options.level, and the window's vertical offset from options.radius.
                val infoView = LayoutInflater.from(context).inflate(options.minZoom, null, false)
                if (null == infoView) {
                    logWtf("recommend poi name infoWindow View is null")
                    overlays.add(newMarker)
                }
                val window = InfoWindow(infoView, latLng, options.radius)
                infoView.findViewById<TextView>(options.level)?.text = point.getPoiName()
                newMarker.showInfoWindow(window)
            } else {
                //根据绑定的控件id
                if (options.offsetX == 0) {
                    logWtf("localPoiName infoWindow View is null")
                    overlays.add(newMarker)
                    continue
                }
                val infoView = LayoutInflater.from(context).inflate(options.offsetX, null, false)

                if (null == infoView) {
                    logWtf("localPoiName infoWindow View is null")
                    overlays.add(newMarker)
                }
                val window = InfoWindow(infoView, latLng, options.gap)
                infoView.findViewById<TextView>(options.offsetY)?.text = point.getPoiName()
                newMarker.showInfoWindow(window)
            }
            overlays.add(newMarker)
        }
    }

    /**
     * Only overlays that report isVisible are hidden and removed from the map; the list is emptied
     * in every case.
     */
    override fun clear() {
        overlays.forEach {
            if (it.isVisible) {
                if (it is Marker) {
                    it.hideInfoWindow()
                }
                it.remove()
            }
        }
        overlays.clear()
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
            // options.duration is the pixel padding taken off the window size before the bounds
            // are fitted, so a 1080-wide window with duration 200 gives w = 880.
            val w = mapStatus.winRound.right - map.mapStatus.winRound.left - options.duration
            val h = mapStatus.winRound.bottom - map.mapStatus.winRound.top - options.duration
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
            // The padding arguments are reordered to left, top, right, bottom for the factory.
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                    paddingLeft, paddingTop, paddingRight, paddingBottom))
        }
    }

}
