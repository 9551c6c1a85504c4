/*
 * Builds the state streams for cancelling an order. cancelOrder sends the cancel request with the
 * cached location and maps the single reply to a CancelState. loadCount maps a locally stored
 * count to an empty or count state and delivers it on the main thread.
 */
package app.order.cancel

import app.data.cache.LocationCache
import app.log.logThrowable
import app.order.api2.SubstituteOrderRepositoryImpl
import app.order.state4.CancelState
import app.paging.PagingBase
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

class OrderCancelModel : PagingBase() {


    fun cancelOrder(orderId: String, cancelReason: String = ""): Flowable<CancelState> {
        // Latitude and longitude are cached as strings, and a value that cannot be parsed falls
        // back to 0.0 instead of throwing.
        val cancelOrder = SubstituteOrderRepositoryImpl.getInstance().cancelOrder(
            orderId,
            LocationCache.getLat().toDoubleOrNull() ?: 0.0,
            LocationCache.getLon().toDoubleOrNull() ?: 0.0,
            cancelReason
        )
        // Idle is emitted first, before the reply arrives, and onErrorReturn ends the stream with
        // a failure state instead of an error.
        return cancelOrder.toFlowable().map { CancelState.factory.cancelOrderSuccess(it) }
            .onErrorReturn { CancelState.factory.failure(it) }
            .startWith(CancelState.factory.idle())
    }

    fun loadCount(): Flowable<CancelState> {
        return CommLocalDataSource.getInstance().getCarTypeCount(9)
            .map {
                // Zero or a negative count means empty; for example, 0 gives empty and 3 gives
                // countDownSuccess(3).
                if (it <= 0)
                    CancelState.factory.empty()
                else
                    CancelState.factory.countDownSuccess(it)
            }
            .onErrorReturn {
                // Errors are logged and shown as empty, so subscribers never receive an error.
                logThrowable(throwable = it)
                CancelState.factory.empty()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
