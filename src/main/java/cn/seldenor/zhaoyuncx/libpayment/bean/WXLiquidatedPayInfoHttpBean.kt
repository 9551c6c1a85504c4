package cn.seldenor.zhaoyuncx.libpayment.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 微信清算支付http
 */
data class WXLiquidatedPayInfoHttpBean(
        val data: WXPayInfoBean?
) : BaseHttpResultBean()
