/*
 * Backs an invoice-history list: it loads numbered pages through the paging base class and removes
 * single entries. Page loads map each repository response with resultTransformer for the requested
 * page. Removal follows the detail pattern: it runs in the background and delivers on main. It
 * emits idle first, then a success or failure Resource.
 */
package app.invoice.list

import app.paging.PagedListLoader
import app.personal.api.PersonalRepositoryImpl
import app.resource.PagingState
import app.resource.Resource
import app.rx.schedulers.makeBackThreadToMain
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryListBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class InvoiceListModel : PagedListLoader<InvoiceHistoryListBean>() {

    /**
     * 发票历史列表
     */
    fun loadPage(page: Int): Flowable<PagingState<InvoiceHistoryListBean>> {
        // Only page is chosen by the caller; pageSize comes from the base loader. There is no
        // error mapping here, so a failed request reaches the subscriber as an error.
        val observable = PersonalRepositoryImpl.getInstance().getInvoiceHistoryList(page ,pageSize)
        return observable
            .toFlowable()
            .map(resultTransformer(page))
    }

    /**
     * 删除发票历史
     */
    fun deleteInvoice(id: String): Flowable<Resource<BaseHttpResultBean>>? {
        // A blank id is rejected before any request: a toast is shown and null is returned.
        if (id.isEmpty()){
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return null
        }
        val flowable =PersonalRepositoryImpl.getInstance().resendInvoice(id)
        return flowable.makeBackThreadToMain()
            .toFlowable()
            .map(InvoiceListMapper())
            .onErrorReturn(InvoiceListErrorMapper())
            .startWith(Resource.idle())
    }


    private class InvoiceListMapper : Function<BaseHttpResultBean, Resource<BaseHttpResultBean>>{
        override fun apply(it: BaseHttpResultBean): Resource<BaseHttpResultBean> {
            return Resource.success(it)
        }
    }

    private class InvoiceListErrorMapper : Function<Throwable, Resource<BaseHttpResultBean>>{
        override fun apply(it: Throwable): Resource<BaseHttpResultBean> {
            return Resource.failure(it)
        }
    }
}
