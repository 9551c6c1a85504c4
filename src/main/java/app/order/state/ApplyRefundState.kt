/*
 * Models the outcomes of a refund application as a closed set: an HTTP result, refund detail with
 * reason entries, a thrown error, or idle; being sealed, a when over it can cover every case
 * without else.
 */
package app.order.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean

sealed class ApplyRefundState {
    data class ApplyRefundSuccess(val result: BaseHttpResultBean) : ApplyRefundState()
    /**
     * Detail is nullable here, unlike in OrderDetailState.
     */
    data class OrderRefundDetailUpdate(val detailResult: OrderRefundDetailBean.DataBean?, val reasons: List<MenuInfo>) : ApplyRefundState()
    data class Failure(val error: Throwable) : ApplyRefundState()
    object Idle : ApplyRefundState()

    companion object Factory {
        fun success(result: BaseHttpResultBean): ApplyRefundState = ApplyRefundSuccess(result)
        fun failure(error: Throwable): ApplyRefundState = Failure(error)
        fun idle(): ApplyRefundState = Idle
        fun updateDetail(detail: OrderRefundDetailBean.DataBean?, reasons: List<MenuInfo>): ApplyRefundState = OrderRefundDetailUpdate(detail, reasons)
    }
}
