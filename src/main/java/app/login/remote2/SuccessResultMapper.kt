/*
 * Wraps a successful HTTP result bean in a success Resource, the counterpart of ErrorResultMapper.
 */
package app.login.remote2

import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.functions.Function

object SuccessResultMapper : Function<BaseHttpResultBean, Resource<BaseHttpResultBean>> {

    override fun apply(data: BaseHttpResultBean): Resource<BaseHttpResultBean> {
        return Resource.success(data = data)
    }
}
