/*
 * Adds component-wise arithmetic to Baidu LatLng, used by RouteOverlay to interpolate points.
 */
package app.map.latlng

import com.baidu.mapapi.model.LatLng

operator fun LatLng.plus(latLng: LatLng): LatLng {
    return LatLng(latitude + latLng.latitude, longitude + latLng.longitude)
}

operator fun LatLng.minus(latLng: LatLng): LatLng {
    return LatLng(latitude - latLng.latitude, longitude - latLng.longitude)
}

operator fun LatLng.times(factor: Int): LatLng {
    return LatLng(latitude * factor, longitude * factor)
}

/**
 * Division happens in Double, so a factor of 0 yields infinite or NaN components rather than
 * throwing.
 */
operator fun LatLng.div(factor: Int): LatLng {
    return LatLng(latitude / factor, longitude / factor)
}
