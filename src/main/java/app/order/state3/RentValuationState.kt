package app.order.state3

import cn.seldenor.rent.car.model.bean.RentValuationInfoData

/**
 * Both success cases carry the same RentValuationInfoData type; only the subclass tells a
 * vehicle-model result from an order confirmation.
 */
sealed class RentValuationState {
    object Idle : RentValuationState()

    data class VehicleModelListBeanSuccess(val vehicleModelInfoBean: RentValuationInfoData) : RentValuationState()

    data class ConfirmOrderBeanSuccess(val confirmOrderBean: RentValuationInfoData) : RentValuationState()

    data class Failure(val error: Throwable) : RentValuationState()

    companion object {
        /**
         * Always returns the one Idle instance.
         */
        fun createIdle(): RentValuationState = Idle

        fun createVehicleModel(
            vehicleModelListBean: RentValuationInfoData
        ): RentValuationState = VehicleModelListBeanSuccess(vehicleModelListBean)

        fun createConfirmOrder(
            confirmOrderBean: RentValuationInfoData
        ): RentValuationState = ConfirmOrderBeanSuccess(confirmOrderBean)

        fun createFailure(error: Throwable): RentValuationState = Failure(error)
    }
}
