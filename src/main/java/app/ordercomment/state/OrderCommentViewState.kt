/*
 * Groups three optional results, each wrapped in Event and null by default, so a new state carries
 * none of them.
 */
package app.ordercomment.state

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo

data class OrderCommentViewState(
    val sendCommentResult: Event<BaseHttpResultBean>? = null,
    val labelListResult: Event<List<MenuInfo>?>? = null,
    val getCommentDetailResult: Event<OrderCommentDetailInfoViewState>? = null
)
