package app.order.state6

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

/**
 * 发布评论的页面信息
 * @property rankType OrderEvaluateRankType 评价类型
 * @property content String 详情内容
 * @property labels List<MenuInfo>? 补充标签
 */
data class OrderCommentDetailInfoViewState(
    val rankType: OrderEvaluateRankType,
    val content: String,
    val labels: List<MenuInfo>?
)
