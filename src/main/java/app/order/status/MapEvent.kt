/*
 * Declares map events: SingleEventStatus holds optional Event-wrapped requests for map
 * initialization, route search, start-point updates and starting or cancelling the near-car task,
 * all null by default; RouterSearchEventBean pairs a route's start and end points.
 */
package app.order.status

import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint

sealed class MapEvent {
    data class SingleEventStatus(
        val initMapWithUnInitialEvent: Event<String>? = null,
        val startRouterSearchUIEvent: Event<RouterSearchEventBean>? = null,
        val updateStartPointUIEvent: Event<LatLngPoint>? = null,
        val startNearCarTaskUIEvent: Event<String>? = null,
        val cancelNearCarTaskUIEvent: Event<String>? = null
    ) : MapEvent()

    data class RouterSearchEventBean(val startPoint: LatLngPoint, val endPoint: LatLngPoint)
}
