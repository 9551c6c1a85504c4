package orderInProgress

import app.common.remote.CommonRepository
import app.data.cache.UserCache
import app.paging.PagingBase
import app.version.state.OrderState
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import s1.b.j
import s1.b.q0.d.a
import s1.b.u0.o

class OrderInProgressRepository : PagingBase() {

    var progressState = 0

    fun loadOrderInProgress(): j<OrderState> =
            CommonRepository.getInstance()
                    .getOrderInProgress()
                    .E1()
                    .K3(OrderInProgressMapper)
                    .C4(OrderInProgressErrorMapper)
                    .b6(OrderState.idle())

    /**
     * Unlike loadOrderInProgress, no OrderState.idle() is passed in here. Each destination update
     * becomes refreshDestination.
     */
    fun loadDestinationUpdate(): j<OrderState> =
            CommonRepository.getInstance()
                    .getDestinationUpdate()
                    .K3(DestinationUpdateMapper)
                    .C4(DestinationUpdateErrorMapper)
                    .l4(a.c()) // 主线程

    /**
     * Both arguments go to checkIn unchanged. The result carries no bean data, only checkInSuccess
     * or failure.
     */
    fun loadOrderByCity(cityName: String,deviceId: String): j<OrderState> =
            CommonRepository.getInstance().checkIn(cityName,deviceId)
                    .E1()
                    .K3(CheckInMapper)
                    .C4(CheckInErrorMapper)

    object OrderInProgressMapper : o<OrderInProgressBean, OrderState> {
        override fun apply(it: OrderInProgressBean): OrderState {
            return OrderState.success(it)
        }
    }

    /**
     * All three loaders turn any Throwable into OrderState.failure, so the stream it arrives on is
     * the only clue to its source.
     */
    object OrderInProgressErrorMapper : o<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.failure(it)
        }
    }

    object DestinationUpdateMapper : o<OrderUpdateDestinationSocketBean, OrderState> {
        override fun apply(it: OrderUpdateDestinationSocketBean): OrderState {
            return OrderState.refreshDestination(it)
        }
    }
    object DestinationUpdateErrorMapper : o<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.failure(it)
        }
    }

    /**
     * Sets the login log report flag to 1 before reporting success, for every result; no field of
     * BaseHttpResultBean is checked first.
     */
    object CheckInMapper : o<BaseHttpResultBean, OrderState> {
        override fun apply(it: BaseHttpResultBean): OrderState {
            UserCache.setUserLoginLogReport(1)
            return OrderState.checkInSuccess()
        }
    }
    object CheckInErrorMapper : o<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.failure(it)
        }
    }


}
