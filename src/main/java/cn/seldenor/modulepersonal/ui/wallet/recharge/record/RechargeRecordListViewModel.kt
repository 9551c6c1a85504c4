/*
 * Fetches recharge-record pages from RechargeRecordModel and passes each result to dispatchResult
 * of the base load-more view model; errors go only to the log.
 */
package cn.seldenor.modulepersonal.ui.wallet.recharge.record

import app.log.logThrowable
import app.recharge.record.RechargeRecordModel
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulepersonal.model.bean.RechargeRecordBean
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class RechargeRecordListViewModel : BaseLoadMoreViewModel<RechargeRecordBean.PageBean, RechargeRecordModel>() {

    override fun createRepository(): RechargeRecordModel {
        return RechargeRecordModel()
    }

    fun loadPage(pageNumber: Int) {
        // Cancels an unfinished request first, so a response for an older page cannot arrive after
        // a newer one; AutoDispose also ties the subscription to this view model's scope.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        disposable = listDataRepo.loadRecordPage(pageNumber)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ a -> dispatchResult(a) }, ErrorConsumer)
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }
}
