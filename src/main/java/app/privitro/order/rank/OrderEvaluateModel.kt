/*
 * Drives the order evaluation screen with CommentState streams: loading rating labels, reading an
 * existing comment and sending a new one. Each stream starts with idle and turns errors into
 * failure states. Label loading caches the label configuration in labelConfig after the first
 * fetch. It also passes the labels list filled by parseLabels, which stays null until parseLabels
 * runs. The two order methods return null, with no toast or log, when orderId is null or empty.
 */
package app.privitro.order.rank

import app.paging.PagingBase
import app.rx.schedulers.downToMainThread
import app.rx.schedulers.makeBackThreadToMain
import app.common.remote.CommonRepository
import order.state.CommentState
import app.privitro.order2.OrderApiImpl
import app.privitro.order.PublishOrderRepository
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import io.reactivex.Flowable

/**
 * 订单评价页 Model
 */
public class OrderEvaluateModel : PagingBase() {
    public var orderId: String? = null
    private var labels:List<String>? = null
    private var labelConfig: PassengerEvaluateLabelBean? = null

    /**
     * Maps a numeric rank to its type. The values 1 to 4 map directly; any other value, such as 0
     * or 7, becomes LEVEL_FIVE.
     */
    private fun Int.toRankType() = when (this) {
        1 -> OrderEvaluateRankType.LEVEL_ONE
        2 -> OrderEvaluateRankType.LEVEL_TWO
        3 -> OrderEvaluateRankType.LEVEL_THREE
        4 -> OrderEvaluateRankType.LEVEL_FOUR
        else -> OrderEvaluateRankType.LEVEL_FIVE
    }

    public fun parseLabels(s: String? = null){
        // Splits on commas without trimming. For example, "a,b" gives [a, b], and "a,,b" keeps an
        // empty middle entry. Null or empty input gives an empty list, not null.
        labels = if(s.isNullOrEmpty()) emptyList() else s.split(",")

    }

    public fun fetchEvaluateLabels(rankType: OrderEvaluateRankType): Flowable<CommentState>? {
        // With a cached labelConfig, the menus load directly. Otherwise the configuration is
        // fetched (label type 0, service type 2) and only its first element is used. That element
        // is built from the five- to one-star lists and stored in labelConfig before the menus
        // load, so later calls skip the fetch.
        return (labelConfig?.let {
            PublishOrderRepository.getInstance()
                .loadLabelMenus(rankType, it,labels)
                .makeBackThreadToMain()
        } ?: CommonRepository.getInstance().getLabelConfigure(
            labelType = 0,
            serviceType = 2
        ).singleElement()
            .flatMap { data ->
                labelConfig = PassengerEvaluateLabelBean.updateConfig(
                    data.commonDriverFive,
                    data.commonDriverFour,
                    data.commonDriverThree,
                    data.commonDriverTwo,
                    data.commonDriverOne
                )
                PublishOrderRepository.getInstance()
                    .loadLabelMenus(rankType, labelConfig!!,labels)
            }.downToMainThread())
            .toFlowable().map { labels ->
                CommentState.labelStatus(labels)
            }.onErrorReturn { CommentState.failure(it) }
            .startWith(CommentState.idle())
    }

    /**获取评价内容*/
    public fun fetchCommentDetail(): Flowable<CommentState>? {
        if (orderId.isNullOrEmpty()) return null
        return OrderApiImpl.getInstance().getOrderComment(orderId ?: "")
            .toFlowable()
            .map { commentInfo ->
                val labelList = commentInfo.label!!.let {
                    if (it.isEmpty()) null else it.split(",")
                        .map { it -> MenuInfo(key = it, isSelected = true) }
                }
                CommentState.commentDetailSuccess(commentInfo.rank.toRankType(), commentInfo.content ?: "", labelList)
            }
            .onErrorReturn { CommentState.failure(it) }
            .startWith(CommentState.idle())
    }


    public fun submitEvaluation(
        content: String,
        labels: String,
        rankType: OrderEvaluateRankType
    ): Flowable<CommentState>? {
        if (orderId.isNullOrEmpty()) return null
        // The labels parameter is the raw string and is sent as is. It shadows the parsed labels
        // field, which is not used here.
        return OrderApiImpl.getInstance()
            .sendOrderComment(
                content,
                labels,
                orderId ?: "",
                rankType.toRankLevel()
            )
            .toFlowable()
            .map {
                CommentState.sendSuccess(it)
            }
            .onErrorReturn {
                CommentState.failure(it)
            }
            .startWith(CommentState.idle())
    }


}
