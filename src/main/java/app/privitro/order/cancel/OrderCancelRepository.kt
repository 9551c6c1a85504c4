package app.privitro.order.cancel

import app.data.cache.LocationCache
import app.module.base.util.log.ext.logThrowable
import app.paging.PagingBase
import app.privitro.order2.OrderApiImpl
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import order.state.OrderCancelState
import s1.b.j
import s1.b.u0.o

internal class OrderCancelRepository : PagingBase() {

    /**
     * A cached longitude or latitude that is empty or unparsable is sent as 0.0, so the cancel
     * request still goes out.
     */
    fun requestCancelOrder(orderId: String, cancelReason: String = ""): j<OrderCancelState> =
            OrderApiImpl.getInstance().cancelOrder(
                    orderId = orderId,
                    lon = LocationCache.lon.toDoubleOrNull() ?: .0,
                    lat = LocationCache.lat.toDoubleOrNull() ?: .0,
                    cancelReason = cancelReason)
                    .E1()
                    .K3(BaseResultMapper)
                    .C4(CancelErrorMapper)
                    .b6(OrderCancelState.idle())

    /**
     * Errors here are logged and reported as no messages, so this count never ends in a failure
     * state.
     */
    fun loadMessageCount(): j<OrderCancelState> =
            CommLocalDataSource.getInstance().getCarTypeCount(9)
                    .K3(CountMapper)
                    .C4(CancelReportErrorMapper)
                    .l4(s1.b.q0.d.a.c())

    private object BaseResultMapper : o<BaseHttpResultBean, OrderCancelState> {
        override fun apply(t: BaseHttpResultBean): OrderCancelState =
                OrderCancelState.cancelSuccess(out = t)
    }

    /**
     * Zero and negative counts both become noMessages; only a positive count is carried.
     */
    private object CountMapper : o<Int, OrderCancelState> {
        override fun apply(count: Int): OrderCancelState =
                if (count > 0) {
                    OrderCancelState.messageCount(msgCount = count)
                } else {
                    OrderCancelState.noMessages()
                }
    }

    private object CancelErrorMapper : o<Throwable, OrderCancelState> {
        override fun apply(error: Throwable): OrderCancelState =
                OrderCancelState.failure(error = error)
    }

    private object CancelReportErrorMapper : o<Throwable, OrderCancelState> {
        override fun apply(error: Throwable): OrderCancelState {
            logThrowable(t = error)
            return OrderCancelState.noMessages()
        }
    }
}
