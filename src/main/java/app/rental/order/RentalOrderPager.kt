/*
 * Loads one page of car rental orders for the cached user and turns each response into a paging
 * state for that page.
 */
package app.rental.order

import app.data.cache.UserCache
import app.order.service.OrderRepoImpl
import app.paging.PagedListLoader
import app.resource.PagingState
import cn.seldenor.modulecommorder.model.bean.CarRentalOrderBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class RentalOrderPager : PagedListLoader<CarRentalOrderBean>() {

    fun loadOrderPage(pageNo: Int): Flowable<PagingState<CarRentalOrderBean>> {
        // toFlowable with a strategy implies an Observable source, and LATEST keeps only the
        // newest item when the subscriber lags.
        return OrderRepoImpl.getInstance().getCarRentalOrderList(UserCache.userId, pageNo, pageSize)
                .toFlowable(BackpressureStrategy.LATEST)
                .map(resultTransformer(pageNo))
    }
}
