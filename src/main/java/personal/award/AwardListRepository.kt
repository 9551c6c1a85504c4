/*
 * Loads one page of awards for the current awardType through the shared personal repository, then
 * converts the response into PagingState with the base loader's resultTransformer for that page
 * index.
 */
package personal.award

import app.paging.PagedListLoader
import app.resource.PagingState
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.modulepersonal.model.bean.AwardListBean
import io.reactivex.Flowable

class AwardListRepository : PagedListLoader<AwardListBean>() {

    var awardType: Int = 0

    fun loadAwards(pageIndex: Int): Flowable<PagingState<AwardListBean>> {
        return PersonalRepositoryImpl.getInstance()
                .getAwardList(pageIndex, pageSize, awardType)
                .toFlowable()
                .compose(resultTransformer(pageIndex))

    }
}
