package app.order.status

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo

/**
 * 乘客端订单评价页面展示状态
 */
data class OrderCommentViewState(
    /**
     * 提交评价成功回调
     */
    val sendCommentResult: Event<BaseHttpResultBean?>? = null,

    /**
     * 评价标签
     */
    val labelListResult: Event<List<MenuInfo>?>? = null,

    /**
     * 订单评价详情
     */
    val commentDetailResult: Event<OrderCommentDetailInfoViewState?>? = null
)
