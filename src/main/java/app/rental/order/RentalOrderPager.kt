package app.rental.order

import app.data.cache.UserCache
import app.order.service.OrderRemoteDataSource
import app.paging.PagedListLoader
import app.resource.PagingState
import cn.seldenor.modulecommorder.model.bean.CarRentalOrderBean
import io.reactivex.Flowable

class RentalOrderPager : PagedListLoader<CarRentalOrderBean>() {

    /**
     * Requests use UserCache.userId and the inherited pageSize; results are shaped using the
     * loader's own pageIndex.
     */
    fun loadOrderPage(pageNo: Int): Flowable<PagingState<CarRentalOrderBean>> {
        return OrderRemoteDataSource.getInstance().getCarRentalOrderList(UserCache.userId, pageNo, pageSize)
                .toFlowable()
                .map(resultTransformer(pageNo))
    }
}
