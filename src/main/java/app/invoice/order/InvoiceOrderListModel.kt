/*
 * Pages through orders that can be invoiced and can pre-select items on later pages. loadPage
 * picks the query type and uses the base transformer. The overridden buildResult updates the
 * shared currentPage and total state.
 */
package app.invoice.order

import app.order.service.OrderRepoImpl
import app.paging.PagedListLoader
import app.resource.PagingState
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.modulecommorder.model.bean.InvoiceOrderListBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class InvoiceOrderListModel : PagedListLoader<InvoiceOrderListBean>() {
    var allSelected: Boolean = false
    override fun <T : Any> buildResult(resultListData: BaseJsonListBean<T>): PagingState<T> {
        return if (resultListData.records.isNullOrEmpty()){
            // An empty or null page leaves currentPage and total unchanged.
            PagingState.emptyPage(resultListData.current)
        }else{
            currentPage = resultListData.current
            total = resultListData.total
            // Page 1 is never touched. For example, with allSelected true, every
            // InvoiceOrderListBean on page 2 gets isSelected = true.
            if (allSelected && resultListData.current > 1){
                resultListData.records?.forEach {
                    if (it is InvoiceOrderListBean){
                        it.isSelected = true
                    }
                }
            }
            PagingState.success(resultListData.records!!)
        }
    }

    /**
     * 可开发票订单
     */
    fun loadPage(page: Int, queryType: Int): Flowable<PagingState<InvoiceOrderListBean>> {
        return OrderRepoImpl.getInstance().getInvoiceOrderList(page, pageSize, queryType)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(resultTransformer(page))
    }

}
