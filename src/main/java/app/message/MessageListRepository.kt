/*
 * Loads one page of the message list for a page index and message type, using the pageSize and
 * resultTransformer inherited from PagedListLoader to produce a PagingState stream.
 */
package app.message

import io.reactivex.BackpressureStrategy
import app.common.remote.CommonRepository
import app.paging.PagedListLoader
import app.resource.PagingState
import cn.seldenor.modulecommon.model.bean.MessageListBean
import io.reactivex.Flowable

class MessageListRepository : PagedListLoader<MessageListBean>() {

    /**
     * messageType defaults to 1 when the caller omits it.
     */
    fun fetchMessageList(pageIndex: Int, messageType: Int = 1): Flowable<PagingState<MessageListBean>> =
        CommonRepository.getInstance()
            .getMessageList(pageIndex, messageType, pageSize)
            .toFlowable(BackpressureStrategy.LATEST)
            .compose(resultTransformer(pageIndex))
}
