/*
 * Draws a route from routeLine onto a BaiduMap: an optional start marker, an optional centre
 * marker handed to options.pathInfo, an optional end marker, and a polyline through every point.
 * The start marker, the end marker and the line are kept in overlays, which clear and the zoom
 * methods use. Each marker's z-index is raised above options.gap, which is the line's own z-index,
 * so markers draw over the line. Nothing new is drawn when routeLine is null or has no points.
 */
package app.map.overlay2

import app.log.logError
import app.map.overlay.RouteOverlay
import app.map.style.MarkerStyle
import app.map.style.OverlayStyle
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

class RouteLineOverlay(private val map: BaiduMap, option: OverlayStyle) : RouteOverlay(option) {

    /**
     * Holds whichever of the start marker, end marker and polyline the last show added, in that
     * order.
     */
    private val overlays: ArrayList<Overlay> = ArrayList()

    override fun show() {
        // Old overlays are cleared only when options.visible is true; otherwise the new ones are
        // appended.
        if (this.options.visible) {
            clear()
        }

        // routeLine is read with !! below, and this early return covers the null case.
        routeLine ?: return

        //lat,lng点列表
        val latLngPoints = routeLine!!.allLatLngPoint.orEmpty()

        if (latLngPoints.isNotEmpty()) {

            //起点样式
            if (options.startMarker != null && routeLine!!.startPoint != null) {
                val startStyle = options.startMarker!!
                // A start style needs either a view or a nonzero iconRes; with neither, show
                // throws before the start marker is added.
                if (startStyle.view == null && startStyle.iconRes == 0) {
                    throw IllegalAccessException("BDMapSDKException: marker's icon can not be null")
                }
                val startPoint = routeLine!!.startPoint!!
                val startLatLng = LatLng(startPoint.latitude, startPoint.longitude)
                // scaleX and scaleY are fed from the style's alpha and rotation fields. The icon
                // comes from the view when one is set, and otherwise from iconRes. For the
                // z-index, with gap 3 a style zIndex of 2 becomes 4, while a zIndex of 5 stays 5.
                val markerOptions = MarkerOptions()
                        .position(startLatLng)//起点位置
                        .anchor(startStyle.anchorX, startStyle.anchorY)//设置覆盖物的锚点
                        .scaleX(startStyle.alpha)
                        .scaleY(startStyle.rotation)
                        .icon(if (startStyle.view != null) BitmapDescriptorFactory.fromView(startStyle.view)
                        else BitmapDescriptorFactory.fromResource(startStyle.iconRes))
                        .zIndex(if (startStyle.zIndex <= options.gap) options.gap + 1 else startStyle.zIndex)
                val newMarker = map.addOverlay(markerOptions) as Marker
                // The label, if there is one, is shown as an info window offset vertically by
                // label.offsetY.
                options.startLabel?.let { label ->
                    val window = InfoWindow(label.view, startLatLng, label.offsetY)
                    newMarker.showInfoWindow(window)
                }
                overlays.add(newMarker)
            }

            //中心点样式
            val centerPoints = routeLine!!.allLatLngPoint ?: listOf()
            //中点位置
            val mid = (centerPoints.size - 1) shr 1
            logError("--中心点的infoWindow-1-${options.centerMarker}----")
            // The centre marker is styled by options.centerMarker. It is built only when both
            // pathInfo and infoView are set, and clear and zoomToFit here never see it.
            options.centerMarker?.let { centerStyle ->
                logError("--中心点的infoWindow-2-${centerStyle.anchorX}----${centerStyle.anchorY}")
                // mid is (size - 1) shr 1, the middle index rounded down: 7 points give 3 and 6
                // points give 2.
                val cernter = centerPoints[mid]
                val centerLatlng = LatLng(cernter.latitude, cernter.longitude)
                logError("--中心点的infoWindow-3-${centerLatlng}----${BitmapDescriptorFactory.fromResource(centerStyle.iconRes)}")
                if (null != options.pathInfo && null != options.infoView) {
                    // pathInfo.addToMap receives a MarkerStyle at the middle point with
                    // options.infoView as its view and anchor (1.0, 0.99). Alpha, rotation and
                    // zIndex come from the centre style, with zIndex raised above gap like the
                    // other markers.
                    options.pathInfo?.addToMap(MarkerStyle().apply {
                        this.point = centerPoints[mid]
                        setAnchor(1.0f, 0.99f)
                        this.view = options.infoView!!
                        this.alpha = centerStyle.alpha
                        this.rotation = centerStyle.rotation
                        this.zIndex = if (centerStyle.zIndex <= options.gap) options.gap + 1 else centerStyle.zIndex
                    })
                }
            }

            //终点样式
            options.endMarker?.let { endStyle ->
                if (routeLine!!.endPoint != null) {
                    // Unlike the start marker, the end marker has no view option, so an iconRes of
                    // 0 always throws.
                    if (endStyle.iconRes == 0) {
                        throw IllegalAccessException("BDMapSDKException: marker's icon can not be null")
                    }
                    val endPoint = routeLine!!.endPoint!!
                    val endLatLng = LatLng(endPoint.latitude, endPoint.longitude)
                    val markerOptions = MarkerOptions().position(endLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(endStyle.iconRes))//设置覆盖物
                            .zIndex(if (endStyle.zIndex <= options.gap) options.gap + 1
                            else endStyle.zIndex)
                    val newMarker = map.addOverlay(markerOptions) as Marker
                    options.endLabel?.let {
                        val window = InfoWindow(it.view, endLatLng, it.offsetY)
                        newMarker.showInfoWindow(window)
                    }
                    overlays.add(newMarker)
                }
            }

            //线
            val points = latLngPoints.map { LatLng(it.latitude, it.longitude) }
            logError("-----------获取线的颜色----" + options.color)
            val polylineOptions = PolylineOptions()
                    .points(points)//自定义的数据
                    .width(options.width)//设置宽度
                    .focus(true)
                    .color(options.color)//上色
                    .zIndex(options.gap)
            // Textures are applied only when tagNames is set. Each name is loaded as an asset,
            // tagIds (or [0] when absent) is passed as the texture index list, and the line is
            // drawn dotted.
            val assets = options.tagNames
            if (null != assets) {
                val textures = assets.indices.map { BitmapDescriptorFactory.fromAsset(assets[it]) }
                polylineOptions.textureIndex(options.tagIds?:listOf(0)).customTextureList(textures).dottedLine(true)
            }

            // The polyline is added last, so it comes after any markers in overlays.
            val polyline = map.addOverlay(polylineOptions)
            overlays.add(polyline)
        }
    }

    /**
     * Only visible overlays are hidden and removed; the list is emptied in every case.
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
                // Markers and the line's own points all widen the bounds.
                if (it is Marker) {
                    builder.include(it.position)
                } else if (it is Polyline) {
                    it.points?.forEach { p -> builder.include(p) }
                }
            }
            val mapStatus = map.mapStatus
            // The fit area is the window size less options.duration in pixels: a 1080 by 1920
            // window with duration 200 gives 880 by 1720.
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
                } else if (it is Polyline) {
                    it.points?.forEach { p -> builder.include(p) }
                }
            }
            // The padding is handed to the factory in left, top, right, bottom order.
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                    paddingLeft, paddingTop, paddingRight, paddingBottom))
        }
    }

}
