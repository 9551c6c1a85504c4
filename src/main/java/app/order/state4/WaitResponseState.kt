/*
 * Sealed set of states for an order screen waiting on a response: idle, empty, failure, and the
 * results of a cancel, status change, order detail, countdown tick, response timer or radar
 * car-index update. The companion, named factory, builds each state and returns it typed as the
 * base class, so a consumer can handle every case with one exhaustive when.
 */
package app.order.state4

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.substitutecar.model.bean.OrderDetailBean

// 取消订单、订单状态、订单详情
sealed class WaitResponseState {
    /**
     * Idle and Empty are objects, so every idle() or empty() call returns the same instance.
     */
    object Idle : WaitResponseState()
    object Empty : WaitResponseState()
    /**
     * Failure and the other data classes compare by their fields, so two states built from equal
     * values are equal.
     */
    data class Failure(val error: Throwable) : WaitResponseState()

    // 订单倒计时
    data class CountDownChange(val countNum: Int) : WaitResponseState()

    //取消订单
    data class CancelOrderSuccess(val result: BaseHttpResultBean) : WaitResponseState()

    //订单状态
    data class OrderStatusChange(val orderStatus: Int, val strokeStatus: Int, val messageId: String, val orderCancleType: Int): WaitResponseState()

    // 获取订单详情
    data class OrderDetailSuccess(val orderDetail: OrderDetailBean, val isUpdateDriver: Boolean) : WaitResponseState()

    // 响应超时
    data class WaitResponseTimerChange(val duration: String) : WaitResponseState()
    // 车辆雷达扫描时改变车辆编号
    data class RadarScanCarChange(val carIndexList: MutableList<Int>) : WaitResponseState()


    /**
     * Each builder returns WaitResponseState rather than its subclass, so results fit a holder
     * typed as the base state.
     */
    companion object factory {
        fun idle(): WaitResponseState {
            return Idle
        }

        fun empty(): WaitResponseState {
            return Empty
        }

        fun failure(error: Throwable): WaitResponseState {
            return Failure(error)
        }

        fun countDownSuccess(countNum: Int): WaitResponseState {
            return CountDownChange(countNum)
        }

        fun cancelOrderSuccess(result: BaseHttpResultBean): WaitResponseState {
            return CancelOrderSuccess(result)
        }

        fun orderDetailSuccess(orderDetail: OrderDetailBean, isUpdateDriver: Boolean): WaitResponseState {
            return OrderDetailSuccess(orderDetail, isUpdateDriver)
        }

        fun orderStatusSuccess(orderStatus: Int, strokeStatus: Int, messageId: String, orderCancleType: Int): WaitResponseState {
            return OrderStatusChange(orderStatus, strokeStatus, messageId, orderCancleType)
        }

        fun waitResponseTimeChange(duration: String): WaitResponseState {
            return WaitResponseTimerChange(duration)
        }

        /**
         * The list is stored as passed, so the caller's later changes to it show through this
         * state.
         */
        fun changeCarIndex(carIndexList: MutableList<Int>): WaitResponseState {
            return RadarScanCarChange(carIndexList)
        }

    }
}
