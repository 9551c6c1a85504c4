/*
 * Turns three CommonRepository sources into OrderState streams: the order in progress, pushed
 * destination updates, and a location report used for check-in. Each result maps to an OrderState
 * and each error becomes a failure state, so subscribers receive errors as items, not error
 * signals. Only the in-progress stream starts with an idle state.
 */
package orderInProgress

import io.reactivex.BackpressureStrategy
import app.common.remote.CommonRepository
import app.data.cache.UserCache
import app.paging.PagingBase
import app.version.state.OrderState
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class OrderInProgressRepository : PagingBase() {

    var progressState = 0

    /**
     * LATEST backpressure keeps only the newest value when the subscriber falls behind, and idle
     * is emitted before the request result arrives.
     */
    fun loadOrderInProgress(): Flowable<OrderState> =
            CommonRepository.getInstance()
                    .getOrderInProgress()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .map(OrderInProgressMapper)
                    .onErrorReturn(OrderInProgressErrorMapper)
                    .startWith(OrderState.idle())

    /**
     * getOrderUpdateFlow already yields a Flowable, so no conversion is needed; mapped states,
     * including a failure from an error, are delivered on the Android main thread.
     */
    fun loadDestinationUpdate(): Flowable<OrderState> =
            CommonRepository.getInstance()
                    .getOrderUpdateFlow()
                    .map(DestinationUpdateMapper)
                    .onErrorReturn(DestinationUpdateErrorMapper)
                    .observeOn(AndroidSchedulers.mainThread()) // 主线程

    fun loadOrderByCity(cityName: String,deviceId: String): Flowable<OrderState> =
            CommonRepository.getInstance().reportLocation(cityName,deviceId)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .map(CheckInMapper)
                    .onErrorReturn(CheckInErrorMapper)

    object OrderInProgressMapper : Function<OrderInProgressBean, OrderState> {
        override fun apply(it: OrderInProgressBean): OrderState {
            return OrderState.inProgress(it)
        }
    }

    object OrderInProgressErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.failure(it)
        }
    }

    object DestinationUpdateMapper : Function<OrderUpdateDestinationSocketBean, OrderState> {
        override fun apply(it: OrderUpdateDestinationSocketBean): OrderState {
            return OrderState.destinationChanged(it)
        }
    }
    object DestinationUpdateErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.failure(it)
        }
    }

    /**
     * A successful report sets UserCache.userLoginLogReport to 1 as a side effect inside the
     * mapper, so this happens for each emitted result; the response body itself is not inspected.
     */
    object CheckInMapper : Function<BaseHttpResultBean, OrderState> {
        override fun apply(it: BaseHttpResultBean): OrderState {
            UserCache.userLoginLogReport = 1
            return OrderState.checkInSuccess()
        }
    }
    object CheckInErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.failure(it)
        }
    }


}
