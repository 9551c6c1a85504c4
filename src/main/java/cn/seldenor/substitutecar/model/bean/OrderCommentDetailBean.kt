package cn.seldenor.substitutecar.model.bean

/**
 * @desc   订单评价详情
 */
data class OrderCommentDetailBean (
    val rank: Int = 5,
    val label: String? = null,
    val content: String? = null
)
