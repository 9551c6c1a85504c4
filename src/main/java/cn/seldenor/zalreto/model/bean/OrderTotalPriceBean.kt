/*
 * Transaction and coupon prices default to zero; couponId is nullable.
 */
package cn.seldenor.zalreto.model.bean

data class OrderTotalPriceBean(
        val transactionPrice: Double = 0.0,
        val couponPrice: Double = 0.0,
        val couponId: String? = ""
)
