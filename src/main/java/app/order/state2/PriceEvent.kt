/*
 * Sealed hierarchy of price events (idle, failure, a price detail list with an optional total, and
 * notes with a type code), each built by a companion factory that returns PriceEvent.
 */
package app.order.state2

import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean

sealed class PriceEvent {

    companion object {

        fun idle(): PriceEvent {
            return PriceIdle
        }

        fun failure(error: Throwable): PriceEvent {
            return PriceFailure(error)
        }

        /**
         * totalPriceBean may be null while details may not, so an update can carry a list with no
         * total; an empty list is passed through as is.
         */
        fun priceDetailsListUpdate(
            totalPriceBean: OrderPriceDetailBean?,
            details: List<PriceDetailMenuBean>
        ): PriceEvent {
            return PriceDetailsListUpdate(totalPriceBean, details)
        }

        fun notesSuccess(notes: String, notesType: Int): PriceEvent {
            return NotesSuccess(notes, notesType)
        }
    }

    data class PriceFailure(
        val error: Throwable
    ) : PriceEvent()

    object PriceIdle : PriceEvent()

    data class PriceDetailsListUpdate(
        val totalPriceBean: OrderPriceDetailBean?,
        val details: List<PriceDetailMenuBean>
    ) : PriceEvent()

    data class NotesSuccess(
        val notes: String,
        val notesType: Int
    ) : PriceEvent()

}
