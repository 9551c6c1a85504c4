/*
 * Sealed set of map events: a failure, an optional track-point list, or a driver location.
 */
package app.order.state2

import cn.seldenor.libmap.model.bean.LatLngPoint

sealed class MapEvent {

    companion object {}

    data class Failure(val throwable: Throwable) : MapEvent()

    /**
     * trackPoint defaults to null, so the list may be absent.
     */
    data class OrderRouterTackUpdate(val trackPoint: List<LatLngPoint>? = null) : MapEvent()

    data class DriverLocationUpdate(val latLng: LatLngPoint) : MapEvent()

}
