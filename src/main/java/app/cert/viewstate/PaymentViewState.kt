/*
 * Holds payment screen state as one immutable value: a loading flag, a refund flag and optional
 * Event-wrapped results for errors, payment options, WeChat and Alipay charges, balance and
 * deposit records.
 */
package app.cert.viewstate

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.share.cert.model.bean.Record
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class PaymentViewState {

    /**
     * Every field has a default, so PaymentUiEvent() is the idle state and copy() can set only the
     * fields that changed.
     */
    data class PaymentUiEvent(
        val isLoading: Boolean = false,
        val throwable: Event<Throwable>? = null,
        val paymentList: Event<List<PaymentSelectBean>>? = null,
        val wxPayResult: Event<WXPayInfoBean.WXPayInfoChargeBean>? = null,
        val aliPayResult: Event<String>? = null,
        val balanceResult: Event<Int>? = null,
        val pickRefundResult: Boolean = false,
        val depositList: Event<BaseJsonListBean<Record>>? = null
    ) {
        /**
         * Overriding toString replaces the generated one, so logs show the labels written in this
         * string rather than the class and property names.
         */
        override fun toString(): String =
            "SingleUIEvent(isLoading=$isLoading, throwable=$throwable, paymentList=$paymentList, wxPayResult=$wxPayResult, aliPayResult=$aliPayResult, balanceResult=$balanceResult, pickRefundResult=$pickRefundResult, depositdList=$depositList)"

    }

}
