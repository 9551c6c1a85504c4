package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 订单详情 Bean
 */
data class OrderDetailHttpBean(val data: OrderDetailBean?) : BaseHttpResultBean()
