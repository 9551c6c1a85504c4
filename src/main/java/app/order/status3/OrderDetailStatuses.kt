/*
 * Bundles the order detail screen's one-shot results (detail data, cancel result, auto-jump flag)
 * with a loading flag; every field defaults to null or false.
 */
package app.order.status3

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.substitutecar.model.bean.OrderDetailBean

class OrderDetailStatuses {
    data class SingleEventStatus(
        val orderDetailResult: Event<OrderDetailBean>? = null,
        val isLoading: Boolean = false,
        val cancelOrderResult: Event<BaseHttpResultBean>? = null,
        /* 是否自动跳转到订单详情*/
        val autoLaunchToOrderDetail:Event<Boolean>?=null,
    )
}
