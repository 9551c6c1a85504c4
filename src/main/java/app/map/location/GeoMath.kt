/*
 * Computes planar geometry on latitude and longitude treated as y and x, giving a heading, slope,
 * intercept and offset.
 */
package app.map.location

import com.baidu.mapapi.model.LatLng
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.sqrt

const val SLOPE_EPSILON = 0.0001

object GeoMath {

fun bearing(fromPoint: LatLng, toPoint: LatLng): Double {
    val slope = slope(fromPoint, toPoint)
    if (slope == Double.MAX_VALUE) {
        // A vertical line heads 0 going north, otherwise 180, including identical points.
        return if (toPoint.latitude > fromPoint.latitude) 0.0 else 180.0
    }

    // When toPoint lies west, atan alone would point the opposite way.
    val initAngle = if (toPoint.longitude < fromPoint.longitude) 180F else 0F
    // Traced: from (0,0) to latitude 1, longitude 1, slope 1 gives 45 − 90 = −45; due east gives
    // −90; due west gives 90.
    return 180 * (atan(slope) / Math.PI) + initAngle - 90
}

fun intercept(slope: Double, point: LatLng): Double {
    return point.latitude - slope * point.longitude
}

fun slope(fromPoint: LatLng, toPoint: LatLng): Double {
    return if (toPoint.longitude == fromPoint.longitude) {
        Double.MAX_VALUE
    } else {
        (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
    }
}

fun perpendicularOffset(slope: Double): Double {
    return if (slope != Double.MAX_VALUE) {
        // Scales 0.0001 by |sin(atan(slope))|; slope 1 gives about 0.0000707.
        abs((0.0001 * slope) / (sqrt(1 + (slope * slope))))
    } else {
        0.0001
    }
}

/**
 * As a member extension it is callable only inside GeoMath or with(GeoMath).
 */
fun Double.isNearZero() = abs(this - 0) < .01

fun bothNearZero(first: Double, second: Double) = first.isNearZero() && second.isNearZero()
}

/**
 * Integer division truncates, so 1999 becomes 1.
 */
fun Long.millisToSeconds() = this/1000
