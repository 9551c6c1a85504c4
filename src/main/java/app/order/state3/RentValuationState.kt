/*
 * Models rental valuation outcomes as a closed set: idle, a vehicle model result, a confirmed
 * order result, or a failure.
 */
package app.order.state3

import cn.seldenor.rent.car.model.bean.RentValuationInfoData

sealed class RentValuationState {
    object Idle : RentValuationState()

    /**
     * Both success cases wrap RentValuationInfoData, so only the subclass tells a vehicle model
     * estimate apart from an order confirmation.
     */
    data class VehicleModelSuccess(val vehicleModelInfo: RentValuationInfoData) : RentValuationState()

    data class ConfirmOrderSuccess(val confirmOrder: RentValuationInfoData) : RentValuationState()

    data class Failure(val error: Throwable) : RentValuationState()

    companion object {
        fun loading(): RentValuationState = Idle

        fun estimateSuccess(
            vehicleModelListBean: RentValuationInfoData
        ): RentValuationState = VehicleModelSuccess(vehicleModelListBean)

        fun success(
            confirmOrderBean: RentValuationInfoData
        ): RentValuationState = ConfirmOrderSuccess(confirmOrderBean)

        fun error(error: Throwable): RentValuationState = Failure(error)
    }
}
