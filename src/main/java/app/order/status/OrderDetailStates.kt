/*
 * Holds one immutable snapshot of the order-detail screen: the detail result, a loading flag, the
 * cancel-order result and an auto-launch event. Each defaults to null or false, so a value can be
 * built by naming only the fields that apply.
 */
package app.order.status

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.privitro.model.bean.OrderDetailBean

class OrderDetailStates {



    /**
     * 订单详情操作使用的数据类型
     * @property orderDetailResult [Event<OrderDetailBean>]
     * @property isLoading [Boolean]
     * @property cancelOrderResult [Event<BaseHttpResultBean>]
     * @property autoLaunchToOrderDetail [Event<Boolean>]
     */
    data class OrderDetailStatus(
        val orderDetailResult: Event<OrderDetailBean> ?= null,
        val isLoading: Boolean = false,
        val cancelOrderResult: Event<BaseHttpResultBean>? = null,
        val autoLaunchToOrderDetail : Event<Boolean>? = null
    )

}
