/*
 * Turns the cancel-order API call and a local count lookup into Flowables of OrderCancelState for
 * the view layer. Each network stream emits idle first, then either a success or a failure state.
 * Because errors become states, a subscriber never receives onError. startCountdown maps the count
 * to a countdown or reset state, logs any error as a reset, and delivers on the Android main
 * thread.
 */
package app.privitro.order.cancel

import app.data.cache.LocationCache
import app.log.logThrowable
import app.paging.PagingBase
import app.privitro.order2.OrderApiImpl
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import order.state.OrderCancelState
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class OrderCancelRepository : PagingBase() {

    /**
     * Coordinates from LocationCache are parsed as doubles, and an unparsable value such as ""
     * falls back to 0.0. startWith places idle ahead of the request result, so a subscriber sees
     * idle before success or failure.
     */
    fun requestCancelOrder(orderId: String, cancelReason: String = ""): Flowable<OrderCancelState> =
            OrderApiImpl.getInstance().cancelOrder(
                    orderId = orderId,
                    lon = LocationCache.getLon().toDoubleOrNull() ?: .0,
                    lat = LocationCache.getLat().toDoubleOrNull() ?: .0,
                    cancelReason = cancelReason)
                    .toFlowable()
                    .map(BaseResultMapper)
                    .onErrorReturn(CancelErrorMapper)
                    .startWith(OrderCancelState.idle())

    /**
     * Errors here are logged and reported as a reset, so this countdown never ends in a failure
     * state.
     */
    fun startCountdown(): Flowable<OrderCancelState> =
            CommLocalDataSource.getInstance().getCarTypeCount(9)
                    .map(CountMapper)
                    .onErrorReturn(CancelReportErrorMapper)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Passes the raw HTTP result through unchanged inside the success state, so callers inspect
     * its fields themselves.
     */
    private object BaseResultMapper : Function<BaseHttpResultBean, OrderCancelState> {
        override fun apply(t: BaseHttpResultBean): OrderCancelState =
                OrderCancelState.cancelOrderSuccess(result = t)
    }

    /**
     * Zero and negative counts both become reset; only a positive count is carried.
     */
    private object CountMapper : Function<Int, OrderCancelState> {
        override fun apply(count: Int): OrderCancelState =
                if (count > 0) {
                    OrderCancelState.countDownChange(countNum = count)
                } else {
                    OrderCancelState.reset()
                }
    }

    /**
     * Since onErrorReturn ends the stream after emitting this state, a failed cancel completes
     * normally and does not retry.
     */
    private object CancelErrorMapper : Function<Throwable, OrderCancelState> {
        override fun apply(error: Throwable): OrderCancelState =
                OrderCancelState.failure(error = error)
    }

    private object CancelReportErrorMapper : Function<Throwable, OrderCancelState> {
        override fun apply(error: Throwable): OrderCancelState {
            logThrowable(throwable = error)
            return OrderCancelState.reset()
        }
    }
}
