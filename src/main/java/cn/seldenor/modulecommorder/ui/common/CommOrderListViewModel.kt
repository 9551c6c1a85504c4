/*
 * Loads pages of orders from an OrderListSource into the load-more base and passes each result to
 * dispatchResult. Each request asks for the current pageSize items. The page size starts at 2 and
 * is kept positive by setPageSize.
 */
package cn.seldenor.modulecommorder.ui.common

import app.log.logThrowable
import app.order.list.OrderListSource
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulecommorder.model.bean.OrderListBean
import com.uber.autodispose.AutoDispose

class CommOrderListViewModel : BaseLoadMoreViewModel<OrderListBean, OrderListSource>() {
    /**
     * 每页显示的条目数
     */
    private var pageSize = 2

    override fun createRepository(): OrderListSource = OrderListSource()

    fun loadPage(page: Int) {
        // Disposing a pending request first means only the latest page's result reaches
        // dispatchResult. An earlier, slower page cannot arrive after it.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        disposable = listDataRepo.loadOrders(page, pageSize)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ dispatchResult(it) }, { logThrowable(throwable = it) })
    }

    fun setPageSize(pageSize: Int) {
        // Zero or negative input falls back to 2; for example, setPageSize(0) or setPageSize(-5)
        // both leave pageSize at 2.
        this.pageSize = if (pageSize > 0) {
            pageSize
        } else {
            2
        }
    }
}
