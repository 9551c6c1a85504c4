/*
 * Models the outcomes of comment operations as one closed set of cases: idle, a sent comment, a
 * loaded comment detail, label status, or a failure. Because the hierarchy is sealed, a when over
 * a CommentResult can be exhaustive without an else branch. The companion factories return the
 * base type.
 */
package app.order.state5

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

sealed class CommentResult {
    object Idle : CommentResult()
    data class SendCommentSuccess(val result : BaseHttpResultBean): CommentResult()
    /**
     * The labels field is nullable, so a detail with no label list stays distinct from one with an
     * empty list.
     */
    data class GetCommentDetailSuccess(val rankType : OrderEvaluateRankType, val content : String, val labels : List<MenuInfo>?): CommentResult()
    data class Failure(val error: Throwable): CommentResult()
    data class GetCommentLabelStatus(val labels : List<MenuInfo>?) : CommentResult()
    companion object {
        /**
         * Returns the shared Idle object, so every call yields the same instance.
         */
        fun idle(): CommentResult = Idle
        fun sendSuccess(result: BaseHttpResultBean): CommentResult {
            return SendCommentSuccess(result)
        }
        fun detailSuccess(rankType: OrderEvaluateRankType, content: String, labels: List<MenuInfo>?): CommentResult {
            return GetCommentDetailSuccess(rankType, content, labels)
        }
        fun labelStatus(labels: List<MenuInfo>?): CommentResult {
            return GetCommentLabelStatus(labels)
        }
        fun failure(error: Throwable): CommentResult {
            return Failure(error)
        }
    }
}
