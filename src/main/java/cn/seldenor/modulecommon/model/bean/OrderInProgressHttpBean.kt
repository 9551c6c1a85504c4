package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 是否存在进行中的订单信息
 */
data class OrderInProgressHttpBean(val data: OrderInProgressBean?) : BaseHttpResultBean()
