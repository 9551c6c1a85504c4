/*
 * Enumerates the events an order flow emits as one sealed hierarchy: order details, status
 * changes, timers, a countdown, cancellation, a radar car scan and failure, so a when over
 * OrderEvent can be exhaustive. Idle and Reset are shared singletons, every other case is a data
 * class compared by value, and the Factory functions build each case typed as OrderEvent.
 */
package app.order.state5

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.zalreto.model.bean.OrderDetailBean

sealed class OrderEvent {
    object Idle : OrderEvent()
    object Reset : OrderEvent()
    data class CountDownChange(val countNum: Int) : OrderEvent()
    data class Failure(val error: Throwable) : OrderEvent()

    /**
     * Data class equality covers both fields, so two events with the same detail bean but
     * different isUpdateDriver flags are unequal.
     */
    data class OrderDetailSuccess(val orderDetail: OrderDetailBean, val isUpdateDriver: Boolean) : OrderEvent()

    data class WaitResponseTimerChange(val duration: String) : OrderEvent()
    data class OrderStatusChange(val orderStatus: Int, val strokeStatus: Int, val orderCancleType: Int) : OrderEvent()
    data class CancelOrderSuccess(val result: BaseHttpResultBean) : OrderEvent()
    data class RadarScanCarChange(val carIndexList: List<Int>) : OrderEvent()

    companion object Factory {
        fun reset(): OrderEvent {
            return Reset
        }

        fun failure(error: Throwable): OrderEvent {
            return Failure(error = error)
        }

        fun idle(): OrderEvent {
            return Idle
        }

        fun waitResponseTimerChange(duration: String): OrderEvent {
            return WaitResponseTimerChange(duration = duration)
        }

        fun countDownChange(countNum: Int): OrderEvent {
            return CountDownChange(countNum = countNum)
        }
        fun cancelOrderSuccess(result: BaseHttpResultBean): OrderEvent {
            return CancelOrderSuccess(result = result)
        }

        fun orderDetailSuccess(orderDetail: OrderDetailBean, isUpdateDriver: Boolean): OrderEvent {
            return OrderDetailSuccess(orderDetail = orderDetail, isUpdateDriver = isUpdateDriver)
        }

        fun radarScanCarChange(carIndexList: List<Int>): OrderEvent {
            return RadarScanCarChange(carIndexList = carIndexList)
        }
        /**
         * The orderCancelType argument is stored in the orderCancleType property, so code reading
         * the event must use that spelling.
         */
        fun orderStatusChange(orderStatus: Int, strokeStatus: Int, orderCancelType: Int): OrderEvent {
            return OrderStatusChange(orderStatus = orderStatus, strokeStatus = strokeStatus, orderCancleType = orderCancelType)
        }

    }
}
