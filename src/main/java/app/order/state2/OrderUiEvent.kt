/*
 * Sealed set of events for the order and payment UI, built through companion factories that return
 * the base type. The factory names do not map one to one onto the case names, as the comments
 * below show.
 */
package app.order.state2

import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class OrderUiEvent {

    companion object {
        /**
         * Returns the shared Empty object, so a payment success carries no data and every one
         * compares equal.
         */
        fun paySuccess(): OrderUiEvent {
            return Empty
        }

        fun failure(throwable: Throwable): OrderUiEvent {
            return PayFailure(throwable)
        }

        /**
         * The same PayInfoBean type goes into AliPayStatus here and into BalancePayStatus through
         * orderPayInfo; only the factory chosen decides the case.
         */
        fun payInfo(payInfo: PayInfoBean): OrderUiEvent {
            return AliPayStatus(payInfo)
        }

        fun orderPayInfo(payInfo: PayInfoBean): OrderUiEvent {
            return BalancePayStatus(payInfo)
        }

        fun orderDetail(orderInfo: OrderDetailHttpBean.DataBean): OrderUiEvent {
            return OrderInfoStatus(orderInfo)
        }

        fun wxPayInfo(payInfo: WXPayInfoBean): OrderUiEvent {
            return WxPayStatus(payInfo)
        }

        fun countDown(countDownNum: Int): OrderUiEvent {
            return CountDownChange(countDownNum)
        }

        fun dismissed(): OrderUiEvent {
            return Dismissed
        }

        /** A request has started: the pay page shows its loading state. */
        fun idle(): OrderUiEvent = PayStart
    }

    object Empty : OrderUiEvent()

    data class PayFailure(val throwable: Throwable) : OrderUiEvent()

    /**
     * No factory returns Idle; idle() yields PayStart instead.
     */
    object Idle : OrderUiEvent()

    data class CountDownChange(val countDownNum: Int) : OrderUiEvent()

    object PayStart : OrderUiEvent()

    object Dismissed : OrderUiEvent()

    data class OrderInfoStatus(val orderInfo: OrderDetailHttpBean.DataBean) : OrderUiEvent()

    data class AliPayStatus(val payInfo: PayInfoBean) : OrderUiEvent()

    data class BalancePayStatus(val payInfo: PayInfoBean) : OrderUiEvent()

    data class WxPayStatus(val payInfo: WXPayInfoBean) : OrderUiEvent()
}
