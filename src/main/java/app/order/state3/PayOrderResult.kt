/*
 * Represents a payment outcome as a closed set: one of three channel-specific results carrying
 * their pay info, a failure holding the throwable, or an empty result. Each companion factory
 * wraps its argument in the matching subclass and returns it as the base type, so a when over
 * PayOrderResult can cover every case without an else branch.
 */
package app.order.state3

import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class PayOrderResult{
    companion object {
        fun failure(throwable: Throwable):PayOrderResult{
            return  Failure(throwable)
        }
        fun aliPayResult(payInfo: PayInfoBean):PayOrderResult{
            return  PayOrderByAliPayStatus(payInfo)
        }
        fun balancePayResult(payInfo: PayInfoBean):PayOrderResult{
            return  PayOrderByBalancePayStatus(payInfo)
        }
        fun wxPayResult(payInfo: WXPayInfoBean):PayOrderResult{
            return  PayOrderByWxPayStatus(payInfo)
        }
        fun empty():PayOrderResult{
            return  Empty
        }
    }

    /**
     * The WeChat case holds a WXPayInfoBean, while the balance and Ali cases share PayInfoBean and
     * differ only by subclass.
     */
    data class PayOrderByWxPayStatus(val payInfo: WXPayInfoBean) :PayOrderResult()
    data class PayOrderByBalancePayStatus(val payInfo: PayInfoBean) :PayOrderResult()
    data class PayOrderByAliPayStatus(val payInfo: PayInfoBean) :PayOrderResult()
    data class Failure(val throwable: Throwable) : PayOrderResult()
    /**
     * Carries no data; empty() always returns this same instance, so every empty result compares
     * equal.
     */
    object Empty : PayOrderResult()
}
