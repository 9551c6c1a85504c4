package cn.seldenor.zhaoyuncx.libpayment.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 支付http
 */
data class PayInfoHttpBean(
        val data: PayInfoBean?
) : BaseHttpResultBean()
