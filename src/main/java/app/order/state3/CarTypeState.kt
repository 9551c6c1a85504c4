package app.order.state3

import cn.seldenor.rent.car.model.bean.CarTypeList

sealed class CarTypeState{
    /**
     * Only the success case has a factory; Failure and Empty are built directly.
     */
    companion object {
        fun success(data: List<CarTypeList.CarTypeBean>): CarTypeState {
            return RentCarSearchCarTypeDataSuccess(data)
        }
    }
    data class RentCarSearchCarTypeDataSuccess(val data: List<CarTypeList.CarTypeBean>) : CarTypeState()
    data class Failure(val throwable: Throwable) : CarTypeState()
    object Empty : CarTypeState()
}
