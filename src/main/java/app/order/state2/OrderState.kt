/*
 * Represents each outcome an order screen can receive as one closed set of states: one shared
 * empty state, a failure holding its throwable, and success cases that carry response beans, price
 * strings or doubles, or notes. The companion factories wrap their arguments in the matching case
 * and return the base type, so a `when` over OrderState can cover every case without an else
 * branch.
 */
package app.order.state2

import cn.seldenor.moduleintercity.model.bean.ContainLocationBean
import cn.seldenor.moduleintercity.model.bean.PassengerSeatPriceSuccess
import cn.seldenor.moduleintercity.model.bean.PublishOrderHttpBean

sealed class OrderState {

    /**
     * A single shared instance, so equality and identity checks against it always match; loading()
     * also returns it.
     */
    object EmptyState : OrderState()

    /**
     * Data class equality means two failures with equal throwables compare equal.
     */
    data class Failure(val throwable: Throwable) : OrderState()

    data class PublishOrderSuccess(val result: PublishOrderHttpBean.DataBean) : OrderState()

    data class ContainLocationSuccess(val data: ContainLocationBean.DataBean) : OrderState()

    data class ChartedBusArraySuccess(val data: ArrayList<PassengerSeatPriceSuccess>) : OrderState()

    /**
     * Prices arrive as strings, and person is the passenger count paired with the shift in
     * shiftId.
     */
    data class PassengerPriceSuccess(
        val strAdultPrice: String, val strFee: String,
        val person: Int, val shiftId: String
    ) : OrderState()

    data class NotesSuccess(val notes: String, val notesType: Int) : OrderState()

    data class CouponPriceSuccess(val couponPrice: Double) : OrderState()

    data class FencePriceSuccess(val price: Double) : OrderState()

    data class FenceGetOffPriceSuccess(val price: Double) : OrderState()

    companion object {

        fun failure(throwable: Throwable): OrderState {
            return Failure(throwable)
        }

        /**
         * There is no separate loading case, so observers cannot tell loading from the initial
         * empty state.
         */
        fun loading(): OrderState {
            return EmptyState
        }

        fun publishOrder(result: PublishOrderHttpBean.DataBean): OrderState {
            return PublishOrderSuccess(result)
        }

        fun containLocation(result: ContainLocationBean.DataBean): OrderState {
            return ContainLocationSuccess(result)
        }

        fun chartedBusArray(result: ArrayList<PassengerSeatPriceSuccess>): OrderState {
            return ChartedBusArraySuccess(result)
        }

        /**
         * Fields are filled by position: adultPrice, childPrice, person and shiftId go to
         * strAdultPrice, strFee, person and shiftId.
         */
        fun passengerPrice(
            adultPrice: String, childPrice: String,
            person: Int, shiftId: String
        ): OrderState {
            return PassengerPriceSuccess(adultPrice, childPrice, person, shiftId)
        }

        fun notesSuccess(notes: String, notesType: Int): OrderState {
            return NotesSuccess(notes, notesType)
        }

        fun couponPrice(couponPrice: Double): OrderState {
            return CouponPriceSuccess(couponPrice)
        }

        fun fencePrice(price: Double): OrderState {
            return FencePriceSuccess(price)
        }

        fun fenceGetOffPrice(price: Double): OrderState {
            return FenceGetOffPriceSuccess(price)
        }
    }

}
