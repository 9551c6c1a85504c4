/*
 * Represents each step of a payment flow as a sealed state: the payment-method list, Alipay or
 * WeChat pay data, a balance payment result, or an error. Each success case wraps a different
 * bean, so consumers branch on the subtype to know which payload they hold. The factory companion
 * builds each case typed as PaymentState.
 */
package app.order.state

import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class PaymentState {

    object PaymentIdle : PaymentState()

    data class GetPaymentListSuccess(val list: List<PaymentSelectBean>) : PaymentState()

    data class GetAliPayInfoSuccess(val aliPayInfo: PayInfoBean) : PaymentState()

    data class GetWXPayInfoSuccess(val wxPayInfo: WXPayInfoBean) : PaymentState()

    data class PayByBalanceSuccess(val payResult: PayInfoHttpBean) : PaymentState()

    data class Failure(val error: Throwable) : PaymentState()

    companion object factory {
        fun idle(): PaymentState = PaymentIdle

        fun paymentListSuccess(list: List<PaymentSelectBean>): PaymentState = GetPaymentListSuccess(list)

        fun aliPaySuccess(result: PayInfoBean): PaymentState = GetAliPayInfoSuccess(result)

        fun wxPaySuccess(payInfo: WXPayInfoBean): PaymentState = GetWXPayInfoSuccess(payInfo)

        fun balancePaySuccess(result: PayInfoHttpBean): PaymentState = PayByBalanceSuccess(result)

        fun failure(error: Throwable): PaymentState = Failure(error)
    }
}
