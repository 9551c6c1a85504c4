package order.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.privitro.model.bean.OrderDetailBean

/**
 * ClassName:    OrderEvent2
 * Description:  订单事件
 */
sealed class OrderEvent2 {

    object Idle : OrderEvent2()

    /**
     * 订单详情数据
     */
    data class OrderDetailSuccess(
        val orderDetail: OrderDetailBean,
        val isUpdateDriver: Boolean
    ) : OrderEvent2()

    /**
     * 订单状态变化
     */
    data class OrderStatusChange(
        val orderStatus: Int,
        val strokeStatus: Int,
        val messageId: String,
        val orderCancleType: Int
    ) : OrderEvent2()

    data class Failure(
        val error: Throwable
    ) : OrderEvent2()

    /**
     * 雷达寻车动画中心点变化
     */
    data class RadarScanCarChange(
        val carIndexList: List<Int>
    ) : OrderEvent2()

    /**
     * 倒计时变化
     */
    data class CountDownChange(
        val countNum: Int
    ) : OrderEvent2()

    /**
     * 等待接单计时变化
     */
    data class WaitResponseTimerChange(
        val duration: String
    ) : OrderEvent2()

    /**
     * Wraps the raw HTTP result as given; nothing here checks whether the request succeeded.
     */
    data class CancelOrderSuccess(val result: BaseHttpResultBean) : OrderEvent2()

    /**
     * Dismissed and Idle are singletons, so every dismissed() or idle() call yields the same
     * instance.
     */
    object Dismissed : OrderEvent2()



    /**
     * Each factory returns OrderEvent2, so any event can be assigned to one variable of the base
     * type.
     */
    companion object {

        fun idle(): OrderEvent2 {
            return Idle
        }

        fun orderDetailSuccess(orderDetail: OrderDetailBean, isUpdateDriver: Boolean): OrderEvent2 {
            return OrderDetailSuccess(orderDetail, isUpdateDriver)
        }

        /**
         * Arguments map by position: strokeStaus fills strokeStatus and orderCancelType fills
         * orderCancleType. Swapping the Int parameters would still compile.
         */
        fun orderStatusChange(orderStatus: Int, strokeStaus: Int, messageId: String, orderCancelType: Int): OrderEvent2 {
            return OrderStatusChange(orderStatus, strokeStaus, messageId, orderCancelType)
        }

        fun failure(error: Throwable): OrderEvent2 {
            return Failure(error)
        }

        fun radarScanCarChange(carIndexList: List<Int>): OrderEvent2 {
            return RadarScanCarChange(carIndexList)
        }

        fun countDownChange(countNum: Int): OrderEvent2 {
            return CountDownChange(countNum)
        }

        fun waitResponseTimerChange(duration: String): OrderEvent2 {
            return WaitResponseTimerChange(duration)
        }

        fun cancelOrderSuccess(result: BaseHttpResultBean): OrderEvent2 {
            return CancelOrderSuccess(result)
        }

        fun dismissed(): OrderEvent2 {
            return Dismissed
        }
    }

}
