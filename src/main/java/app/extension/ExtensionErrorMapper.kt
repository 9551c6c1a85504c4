/*
 * Converts any error in the extension stream into a failure Resource holding that throwable, so
 * the stream ends normally.
 */
package app.extension

import app.resource.Resource
import cn.seldenor.modulecommon.model.bean.ExtensionBean
import io.reactivex.functions.Function

internal object ExtensionErrorMapper : Function<Throwable, Resource<ExtensionBean.Data>> {

    override fun apply(it: Throwable): Resource<ExtensionBean.Data> {
        return Resource.failure(it)
    }
}
