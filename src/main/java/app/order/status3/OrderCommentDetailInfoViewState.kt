/*
 * Holds a rank type, a content string and an optional, mutable list of MenuInfo labels.
 */
package app.order.status3

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

data class OrderCommentDetailInfoViewState(val rankType: OrderEvaluateRankType, val content: String, val labels: MutableList<MenuInfo>?) {
}
