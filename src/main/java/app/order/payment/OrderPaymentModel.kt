/*
 * Loads payment data for one order as PayState streams. Callers set orderId and couponId on the
 * model before calling a loader. Each loader emits idle first, then either a success state or a
 * failure state, so no stream ends with an error.
 */
package app.order.payment

import app.order.api2.SubstituteOrderRepositoryImpl
import app.order.service.OrderRepoImpl
import app.order.state4.PayState
import app.paging.PagingBase
import cn.seldenor.substitutecar.model.bean.OrderTotalPriceBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class OrderPaymentModel : PagingBase() {

    /**
     * A null orderId or couponId is sent as an empty string by loadPayInfo and loadWxPayInfo.
     */
    var orderId: String? = null
    var priceType: Int = 0
    var couponId: String? = null
    var payType: Int = 0

    fun loadPayInfo(payInfo: Boolean = true): Flowable<PayState> {
        // The payInfo flag selects the request type, 2 for pay info and 4 for paying by balance,
        // and later picks the matching success state.
        val pay = SubstituteOrderRepositoryImpl.getInstance().getOrderPayInfo(
            orderId ?: "",
            couponId ?: "",
            if (payInfo) 2 else 4
        )
        return pay.toFlowable()
            .map {
                if (payInfo)
                    // If the reply's data is null, !! throws, and onErrorReturn turns that into a
                    // failure state.
                    PayState.factory.payInfoSuccess(it.data!!)
                else
                    PayState.factory.payOrderByBalanceSuccess(it)
            }.onErrorReturn { PayState.factory.failure(it) }
            .startWith(PayState.factory.idle())
    }

    fun loadOrderTotalPrice(useCoupon: Boolean): Flowable<PayState> {
        val totalPrice =
            OrderRepoImpl.getInstance().getOrderTotalPriceDetail(orderId ?: "", couponId)
        return totalPrice.toFlowable(BackpressureStrategy.LATEST).map {
            // With useCoupon the model's couponId goes into the bean; otherwise the couponId
            // returned in the reply is used.
            val bean = if (useCoupon)
                OrderTotalPriceBean(
                    it.transactionPrice, it.couponPrice, couponId
                ) else OrderTotalPriceBean(
                it.transactionPrice, it.couponPrice, it.couponId
            )
            PayState.factory.getOrderTotalPriceSuccess(bean)
        }.onErrorReturn { PayState.factory.failure(it) }
            .startWith(PayState.factory.idle())
    }

    /**
     * Follows the same idle, success or failure pattern for the WeChat pay parameters.
     */
    fun loadWxPayInfo(): Flowable<PayState> {
        return SubstituteOrderRepositoryImpl.getInstance().getWXOrderPayInfo(
            orderId ?: "",
            couponId ?: ""
        )
            .toFlowable()
            .map { PayState.factory.getWXPayInfoSuccess(it) }
            .onErrorReturn { PayState.factory.failure(it) }
            .startWith(PayState.factory.idle())
    }
}
