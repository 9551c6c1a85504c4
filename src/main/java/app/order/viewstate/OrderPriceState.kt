/*
 * Nests one data class bundling a loading flag with price list, price detail and two note texts,
 * each Event-wrapped.
 */
package app.order.viewstate

import app.loading.Event
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean

/**
 * 用  途：价格详情相关
 */
sealed class OrderPriceState {

    /**
     * Nested only; it does not extend OrderPriceState.
     */
    data class SingleEventStatuses(
        val isLoading: Boolean = false,
        val priceDetailsListValue: Event<List<PriceDetailMenuBean>>? = null,
        val priceBeanValue: Event<OrderPriceDetailBean>? = null,
        val serviceNotesResultEvent: Event<String>? = null,
        val refundNotesResultEvent: Event<String>? = null
    )
}
