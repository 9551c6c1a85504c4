/*
 * Loads an order's fee breakdown from the remote repository, builds the detail lines through the
 * fee repository, and emits PriceDetailState values on the main thread, starting with idle and
 * ending in a failure state on error.
 */
package app.order.price

import io.reactivex.BackpressureStrategy
import app.paging.PagingBase
import app.rx.schedulers.downToBackThread
import app.order.fee.OrderFeeRepositoryImpl
import app.order.state.PriceDetailState
import app.order.service.OrderRepoImpl
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class OrderPriceSource : PagingBase() {

    /**
     * Holds the last fetched price detail; it is written inside the stream and read by the later
     * map step.
     */
    var priceDetail: OrderPriceDetailBean? = null

    /**
     * 加载订单费用明细
     */
    fun loadPriceDetail(orderId: String, isProxy: String?): Flowable<PriceDetailState> {
        return OrderRepoImpl.getInstance().getOrderTotalPriceDetail(orderId, isProxy)
                .downToBackThread()
                .flatMapMaybe {
                    // Stored before the second lookup so that the map below can pair the raw
                    // detail with the built lines.
                    priceDetail = it
                    OrderFeeRepositoryImpl.getInstance().loadPriceDetails(it)
                }
                .toFlowable(BackpressureStrategy.LATEST)
                .map {
                    PriceDetailState.priceDetailUpdate(priceDetail, it)
                }
                .onErrorReturn(PriceErrorMapper)
                .startWith(PriceDetailState.idle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    private object PriceErrorMapper : Function<Throwable, PriceDetailState> {
        override fun apply(it: Throwable): PriceDetailState {
            return PriceDetailState.failure(it)
        }
    }
}
