package order.price

import app.paging.PagingBase
import app.module.base.util.rx.schedulers.downToBackThread
import app.order.fee.OrderFeeRepositoryImpl
import app.order.state2.PriceEvent
import app.intercity.remote.InterCityCarRepository
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import s1.b.j
import s1.b.q0.d.a
import s1.b.u0.o

class OrderPriceRepository : PagingBase() {
    var orderId: String? = null
    private var orderPriceDetail: OrderPriceDetailBean? = null

    fun loadPrice(type: Int): j<PriceEvent>? {
        val orderIdIn = orderId
        // A mutable property can't be smart-cast, so the id is copied to a local. No id gives null
        // instead of a stream, and callers must check for it.
        if (orderIdIn.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance().getServiceDetailText(orderIdIn, type).E1()
            .K3(PriceMapper(type)).C4(PriceErrorMapper).b6(PriceEvent.idle())
    }

    fun loadOrderPrice(orderId: String): j<PriceEvent>? {
        if (orderId.isEmpty()) return null
        return InterCityCarRepository.getInstance().getOrderPriceDetail(orderId).downToBackThread()
            .b0 {
                // The raw detail is cached here so that the later event can pair it with the fee
                // list built from it. This step must run before that one.
                orderPriceDetail = it
                OrderFeeRepositoryImpl.getInstance().loadPriceDetails(it)
            }.E1().K3 {
                PriceEvent.priceDetailsListUpdate(orderPriceDetail, it)
            }.C4(PriceDetailErrorMapper).b6(PriceEvent.idle()).l4(a.c())
    }

    private class PriceMapper(private val i: Int) :
        o<String, PriceEvent> {
        /**
         * The request type travels with the text, so listeners can tell which note arrived.
         */
        override fun apply(it: String): PriceEvent {
            return PriceEvent.notesSuccess(it, i)
        }
    }

    private object PriceErrorMapper : o<Throwable, PriceEvent> {

        override fun apply(it: Throwable): PriceEvent {
            return PriceEvent.failure(it)
        }
    }

    private object PriceDetailErrorMapper : o<Throwable, PriceEvent> {

        override fun apply(it: Throwable): PriceEvent {
            return PriceEvent.failure(it)
        }
    }

}
