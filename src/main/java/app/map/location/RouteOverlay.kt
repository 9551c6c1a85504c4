/*
 * Holds a Baidu map, marker icon and point groups, and splits a polyline so no step exceeds
 * maxSegment metres by inserting evenly spaced points.
 */
package app.map.location

import cn.seldenor.libmap.model.bean.LatLngPoint
import app.map.latlng.div
import app.map.latlng.minus
import app.map.latlng.plus
import app.map.latlng.times
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil

class RouteOverlay(private val map: BaiduMap, private val markerIconBitmap: BitmapDescriptor) {
    var routeSegments = ArrayList<ArrayList<LatLng>>()
    fun updatePoints(list: List<LatLngPoint>) {}

    // 相邻两点距离超过 maxSegment 时，按等间隔插入中间点
    private fun splitByDistance(points: List<LatLng>, maxSegment: Int = 20): ArrayList<ArrayList<LatLng>> {
        val segments = ArrayList<ArrayList<LatLng>>()
        // points must be non-empty; the first group holds only the start.
        segments.add(arrayListOf(points[0]))

        for (index in 1 until points.size) {
            // toInt truncates, so 20.9 metres counts as within a 20 metre limit.
            val distance = DistanceUtil.getDistance(points[index - 1], points[index]).toInt()
            if (distance <= maxSegment) {
                segments.add(arrayListOf(points[index]))
            } else {
                // For 50 m and limit 20, intervals is 2, giving points at one and two thirds then
                // the end; 40 m gives 1, a midpoint.
                val intervals = (distance / maxSegment) - if (distance % maxSegment == 0) 1 else 0
                val segment = (points[index] - points[index - 1]) / (intervals + 1)
                val inners = ArrayList<LatLng>().apply {
                    for (i in 0 until intervals) {
                        add(points[index - 1] + (segment * (i + 1)))
                    }
                    add(points[index])
                }
                segments.add(inners)
            }
        }
        return segments
    }
}
