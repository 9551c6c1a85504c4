package cn.seldenor.zalreto.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 发布订单 需要返回一个orderId
 */
data class PublishOrderHttpBean(
        val data: PublishOrderBean?
) : BaseHttpResultBean()
