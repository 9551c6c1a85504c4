/*
 * Represents the outcome of payment requests as a closed set of states: idle, a failure holding
 * the thrown error, and one success variant per request wrapping its result bean. The companion
 * factory returns each as the base type, so callers branch over them exhaustively with when.
 */
package app.order.state4

import cn.seldenor.substitutecar.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

// 支付
sealed class PayState {
    /**
     * Singleton object, so every idle() call returns this same instance.
     */
    object Idle : PayState()
    data class Failure(val error: Throwable) : PayState()

    data class GetAliPayInfoSuccess(val aliPayInfo: PayInfoBean) :
        PayState() // 获取支付宝支付信息

    // 获取微信支付信息
    data class GetWXPayInfoSuccess(val wxPayInfo: WXPayInfoBean) : PayState()

    // 余额支付订单
    data class PayOrderByBalanceSuccess(val payResult: PayInfoHttpBean) : PayState()

    // 获取订单总价
    data class GetOrderTotalPriceSuccess(val result: OrderTotalPriceBean) : PayState()

    companion object factory {
        fun idle(): PayState {
            return Idle
        }

        fun failure(error: Throwable): PayState {
            return Failure(error)
        }

        /**
         * Builds the Alipay variant; WeChat info goes through getWXPayInfoSuccess instead.
         */
        fun payInfoSuccess(result: PayInfoBean): PayState {
            return GetAliPayInfoSuccess(result)
        }

        fun getOrderTotalPriceSuccess(result: OrderTotalPriceBean): PayState {
            return GetOrderTotalPriceSuccess(result)
        }

        fun getWXPayInfoSuccess(payInfo: WXPayInfoBean): PayState {
            return GetWXPayInfoSuccess(payInfo)
        }

        fun payOrderByBalanceSuccess(result: PayInfoHttpBean): PayState {
            return PayOrderByBalanceSuccess(result)
        }
    }
}
