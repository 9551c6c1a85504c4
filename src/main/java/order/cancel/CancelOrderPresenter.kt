/*
 * Builds reactive state streams for a cancel-order screen: one stream submits the cancellation and
 * one loads the cancel-reason menu. Each stream starts with a placeholder state and turns any
 * error into a failure state. Set orderId and cancelType first, because cancelType picks the
 * cancel router and the label set that is fetched.
 */
package order.cancel

import app.common.remote.CommonRepository
import app.data.cache.LocationCache
import app.order.fee.OrderFeeRepositoryImpl
import app.order.state.CancelState
import app.paging.PagingBase
import app.rx.schedulers.downToBackThread
import app.rx.schedulers.downToMainThread
import cn.seldenor.modulecommon.model.bean.ReasonLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderCancelHttpBean
import io.reactivex.functions.Function
import order.router.RouterHolder

internal class CancelOrderPresenter : PagingBase() {
    
    var orderId: String? = ""
    // 默认 特殊 订单
    var cancelType: Int = 2
    // 取消原因标签
    private var reasonLabel: ReasonLabelBean? = null

    /**
     * Yields null when cancelType is not 2, 4 or 5. Otherwise it emits cleared, then success, or
     * failure if the call errors or returns something other than an OrderCancelHttpBean. A null
     * orderId is sent as "".
     */
    fun cancelOrder(reason: String) = requestCancelOrder(orderId ?: "", reason, cancelType)
        ?.toFlowable()
        ?.map {
            val bean = it as? OrderCancelHttpBean ?: throw Exception("cancel result http bean must OrderCancelHttpBean！")
            CancelState.factory.success(bean)
        }?.onErrorReturn(CancelErrorMapper)
        ?.startWith(CancelState.factory.cleared())

    /**
     * Once reasonLabel is set, later calls build the menu from it without fetching. Only the fetch
     * branch gets the back/main thread switches.
     */
    fun loadReasonLabels(orderType: Int) = (reasonLabel?.let {
        OrderFeeRepositoryImpl.getInstance().loadReasonMenus(orderType , it)
    } ?: CommonRepository.getInstance()
            .getLabelConfigure(1, cancelType).singleElement()
            .downToBackThread()
            .flatMap {
                reasonLabel = ReasonLabelBean.updateReasonLabels(it.cancelPassenger, it.cancelDriver, it.dispatchReason, it.violateRule)
                OrderFeeRepositoryImpl.getInstance().loadReasonMenus(orderType, reasonLabel!!)
            }
            .downToMainThread())
            ?.toFlowable()
            ?.map {
                CancelState.factory.reasonListStatus(it, reasonLabel?.violateRule ?: "")
            }?.onErrorReturn(ReasonErrorMapper)
            ?.startWith(CancelState.factory.idle())

    private fun requestCancelOrder(orderId: String, cancelReason: String, orderType: Int) = when (orderType) {
        // A latitude or longitude that is missing or not numeric is sent as 0.0.
        2 -> RouterHolder.specialRouter.cancelOrder(orderId, LocationCache.getLat().toDoubleOrNull()
                ?: 0.0, LocationCache.getLon().toDoubleOrNull() ?: 0.0, cancelReason)
        4 -> RouterHolder.substituteRouter.cancelOrder(orderId, LocationCache.getLat().toDoubleOrNull()
                ?: 0.0, LocationCache.getLon().toDoubleOrNull() ?: 0.0, cancelReason)
        5 -> RouterHolder.zalreToRouter.cancelOrder(orderId, LocationCache.getLat().toDoubleOrNull()
                ?: 0.0, LocationCache.getLon().toDoubleOrNull() ?: 0.0, cancelReason)
        else -> null
    }

    /**
     * Used with onErrorReturn so the stream completes with a failure state instead of signalling
     * an error.
     */
    private object CancelErrorMapper : Function<Throwable, CancelState> {
        override fun apply(it: Throwable): CancelState {
            return CancelState.factory.failure(it)
        }
    }

    private object ReasonErrorMapper : Function<Throwable, CancelState> {
        override fun apply(it: Throwable): CancelState {
            return CancelState.factory.failure(it)
        }
    }

}
