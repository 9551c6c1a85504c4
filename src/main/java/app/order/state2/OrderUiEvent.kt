package app.order.state2

import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class OrderUiEvent {

    companion object {
        fun empty(): OrderUiEvent {
            return Empty
        }

        fun failure(throwable: Throwable): OrderUiEvent {
            return Failure(throwable)
        }

        fun aliPayStatus(payInfo: PayInfoBean): OrderUiEvent {
            return PayOrderByAliPayStatus(payInfo)
        }

        fun balancePayStatus(payInfo: PayInfoBean): OrderUiEvent {
            return PayOrderByBalancePayStatus(payInfo)
        }

        fun orderInfoStatus(orderInfo: OrderDetailHttpBean.DataBean): OrderUiEvent {
            return OrderDetailInfoStatus(orderInfo)
        }

        fun wxPayStatus(payInfo: WXPayInfoBean): OrderUiEvent {
            return PayOrderByWxPayStatus(payInfo)
        }

        /**
         * This builds HasInRouterOrderTipCountDownChange. countDownNum is not range-checked, so
         * zero or negative values pass through.
         */
        fun countDownChange(countDownNum: Int): OrderUiEvent {
            return HasInRouterOrderTipCountDownChange(countDownNum)
        }

        fun dismissed(): OrderUiEvent {
            return Dismissed
        }
    }

    object Empty : OrderUiEvent()

    data class Failure(val throwable: Throwable) : OrderUiEvent()

    /**
     * Idle has no factory, unlike Empty. The two are distinct states.
     */
    object Idle : OrderUiEvent()

    data class HasInRouterOrderTipCountDownChange(val countDownNum: Int) : OrderUiEvent()

    object Dismissed : OrderUiEvent()

    data class OrderDetailInfoStatus(val orderInfo: OrderDetailHttpBean.DataBean) : OrderUiEvent()

    /**
     * The Alipay and balance paths both carry PayInfoBean. Separate subclasses keep the payment
     * route distinguishable.
     */
    data class PayOrderByAliPayStatus(val payInfo: PayInfoBean) : OrderUiEvent()

    data class PayOrderByBalancePayStatus(val payInfo: PayInfoBean) : OrderUiEvent()

    /**
     * The WX path carries WXPayInfoBean instead of PayInfoBean.
     */
    data class PayOrderByWxPayStatus(val payInfo: WXPayInfoBean) : OrderUiEvent()
}
