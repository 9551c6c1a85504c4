package feedback.remote

import app.paging.PagingBase
import app.resource.Resource
import app.modules.personal.data.remote.PersonalRemoteDataSource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import s1.b.j

class FeedbackRepository : PagingBase() {

    fun submitFeedback(
        title: String, content: String
    ): j<Resource<BaseHttpResultBean>> {
        // Every call goes straight to the remote source, with no local check or cached result
        // first.
        return PersonalRemoteDataSource.getInstance().postFeedback(title, content)
            .E1()
            .K3 { Resource.success(it) }
            .C4 { Resource.failure(it) }
            .b6(Resource.loading())
    }
}
