/*
 * Models the outcomes of an order in progress as one closed set of cases: replies to the passenger
 * confirming or refusing a new destination, a destination change, order and stroke status changes,
 * a loaded order detail, a failed request, and an idle state. The companion's factories build each
 * case and return it typed as the base class.
 */
package order.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.privitro.model.bean.OrderDetailBean

/**
 * Because the class is sealed, a `when` over its cases can be exhaustive without an `else` branch.
 */
sealed class OrderProgressState {

    //乘客确认修改目的返回
    data class ConfirmUpdateDestinationSuccess(val result: BaseHttpResultBean) : OrderProgressState()

    //乘客拒绝修改目的地
    data class RefuseUpdateDestinationSuccess(val result: BaseHttpResultBean) : OrderProgressState()

    // 目的地变化
    data class OrderDestinationChange(val data: OrderUpdateDestinationSocketBean.DataBean) : OrderProgressState()

    //订单进行中的变化
    data class OrderStatusChange(val orderStatus: Int, val strokeStatus: Int, val messageId: String, val orderCancleType: Int) : OrderProgressState()
    //订单详情
    data class OrderDetailSuccess(val orderDetail: OrderDetailBean, val isUpdateDriver: Boolean, val isUpdateDestination: Boolean) : OrderProgressState()

    //请求失败
    data class Failure(val error: Throwable) : OrderProgressState()

    /**
     * A single shared instance with no data, which `idle()` returns.
     */
    object Idle : OrderProgressState()

    companion object {
        fun idle(): OrderProgressState = Idle

        fun failure(error: Throwable): OrderProgressState = Failure(error)

        fun destinationChange(data: OrderUpdateDestinationSocketBean.DataBean): OrderProgressState = OrderDestinationChange(data)

        /**
         * `isUpdateDestination` defaults to false, so `orderDetailSuccess(detail, true)` yields
         * `OrderDetailSuccess(detail, true, false)`.
         */
        fun orderDetailSuccess(orderDetail: OrderDetailBean, isUpdateDriver: Boolean, isUpdateDestination: Boolean = false): OrderProgressState = OrderDetailSuccess(orderDetail, isUpdateDriver, isUpdateDestination)

        /**
         * Arguments pass through in the same order; `orderStatus` and `strokeStatus` are both
         * `Int`, so the compiler cannot catch the two swapped.
         */
        fun orderStatusChange(orderStatus: Int, strokeStatus: Int, messageId: String, orderCancleType: Int): OrderProgressState = OrderStatusChange(orderStatus, strokeStatus, messageId, orderCancleType)

        //乘客确认修改目的地返回
        fun confirmUpdateSuccess(result: BaseHttpResultBean): OrderProgressState = ConfirmUpdateDestinationSuccess(result)

        //拒绝修改目的地
        fun refuseUpdateSuccess(result: BaseHttpResultBean): OrderProgressState = RefuseUpdateDestinationSuccess(result)
    }

}
