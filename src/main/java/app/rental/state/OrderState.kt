/*
 * Defines the closed set of states an order screen can be in: variants with a payload are data
 * classes compared by their value, and variants without one are single shared objects. The
 * companion's factory functions return each state typed as the base OrderState, so callers hold
 * the sealed type rather than a subtype. Because the class is sealed, a `when` over it can be
 * exhaustive, and adding a variant makes every such exhaustive `when` handle it.
 */
package app.rental.state

import cn.seldenor.car.rental.model.bean.CarRentalPriceFeeBean
import cn.seldenor.car.rental.model.bean.PriceDetailed
import cn.seldenor.car.rental.model.bean.PublishOrderBean
import cn.seldenor.car.rental.model.bean.RentOrderDetailedData
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class OrderState {
    object Empty : OrderState()

    /**
     * Throwable does not override equals, so two Failure values are equal only when they hold the
     * same exception instance, unless a subclass defines its own equality.
     */
    data class Failure(val error: Throwable) : OrderState()

    data class PayBalanceStatus(val payInfoValue: PayInfoBean) : OrderState()

    data class PayWxStatus(val payInfoValue: WXPayInfoBean) : OrderState()

    /**
     * PayBalanceStatus and PayAliPayStatus carry the same PayInfoBean type, so only the subtype
     * tells them apart; handlers must match on the class, not the payload.
     */
    data class PayAliPayStatus(val payInfoValue: PayInfoBean) : OrderState()

    data class OrderStatusChange(val orderStatusValue: Int) : OrderState()

    data class CountDownChange(val countDownValue: Int) : OrderState()

    /**
     * Unlike the other states, OrderTipCountDownOver has no companion factory and is used directly.
     */
    object OrderTipCountDownOver : OrderState()

    data class PriceFeeRuleSuccess(val priceFeeRuleValue: CarRentalPriceFeeBean) : OrderState()

    data class PriceDetailedSuccess(val priceDetailedValue: PriceDetailed) : OrderState()

    data class OrderDetailedSuccess(val rentOrderDetailedValue: RentOrderDetailedData) : OrderState()

    data class CheckoutSuccess(val publishOrderValue: PublishOrderBean) : OrderState()

    object Loading : OrderState()

    object Success : OrderState()

    companion object {
        /**
         * The idle state here is Empty; there is no Idle object.
         */
        fun idle(): OrderState = Empty
        fun failure(error: Throwable): OrderState = Failure(error)
        fun payBalanceStatus(payInfo: PayInfoBean): OrderState = PayBalanceStatus(payInfo)
        fun payWxStatus(payInfo: WXPayInfoBean): OrderState = PayWxStatus(payInfo)
        fun payAliPayStatus(payInfo: PayInfoBean): OrderState = PayAliPayStatus(payInfo)
        fun orderStatusChange(orderStatus: Int): OrderState = OrderStatusChange(orderStatus)
        fun countDownChange(countDown: Int): OrderState = CountDownChange(countDown)
        fun priceFeeRuleSuccess(priceFeeRuleBean: CarRentalPriceFeeBean): OrderState = PriceFeeRuleSuccess(priceFeeRuleBean)
        fun priceDetailedSuccess(priceDetailedBean: PriceDetailed): OrderState = PriceDetailedSuccess(priceDetailedBean)
        fun orderDetailedSuccess(rentOrderDetailedBean: RentOrderDetailedData): OrderState = OrderDetailedSuccess(rentOrderDetailedBean)
        fun checkoutSuccess(publishOrderBean: PublishOrderBean): OrderState = CheckoutSuccess(publishOrderBean)
        /**
         * loading() and success() hand back the same object on every call, so repeated states
         * compare equal even by identity.
         */
        fun loading(): OrderState = Loading
        fun success(): OrderState = Success
    }
}
