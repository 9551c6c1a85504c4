package cn.seldenor.zhaoyuncx.libpayment.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 微信支付http
 */
data class WXPayInfoHttpBean(
        val data: WXPayInfoBean?
) : BaseHttpResultBean()
