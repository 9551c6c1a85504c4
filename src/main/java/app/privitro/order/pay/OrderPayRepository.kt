/*
 * Fetches payment data for one order and maps each response into PaymentResult states. orderId and
 * couponId are mutable fields read each time a request is built, so they must be set before
 * subscribing. Every request emits idle first, then one success state or a failure state, with
 * errors turned into values. The Alipay and balance requests share one endpoint and differ only by
 * payType, while WeChat and the price total have their own calls.
 */
package app.privitro.order.pay

import io.reactivex.BackpressureStrategy
import app.paging.PagingBase
import app.order.service.OrderRepoImpl
import app.privitro.order2.OrderApiImpl
import cn.seldenor.privitro.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import order.state.PaymentResult
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class OrderPayRepository : PagingBase() {

    /**
     * A null id or coupon becomes "" through orEmpty in every request except the price total,
     * which passes couponId as is.
     */
    var orderId: String? = null
    var couponId: String? = null
    var strokeStatus: Int = 0
    var orderStatus: Int = 0

    /**
     * Chooses payType 2 when aliPay is true and 4 otherwise, and tells PayInfoMapper the same flag
     * so the result type matches the request.
     */
    fun requestPayInfo(aliPay: Boolean = true): Flowable<PaymentResult> =
            OrderApiImpl.getInstance().getOrderPayInfo(
                    orderId = orderId.orEmpty(),
                    couponId = couponId.orEmpty(),
                    payType = if (aliPay) 2 else 4)
                    .toFlowable()
                    .map(PayInfoMapper(aliPay))
                    .onErrorReturn(ModelErrorMapper)
                    .startWith(PaymentResult.idle())

    /**
     * The source is converted with BackpressureStrategy.LATEST, so only the newest item is kept if
     * the subscriber lags. If useCurrentCouponId is true, the result carries this repository's
     * couponId; otherwise it carries the coupon id returned by the server.
     */
    fun loadOrderTotalPrice(useCurrentCouponId: Boolean): Flowable<PaymentResult> =
            OrderRepoImpl.getInstance().getOrderTotalPriceDetail(
                    orderId = orderId.orEmpty(),
                    couponId = couponId).toFlowable(BackpressureStrategy.LATEST)
                    .map { priceDetail ->
                        PaymentResult.orderTotalPriceSuccess(
                                if (useCurrentCouponId) {
                                    OrderTotalPriceBean(priceDetail.transactionPrice,
                                            priceDetail.couponPrice, couponId)

                                } else {
                                    OrderTotalPriceBean(priceDetail.transactionPrice,
                                            priceDetail.couponPrice, priceDetail.couponId)
                                })

                    }
                    .onErrorReturn(PriceErrorMapper)
                    .startWith(PaymentResult.idle())

    fun loadWxPayInfo(): Flowable<PaymentResult> =
            OrderApiImpl.getInstance().getWXOrderPayInfo(
                    orderId = orderId.orEmpty(),
                    couponId = couponId.orEmpty())
                    .toFlowable()
                    .map(WxPayInfoMapper)
                    .onErrorReturn(PayErrorMapper)
                    .startWith(PaymentResult.idle())

    /**
     * On the Alipay path, i.data!! throws if data is null. Because the throw happens inside map,
     * it reaches ModelErrorMapper and is emitted as a failure. The balance path passes the whole
     * response on.
     */
    private class PayInfoMapper(private val aliPay: Boolean) : Function<PayInfoHttpBean, PaymentResult> {
        override fun apply(i: PayInfoHttpBean): PaymentResult =
                if (aliPay) {
                    PaymentResult.aliPaySuccess(result = i.data!!)
                } else {
                    PaymentResult.payOrderByBalanceSuccess(result = i)
                }
    }

    private object WxPayInfoMapper : Function<WXPayInfoBean, PaymentResult> {
        override fun apply(i: WXPayInfoBean): PaymentResult = PaymentResult.wxPaySuccess(i)
    }

    private object ModelErrorMapper : Function<Throwable, PaymentResult> {
        override fun apply(i: Throwable): PaymentResult = PaymentResult.failure(error = i)
    }

    /**
     * Each request has its own error mapper, but all three build the same failure state carrying
     * the error.
     */
    private object PriceErrorMapper : Function<Throwable, PaymentResult> {
        override fun apply(i: Throwable): PaymentResult = PaymentResult.failure(error = i)
    }

    private object PayErrorMapper : Function<Throwable, PaymentResult> {
        override fun apply(i: Throwable): PaymentResult = PaymentResult.failure(error = i)
    }

}
