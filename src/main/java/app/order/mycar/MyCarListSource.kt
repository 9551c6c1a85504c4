/*
 * Requests one page of MyCarList items through the order repository, passing orderType and the
 * loader's pageSize, and maps the response into a paging state for pageIndex.
 */
package app.order.mycar

import app.paging.PagedListLoader
import app.resource.PagingState
import app.order.service.OrderRepoImpl
import cn.seldenor.modulecommorder.model.bean.MyCarList
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class MyCarListSource : PagedListLoader<MyCarList>() {
    fun loadMyCars(pageIndex: Int, orderType: Int): Flowable<PagingState<MyCarList>> {
        return OrderRepoImpl.getInstance().getMyCarList(pageIndex, pageSize, orderType)
                .toFlowable(BackpressureStrategy.LATEST)
                .map(resultTransformer(pageIndex))
    }
}
