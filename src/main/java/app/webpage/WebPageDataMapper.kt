/*
 * Wraps each received web page data object in a success Resource, used as the map step of
 * fetchWebPage.
 */
package app.webpage

import app.resource.Resource
import cn.seldenor.modulecommon.model.bean.WebPageHttpBean
import io.reactivex.functions.Function

internal object WebPageDataMapper : Function<WebPageHttpBean.DataBean, Resource<WebPageHttpBean.DataBean>> {

    override fun apply(it: WebPageHttpBean.DataBean): Resource<WebPageHttpBean.DataBean> {
        return Resource.success(it)
    }
}
