package cn.seldenor.share.cert.model.bean

import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * 支付返回结果
 */
data class PaymentBean(
        val wxCharge: WXPayInfoBean.WXPayInfoChargeBean?,
        val charge: String,
        val type: Int
)
