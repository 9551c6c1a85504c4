/*
 * Holds order detail state as one immutable value: a loading flag, plus the order, cancel-order
 * and auto-launch results, each wrapped in Event and null by default.
 */
package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.zalreto.model.bean.OrderDetailBean

class OrderDetailStatus {
    data class OrderDetailState(
        val orderDetailResultValue: Event<OrderDetailBean>? = null,
        val isLoading: Boolean = false,
        val cancelOrderResultValue: Event<BaseHttpResultBean>? = null,
        val autoLaunchToOrderDetailValue: Event<Boolean>? = null
    )
}
