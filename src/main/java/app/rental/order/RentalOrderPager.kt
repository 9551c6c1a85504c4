package app.rental.order

import app.data.cache.UserCache
import app.order.service.OrderRemoteDataSource
import app.paging.PagedListLoader
import app.resource.PagingState
import cn.seldenor.modulecommorder.model.bean.CarRentalOrderBean
import s1.b.j

class RentalOrderPager : PagedListLoader<CarRentalOrderBean>() {

    /**
     * Requests use UserCache.userId and the inherited pageSize; results are shaped using the
     * loader's own pageIndex.
     */
    fun loadOrderPage(pageNo: Int): j<PagingState<CarRentalOrderBean>> {
        return OrderRemoteDataSource.getInstance().getCarRentalOrderList(UserCache.userId, pageNo, pageSize)
                .E1()
                .x0(resultTransformer(pageIndex))
    }
}
