package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.zalreto.model.bean.OrderDetailBean

class OrderDetailStatus {
    /**
     * Every field has a default, so an instance carries only the events it was built with.
     */
    data class SingleEventStatus(
        val orderDetailResult: Event<OrderDetailBean>? = null,
        val isLoading: Boolean = false,
        val cancelOrderResult: Event<BaseHttpResultBean>? = null,
        val autoLaunchToOrderDetail: Event<Boolean>? = null
    )
}
