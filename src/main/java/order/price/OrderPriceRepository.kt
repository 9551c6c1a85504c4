/*
 * Loads price notes and price details for an order as PriceEvent streams that start with idle and
 * end with a failure event instead of an error. loadPrice uses the orderId field and tags the
 * returned text with the requested type. loadOrderPrice takes its order id as a parameter and
 * caches the fetched detail in orderPriceDetail, so the final event can pair it with the computed
 * fee items.
 */
package order.price

import app.paging.PagingBase
import app.rx.schedulers.downToBackThread
import app.order.fee.OrderFeeRepositoryImpl
import app.order.state2.PriceEvent
import app.intercity.remote.InterCityCarRepository
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class OrderPriceRepository : PagingBase() {
    var orderId: String? = null
    /**
     * Written in loadOrderPrice's flatMap before the fee lookup starts, then read by the map that
     * follows. A later failed load does not clear it.
     */
    private var orderPriceDetail: OrderPriceDetailBean? = null

    fun loadPrice(type: Int): Flowable<PriceEvent>? {
        val orderIdIn = orderId
        if (orderIdIn.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance().getServiceDetailText(orderIdIn, type).toFlowable()
            .map(PriceMapper(type)).onErrorReturn(PriceErrorMapper).startWith(PriceEvent.idle())
    }

    fun loadOrderPrice(orderId: String): Flowable<PriceEvent>? {
        if (orderId.isEmpty()) return null
        return InterCityCarRepository.getInstance().getOrderPriceDetail(orderId).downToBackThread()
            .flatMap {
                orderPriceDetail = it
                OrderFeeRepositoryImpl.getInstance().loadPriceDetails(it)
            }.toFlowable().map {
                PriceEvent.priceDetailsListUpdate(orderPriceDetail, it)
            }.onErrorReturn(PriceDetailErrorMapper).startWith(PriceEvent.idle()).observeOn(AndroidSchedulers.mainThread())
    }

    private class PriceMapper(private val i: Int) :
        Function<String, PriceEvent> {
        override fun apply(it: String): PriceEvent {
            return PriceEvent.notesSuccess(it, i)
        }
    }

    private object PriceErrorMapper : Function<Throwable, PriceEvent> {

        override fun apply(it: Throwable): PriceEvent {
            return PriceEvent.failure(it)
        }
    }

    private object PriceDetailErrorMapper : Function<Throwable, PriceEvent> {

        override fun apply(it: Throwable): PriceEvent {
            return PriceEvent.failure(it)
        }
    }

}
