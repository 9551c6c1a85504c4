package app.order.price

import app.paging.PagingBase
import app.lib.base.utils.rx.schedulers.downToBackThread
import app.order.fee.OrderFeeRepositoryImpl
import app.order.state.PriceDetailState
import app.order.service.OrderRepoImpl
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import s1.b.j
import s1.b.u0.o

class OrderPriceSource : PagingBase() {

    var priceDetail: OrderPriceDetailBean? = null

    /**
     * 加载订单费用明细
     */
    fun loadPriceDetail(orderId: String, isProxy: String?): j<PriceDetailState> {
        return OrderRepoImpl.getInstance().getOrderTotalPriceDetail(orderId, isProxy)
                .downToBackThread()
                .b0 {
                    // This is stored before the fee lookup because the state built below reads
                    // this field, not the stream value. A later call overwrites it.
                    priceDetail = it
                    OrderFeeRepositoryImpl.getInstance().loadPriceDetails(it)
                }
                .E1()
                .K3 {
                    // Pairs the stored order detail with the result of loadPriceDetails.
                    PriceDetailState.priceDetailUpdate(priceDetail, it)
                }
                .C4(PriceErrorMapper)
                .b6(PriceDetailState.idle())
                .l4(s1.b.q0.d.a.c())
    }

    private object PriceErrorMapper : o<Throwable, PriceDetailState> {
        override fun apply(it: Throwable): PriceDetailState {
            return PriceDetailState.failure(it)
        }
    }
}
