/*
 * Describes the refund screen's UI as one immutable State snapshot. Results that are not always
 * present are wrapped in Event, and each defaults to null when there is no new value.
 */
package cn.seldenor.modulecommorder.model.state.viewstate

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean

/**
 * 发起/详情/审核->退款的 UI 状态
 */
sealed class OrderRefundViewState {
    data class State(
        // 是否加载中
        val loading: Boolean = false,
        // 审核状态
        val typedAuditStatus: Event<AuditStatusEnum>? = null,
        // 退款申请结果
        val typedApplyResult: Event<BaseHttpResultBean>? = null,
        // 订单详情信息
        val typedOrderInfoUpdate: Event<OrderRefundDetailBean.DataBean>? = null)

    // 退款详情的展示状态
    enum class AuditStatusEnum {
        /**
         * These values choose which refund detail view is shown.
         */
        applyReason, auditFail, auditSuccess, auditReview
    }
}
