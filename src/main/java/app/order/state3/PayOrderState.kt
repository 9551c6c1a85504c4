/*
 * Describes the states of an order payment: loaded rent order details, a pay-info payload for
 * WeChat, balance or Ali payment, an error, or nothing. Each companion factory wraps its argument
 * in the matching subclass and returns it typed as PayOrderState, so callers can match all six
 * cases exhaustively with when.
 */
package app.order.state3

import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class PayOrderState{
    companion object factory {
        fun failure(error: Throwable): PayOrderState {
            return  Failure(error)
        }
        fun aliPayStatus(payInfo: PayInfoBean): PayOrderState {
            return  AliPayStatus(payInfo)
        }
        fun balancePayStatus(payInfo: PayInfoBean): PayOrderState {
            return  BalancePayStatus(payInfo)
        }
        fun wxPayStatus(payInfo: WXPayInfoBean): PayOrderState {
            return  WxPayStatus(payInfo)
        }
        fun empty(): PayOrderState {
            return Empty
        }
        /**
         * This is the only factory whose case holds order data instead of payment info or an
         * error.
         */
        fun orderDetailed(rentOrderDetailedBean: RentOrderDetailedData): PayOrderState {
            return RentOrderDetailed(rentOrderDetailedBean)
        }
    }

    data class RentOrderDetailed(val rentOrderDetailed: RentOrderDetailedData) : PayOrderState()
    data class WxPayStatus(val payInfo: WXPayInfoBean) : PayOrderState()
    data class BalancePayStatus(val payInfo: PayInfoBean) : PayOrderState()
    data class AliPayStatus(val payInfo: PayInfoBean) : PayOrderState()
    data class Failure(val error: Throwable) : PayOrderState()
    /**
     * Carries no data; empty() returns this one shared instance, so every empty state is the same
     * object.
     */
    object Empty:PayOrderState()
}
