/*
 * Breaks down an order's price; both amounts are Double and default to 0.0.
 */
package cn.seldenor.substitutecar.model.bean

data class OrderTotalPriceBean (
    //实际支付金额
    val transactionPrice:Double = 0.00,
    //优惠券抵扣金额
    val couponPrice:Double = 0.00,
    //优惠券Id
    val couponId:String? = ""
)
