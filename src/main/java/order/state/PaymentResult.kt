/*
 * Represents the outcome of payment-related requests as one sealed type: WX pay info, AliPay info,
 * a balance payment result, the order total price, or a failure. Each success case wraps the bean
 * from its own request. A when expression over a PaymentResult must cover all six cases to be
 * exhaustive.
 */
package order.state

import cn.seldenor.privitro.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * 支付结果
 */
sealed class PaymentResult {

    object Idle : PaymentResult()

    data class GetWXPayInfoSuccess(
        val wxPayInfo: WXPayInfoBean
    ) : PaymentResult()

    data class GetAliPayInfoSuccess(
        val aliPayInfo: PayInfoBean
    ) : PaymentResult()

    data class PayOrderByBalanceSuccess(
        val payResult: PayInfoHttpBean
    ) : PaymentResult()

    data class GetOrderTotalPriceSuccess(
        val result: OrderTotalPriceBean
    ) : PaymentResult()

    data class Failure(
        val error: Throwable
    ) : PaymentResult()

    companion object {

        fun idle(): PaymentResult {
            return Idle
        }

        /**
         * Factory names differ from the case names: wxPaySuccess builds GetWXPayInfoSuccess, and
         * aliPaySuccess builds GetAliPayInfoSuccess.
         */
        fun wxPaySuccess(payInfo: WXPayInfoBean): PaymentResult {
            return GetWXPayInfoSuccess(payInfo)
        }

        fun aliPaySuccess(result: PayInfoBean): PaymentResult {
            return GetAliPayInfoSuccess(result)
        }

        fun payOrderByBalanceSuccess(result: PayInfoHttpBean): PaymentResult {
            return PayOrderByBalanceSuccess(result)
        }

        fun orderTotalPriceSuccess(result: OrderTotalPriceBean): PaymentResult {
            return GetOrderTotalPriceSuccess(result)
        }

        fun failure(error: Throwable): PaymentResult {
            return Failure(error)
        }
    }

}
