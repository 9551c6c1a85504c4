/*
 * Loads the rating labels for an order evaluation and submits a comment with chosen labels.
 * fetchLabels fetches the label configuration once, caches it in labelConfig, and on later calls
 * passes the cached copy to getRankLabels together with labelList. parseLabelList must run before
 * fetchLabels for its labels to be used. Both streams emit idle first, then one success or failure
 * state, with errors turned into failure states.
 */
package app.order.rank.legacy

import app.paging.PagingBase
import app.rx.schedulers.downToMainThread
import app.rx.schedulers.makeBackThreadToMain
import app.common.remote.CommonRepository
import app.order.rank.RentCarServiceImpl
import app.cyvanex.state.OrderCommentState
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.LabelConfigureHttpBean
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 评价标签的 ViewModel
 */

class EvaluateLabelViewModel : PagingBase() {

    /**
     * Stays null until the first configuration fetch succeeds; once set, fetchLabels skips the
     * network request.
     */
    private var labelConfig: PassengerEvaluateLabelBean? = null

    private var labelList: List<String>? = null // 标签列表

    /**
     * fetchLabelsByContent returns null instead of sending while this is null or empty.
     */
    var labelText: String? = null

    fun parseLabelList(labels: String? = null) {
        // Null or empty input gives an empty list; "a,b" gives ["a", "b"].
        labelList = if (labels.isNullOrEmpty()) emptyList() else labels.split(",")
    }

    fun fetchLabels(rankType: OrderEvaluateRankType): Flowable<OrderCommentState>? {
        val observable = labelConfig?.let { it ->
            // 如果有缓存，直接加载缓存
            RentCarServiceImpl.getInstance().getRankLabels(rankType, it, labelList)
                .makeBackThreadToMain()
        } ?: run {
            // Only the first emitted configuration is used; the cache is assigned here, so later
            // calls take the cached branch above.
            CommonRepository.getInstance().getLabelConfigure(0, 2).firstElement().flatMap(Function { data: LabelConfigureHttpBean.DataBean ->
                // 标签缓存起来，便于二次查询
                labelConfig = PassengerEvaluateLabelBean.updateConfig(
                    data.commonDriverFive,
                    data.commonDriverFour,
                    data.commonDriverThree,
                    data.commonDriverTwo,
                    data.commonDriverOne
                )
                RentCarServiceImpl.getInstance().getRankLabels(rankType, labelConfig!!, labelList)
            }).downToMainThread()
        }


        // Failures end the stream with a failure state instead of an error.
        return observable?.toFlowable()
            ?.map { labels: List<MenuInfo> -> OrderCommentState.commentLabelsSuccess(labels) }
            ?.onErrorReturn { throwable: Throwable -> OrderCommentState.failure(throwable) }
            ?.startWith(OrderCommentState.idle())
    }

    /**
     * 提交评论和评价
     */
    fun fetchLabelsByContent(
        content: String,
        flag: String,
        rankType: OrderEvaluateRankType
    ): Flowable<OrderCommentState>? = labelText?.takeIf { str ->
        str.isNotEmpty()
    }?.let { str ->
        RentCarServiceImpl.getInstance().sendOrderComment(content, flag, str, rankType.toRankLevel())
            .toFlowable()
            .map { result: BaseHttpResultBean -> OrderCommentState.sendCommentSuccess(result) }
            .onErrorReturn { throwable: Throwable -> OrderCommentState.failure(throwable) }
            .startWith(OrderCommentState.idle())
    }

    /**
     * Ranks 1 to 4 map to their levels; any other value, including 0 or 5, maps to LEVEL_FIVE.
     */
    private fun toRankType(rank: Int) = when (rank) {
        1 -> OrderEvaluateRankType.LEVEL_ONE
        2 -> OrderEvaluateRankType.LEVEL_TWO
        3 -> OrderEvaluateRankType.LEVEL_THREE
        4 -> OrderEvaluateRankType.LEVEL_FOUR
        else -> OrderEvaluateRankType.LEVEL_FIVE
    }
}
