package app.order.state3

import cn.seldenor.car.rental.model.bean.RentOrderDetailedData
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * Sealed, so a `when` over these states can be exhaustive; adding a subclass breaks every such
 * `when` expression until it handles the new case.
 */
sealed class PayOrderState{
    companion object {
        /**
         * The factories return the base type, so a variable built from one can later hold any
         * other state without a cast.
         */
        fun failure(error: Throwable): PayOrderState {
            return  Failure(error)
        }
        fun aliPayStatus(payInfo: PayInfoBean): PayOrderState {
            return  PayOrderByAliPayStatus(payInfo)
        }
        fun balancePayStatus(payInfo: PayInfoBean): PayOrderState {
            return  PayOrderByBalancePayStatus(payInfo)
        }
        fun wxPayStatus(payInfo: WXPayInfoBean): PayOrderState {
            return  PayOrderByWxPayStatus(payInfo)
        }
        fun empty(): PayOrderState {
            return Empty
        }
        fun orderDetailed(rentOrderDetailedBean: RentOrderDetailedData): PayOrderState {
            return OrderDetailed(rentOrderDetailedBean)
        }
    }

    data class OrderDetailed(val rentOrderDetailedBean: RentOrderDetailedData) : PayOrderState()
    data class PayOrderByWxPayStatus(val payInfo: WXPayInfoBean) : PayOrderState()
    data class PayOrderByBalancePayStatus(val payInfo: PayInfoBean) : PayOrderState()
    data class PayOrderByAliPayStatus(val payInfo: PayInfoBean) : PayOrderState()
    data class Failure(val error: Throwable) : PayOrderState()
    /**
     * One shared instance with no payload; match it with `is Empty` or `==`.
     */
    object Empty:PayOrderState()
}
