/*
 * Lets LatLngPoint values be combined with + and - and scaled with * or / by an Int. Each operator
 * acts on latitude and longitude separately and returns a new point.
 */
package app.map.geometry.ops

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
