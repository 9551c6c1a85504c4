/*
 * Wraps the verify-code request as a stream of Resource states for the caller to observe.
 */
package app.login.remote2

import app.login.remote.LoginRemoteRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Flowable

open class LoginRemoteSource : PagingBase() {

    open fun requestVerifyCode(phone: String): Flowable<Resource<BaseHttpResultBean>> {
        // A subscriber sees idle, then loading, then exactly one success or failure item;
        // onErrorReturn turns errors into failure items, so the stream never terminates with an
        // error.
        return LoginRemoteRepository.getInstance().sendVerifyCode(phone = phone)
            .toFlowable()
            .map(SuccessResultMapper)
            .onErrorReturn(ErrorResultMapper)
            .startWithArray(Resource.idle(), Resource.loading())
    }
}
