/*
 * Pricing summary of an order: transaction amount, discount amount and coupon id.
 */
package cn.seldenor.privitro.model.bean

data class OrderTotalPriceBean(
        val transactionPrice:Double = 0.0,                  //交易金额
        val couponPrice:Double = 0.0,                  //优惠金额
        val couponId:String? = "")
