/*
 * Turns an upstream error into a failure Resource, so the stream emits the error as a normal item.
 */
package app.login.remote2

import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.functions.Function

object ErrorResultMapper :
    Function<Throwable, Resource<BaseHttpResultBean>> {

    override fun apply(error: Throwable): Resource<BaseHttpResultBean> {
        return Resource.failure(error)
    }
}
