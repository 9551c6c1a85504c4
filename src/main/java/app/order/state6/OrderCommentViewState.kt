/*
 * Holds the comment screen's results for sending a comment, loading the label list and loading
 * comment details, each defaulting to null.
 */
package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo

data class OrderCommentViewState(
        val sendCommentResult: Event<BaseHttpResultBean>? = null,
        val labelListResult: Event<List<MenuInfo>?>? = null,
        val commentDetailResult: Event<OrderCommentDetailInfoViewState>? = null

)
