/*
 * Models each step of publishing an order as one sealed type. Some states are data-free
 * singletons, others carry the bean from a price estimate, a publish, a shake publish or a scan
 * price check, and failures carry the Throwable, so a when over a PublishState can be exhaustive.
 */
package app.substitute.order.state

import cn.seldenor.modulecommorder.model.bean.SubstituteReckonPriceBean
import cn.seldenor.substitutecar.model.bean.PublishOrderBean
import cn.seldenor.substitutecar.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.substitutecar.model.bean.ShakeOrderPublishBean

/**
 * 发布订单
 */
sealed class PublishState {
    /**
     * Initial and Idle are separate singletons with no data, so they are told apart only by type
     * or identity.
     */
    object Initial : PublishState()
    object Idle : PublishState()
    object Loading : PublishState()

    /**
     * As data classes, two states with equal payloads are equal.
     */
    data class ReckonPriceSuccess(val priceList: SubstituteReckonPriceBean) : PublishState()
    data class ReckonPriceFailure(val error: Throwable) : PublishState()

    data class PublishOrderSuccess(val publishBean: PublishOrderBean) : PublishState()
    /**
     * Carries only the DataBean nested in ShakeOrderPublishBean, not the whole response.
     */
    data class PublishShakeOrderSuccess(val publishBean: ShakeOrderPublishBean.DataBean) : PublishState()

    data class ScanReckonOrderInfoSuccess(val reckonOrderBean: ScanReckonOrderDetailBean.DataBean) : PublishState()
    data class ScanReckonOrderInfoFailure(val error: Throwable) : PublishState()

    /**
     * Sits alongside the step-specific failures, so a when must handle each of them separately.
     */
    data class Failure(val error: Throwable) : PublishState()

    /**
     * Each factory returns the base PublishState type, so a variable inferred from one is not
     * narrowed to the subclass.
     */
    companion object {
        fun initial(): PublishState = Initial
        fun idle(): PublishState = Idle

        fun loading(): PublishState = Loading
        fun reckonPriceSuccess(priceList: SubstituteReckonPriceBean): PublishState =
            ReckonPriceSuccess(priceList)

        fun reckonPriceFailure(error: Throwable): PublishState =
            ReckonPriceFailure(error)

        fun publishOrderSuccess(publishBean: PublishOrderBean): PublishState =
            PublishOrderSuccess(publishBean)

        fun publishShakeOrderSuccess(publishBean: ShakeOrderPublishBean.DataBean): PublishState =
            PublishShakeOrderSuccess(publishBean)

        fun scanReckonOrderInfoSuccess(reckonOrderBean: ScanReckonOrderDetailBean.DataBean): PublishState =
            ScanReckonOrderInfoSuccess(reckonOrderBean)

        fun scanReckonOrderInfoFailure(error: Throwable): PublishState =
            ScanReckonOrderInfoFailure(error)

        fun failure(error: Throwable): PublishState = Failure(error)
    }
}
