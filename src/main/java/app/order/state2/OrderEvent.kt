/*
 * Models order-side events as a sealed hierarchy; the companion factories return each case typed
 * as OrderEvent, so callers can build events without naming the subclasses.
 */
package app.order.state2

import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean

sealed class OrderEvent {

    companion object {

        fun idle(): OrderEvent {
            return OrderIdle
        }

        fun failure(error: Throwable): OrderEvent {
            return OrderFailure(error)
        }

        fun success(orderDetail: OrderDetailHttpBean.DataBean): OrderEvent {
            return OrderDetailSuccess(orderDetail)
        }

        /**
         * Passes the three integers unchanged and in the same order into OrderStatusChange; no
         * range check is made.
         */
        fun orderStatusChange(orderStatus: Int, strokeStatus: Int, orderCancleType: Int): OrderEvent {
            return OrderStatusChange(orderStatus, strokeStatus, orderCancleType)
        }
    }

    data class OrderFailure(
        val error: Throwable
    ) : OrderEvent()

    /**
     * An object, so every idle event is the same instance and equal to any other.
     */
    object OrderIdle : OrderEvent()

    data class OrderDetailSuccess(
        val orderDetail: OrderDetailHttpBean.DataBean
    ) : OrderEvent()

    data class OrderStatusChange(
        val orderStatus: Int,
        val strokeStatus: Int,
        val orderCancleType: Int
    ) : OrderEvent()

}
