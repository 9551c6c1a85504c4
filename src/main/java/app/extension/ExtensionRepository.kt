/*
 * Builds the extension data stream: it emits a loading Resource first, then requests extension
 * data with argument 1 and emits a success Resource, or a failure Resource if the request errors.
 */
package app.extension

import io.reactivex.BackpressureStrategy
import app.common.remote.CommonRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.modulecommon.model.bean.ExtensionBean
import io.reactivex.Flowable

class ExtensionRepository : PagingBase() {

    fun fetchExtension(): Flowable<Resource<ExtensionBean.Data>> = CommonRepository.getInstance()
        .getExtensionData(1)
        .toFlowable(BackpressureStrategy.LATEST)
        .map(ExtensionDataMapper)
        .onErrorReturn(ExtensionErrorMapper)
        .startWith(Resource.loading())
}
