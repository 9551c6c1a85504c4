/*
 * Lists the results of a payment flow: fetching AliPay or WX pay info, paying by balance, loading
 * the order's total price, or failing. As a sealed class it lets a when cover every case without
 * an else branch, and the Factory functions return each case typed as PayState.
 */
package app.order.state5

import cn.seldenor.zalreto.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class PayState {
    object Idle : PayState()

    data class GetAliPayInfoSuccess(val aliPayInfo: PayInfoBean) : PayState()
    data class GetWXPayInfoSuccess(val wxPayInfo: WXPayInfoBean) : PayState()

    data class PayOrderByBalanceSuccess(val payResult: PayInfoHttpBean) : PayState()

    data class GetOrderTotalPriceSuccess(val result: OrderTotalPriceBean) : PayState()

    data class Failure(val error: Throwable) : PayState()

    companion object Factory {
        fun failure(error: Throwable): PayState {
            return Failure(error = error)
        }

        fun idle(): PayState {
            return Idle
        }

        /**
         * Factory names drop the Get prefix: aliPayInfoSuccess builds GetAliPayInfoSuccess, and
         * payByBalanceSuccess builds PayOrderByBalanceSuccess.
         */
        fun aliPayInfoSuccess(result: PayInfoBean): PayState {
            return GetAliPayInfoSuccess(result)
        }

        fun wxPayInfoSuccess(payInfo: WXPayInfoBean): PayState {
            return GetWXPayInfoSuccess(payInfo)
        }

        fun payByBalanceSuccess(result: PayInfoHttpBean): PayState {
            return PayOrderByBalanceSuccess(result)
        }

        fun orderTotalPriceSuccess(result: OrderTotalPriceBean): PayState {
            return GetOrderTotalPriceSuccess(result)
        }

    }
}
