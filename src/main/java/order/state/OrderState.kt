/*
 * Represents the outcomes of the order requests as a closed set of values. Success variants carry
 * the parsed payload, failure variants carry the Throwable, and Idle, Empty and Loading are
 * payload-free singletons. The FACTORY companion has one builder per variant, each typed as the
 * base OrderState.
 */
package order.state

import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean

/**
 * Because the class is sealed, a when expression over OrderState must cover all ten subclasses or
 * add an else branch.
 */
sealed class OrderState {
    /**
     * Data classes compare by content, so two results holding equal lists are equal.
     */
    data class ReckonPriceSuccess(val priceList: List<ReckonPriceBean>) : OrderState()
    data class ReckonPriceFailure(val error: Throwable) : OrderState()
    data class ScanReckonOrderInfoSuccess(val reckonOrderBean: ScanReckonOrderDetailBean.DataBean) : OrderState()
    data class ScanReckonOrderInfoFailure(val error: Throwable) : OrderState()
    data class PublishOrderSuccess(val publishBean: PublishOrderBean) : OrderState()
    data class PublishShakeOrderSuccess(val publishBean: ShakeOrderPublishBean.DataBean) : OrderState()

    /**
     * This is the only failure variant not tied to one operation, and publishing has no failure
     * variant of its own.
     */
    data class Failure(val error: Throwable) : OrderState()
    /**
     * Singleton objects compare by identity and are not reallocated each time they are used.
     */
    object Idle : OrderState()
    object Empty : OrderState()
    object Loading : OrderState()

    /**
     * Each builder declares OrderState as its return type, so a caller's inferred type is the base
     * class, not the concrete subclass.
     */
    companion object FACTORY {
        fun reckonPriceSuccess(priceList: List<ReckonPriceBean>): OrderState = ReckonPriceSuccess(priceList)
        fun reckonPriceFailure(error: Throwable): OrderState = ReckonPriceFailure(error)
        fun scanReckonOrderInfoSuccess(reckonOrderBean: ScanReckonOrderDetailBean.DataBean): OrderState =
            ScanReckonOrderInfoSuccess(reckonOrderBean)

        fun scanReckonOrderInfoFailure(error: Throwable): OrderState = ScanReckonOrderInfoFailure(error)
        fun publishOrderSuccess(publishBean: PublishOrderBean): OrderState = PublishOrderSuccess(publishBean)

        fun failure(error: Throwable): OrderState = Failure(error)
        fun idle(): OrderState = Idle
        fun empty(): OrderState = Empty
        fun loading(): OrderState = Loading
        fun publishShakeOrderSuccess(publishBean: ShakeOrderPublishBean.DataBean): OrderState = PublishShakeOrderSuccess(publishBean)

    }
}
