/*
 * Converts any error in the web page stream into a failure Resource holding the throwable, ending
 * the stream normally.
 */
package app.webpage

import app.resource.Resource
import cn.seldenor.modulecommon.model.bean.WebPageHttpBean
import io.reactivex.functions.Function

internal object WebPageErrorMapper : Function<Throwable, Resource<WebPageHttpBean.DataBean>> {

    override fun apply(it: Throwable): Resource<WebPageHttpBean.DataBean> {
        return Resource.failure(it)
    }
}
