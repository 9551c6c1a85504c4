/*
 * Holds results for the order comment screen: a sent comment, the label menu list and comment
 * details, each wrapped in Event and null until set.
 */
package app.order.status3

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo

data class OrderCommentViewState internal constructor(
    val sendCommentResult: Event<BaseHttpResultBean>? = null,
    val labelListResult: Event<List<MenuInfo>>? = null,
    val commentDetailResult: Event<OrderCommentDetailInfoViewState>? = null
) {

    override fun toString() =
        "OrderCommentViewState(sendCommentResult=$sendCommentResult, labelListResult=$labelListResult, getCommentDetailResult=$commentDetailResult)"
}
