/*
 * Immutable state for confirming a rental order: loading and success flags plus two valuation
 * results, each held in an Event.
 */
package app.rent.car.viewstate

import app.loading.Event
import cn.seldenor.rent.car.model.bean.RentValuationInfoData

data class RentCarConfirmOrderViewState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val vehicleModelInfoResult: Event<RentValuationInfoData>? = null,
    val confirmOrderResult: Event<RentValuationInfoData>? = null
)
