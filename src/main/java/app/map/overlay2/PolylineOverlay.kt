package app.map.overlay2

import app.map.overlay.HeatOverlay
import app.map.style.RouteStyle
import cn.seldenor.libmap.model.bean.LatLngPoint
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng

/**
 * Holds at most one polyline. clearLine removes it and drops the reference; removeLine only removes
 * it from the map.
 */
class PolylineOverlay(private val map: BaiduMap) : HeatOverlay() {

    private var polyline: Polyline? = null

    override fun isVisible(): Boolean = polyline?.isVisible ?: false

    override fun drawLine(options: RouteStyle) {
        val latlngPoints = options.points as List<LatLngPoint>?
        //没有点时移除已有的线
        if (latlngPoints.isNullOrEmpty()) {
            // clearLine also sets the reference to null, so isVisible reports false until points
            // are bound again.
            clearLine()
            return
        }

        val points = ArrayList<LatLng>(latlngPoints.size)
        latlngPoints.forEach {
            val latlng = LatLng(it.latitude, it.longitude)
            points.add(latlng)
        }
        val polylineOptions = PolylineOptions()
                .points(points)
                .width(options.width)
                .focus(true)
                .color(options.color)
                .zIndex(3)

        val textureIndices = options.textureIndices
        val resIds = options.resIds
        //纹理索引和纹理资源都有时才画纹理虚线
        if (!textureIndices.isNullOrEmpty() && !resIds.isNullOrEmpty()) {
            val textures = ArrayList<BitmapDescriptor>(resIds.size)
            resIds.indices.forEach {
                val bitmap = BitmapDescriptorFactory.fromResource(resIds[it])
                textures.add(bitmap)
            }
            // Textures are built in resIds order, so each entry of textureIndices is a position in
            // resIds, e.g. [0,1,0] with two ids alternates the two textures.
            polylineOptions.textureIndex(textureIndices).customTextureList(textures).dottedLine(true)
        }
        polyline?.remove()
        polyline = map.addOverlay(polylineOptions) as Polyline
    }

    override fun clearLine() {
        polyline?.remove()
        polyline = null
    }

    /**
     * The reference is kept here, unlike clearLine, so polyline?.isVisible is still read later.
     */
    override fun removeLine() {
        polyline?.remove()
    }


}
