package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * HTTP result whose nullable data carries the recharge payment details.
 */
data class RechargePaymentHttpBean(var data: PaymentBean?) : BaseHttpResultBean()
