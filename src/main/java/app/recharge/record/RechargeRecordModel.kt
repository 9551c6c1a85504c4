/*
 * Loads recharge-record pages using the base loader's helpers. A state for the page index is
 * emitted first. Each response goes through buildResult, and any error becomes a buildError state.
 */
package app.recharge.record

import app.paging.PagedListLoader
import app.personal.api.PersonalRepositoryImpl
import app.resource.PagingState
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.modulepersonal.model.bean.RechargeRecordBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class RechargeRecordModel : PagedListLoader<RechargeRecordBean.PageBean>() {

    fun loadRecordPage(page: Int): Flowable<PagingState<RechargeRecordBean.PageBean>> {
        // Requests pages of 10 records rather than using pageSize.
        return PersonalRepositoryImpl.getInstance().getRechargeRecords(page, 10)
            .toFlowable()
            .map(object : Function<BaseJsonListBean<RechargeRecordBean.PageBean>, PagingState<RechargeRecordBean.PageBean>>{
                override fun apply(resultData: BaseJsonListBean<RechargeRecordBean.PageBean>): PagingState<RechargeRecordBean.PageBean> {
                    return buildResult(resultData)
                }
            })
            .onErrorReturn(object : Function<Throwable, PagingState<RechargeRecordBean.PageBean>>{
                override fun apply(error: Throwable): PagingState<RechargeRecordBean.PageBean> {
                    return buildError(error)
                }
            })
            .startWith(getStateByPageIndex(page))
    }
}
