/*
 * Wraps an optional order price detail as the data payload of an HTTP result.
 */
package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderPriceDetailHttpBean(
        val data: OrderPriceDetailBean?
) : BaseHttpResultBean()
