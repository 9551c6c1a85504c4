package cn.seldenor.zhaoyuncx.libpayment.bean

/**
 * 支付model
 */
data class PayInfoBean(
        val charge: String?,
        val type: Int?
)
