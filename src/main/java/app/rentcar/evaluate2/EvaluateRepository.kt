/*
 * Holds selection state for an order rating screen and turns label loading and comment submission
 * into CommentState streams. parseLabels must run before loadEvaluateLabels for the selected
 * labels to be passed on. The caller must set labelIds and labelNames before calling
 * submitEvaluate, which otherwise returns null. The label configuration fetched on the first load
 * is cached in this instance and reused on later loads.
 */
package app.rentcar.evaluate2

import app.common.remote.CommonRepository
import app.order.state3.CommentState
import app.paging.PagingBase
import app.rentcar.api2.RentCarRepositoryImpl
import app.rentcar.evaluate.LabelMenuSourceImpl
import app.rx.schedulers.downToMainThread
import app.rx.schedulers.makeBackThreadToMain
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.LabelConfigureHttpBean
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.modulecommorder.model.bean.toRankLevel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class EvaluateRepository : PagingBase() {
    /**
     * Set after the first successful configuration fetch. While it is null, loadEvaluateLabels
     * goes to the network.
     */
    private var labelConfig: PassengerEvaluateLabelBean? = null
    private var labelList: List<String>? = null
    var labelIds: String? = null
    var labelNames: String? = null

    /**
     * 解析以逗号分隔的标签
     */
    fun parseLabels(selectedLabels: String? = null) {
        // Example: "a,b" gives ["a", "b"], and null or "" gives an empty list. Blank parts are
        // kept, so "a,,b" gives ["a", "", "b"].
        this.labelList = when {
            selectedLabels.isNullOrEmpty() -> emptyList()
            else -> selectedLabels.split(",")
        }
    }

    /**
     * 加载评价标签
     */
    fun loadEvaluateLabels(rankType: OrderEvaluateRankType): Flowable<CommentState>? {
        val configFlow = labelConfig?.let {
            // 复用上次数据
            LabelMenuSourceImpl.getInstance().loadLabelMenus(rankType, it, labelList).makeBackThreadToMain()
        } ?: run {
            // Only the first emitted configuration is used, and the label menus are then built
            // from the config that was just stored.
            CommonRepository.getInstance().getLabelConfigure(0, 9).firstElement()
                    .flatMap { data: LabelConfigureHttpBean.DataBean ->
                        // 更新动态配置
                        labelConfig = PassengerEvaluateLabelBean.updateConfig(data.commonDriverFive,
                                data.commonDriverFour, data.commonDriverThree,
                                data.commonDriverTwo, data.commonDriverOne)
                        LabelMenuSourceImpl.getInstance().loadLabelMenus(rankType, labelConfig!!, labelList)
                    }.downToMainThread()
        }
        // Errors become a failure state. An idle state is emitted before the labels, not a loading
        // state.
        return configFlow?.toFlowable()?.map(LabelMapper)
                ?.onErrorReturn(LabelErrorMapper)
                ?.startWith(CommentState.createIdle())
    }

    /**
     * 提交评价
     */
    fun submitEvaluate(content: String, flag: String, rankType: OrderEvaluateRankType): Flowable<CommentState>? {
        // No request is sent when either labels string is null or empty, so the ?: "" fallbacks
        // below never take effect.
        if (labelIds.isNullOrEmpty() || labelNames.isNullOrEmpty()) return null
        return RentCarRepositoryImpl.instance.sendOrderComment(content,
                flag, labelIds ?: "", rankType.toRankLevel(), labelNames ?: "")
                .toFlowable().map(EvaluateResultMapper).onErrorReturn(EvaluateErrorMapper)
                .startWith(CommentState.createIdle())
    }

    private object LabelMapper : Function<List<MenuInfo>, CommentState> {
        override fun apply(labels: List<MenuInfo>): CommentState {
            return CommentState.createLabels(labels)
        }
    }

    private object LabelErrorMapper : Function<Throwable, CommentState> {
        override fun apply(error: Throwable): CommentState {
            return CommentState.createFailure(error)
        }
    }


    private object EvaluateResultMapper : Function<BaseHttpResultBean, CommentState> {
        override fun apply(result: BaseHttpResultBean): CommentState {
            return CommentState.createSendCommentSuccess(result)
        }
    }

    private object EvaluateErrorMapper : Function<Throwable, CommentState> {
        override fun apply(error: Throwable): CommentState {
            return CommentState.createFailure(error)
        }
    }
}
