/*
 * Wraps each successfully received extension data object in a success Resource, for use as an
 * RxJava map step.
 */
package app.extension

import app.resource.Resource
import cn.seldenor.modulecommon.model.bean.ExtensionBean
import io.reactivex.functions.Function

internal object ExtensionDataMapper : Function<ExtensionBean.Data, Resource<ExtensionBean.Data>> {

    override fun apply(it: ExtensionBean.Data): Resource<ExtensionBean.Data> {
        return Resource.success(it)
    }
}
