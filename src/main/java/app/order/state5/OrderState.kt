/*
 * Models the states an order screen moves through as a closed set: three stateless singletons for
 * loading, empty and idle, a general failure, and result types for price estimation, scan-based
 * estimation and order publishing. Because the class is sealed, a `when` over an OrderState can be
 * exhaustive, and adding a subtype forces every exhaustive `when` expression to handle it.
 */
package app.order.state5

import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.zalreto.model.bean.PublishOrderBean
import cn.seldenor.zalreto.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.zalreto.model.bean.ShakeOrderPublishBean

sealed class OrderState {
    /**
     * 请求中 - 暂无数据
     */
    object Loading : OrderState()

    /**
     * 空数据
     */
    object Empty : OrderState()

    /**
     * 闲置状态
     */
    object Idle : OrderState()

    /**
     * Carries any throwable with no link to a particular request; the request-specific failures
     * below let a receiver tell which call failed from the subtype alone.
     */
    data class Failure(val error: Throwable) : OrderState()

    /**
     * 成功 - 预估价结果
     */
    data class ReckonPriceSuccess(val priceList: List<ReckonPriceBean>) : OrderState()

    /**
     * Data class equality compares the wrapped values, so two states built from the same throwable
     * or from equal beans are equal, while the object states are single shared instances.
     */
    data class ReckonPriceFailure(val error: Throwable) : OrderState()


    /**
     * 成功 - 扫码预估价 - 结果
     */
    data class ScanReckonOrderInfoSuccess(val reckonOrderBean: ScanReckonOrderDetailBean.DataBean) : OrderState()

    data class ScanReckonOrderInfoFailure(val error: Throwable) : OrderState()


    /**
     * 成功 - 发布订单
     */
    data class PublishOrderSuccess(val publishBean: PublishOrderBean) : OrderState()


    /**
     * 成功 - 发布扫码订单
     */
    data class PublishShakeOrderSuccess(val publishBean: ShakeOrderPublishBean.DataBean) : OrderState()

    /**
     * The named companion exposes builders whose declared return type is OrderState, so callers
     * get the sealed supertype rather than a concrete subclass; idle, loading and empty return the
     * existing singletons instead of allocating new objects.
     */
    companion object factory {
        fun idle(): OrderState = Idle
        fun loading(): OrderState = Loading
        fun empty(): OrderState = Empty

        fun failure(error: Throwable): OrderState {
            return Failure(error)
        }


        /**
         * 价格预估成功
         */
        fun reckonPriceSuccess(priceList: List<ReckonPriceBean>): OrderState {
            return ReckonPriceSuccess(priceList)
        }

        fun reckonPriceFailure(error: Throwable): OrderState {
            return ReckonPriceFailure(error)
        }

        /**
         * 成功 - 扫码预估价 - 信息
         */
         fun scanReckonOrderInfoSuccess(reckonOrderBean: ScanReckonOrderDetailBean.DataBean): OrderState {
            return ScanReckonOrderInfoSuccess(reckonOrderBean)
        }

         fun scanReckonOrderInfoFailure(error: Throwable): OrderState {
            return ScanReckonOrderInfoFailure(error)
        }






        /**
         * 发布 - 订单
         */
        fun publishOrderSuccess(publishBean: PublishOrderBean): OrderState {
            return PublishOrderSuccess(publishBean)
        }

        /**
         * 摇一摇发布订单成功
         */

         fun publishShakeOrderSuccess(publishBean: ShakeOrderPublishBean.DataBean): OrderState {
            return PublishShakeOrderSuccess(publishBean)
        }


    }
}
