/*
 * Fetches one page of messages through the repository and hands results to the base class's
 * dispatchResult and errors to ErrorConsumer.
 */
package cn.seldenor.modulecommon.ui.message.active

import app.message.MessageListRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulecommon.model.bean.MessageListBean
import com.uber.autodispose.AutoDispose.autoDisposable

class ActiveCenterViewModel : BaseLoadMoreViewModel<MessageListBean, MessageListRepository>() {

    override fun createRepository(): MessageListRepository = MessageListRepository()

    fun loadPage(page: Int = 1) {
        // Disposing a pending request first means only the newest page's result reaches
        // dispatchResult.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        disposable = listDataRepo.fetchMessageList(page, 1).`as`(autoDisposable(this@ActiveCenterViewModel))
            .subscribe(::dispatchResult, ErrorConsumer)
    }
}
