/*
 * Wraps the feedback submission call in a Flowable of Resource states: loading first, then success
 * with the server result or failure carrying the error.
 */
package feedback.remote

import app.paging.PagingBase
import app.resource.Resource
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Flowable

class FeedbackRepository : PagingBase() {

    fun submitFeedback(
        title: String, content: String
    ): Flowable<Resource<BaseHttpResultBean>> {
        // An error becomes a failure item, so subscribers never get onError.
        return PersonalRepositoryImpl.getInstance().submitFeedback(title, content)
            .toFlowable()
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }
            .startWith(Resource.loading())
    }
}
