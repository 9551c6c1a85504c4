/*
 * Holds map-screen event state: the two endpoints of a route search, and a bundle of optional
 * Event fields that all default to null.
 */
package app.order.status3

import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint

abstract class MapEvent {
    /**
     * Carries both endpoints of one route search and is the payload of startRouterSearchUIEvent.
     */
    data class RouterSearchEventBean(val startPoint: LatLngPoint, val endPoint: LatLngPoint)

    data class SingleEventStatus(
            val initMapWithUnInitialEvent: Event<String>? = null,
            val startRouterSearchUIEvent: Event<RouterSearchEventBean>? = null,
            val updateStartPointUIEvent: Event<LatLngPoint>? = null,
            val startNearCarTaskUIEvent: Event<String>? = null,
            val cancelNearCarTaskUIEvent: Event<String>? = null
    ) : MapEvent()
}
