package app.order.state3

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import cn.seldenor.car.rental.model.bean.RentOrderDetailedData
import cn.seldenor.rent.car.model.bean.RentPriceData
import cn.seldenor.share.cert.model.bean.CyvaNexData

/**
 * Sealed, so a `when` over RentState can be exhaustive, and every subclass must be handled there,
 * including CancelOrderSuccess declared below the companion.
 */
sealed class RentState {

    /**
     * A single shared instance, so every idle state is the same object.
     */
    object IdleState : RentState()

    data class PriceInfo(val rentPriceData: RentPriceData) : RentState()


    data class CarDetailed(val rentCarDetailedBean: RentCarDetailedData) : RentState()

    data class OrderDetailed(val rentOrderDetailedBean: RentOrderDetailedData) : RentState()

    data class CertifyStatus(val cyvaNexStatus: CyvaNexData) : RentState()

    /**
     * Success and DeleteSuccess both carry only a carId, so the type alone tells them apart.
     */
    data class Success(val carId: Int) : RentState()

    data class DeleteSuccess(val carId: Int) : RentState()

    data class ConfirmRentCarSuccess(val result: BaseHttpResultBean) : RentState()

    data class PickCarSuccess(val result: BaseHttpResultBean) : RentState()

    data class ReturnCarSuccess(val result: BaseHttpResultBean) : RentState()

    data class PutAndCloseSuccess(val result: BaseHttpResultBean) : RentState()


    data class Failure(val error: Throwable) : RentState()

    /**
     * Each factory returns the RentState base type, so results fit one RentState-typed variable
     * without casts.
     */
    companion object RentStateFactory {
        fun idleState(): RentState = IdleState
        fun failureState(error: Throwable): RentState = Failure(error)
        fun carIdSuccessState(carId: Int): RentState = Success(carId)
        fun deleteSuccessState(carId: Int): RentState = DeleteSuccess(carId)

        fun priceInfoState(rentPriceData: RentPriceData): RentState = PriceInfo(rentPriceData)


        fun carDetailedState(rentCarDetailedBean: RentCarDetailedData): RentState = CarDetailed(rentCarDetailedBean)

        /**
         * 获取订单详情
         */
        fun orderDetailedState(rentOrderDetailedBean: RentOrderDetailedData): RentState = OrderDetailed(rentOrderDetailedBean)

        fun certifyStatusState(cyvaNexStatus: CyvaNexData): RentState = CertifyStatus(cyvaNexStatus)

        fun cancelOrderState(result: BaseHttpResultBean): RentState = CancelOrderSuccess(result)

        fun confirmRentCarSuccessState(result: BaseHttpResultBean): RentState = ConfirmRentCarSuccess(result)

        fun pickCarSuccessState(result: BaseHttpResultBean): RentState = PickCarSuccess(result)

        fun putAndCloseSuccessState(result: BaseHttpResultBean): RentState = PutAndCloseSuccess(result)

        fun returnCarSuccessState(result: BaseHttpResultBean): RentState = ReturnCarSuccess(result)
    }

    /**
     * Declared after the companion but still a direct RentState subclass, and built by
     * cancelOrderState.
     */
    data class CancelOrderSuccess(val result: BaseHttpResultBean) : RentState()
}
