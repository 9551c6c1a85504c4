/*
 * Backs the order-evaluation screen with streams of CommentResult for label menus, an existing
 * comment and a new comment submission. orderId and the comma-separated filter labels are set
 * first by the caller; loadComment and submitEvaluate return null while orderId is null or empty.
 * The label configuration is fetched remotely once, kept in labelConfig, and reused on later
 * calls. Every stream starts with an idle result and turns any error into a failure result, so
 * subscribers see one success or one failure after idle.
 */
package app.order.evaluate.rank

import app.paging.PagingBase
import app.rx.schedulers.makeBackThreadToMain
import app.rx.schedulers.downToMainThread
import app.common.remote.CommonRepository
import app.order.evaluate.mapping.PublishOrderLocalSourceImpl
import app.zalreto.order.OrderApiImpl
import app.order.state5.CommentResult
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import io.reactivex.Flowable

/**
 * 订单评论标签数据层
 */
class OrderEvaluateLabelModel : PagingBase() {

    /**
     * 订单id
     */
    var orderId: String? = null

    /**
     * 筛选额外的标签
     * 字符串
     */
    private var labels: List<String>? = null

    /**
     * 标签配置
     */
    private var labelConfig: PassengerEvaluateLabelBean? = null


    /**
     * 分解label
     */
    fun parseLabels(label: String? = null) {
        // Null or empty input gives an empty list, not null; "a,b" gives ["a", "b"].
        labels = if (label.isNullOrEmpty()) emptyList() else label.split(",")
    }

    /**
     * 评分转评价等级，其余分值按五星处理
     */
    private fun Int.toRankType(): OrderEvaluateRankType = when (this) {
        // Any value other than 1 to 4 falls through to LEVEL_FIVE, so 0 or 7 both become five
        // stars.
        1 -> OrderEvaluateRankType.LEVEL_ONE
        2 -> OrderEvaluateRankType.LEVEL_TWO
        3 -> OrderEvaluateRankType.LEVEL_THREE
        4 -> OrderEvaluateRankType.LEVEL_FOUR
        5 -> OrderEvaluateRankType.LEVEL_FIVE
        else -> OrderEvaluateRankType.LEVEL_FIVE
    }


    /**
     * 加载评价标签
     */
    fun loadEvaluateLabels(rankType: OrderEvaluateRankType): Flowable<CommentResult>? {
        // A cached config skips the network and only builds menus for the rank, switching delivery
        // to the main thread.
        val config = labelConfig
        val labelMenus = if (config != null)
            PublishOrderLocalSourceImpl.getInstance().getLabelMenus(rankType, config, labels).downToMainThread()
        else
            CommonRepository.getInstance().getLabelConfigure(0, 5).singleElement().flatMap {
                // Caching happens before building menus so the non-null assertion below holds and
                // later calls use the cached branch.
                labelConfig =
                    PassengerEvaluateLabelBean.updateConfig(
                        it.commonDriverFive,
                        it.commonDriverFour,
                        it.commonDriverThree,
                        it.commonDriverTwo,
                        it.commonDriverOne
                    )
                PublishOrderLocalSourceImpl.getInstance().getLabelMenus(rankType, labelConfig!!, labels)
            }.makeBackThreadToMain()
        // Menus become a labelStatus result; idle is emitted before it.
        return labelMenus?.toFlowable()?.map({ CommentResult.labelStatus(it) })
            ?.onErrorReturn { CommentResult.failure(it) }?.startWith(CommentResult.idle())
    }

    /**
     * 加载评论信息
     */
    fun loadComment(): Flowable<CommentResult>? {
        // With no order id the caller gets null and must not subscribe.
        return if (orderId.isNullOrEmpty()) {
            null
        } else OrderApiImpl.getInstance().getOrderComment(orderId ?: "")
            .toFlowable().map({ commentInfo ->
                /**
                 * 解析评论信息
                 */
                CommentResult.detailSuccess(commentInfo.rank.toRankType(), commentInfo.content
                    ?: "", commentInfo.label!!.let {
                        // An empty label string yields null instead of an empty list; otherwise
                        // each comma-separated key becomes a selected menu item, so "a,b" gives
                        // two selected items.
                        if (it.isEmpty()) null else it.split(",").map { item ->
                            MenuInfo(key = item, isSelected = true)
                        }
                    })
            }).onErrorReturn {
                CommentResult.failure(it)
            }.startWith(CommentResult.idle())
    }

    /***
     * 发送订单评论
     */
    fun submitEvaluate(content: String, labels: String, rankType: OrderEvaluateRankType): Flowable<CommentResult>? {
        return if (orderId.isNullOrEmpty()) {
            null
        } else {
            // The labels parameter shadows the parsed labels property and is sent as given;
            // rankType is converted with toRankLevel before sending.
            OrderApiImpl.getInstance().sendOrderComment(content, labels, orderId ?: "", rankType.toRankLevel()).toFlowable().map({
                CommentResult.sendSuccess(it)
            }).onErrorReturn {
                CommentResult.failure(it)
            }.startWith(CommentResult.idle())

        }
    }


}
