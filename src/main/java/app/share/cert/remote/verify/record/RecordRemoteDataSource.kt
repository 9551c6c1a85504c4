/*
 * Loads one page of records for a given page index and state, converting the result with the
 * resultTransformer inherited from PagedListLoader. Unlike the other sources, it adds no loading
 * item or error mapping itself.
 */
package app.share.cert.remote.verify.record

import app.paging.PagedListLoader
import app.resource.PagingState
import app.privotec.cert.remote.PrivoTecCertRepository
import cn.seldenor.share.cert.model.bean.Record
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * 分页加载记录
 *
 */
class RecordRemoteDataSource : PagedListLoader<Record>() {
    fun loadRecordPage(pageIndex: Int, state: Int): Flowable<PagingState<Record>> {
        // Any conversion to PagingState, including error handling, is left to resultTransformer,
        // which gets the same pageIndex as the request.
        return PrivoTecCertRepository.getInstance().fetchAdvanceRecords(
            pageIndex, state
        ).toFlowable(BackpressureStrategy.LATEST)
            .compose(resultTransformer(pageIndex))
    }
}
