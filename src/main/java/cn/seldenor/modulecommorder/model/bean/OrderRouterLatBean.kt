package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 *
 * 订客户位置   订单状态路
 * */
data class OrderRouterLatBean(
        val data: DataBean
) : BaseHttpResultBean()
