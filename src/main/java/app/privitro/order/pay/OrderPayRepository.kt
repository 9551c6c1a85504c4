package app.privitro.order.pay

import app.paging.PagingBase
import app.order.service.OrderRepoImpl
import app.privitro.order2.OrderApiImpl
import cn.seldenor.privitro.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import order.state.PaymentResult
import s1.b.j
import s1.b.u0.o

internal class OrderPayRepository : PagingBase() {

    var orderId: String? = null
    var couponId: String? = null
    var routeType: Int = 0
    var payChannel: Int = 0

    /**
     * Alipay requests send payType 2; any other call sends 4, and its reply is treated as a
     * balance payment. A null orderId or couponId is sent as an empty string.
     */
    fun requestPayInfo(aliPay: Boolean = true): j<PaymentResult> =
            OrderApiImpl.getInstance().getOrderPayInfo(
                    orderId = orderId.orEmpty(),
                    couponId = couponId.orEmpty(),
                    payType = if (aliPay) 2 else 4)
                    .E1()
                    .K3(PayInfoMapper(aliPay))
                    .C4(ModelErrorMapper)
                    .b6(PaymentResult.idle())

    /**
     * Unlike the other requests, a null couponId is passed on here as null.
     */
    fun loadOrderTotalPrice(useCurrentCouponId: Boolean): j<PaymentResult> =
            OrderRepoImpl.getInstance().getOrderTotalPriceDetail(
                    orderId = orderId.orEmpty(),
                    couponId = couponId).E1()
                    .K3 { priceDetail ->
                        PaymentResult.orderTotalPriceSuccess(
                                if (useCurrentCouponId) {
                                    // Keeps the coupon the user picked, while both amounts still
                                    // come from the server reply.
                                    OrderTotalPriceBean(priceDetail.transactionPrice,
                                            priceDetail.couponPrice, couponId)

                                } else {
                                    // Uses the coupon id chosen by the server instead of the local
                                    // one.
                                    OrderTotalPriceBean(priceDetail.transactionPrice,
                                            priceDetail.couponPrice, priceDetail.couponId)
                                })

                    }
                    .C4(PriceErrorMapper)
                    .b6(PaymentResult.idle())

    fun loadWxPayInfo(): j<PaymentResult> =
            OrderApiImpl.getInstance().getWXOrderPayInfo(
                    orderId = orderId.orEmpty(),
                    couponId = couponId.orEmpty())
                    .E1()
                    .K3(WxPayInfoMapper)
                    .C4(PayErrorMapper)
                    .b6(PaymentResult.idle())

    /**
     * On the Alipay path a reply with null data throws instead of giving a result; the balance
     * path passes the whole reply on.
     */
    private class PayInfoMapper(private val aliPay: Boolean) : o<PayInfoHttpBean, PaymentResult> {
        override fun apply(i: PayInfoHttpBean): PaymentResult =
                if (aliPay) {
                    PaymentResult.aliPaySuccess(out = i.data!!)
                } else {
                    PaymentResult.payOrderByBalanceSuccess(out = i)
                }
    }

    private object WxPayInfoMapper : o<WXPayInfoBean, PaymentResult> {
        override fun apply(i: WXPayInfoBean): PaymentResult = PaymentResult.wxPaySuccess(i)
    }

    /**
     * Each request has its own error mapper, but all three wrap any Throwable into a failure state
     * unchanged.
     */
    private object ModelErrorMapper : o<Throwable, PaymentResult> {
        override fun apply(i: Throwable): PaymentResult = PaymentResult.failure(error = i)
    }

    private object PriceErrorMapper : o<Throwable, PaymentResult> {
        override fun apply(i: Throwable): PaymentResult = PaymentResult.failure(error = i)
    }

    private object PayErrorMapper : o<Throwable, PaymentResult> {
        override fun apply(i: Throwable): PaymentResult = PaymentResult.failure(error = i)
    }

}
