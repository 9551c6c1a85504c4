/*
 * Exposes order cancellation and an unread-count lookup as Flowables of CancelState, with errors
 * mapped to states instead of ending the stream. Only cancelOrder emits an idle state first.
 */
package app.taxi.cancel

import app.paging.PagingBase
import app.log.logThrowable
import app.data.cache.LocationCache
import app.zalreto.order.OrderApiImpl
import app.order.state5.CancelState
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CancelRepository : PagingBase() {
    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String,cancelReason: String = ""): Flowable<CancelState> {
        // Latitude and longitude are read from LocationCache as strings, and any value that does
        // not parse as a number is sent as 0.0.
        return OrderApiImpl.getInstance()
                .cancelOrder(orderId,(LocationCache.getLat().toDoubleOrNull()?:0.toDouble()),(LocationCache.getLon().toDoubleOrNull()?:0.toDouble()), cancelReason)
                .toFlowable()
                .map(CancelResultMapper)
                .onErrorReturn(CancelErrorMapper)
                .startWith(CancelState.idle())
    }

    /**
     * 获取 未读条数
     */
    fun loadUnreadCount(): Flowable<CancelState> {
        // Reads the count for 9 from local storage and delivers it on the Android main thread.
        return CommLocalDataSource.getInstance()
                .getCarTypeCount(9)
                .map(CountResultMapper)
                .onErrorReturn(CountErrorMapper)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    object CancelResultMapper : Function<BaseHttpResultBean, CancelState> {
        override fun apply(it: BaseHttpResultBean): CancelState {
            return CancelState.cancelOrderSuccess(it)
        }
    }

    object CancelErrorMapper : Function<Throwable, CancelState> {
        override fun apply(it: Throwable): CancelState {
            return CancelState.failure(it)
        }
    }

    object CountResultMapper : Function<Int, CancelState> {
        override fun apply(count: Int): CancelState {
            // Zero or negative counts reset the state; for example, 3 gives countDownChange(3).
            return if (count <= 0) {
                CancelState.reset()
            } else {
                CancelState.countDownChange(count)
            }
        }
    }

    object CountErrorMapper : Function<Throwable, CancelState> {
        override fun apply(it: Throwable): CancelState {
            // Logs the error and falls back to reset, so a failed read looks the same as a zero
            // count.
            logThrowable(throwable = it)
            return CancelState.reset()
        }
    }
}
