/*
 * Models the outcomes of order-comment work as a closed set of states. Each companion function
 * builds one subclass and returns it typed as CommentState, so callers never name the concrete
 * class. Because the class is sealed, a when over a CommentState can cover all five cases without
 * an else branch.
 */
package app.order.state4

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType

sealed class CommentState {
    companion object {
        /**
         * 评价详情
         */
        fun commentDetailSuccess(
            rankType: OrderEvaluateRankType,
            content: String,
            labels: List<MenuInfo>?
        )
                : CommentState {
            // labels may be null and is passed through unchanged.
            return GetCommentDetailSuccess(rankType, content, labels)
        }

        /**
         * 初始化状态
         */
        fun commentIdle(): CommentState {
            // CommentIdle is a singleton object, so every call returns the same instance.
            return CommentIdle
        }

        /**
         * 评价标签刷新
         */
        fun commentLabelStatus(labels: List<MenuInfo>?): CommentState {
            return GetCommentLabelStatus(labels)
        }

        /**
         * 网络请求错误状态
         */
        fun commentFailure(e: Throwable): CommentState {
            // Wraps the throwable as it is; data-class equality makes two failures equal only when
            // their errors are equal.
            return Failure(e)
        }

        /**
         * 发送订单评价成功
         */
        fun sendCommentSuccess(result: BaseHttpResultBean): CommentState {
            return SendCommentSuccess(result)
        }


    }

    /**
     * 评价详情
     */
    data class GetCommentDetailSuccess(
        val rankType: OrderEvaluateRankType,
        val content: String,
        val labels: List<MenuInfo>?
    ) : CommentState()

    /**
     * 初始化状态
     */
    object CommentIdle : CommentState()

    /**
     * 评价标签刷新
     */
    data class GetCommentLabelStatus(val labels: List<MenuInfo>?) : CommentState()

    /**
     * 网络请求错误状态
     */
    data class Failure(val error: Throwable) : CommentState()

    /**
     * 发送订单评价成功
     */
    data class SendCommentSuccess(val result: BaseHttpResultBean) : CommentState()
}
