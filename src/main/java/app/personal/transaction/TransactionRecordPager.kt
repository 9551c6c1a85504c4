/*
 * Loads one page of transaction records for a month and an account type as a stream of paging
 * states, and keeps the income and disbursement totals from the latest response.
 */
package app.personal.transaction

import app.paging.PagedListLoader
import app.resource.PagingState
import app.util.DateUtils
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.modulepersonal.model.bean.TransactionRecordBean
import io.reactivex.Flowable

class TransactionRecordPager : PagedListLoader<TransactionRecordBean.PageBean>() {
    /**
     * Each successful page overwrites these totals; a failed load leaves them unchanged.
     */
    var income = 0.0
    var disburse = 0.0

    fun loadRecords(
        page: Int,
        accountType: Int,
        recordDate: String
    ): Flowable<PagingState<TransactionRecordBean.PageBean>> {
        // The stream first emits the state for this page index, then either the built page or an
        // error state, so request failures never end the stream with onError.
        return PersonalRepositoryImpl.getInstance()
            .getTransactionRecord(
                page,
                pageSize,
                DateUtils.parseTimeMillis(recordDate, "yyyy年MM月") / 1000,
                accountType
            )
            .toFlowable()
            .map { resultData: TransactionRecordBean.DataBean ->
                disburse = resultData.disburse
                income = resultData.income
                // If iPage is null this throws, and onErrorReturn turns that into an error state.
                buildResult(resultData.iPage!!)
            }.onErrorReturn { t: Throwable ->
                buildError<TransactionRecordBean.PageBean>(t)
            }
            .startWith(getStateByPageIndex(page))
    }

}
