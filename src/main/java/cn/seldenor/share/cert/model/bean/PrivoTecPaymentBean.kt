package cn.seldenor.share.cert.model.bean

import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * 支付返回结果
 */
data class PrivoTecPaymentBean(
        val wxCharge: WXPayInfoBean.WXPayInfoChargeBean?,
        val charge: Any?,
        val type: Int
)
