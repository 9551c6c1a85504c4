/*
 * Loads invoice history pages and sends the confirm request through InvoiceListModel. Paging
 * results go to the inherited dispatchResult, and the confirm request reports through loadingState
 * and successState. Errors in either path are only logged.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.log.logThrowable
import app.invoice.list.InvoiceListModel
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryListBean
import com.uber.autodispose.autoDispose

class InvoiceHistoryListViewModel: BaseLoadMoreViewModel<InvoiceHistoryListBean, InvoiceListModel>(){

    private val _loadingState = MutableLiveData<Boolean>(false)    //加载状态
    private val _successState = MutableLiveData<Boolean>(false)    //成功状态

    val loadingState: LiveData<Boolean> get() = _loadingState
    val successState: LiveData<Boolean> get() = _successState

    fun loadPage(pageNumber: Int) {

        // Disposes a page request that is still running before starting a new one, so an older
        // response can't arrive after a newer request.
        if (disposable?.isDisposed == false) disposable?.dispose()
        disposable = listDataRepo.loadPage(pageNumber)
            .autoDispose(this)
            .subscribe(this::dispatchResult) {
                logThrowable(throwable = it)
            }
    }

    /**
     * 处理请求操作的结果
     */
    private fun handleResult(result: Resource<BaseHttpResultBean>) {

        //加载中
        if (result is Resource.Idle) {
            // Idle is treated as the start of the request and shows the spinner.
            _loadingState.value = true
        }
        //成功触发的事件
        else if (result is Resource.Success) {
            _loadingState.value = false
            // Setting true and then false right away delivers true to observers that are active
            // now, while later observers only see false, so the dialog isn't shown again.
            _successState.value = true
            _successState.value = false
        }
        //关闭加载进度
        else _loadingState.value = false
    }

    override fun createRepository(): InvoiceListModel = InvoiceListModel()

    fun confirmInvoice(id:String){
        // The call chain is null-safe, so if deleteInvoice returns null nothing is subscribed and
        // no state changes.
        listDataRepo.deleteInvoice(id)
        ?.autoDispose(this)
        ?.subscribe(this::handleResult) {
            logThrowable(throwable = it)
        }
    }
}
