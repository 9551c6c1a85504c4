/*
 * Builds reactive streams of CommentState for an order's rating flow: loading the selectable
 * labels for a rank, reading back an existing comment, and sending a new one. Each stream first
 * emits an idle state, then one success state, or a failure state produced by onErrorReturn, so
 * subscribers get states rather than an error signal. orderId must be set before the detail and
 * submit calls, which otherwise return null instead of a stream. parseLabels should run before
 * fetchEvaluateLabels so that labelNames reaches the label provider, and passengerLabels is filled
 * on the first server load and reused afterwards.
 */
package app.order.rank.mapping

import app.paging.PagingBase
import app.rx.schedulers.downToMainThread
import app.rx.schedulers.makeBackThreadToMain
import app.common.remote.CommonRepository
import app.evaluate.label.OrderEvaluateLabelProvider
import app.order.state4.CommentState
import app.order.api2.SubstituteOrderRepositoryImpl
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import io.reactivex.Flowable

class OrderEvaluateSource : PagingBase() {

    /**
     * Must be non-empty for fetchCommentLabels and submitEvaluation to return a stream.
     */
    var orderId: String? = null
    /**
     * Set only through parseLabels; it stays null until then and is passed as is to loadRankMenus.
     */
    private var labelNames: List<String>? = null
    /**
     * Filled inside the flatMap on the first server load; once set, later calls make no network
     * request.
     */
    private var passengerLabels: PassengerEvaluateLabelBean? = null


    // Uses the cached label configuration, otherwise loads it from the server first
    fun fetchEvaluateLabels(rankType: OrderEvaluateRankType): Flowable<CommentState>? {
        val observable =
            if (passengerLabels != null) {
                passengerLabels!!
                    .let {
                        OrderEvaluateLabelProvider
                            .getInstance()
                            .loadRankMenus(rankType, it, labelNames)
                    }
                    .makeBackThreadToMain()
            } else {
                CommonRepository
                    .getInstance()
                    .getLabelConfigure(0, 4)
                    .singleElement().flatMap {
                        // The five config fields go in from five down to one, and the result is
                        // stored before loadRankMenus so that the next call reads the cached
                        // value.
                        passengerLabels = PassengerEvaluateLabelBean.updateConfig(
                            it.commonDriverFive,
                            it.commonDriverFour,
                            it.commonDriverThree,
                            it.commonDriverTwo,
                            it.commonDriverOne
                        )
                        OrderEvaluateLabelProvider
                            .getInstance()
                            .loadRankMenus(rankType, passengerLabels!!, labelNames)
                    }
                    .downToMainThread()
            }
        // Each branch is turned into a Flowable so that the idle state can be emitted ahead of the
        // label result.
        return observable
            .toFlowable()
            .map(CommentState.Companion::commentLabelStatus)
            .onErrorReturn(CommentState.Companion::commentFailure)
            .startWith(CommentState.Companion.commentIdle())
    }

    fun fetchCommentLabels(): Flowable<CommentState>? {
        if (orderId.isNullOrEmpty()) return null
        return SubstituteOrderRepositoryImpl
            .getInstance()
            .getOrderCommentDetail(orderId ?: "")
            .toFlowable()
            .map {
                // An empty label string gives null rather than a one-item list, while "a,b" gives
                // two MenuInfo entries that are both marked as selected.
                val labels: List<MenuInfo>? =
                    if (it.label!!.isEmpty()) null
                    else it.label
                        .split(",")
                        .map { content ->
                            MenuInfo(key = content, isSelected = true)
                        }
                // The server's integer rank is mapped to the enum through toRankType, and missing
                // content becomes an empty string.
                CommentState.commentDetailSuccess(it.rank.toRankType(), it.content ?: "", labels)
            }
            .onErrorReturn(CommentState.Companion::commentFailure)
            .startWith(CommentState.Companion.commentIdle())
    }

    fun submitEvaluation(
        content: String, labels: String,
        rankType: OrderEvaluateRankType): Flowable<CommentState>? {
        if (orderId.isNullOrEmpty()) return null
        // The rank enum is turned back into its level with toRankLevel before sending, and labels
        // is sent as given, without splitting.
        return SubstituteOrderRepositoryImpl
            .getInstance()
            .sendOrderComment(content, labels, orderId ?: "", rankType.toRankLevel())
            .toFlowable()
            .map(CommentState.Companion::sendCommentSuccess)
            .onErrorReturn(CommentState.Companion::commentFailure)
            .startWith(CommentState.Companion.commentIdle())
    }

    /**
     * Null or empty input yields an empty list rather than null, so loadRankMenus then gets a
     * non-null list; "x,y" gives ["x","y"] with no trimming.
     */
    fun parseLabels(orderLabel: String? = null) {
        labelNames =
            if (orderLabel.isNullOrEmpty()) emptyList()
            else orderLabel.split(",")
    }

    /**
     * Ranks 1 to 5 map to LEVEL_ONE through LEVEL_FIVE, and any other value, such as 0 or 6, also
     * falls back to LEVEL_FIVE.
     */
    private fun Int.toRankType(): OrderEvaluateRankType =
        when (this) {
            1 -> OrderEvaluateRankType.LEVEL_ONE
            2 -> OrderEvaluateRankType.LEVEL_TWO
            3 -> OrderEvaluateRankType.LEVEL_THREE
            4 -> OrderEvaluateRankType.LEVEL_FOUR
            5 -> OrderEvaluateRankType.LEVEL_FIVE
            else -> OrderEvaluateRankType.LEVEL_FIVE
        }

}
