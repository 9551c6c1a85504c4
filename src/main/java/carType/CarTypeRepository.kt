/*
 * Exposes the locally stored car type list as a stream of Resource values: idle comes first, then
 * the loaded bean wrapped as success, or a failure holding the error if loading fails.
 */
package carType

import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.modulecommon.model.bean.CarTypeBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CarTypeRepository : PagingBase() {

    var carTypeId = 0

    /**
     * The source is turned into a Flowable so startWith can put Resource.idle() first, and
     * onErrorReturn completes the stream after its single failure item.
     */
    fun loadCarTypes(): Flowable<Resource<CarTypeBean>> = CommLocalDataSource.getInstance()
            .getCarTypeList()
            .toFlowable()
            .map(CarTypeMapper)
            .onErrorReturn(CarTypeErrorMapper)
            .startWith(Resource.idle())

    object CarTypeMapper : Function<CarTypeBean, Resource<CarTypeBean>> {
        override fun apply(it: CarTypeBean): Resource<CarTypeBean> {
            return Resource.success(it)
        }
    }

    object CarTypeErrorMapper : Function<Throwable, Resource<CarTypeBean>> {
        override fun apply(it: Throwable): Resource<CarTypeBean> {
            return Resource.failure(it)
        }
    }
}
