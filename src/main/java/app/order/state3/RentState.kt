/*
 * Models rent-screen results as one sealed hierarchy: an idle object, states wrapping fetched
 * price, car, order or certification data, states holding a car id, states wrapping a
 * BaseHttpResultBean per action, and a failure holding a Throwable. Each companion function builds
 * one state and returns it typed as RentState, so callers can match every subclass in an
 * exhaustive when.
 */
package app.order.state3

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.rent.car.model.bean.RentPriceData
import cn.seldenor.share.cert.model.bean.CyvaNexData

sealed class RentState {

    object IdleState : RentState()

    data class PriceInfoState(val rentPriceData: RentPriceData) : RentState()


    data class CarDetailedState(val rentCarDetailedBean: RentCarDetailedData) : RentState()

    data class OrderDetailedState(val rentOrderDetailedBean: RentOrderDetailedData) : RentState()

    data class CertifyStatusState(val cyvaNexStatus: CyvaNexData) : RentState()

    /**
     * CarIdSuccessState and DeleteState both hold only an Int car id, so a consumer tells saving
     * from removal by type alone.
     */
    data class CarIdSuccessState(val carId: Int) : RentState()

    data class DeleteState(val carId: Int) : RentState()

    data class ConfirmRentCarState(val result: BaseHttpResultBean) : RentState()

    data class PickCarState(val result: BaseHttpResultBean) : RentState()

    data class ReturnCarState(val result: BaseHttpResultBean) : RentState()

    data class PutAndCloseState(val result: BaseHttpResultBean) : RentState()


    data class FailureState(val error: Throwable) : RentState()

    companion object factory {
        /**
         * Returns the single IdleState object, so every call yields the same instance.
         */
        fun loading(): RentState = IdleState
        fun failure(error: Throwable): RentState = FailureState(error)
        fun saved(carId: Int): RentState = CarIdSuccessState(carId)
        fun removed(carId: Int): RentState = DeleteState(carId)

        fun rentPrice(rentPriceData: RentPriceData): RentState = PriceInfoState(rentPriceData)


        fun carDetail(rentCarDetailedBean: RentCarDetailedData): RentState = CarDetailedState(rentCarDetailedBean)

        /**
         * 获取订单详情
         */
        fun orderDetail(rentOrderDetailedBean: RentOrderDetailedData): RentState = OrderDetailedState(rentOrderDetailedBean)

        fun certifyInfo(cyvaNexStatus: CyvaNexData): RentState = CertifyStatusState(cyvaNexStatus)

        /**
         * Factory names here do not follow the state types: carInfo builds CancelOrderState, so
         * consumers must match on the state type rather than on which function made it.
         */
        fun carInfo(result: BaseHttpResultBean): RentState = CancelOrderState(result)

        /**
         * Likewise cancelled builds ConfirmRentCarState, refundInfo builds PickCarState, records
         * builds PutAndCloseState and fee builds ReturnCarState.
         */
        fun cancelled(result: BaseHttpResultBean): RentState = ConfirmRentCarState(result)

        fun refundInfo(result: BaseHttpResultBean): RentState = PickCarState(result)

        fun records(result: BaseHttpResultBean): RentState = PutAndCloseState(result)

        fun fee(result: BaseHttpResultBean): RentState = ReturnCarState(result)
    }

    /**
     * Declared after the companion but still a direct RentState subclass, and built by
     * carInfo.
     */
    data class CancelOrderState(val result: BaseHttpResultBean) : RentState()
}
