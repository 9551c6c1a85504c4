/*
 * Immutable state for the rental car detail screen: loading and success flags, plus the car detail
 * and certification results, each in an Event.
 */
package app.rent.car.viewstate

import app.loading.Event
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import cn.seldenor.share.cert.model.bean.CyvaNexData

data class RentCarDetailedViewState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val carDetailedResult: Event<RentCarDetailedData>? = null,
    val certifyResult: Event<CyvaNexData>? = null
)
