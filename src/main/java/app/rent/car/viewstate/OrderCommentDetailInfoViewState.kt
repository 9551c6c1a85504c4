/*
 * Carries one order evaluation as shown on screen: its rank, text content and an optional list of
 * labels.
 */
package app.rent.car.viewstate

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

data class OrderCommentDetailInfoViewState(
    val rankType: OrderEvaluateRankType,
    val content: String,
    val labels: List<MenuInfo>?,
)
