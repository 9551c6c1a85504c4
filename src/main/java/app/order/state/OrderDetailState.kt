/*
 * Models order detail outcomes: a report HTTP result, non-null refund detail with reason entries,
 * a thrown error, or idle; the companion helpers return each case typed as the base state.
 */
package app.order.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean

sealed class OrderDetailState {
    data class OrderReportSuccess(val result: BaseHttpResultBean) : OrderDetailState()
    data class OrderDetailUpdate(val detailResult: OrderRefundDetailBean.DataBean, val reasons: List<MenuInfo>) :
        OrderDetailState()

    data class Failure(val error: Throwable) : OrderDetailState()
    object Idle : OrderDetailState()

    companion object factory {
        fun success(result: BaseHttpResultBean): OrderDetailState = OrderReportSuccess(result)
        fun failure(error: Throwable): OrderDetailState = Failure(error)
        /**
         * Idle is one object, so idle() returns the same instance on each call.
         */
        fun idle(): OrderDetailState = Idle
        fun detailUpdate(detailResult: OrderRefundDetailBean.DataBean, reasons: List<MenuInfo>): OrderDetailState =
            OrderDetailUpdate(detailResult, reasons)
    }
}
