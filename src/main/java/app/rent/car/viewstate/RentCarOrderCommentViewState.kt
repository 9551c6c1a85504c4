/*
 * State for the order comment screen: three optional Event results, for sending a comment, the
 * label list (whose payload may itself be null) and the comment detail.
 */
package app.rent.car.viewstate

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo

data class RentCarOrderCommentViewState(
    val sendCommentResult: Event<BaseHttpResultBean>? = null,
    val labelListResult: Event<List<MenuInfo>?>? = null,
    val commentDetailResult: Event<OrderCommentDetailInfoViewState>? = null
)
