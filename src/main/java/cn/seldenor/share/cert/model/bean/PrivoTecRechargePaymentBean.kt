/*
 * Wraps a PrivoTecPaymentBean in an HTTP result; data may be null.
 */
package cn.seldenor.share.cert.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class PrivoTecRechargePaymentBean(
        var data: PrivoTecPaymentBean?
) : BaseHttpResultBean()
