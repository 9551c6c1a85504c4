/*
 * Holds state for the order detail screen: a loading flag, plus an Event-wrapped bottom panel
 * status and failure message, both null by default.
 */
package app.order.status3

import app.loading.Event
import cn.seldenor.substitutecar.model.state.viewstate.BottomPartStatus

data class OrderDetailViewState internal constructor(
    val isLoading: Boolean = false,
    val bottomPartStatus: Event<BottomPartStatus>? = null,
    val orderInfoFail: Event<String>? = null
) {

    override fun toString() =
        "OrderDetailViewState(isLoading=$isLoading, bottomPartStatus=$bottomPartStatus, orderInfoFail=$orderInfoFail)"
}
