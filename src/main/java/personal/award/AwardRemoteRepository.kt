/*
 * Turns the receive-award request for one activity id into a Flowable of Resource states: loading
 * first, then either success wrapping the server result or failure wrapping the thrown error. The
 * two nested Function classes perform these mappings, and onErrorReturn turns an error into a
 * failure item followed by normal completion instead of onError.
 */
package personal.award

import app.paging.PagingBase
import app.resource.Resource
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class AwardRemoteRepository : PagingBase() {
    fun fetchAwards(activityId: Int): Flowable<Resource<BaseHttpResultBean>> {

        return PersonalRepositoryImpl.getInstance()
                .receiveAward(activityId)
                .toFlowable()
                .map(AwardResultMapper())
                .onErrorReturn(AwardErrorMapper())
                .startWith(Resource.loading())
    }

    class AwardResultMapper : Function<BaseHttpResultBean, Resource<BaseHttpResultBean>> {

        override fun apply(t: BaseHttpResultBean): Resource<BaseHttpResultBean> {

            return Resource.success(t)
        }
    }

    class AwardErrorMapper : Function<Throwable, Resource<BaseHttpResultBean>> {

        override fun apply(t: Throwable): Resource<BaseHttpResultBean> {
            return Resource.failure(t)
        }
    }

}
