/*
 * Represents order outcomes as a sealed set: empty, a status change, a loaded order detail, or a
 * failure, each built through companion factories typed as OrderResult.
 */
package app.order.state5

import cn.seldenor.zalreto.model.bean.OrderDetailBean

sealed class OrderResult {
    object Empty : OrderResult()
    /**
     * Carries three raw integer codes, and as a data class, two changes with equal codes compare
     * equal.
     */
    data class OrderStatusChange(val orderStatus : Int, val strokeStatus : Int, val orderCancleType : Int) : OrderResult()
    data class Failure(val error: Throwable) : OrderResult()
    data class OrderDetailSuccess(val orderDetail : OrderDetailBean, val isUpdateDriver : Boolean) : OrderResult()
    companion object {
        /**
         * Returns the single Empty object, so repeated calls give the same instance.
         */
        fun idle(): OrderResult = Empty

        fun orderStatusChange(orderStatus : Int, strokeStatus : Int, orderCancleType : Int):OrderResult {
            return OrderStatusChange(orderStatus, strokeStatus, orderCancleType)
        }

        fun detailSuccess(orderDetail: OrderDetailBean, isUpdateDriver: Boolean): OrderResult {
            return OrderDetailSuccess(orderDetail, isUpdateDriver)
        }

        fun failure(error: Throwable): OrderResult {
            return Failure(error)
        }
    }
}
