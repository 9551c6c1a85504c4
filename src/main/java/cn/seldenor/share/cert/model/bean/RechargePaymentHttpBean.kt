/*
 * Wraps a PaymentBean in an HTTP result; data may be null.
 */
package cn.seldenor.share.cert.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class RechargePaymentHttpBean(
        var data: PaymentBean?
) : BaseHttpResultBean()
