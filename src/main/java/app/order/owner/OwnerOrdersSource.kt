/*
 * Requests one page of owner orders filtered by pageType, orderStatus and carId, and maps the
 * response into a paging state; a null carId is passed on to the repository unchanged.
 */
package app.order.owner

import app.paging.PagedListLoader
import app.resource.PagingState
import app.order.service.OrderRepoImpl
import cn.seldenor.modulecommorder.model.bean.OwnerOrdersList
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class OwnerOrdersSource : PagedListLoader<OwnerOrdersList>() {
    fun loadOwnerOrders(pageIndex: Int, pageType: Int, orderStatus: Int, carId: Int?): Flowable<PagingState<OwnerOrdersList>> {
        return OrderRepoImpl.getInstance().getOwnerOrderList(pageIndex, pageSize, pageType, orderStatus, carId)
                .toFlowable(BackpressureStrategy.LATEST)
                .map(resultTransformer(pageIndex))
    }
}
