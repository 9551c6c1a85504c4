/*
 * Models the outcomes of comment requests as a closed set of states: idle, loaded detail, loaded
 * labels, sent comment and failure. Callers build states through the companion factories, which
 * all return the base type, so a when over a state can cover every case without an else branch.
 */
package order.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

sealed class CommentState {

    //Idle 空闲
    object Idle : CommentState()

    //评论详情成功
    data class GetCommentDetailSuccess(val rankType: OrderEvaluateRankType, val content: String, val labels: List<MenuInfo>?) : CommentState()

    //请求评论成功
    data class SendCommentSuccess(val result: BaseHttpResultBean) : CommentState()

    //评论标签
    data class GetCommentLabelStatus(val labels: List<MenuInfo>?) : CommentState()

    //请求失败
    data class Failure(val error: Throwable) : CommentState()

    companion object {
        /**
         * Returns the single shared Idle object, so every idle state is the same instance.
         */
        fun idle(): CommentState = Idle

        /**
         * Labels may be null and are stored unchanged.
         */
        fun commentDetailSuccess(rankType: OrderEvaluateRankType, content: String, labels: List<MenuInfo>?): CommentState = GetCommentDetailSuccess(rankType, content, labels)

        fun labelStatus(labels: List<MenuInfo>?): CommentState = GetCommentLabelStatus(labels)

        fun sendSuccess(result: BaseHttpResultBean): CommentState = SendCommentSuccess(result)

        /**
         * Accepts any Throwable as it is, without sorting errors by kind.
         */
        fun failure(error: Throwable): CommentState = Failure(error)
    }

}
