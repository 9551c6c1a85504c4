/*
 * Models order outcomes as a sealed set of states: destination and status changes, loaded details,
 * request failures, and replies to confirming or refusing a destination. Each companion function
 * builds one subclass and returns it widened to OrderState, so a when over the result can handle
 * every case exhaustively.
 */
package app.order.state4

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.substitutecar.model.bean.OrderDetailBean

sealed class OrderState {
    companion object {


        /**
         * 订单总目的地更改
         */
        fun orderDestinationChange(data:OrderUpdateDestinationSocketBean.DataBean)
                : OrderState {
            return OrderDestinationChange(data)
        }

        /**
         * 订单状态更改
         */
        fun orderStatusChange(orderStatus: Int, strokeStatus: Int, messageId: String, orderCancleType: Int)
                : OrderState {
            // Arguments map by position onto the data class, so swapping orderStatus, strokeStatus
            // and orderCancleType, all Int, still compiles.
            return OrderStatusChange(orderStatus, strokeStatus, messageId, orderCancleType)
        }

        /**
         * 订单信息初始化状态
         */
        fun orderDetailSuccess(
            orderDetail: OrderDetailBean,
            isUpdateDriver:Boolean,
            isUpdateDestination:Boolean=false

        )
                : OrderState {
            // isUpdateDestination defaults to false, so orderDetailSuccess(detail, true) yields
            // OrderDetailSuccess(detail, true, false); the data class has no default, so building
            // it directly needs all three values.
            return OrderDetailSuccess(orderDetail,isUpdateDriver,isUpdateDestination)
        }

        /**
         * 初始化状态
         */
        fun orderIdle(): OrderState {
            // OrderIdle is a singleton object, so every call returns the same instance.
            return OrderIdle
        }

        /**
         * 网络请求错误状态
         */
        fun orderFailure(e: Throwable): OrderState {
            // Builds OrderState.Failure, a separate type from CommentState.Failure despite the
            // shared simple name.
            return Failure(e)
        }

        /**
         * 确认目的地发送成功
         */
        fun confirmUpdateDestinationSuccess(result: BaseHttpResultBean): OrderState {
            return ConfirmUpdateDestinationSuccess(result)
        }

        /**
         * 拒绝目的地发送成功
         */
        fun refuseUpdateDestinationSuccess(result: BaseHttpResultBean): OrderState {
            // The payload type matches the confirm state, so only the subclass tells a refusal
            // from a confirmation.
            return RefuseUpdateDestinationSuccess(result)
        }
    }

    /**
     * 订单总目的地更改
     */
    data class OrderDestinationChange(val data: OrderUpdateDestinationSocketBean.DataBean): OrderState()
    /**
     * 订单状态更改
     */
    data class OrderStatusChange(val orderStatus: Int, val strokeStatus: Int, val messageId: String, val orderCancleType: Int): OrderState()
    /**
     * 订单详情
     */
    data class OrderDetailSuccess(val orderDetail: OrderDetailBean,
                                  val isUpdateDriver:Boolean,
                                  val isUpdateDestination:Boolean) : OrderState()

    /**
     * 初始化状态
     */
    object OrderIdle : OrderState()

    /**
     * 网络请求错误状态
     */
    data class Failure(val error: Throwable) : OrderState()

    /**
     * 确认目的地发送成功
     */
    data class ConfirmUpdateDestinationSuccess(val result: BaseHttpResultBean) : OrderState()


    /**
     * 拒绝目的地发送成功
     */
    data class RefuseUpdateDestinationSuccess(val result: BaseHttpResultBean) : OrderState()
}
