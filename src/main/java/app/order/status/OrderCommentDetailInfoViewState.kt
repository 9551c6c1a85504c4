/*
 * Immutable view state for an order comment's details: its rank type, its text content and an
 * optional list of labels.
 */
package app.order.status

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

data class OrderCommentDetailInfoViewState(
    val rankType: OrderEvaluateRankType,
    val content: String,
    val labels: List<MenuInfo>?
)
