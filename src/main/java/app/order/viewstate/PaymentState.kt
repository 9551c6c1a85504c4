/*
 * Nests one data class for payment state: a loading flag plus the payment option list, WX and Ali
 * pay info, and the balance-payment result, each Event-wrapped and null by default.
 */
package app.order.viewstate

import app.loading.Event
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * 用  途：支付相关
 */
sealed class PaymentState {

    /**
     * Nested only; it does not extend PaymentState.
     */
    data class SingleEventStatuses(
        val isLoading: Boolean = false,
        val paymentSelectListResult: Event<List<PaymentSelectBean>>? = null,
        val wxPayInfoResult: Event<WXPayInfoBean>? = null,
        val aliPayInfoResult: Event<PayInfoBean>? = null,
        val balancePayResultValue: Event<PayInfoHttpBean>? = null
    )
}
