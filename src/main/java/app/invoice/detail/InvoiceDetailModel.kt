/*
 * Fetches the detail of one invoice-history entry, identified by invoiceId, as a Flowable of
 * Resource states. The caller sets invoiceId before calling loadDetail. The repository request
 * runs off the main thread and delivers on main. The nested mappers wrap its outcome, and an idle
 * state is emitted first.
 */
package app.invoice.detail

import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import app.resource.Resource
import app.rx.schedulers.makeBackThreadToMain
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryDetailBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class InvoiceDetailModel : PagingBase() {
    var invoiceId: String = ""

    /**
     * 发票详情
     */
    fun loadDetail(): Flowable<Resource<InvoiceHistoryDetailBean>>? {
        // An empty id shows an error toast and returns null instead of a stream, so callers must
        // null-check the result.
        if (invoiceId.isEmpty()){
            showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return null
        }
        val observable = PersonalRepositoryImpl.getInstance().getInvoiceHistoryDetail(invoiceId)
        return observable.makeBackThreadToMain()
            .toFlowable()
            .map(InvoiceDetailMapper())
            .onErrorReturn(InvoiceDetailErrorMapper())
            .startWith(Resource.idle())
    }

    private class InvoiceDetailMapper : Function<InvoiceHistoryDetailBean, Resource<InvoiceHistoryDetailBean>> {
        override fun apply(it: InvoiceHistoryDetailBean): Resource<InvoiceHistoryDetailBean> {
            return Resource.success(it)
        }
    }

    private class InvoiceDetailErrorMapper : Function<Throwable, Resource<InvoiceHistoryDetailBean>> {
        override fun apply(it: Throwable): Resource<InvoiceHistoryDetailBean> {
            return Resource.failure(it)
        }
    }
}
