/*
 * Models the outcomes of order comment work as a closed set: idle, a sent comment's HTTP result,
 * loaded labels, a loaded comment detail, or a failure. The companion factories return the base
 * type, so a caller can assign any outcome to a single CommentState variable.
 */
package app.order.state3

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

sealed class CommentState {
    object Idle : CommentState()

    data class SendCommentSuccess(val result: BaseHttpResultBean) : CommentState()

    data class Failure(val error: Throwable) : CommentState()

    /**
     * The label list is nullable, so consumers must handle a missing list as well as an empty one.
     */
    data class CommentLabelsLoaded(val labels: List<MenuInfo>?) : CommentState()

    data class CommentDetailSuccess(
        val rankType: OrderEvaluateRankType,
        val content: String,
        val labels: List<MenuInfo>?
    ) : CommentState()

    companion object {
        fun createIdle(): CommentState = Idle

        fun createSendCommentSuccess(
            result: BaseHttpResultBean
        ): CommentState = SendCommentSuccess(result)

        fun createFailure(error: Throwable): CommentState = Failure(error)

        fun createCommentDetail(
            rankType: OrderEvaluateRankType,
            content: String,
            list: List<MenuInfo>?
        ): CommentState = CommentDetailSuccess(rankType, content, list)

        fun createLabels(list: List<MenuInfo>?): CommentState = CommentLabelsLoaded(list)
    }
}
