/*
 * Carries cancel-order state as one immutable value, with every field defaulting to idle or
 * absent.
 */
package app.order.viewstate

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderCancelHttpBean

/**
 * Results stay null until a copy() sets them.
 */
data class OrderCancelReasonViewState(
    val isLoading: Boolean = false,
    val updateReasonLoadingValue: Boolean = false,
    val reasonListValue: Event<List<MenuInfo>?>? = null,
    val cancelOrderResultValue: Event<OrderCancelHttpBean?>? = null,
    val payLiquidatedSuccessResultValue: Event<Boolean?>? = null
)
