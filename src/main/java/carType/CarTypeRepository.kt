package carType

import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.modulecommon.model.bean.CarTypeBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import s1.b.j
import s1.b.u0.o

class CarTypeRepository : PagingBase() {

    var carTypeId = 0

    fun loadCarTypes(): j<Resource<CarTypeBean>> = CommLocalDataSource.getInstance()
            .getCarType()
            .E1()
            .K3(CarTypeMapper)
            .C4(CarTypeErrorMapper)
            .b6(Resource.idle())

    /**
     * Each loaded bean is wrapped in Resource.success as is; none of its fields is checked.
     */
    object CarTypeMapper : o<CarTypeBean, Resource<CarTypeBean>> {
        override fun apply(it: CarTypeBean): Resource<CarTypeBean> {
            return Resource.success(it)
        }
    }

    /**
     * Any Throwable becomes Resource.failure holding that same throwable, so the cause stays
     * available to callers.
     */
    object CarTypeErrorMapper : o<Throwable, Resource<CarTypeBean>> {
        override fun apply(it: Throwable): Resource<CarTypeBean> {
            return Resource.failure(it)
        }
    }
}
