/*
 * Represents the outcomes of an order comment flow as a closed set: loaded comment detail, loaded
 * comment labels, a sent comment result, a failure, or idle. Companion factories build each case
 * and return the base type, so handlers can match every subclass in an exhaustive when.
 */
package app.cyvanex.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

sealed class OrderCommentState {
    companion object {
        fun commentDetailSuccess(rankType: OrderEvaluateRankType, content: String, labels: List<MenuInfo>?): OrderCommentState =
                GetCommentDetailSuccess(rankType, content, labels)

        fun commentLabelsSuccess(labels: List<MenuInfo>?): OrderCommentState =
                GetCommentLabelStatus(labels)

        fun failure(error: Throwable): OrderCommentState =
                Failure(error)

        fun idle(): OrderCommentState = Idle

        fun sendCommentSuccess(result: BaseHttpResultBean): OrderCommentState =
                SendCommentSuccess(result)
    }

    object Idle : OrderCommentState()

    data class SendCommentSuccess(val result: BaseHttpResultBean,) : OrderCommentState()

    /**
     * labels stays nullable, so consumers must handle a null list as well as an empty one.
     */
    data class GetCommentLabelStatus(val labels: List<MenuInfo>?) : OrderCommentState()

    data class GetCommentDetailSuccess(
            val rankType: OrderEvaluateRankType,
            val content: String,
            val labels:List<MenuInfo>?
    ) : OrderCommentState()

    data class Failure(val error: Throwable) : OrderCommentState()
}
