/*
 * Models price detail outcomes: a price list update, a thrown error, or idle, each built by
 * companion helpers typed as the base state.
 */
package app.order.state

import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean

sealed class PriceDetailState {
    /**
     * The total may be null, but the details list may not.
     */
    data class PriceDetailsListUpdate(val totalPriceBean: OrderPriceDetailBean?, val details: List<PriceDetailMenuBean>) :
        PriceDetailState()

    data class Failure(val error: Throwable) : PriceDetailState()
    object Idle : PriceDetailState()

    companion object Factory {
        fun priceDetailUpdate(bean: OrderPriceDetailBean?, details: List<PriceDetailMenuBean>): PriceDetailState =
            PriceDetailsListUpdate(bean, details)

        fun failure(error: Throwable): PriceDetailState = Failure(error)
        fun idle(): PriceDetailState = Idle
    }
}
