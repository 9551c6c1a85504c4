/*
 * Requests one page of orders from the shared order repository and turns the response into a
 * paging state, keeping only the newest result when the subscriber falls behind.
 */
package app.order.list

import io.reactivex.BackpressureStrategy
import app.paging.PagedListLoader
import app.resource.PagingState
import app.order.service.OrderRepoImpl
import cn.seldenor.modulecommorder.model.bean.OrderListBean
import io.reactivex.Flowable

class OrderListSource : PagedListLoader<OrderListBean>() {
    fun loadOrders(pageIndex: Int, orderType: Int): Flowable<PagingState<OrderListBean>> {
        return OrderRepoImpl.getInstance().getOrderList(pageIndex, pageSize, orderType)
                .toFlowable(BackpressureStrategy.LATEST)
                .map(resultTransformer(pageIndex))
    }
}
