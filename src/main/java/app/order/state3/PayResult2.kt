package app.order.state3

import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * Same payment variants as PayOrderState but with no order-details case; the two hierarchies are
 * unrelated types, so neither can stand in for the other.
 */
sealed class PayResult2{
    companion object {
        fun failure(throwable: Throwable):PayResult2{
            return  Failure(throwable)
        }
        fun aliPayResult(payInfo: PayInfoBean):PayResult2{
            return  PayOrderByAliPayStatus(payInfo)
        }
        fun balancePayResult(payInfo: PayInfoBean):PayResult2{
            return  PayOrderByBalancePayStatus(payInfo)
        }
        fun wxPayResult(payInfo: WXPayInfoBean):PayResult2{
            return  PayOrderByWxPayStatus(payInfo)
        }
        fun empty():PayResult2{
            return  Empty
        }
    }

    data class PayOrderByWxPayStatus(val payInfo: WXPayInfoBean) :PayResult2()
    data class PayOrderByBalancePayStatus(val payInfo: PayInfoBean) :PayResult2()
    data class PayOrderByAliPayStatus(val payInfo: PayInfoBean) :PayResult2()
    /**
     * Throwable keeps identity equality, so two failures holding different exception instances
     * never compare equal.
     */
    data class Failure(val throwable: Throwable) : PayResult2()
    object Empty : PayResult2()
}
