/*
 * Carries one-off map signals: a map-init request with a String payload and a start-point update.
 */
package app.rental.viewstate

import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint

sealed class MapEvent {
    data class SingleEventStatus(
        val initMapWithUnInitialEvent: Event<String>? = null,
        val updateStartPointUIEvent: Event<LatLngPoint>? = null
    ) : MapEvent()
}
