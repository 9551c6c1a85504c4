/*
 * Fetches the profile of the user whose id is in UserCache and wraps it as a Flowable of Resource.
 * Subscribers first get idle and then loading, followed by exactly one success or failure. The
 * nested mappers wrap the bean or the error, so the stream ends with normal completion even when
 * the request fails.
 */
package personal.userinfo

import app.paging.PagingBase
import app.resource.Resource
import app.data.cache.UserCache
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class UserInfoRepository : PagingBase() {

    fun loadUserInfo(): Flowable<Resource<UserInfoBean>> {
        // UserCache.userId is read when loadUserInfo is called, not when the stream is subscribed
        // to.
        return PersonalRepositoryImpl.getInstance()
                .getUserInfo(UserCache.userId)
                .toFlowable()
                .map(UserInfoResultMapper())
                .onErrorReturn(UserInfoErrorMapper())
                .startWithArray(Resource.idle(), Resource.loading())
    }

    class UserInfoResultMapper : Function<UserInfoBean, Resource<UserInfoBean>> {

        override fun apply(t: UserInfoBean): Resource<UserInfoBean> {
            return Resource.success(t)
        }
    }

    class UserInfoErrorMapper : Function<Throwable, Resource<UserInfoBean>> {

        override fun apply(t: Throwable): Resource<UserInfoBean> {
            return Resource.failure(t)
        }
    }
}
