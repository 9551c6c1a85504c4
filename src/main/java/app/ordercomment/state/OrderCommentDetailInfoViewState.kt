/*
 * Holds a comment's rank, text content and labels, where labels may be null.
 */
package app.ordercomment.state

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

data class OrderCommentDetailInfoViewState(
    val rankType: OrderEvaluateRankType,
    val content: String,
    val labels: List<MenuInfo>?
)
