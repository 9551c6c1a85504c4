/*
 * Models the outcome of loading car types as a closed set of states: a list of beans on success, a
 * throwable on failure, or loading.
 */
package app.order.state3

import cn.seldenor.rent.car.model.bean.CarTypeList

sealed class CarTypeState{
    companion object factory {
        /**
         * Only the success case has a factory; Failure and Loading are built directly.
         */
        fun carTypes(data: List<CarTypeList.CarTypeBean>): CarTypeState {
            return Success(data)
        }
    }
    data class Success(val data: List<CarTypeList.CarTypeBean>) : CarTypeState()
    data class Failure(val throwable: Throwable) : CarTypeState()
    object Loading : CarTypeState()
}
