/*
 * Represents the events that can occur while an order waits for a response, as one sealed type:
 * loaded order detail, status changes, radar scan index updates, countdown ticks, elapsed-wait
 * text, cancel success, dismissal and failure. Data cases compare by value, so two events with
 * equal fields are equal. Idle and Dismissed are single shared instances.
 */
package order.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.privitro.model.bean.OrderDetailBean

/**
 * ClassName:    WaitResponseEvent
 * Description:  订单事件
 */
sealed class WaitResponseEvent {

    object Idle : WaitResponseEvent()

    /**
     * 订单详情数据
     */
    data class OrderDetailSuccess(
        val orderDetail: OrderDetailBean,
        val isUpdateDriver: Boolean
    ) : WaitResponseEvent()

    /**
     * 订单状态变化
     */
    data class OrderStatusChange(
        val orderStatus: Int,
        val strokeStatus: Int,
        val messageId: String,
        val orderCancleType: Int
    ) : WaitResponseEvent()

    data class Failure(
        val error: Throwable
    ) : WaitResponseEvent()

    /**
     * 雷达寻车动画中心点变化
     */
    data class RadarScanCarChange(
        val carIndexList: List<Int>
    ) : WaitResponseEvent()

    /**
     * 倒计时变化
     */
    data class CountDownChange(
        val countNum: Int
    ) : WaitResponseEvent()

    /**
     * 等待接单计时变化
     */
    data class WaitResponseTimerChange(
        val duration: String
    ) : WaitResponseEvent()

    /**
     * Shares its payload type with OrderCancelState.CancelOrderSuccess but is a separate class, so
     * neither one equals the other or matches the other's branch in a when.
     */
    data class CancelOrderSuccess(val result: BaseHttpResultBean) : WaitResponseEvent()

    object Dismissed : WaitResponseEvent()



    /**
     * Each factory returns WaitResponseEvent, so any event can be assigned to one variable of the base
     * type.
     */
    companion object {

        fun idle(): WaitResponseEvent {
            return Idle
        }

        fun orderDetailSuccess(orderDetail: OrderDetailBean, isUpdateDriver: Boolean): WaitResponseEvent {
            return OrderDetailSuccess(orderDetail, isUpdateDriver)
        }

        /**
         * Arguments pass by position: strokeStaus fills strokeStatus and orderCancelType fills
         * orderCancleType. Three of the four parameters are Int, so arguments given in the wrong
         * order would still compile.
         */
        fun orderStatusChange(orderStatus: Int, strokeStaus: Int, messageId: String, orderCancelType: Int): WaitResponseEvent {
            return OrderStatusChange(orderStatus, strokeStaus, messageId, orderCancelType)
        }

        fun failure(error: Throwable): WaitResponseEvent {
            return Failure(error)
        }

        fun radarScanCarChange(carIndexList: List<Int>): WaitResponseEvent {
            return RadarScanCarChange(carIndexList)
        }

        fun countDownChange(countNum: Int): WaitResponseEvent {
            return CountDownChange(countNum)
        }

        /**
         * The duration arrives already formatted as text, and nothing here parses or checks it.
         */
        fun waitResponseTimerChange(duration: String): WaitResponseEvent {
            return WaitResponseTimerChange(duration)
        }

        fun cancelOrderSuccess(result: BaseHttpResultBean): WaitResponseEvent {
            return CancelOrderSuccess(result)
        }

        fun dismissed(): WaitResponseEvent {
            return Dismissed
        }
    }

}
