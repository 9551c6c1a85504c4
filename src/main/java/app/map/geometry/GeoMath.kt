/*
 * Provides flat-plane geometry helpers that treat longitude as x and latitude as y, along with
 * small tolerance checks and a time conversion.
 */
package app.map.geometry

import cn.seldenor.libmap.model.bean.LatLngPoint
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.sqrt

const val EPSILON = 0.0001

//两点连线的方向角（度）
fun bearing(fromPoint: LatLngPoint, toPoint: LatLngPoint): Double {
    var c = slope(fromPoint, toPoint)
    if (c == Double.MAX_VALUE) {
        // Equal longitudes, including identical points, take this branch; identical points give
        // 180.
        return if (toPoint.latitude > fromPoint.latitude) 0.0 else 180.0
    }
    val f = if (((toPoint.latitude - fromPoint.latitude) * c) < 0) 180f else 0f
    c = atan(c)
    c = 180 * (c / PI)
    // Example: from (0,0) to (1,1) the slope is 1, atan gives 45 degrees, f is 0, and the result
    // is -45.
    return c + f - 90
}

fun intercept(slope: Double, point: LatLngPoint): Double {
    // Solves latitude = slope * longitude + b for b.
    return point.latitude - slope * point.longitude
}

fun slope(fromPoint: LatLngPoint, toPoint: LatLngPoint): Double {
    return if (toPoint.longitude == fromPoint.longitude) {
        Double.MAX_VALUE
    } else {
        (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
    }
}

/**
 * Equals 0.0001 times the absolute sine of the line's angle; a slope of 1 gives about 0.0000707.
 */
fun perpendicularOffset(slope: Double) =
    if (slope != Double.MAX_VALUE) abs(0.0001 * slope / sqrt(1 + slope * slope)) else 0.0001

fun isNearZero(value: Double): Boolean {
    // True when |value| < 0.01, a much wider tolerance than EPSILON.
    return abs(value - 0.00) < 0.01
}

fun bothNearZero(x: Double, y: Double): Boolean {
    return isNearZero(x) && isNearZero(y)
}

/**
 * Integer division truncates, so 1999 ms gives 1.
 */
fun toSeconds(millis: Long) = millis / 1000
