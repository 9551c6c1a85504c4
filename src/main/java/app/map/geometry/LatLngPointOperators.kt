/*
 * Gives LatLngPoint component-wise arithmetic, so points can be added, subtracted or scaled by a
 * whole number; for instance, (a + b) / 2 gives a midpoint.
 */
package app.map.geometry

import cn.seldenor.libmap.model.bean.LatLngPoint

inline operator fun LatLngPoint.plus(latLng: LatLngPoint): LatLngPoint {
    return LatLngPoint(latitude + latLng.latitude, longitude + latLng.longitude)
}

inline operator fun LatLngPoint.minus(latLng: LatLngPoint): LatLngPoint {
    return LatLngPoint(latitude - latLng.latitude, longitude - latLng.longitude)
}

inline operator fun LatLngPoint.times(i: Int): LatLngPoint {
    return LatLngPoint(latitude * i, longitude * i)
}

inline operator fun LatLngPoint.div(i: Int): LatLngPoint {
    return LatLngPoint(latitude / i, longitude / i)
}
