package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * @Description: 充值支付数据
 */
data class PaymentBean(val wxCharge: WXPayInfoBean.WXPayInfoChargeBean?, val charge: String?)
