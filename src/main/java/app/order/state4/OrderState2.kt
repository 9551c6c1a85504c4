package app.order.state4

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.substitutecar.model.bean.OrderDetailBean

// 取消订单、订单状态、订单详情
sealed class OrderState2 {
    object Idle : OrderState2()
    /**
     * Empty and Idle are separate singletons, so consumers must check each on its own.
     */
    object Empty : OrderState2()
    data class Failure(val error: Throwable) : OrderState2()

    // 订单倒计时
    data class CountDownChange(val countNum: Int) : OrderState2()

    //取消订单
    data class CancelOrderSuccess(val result: BaseHttpResultBean) : OrderState2()

    //订单状态
    data class OrderStatusChange(val orderStatus: Int, val strokeStatus: Int, val messageId: String, val orderCancleType: Int): OrderState2()

    // 获取订单详情
    data class OrderDetailSuccess(val orderDetail: OrderDetailBean, val isUpdateDriver: Boolean) : OrderState2()

    // 响应超时
    data class WaitResponseTimerChange(val duration: String) : OrderState2()
    // 车辆雷达扫描时改变车辆编号
    data class RadarScanCarChange(val carIndexList: MutableList<Int>) : OrderState2()


    companion object factory {
        fun idle(): OrderState2 {
            return Idle
        }

        fun empty(): OrderState2 {
            return Empty
        }

        fun failure(error: Throwable): OrderState2 {
            return Failure(error)
        }

        fun countDownSuccess(countNum: Int): OrderState2 {
            return CountDownChange(countNum)
        }

        fun cancelOrderSuccess(result: BaseHttpResultBean): OrderState2 {
            return CancelOrderSuccess(result)
        }

        fun orderDetailSuccess(orderDetail: OrderDetailBean, isUpdateDriver: Boolean): OrderState2 {
            return OrderDetailSuccess(orderDetail, isUpdateDriver)
        }

        /**
         * Arguments go in constructor order: order status, stroke status, message id, cancel type.
         * All four take part in equality.
         */
        fun orderStatusSuccess(orderStatus: Int, strokeStatus: Int, messageId: String, orderCancleType: Int): OrderState2 {
            return OrderStatusChange(orderStatus, strokeStatus, messageId, orderCancleType)
        }

        fun waitResponseTimeChange(duration: String): OrderState2 {
            return WaitResponseTimerChange(duration)
        }

        /**
         * The state keeps the caller's list itself, not a copy, so changing that list afterwards
         * also changes this state and its equality.
         */
        fun changeCarIndex(carIndexList: MutableList<Int>): OrderState2 {
            return RadarScanCarChange(carIndexList)
        }

    }
}
