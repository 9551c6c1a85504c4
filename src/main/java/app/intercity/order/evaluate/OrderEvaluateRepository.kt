/*
 * Turns four InterCityCarRepository calls into Flowables of RefundState that start with loading
 * and end with either a mapped result or a failure holding the error. Each private mapper object
 * is stateless and pairs one call with its RefundState factory; rankType is the only field read,
 * feeding the score that loadRankedEvaluation sends.
 */
package app.intercity.order.evaluate

import app.paging.PagingBase
import app.intercity.remote.InterCityCarRepository
import app.order.state2.RefundState
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 网约车订单评价项 - 拆分数据层，基于 PagingBase
 */
class OrderEvaluateRepository : PagingBase() {

    var page: Int = 0
    var pageSize: Int = 4
    var rankType: OrderEvaluateRankType = OrderEvaluateRankType.LEVEL_FIVE

    /** RankType 转等级值 */
    private fun rankLevel(): Int = when (rankType) {
        OrderEvaluateRankType.LEVEL_ONE   -> 1
        OrderEvaluateRankType.LEVEL_TWO   -> 2
        OrderEvaluateRankType.LEVEL_THREE -> 3
        OrderEvaluateRankType.LEVEL_FOUR  -> 4
        OrderEvaluateRankType.LEVEL_FIVE  -> 5
    }

    /**
     * Calls cancelOrder for orderId and wraps the returned bean with RefundState.success; an error
     * becomes RefundState.failure instead of ending with onError.
     */
    fun loadOrderEvaluation(orderId: String): Flowable<RefundState> {
        return InterCityCarRepository.getInstance()
            .cancelOrder(orderId)
            .toFlowable()
            .map(EvaluateResultMapper)
            .onErrorReturn(EvaluateErrorMapper)
            .startWith(RefundState.loading())
    }

    /** 按班次 ID 拉取文本 */
    fun loadClassEvaluation(classesId: String): Flowable<RefundState> {
        // The second argument is fixed at 1, and the returned text is emitted as
        // RefundState.cancelled rather than success.
        return InterCityCarRepository.getInstance()
            .getServiceDetailText(classesId, 1)
            .toFlowable()
            .map(EvaluateStringMapper)
            .onErrorReturn(EvaluateStringErrorMapper)
            .startWith(RefundState.loading())
    }

    /** 拉取紧急列表 */
    fun loadAllEvaluations(): Flowable<RefundState> {
        // Emits loading, then the emergency list bean as RefundState.emergencyList; startWithArray
        // with one item gives the same leading loading as startWith elsewhere.
        return InterCityCarRepository.getInstance()
            .getEmergencyList()
            .toFlowable()
            .map(EvaluateEmergencyMapper)
            .onErrorReturn(EvaluateEmergencyErrorMapper)
            .startWithArray(RefundState.loading())
    }

    /** 提交订单打分 */
    fun loadRankedEvaluation(orderId: String): Flowable<RefundState> {
        // rankLevel() is read when this method builds the chain, so changing rankType afterwards
        // does not affect a chain already built.
        return InterCityCarRepository.getInstance()
            .setOrderStatus(orderId, rankLevel())
            .toFlowable()
            .map(EvaluateStatusMapper)
            .onErrorReturn(EvaluateStatusErrorMapper)
            .startWith(RefundState.loading())
    }

    private object EvaluateResultMapper : Function<BaseHttpResultBean, RefundState> {
        override fun apply(t1: BaseHttpResultBean) = RefundState.success(t1)
    }

    private object EvaluateErrorMapper : Function<Throwable, RefundState> {
        override fun apply(t1: Throwable) = RefundState.failure(t1)
    }

    private object EvaluateStringMapper : Function<String, RefundState> {
        override fun apply(t1: String) = RefundState.cancelled(t1)
    }

    private object EvaluateStringErrorMapper : Function<Throwable, RefundState> {
        override fun apply(t1: Throwable) = RefundState.failure(t1)
    }

    private object EvaluateEmergencyMapper : Function<EmergencyListHttpBean, RefundState> {
        override fun apply(t1: EmergencyListHttpBean) = RefundState.emergencyList(t1)
    }

    private object EvaluateEmergencyErrorMapper : Function<Throwable, RefundState> {
        override fun apply(t1: Throwable) = RefundState.failure(t1)
    }

    private object EvaluateStatusMapper : Function<BaseHttpResultBean, RefundState> {
        override fun apply(t1: BaseHttpResultBean) = RefundState.statusChanged(t1)
    }

    private object EvaluateStatusErrorMapper : Function<Throwable, RefundState> {
        override fun apply(t1: Throwable) = RefundState.failure(t1)
    }
}
