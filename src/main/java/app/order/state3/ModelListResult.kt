/*
 * Models one model-list request as a closed set of outcomes: failure with its Throwable, a brand
 * list, a vehicle-model list, or loading. The companion's functions build each case, typed as the
 * base class.
 */
package app.order.state3

import cn.seldenor.rent.car.model.bean.BrandListBean
import cn.seldenor.rent.car.model.bean.VehicleModelListBean

sealed class ModelListResult {
    companion object factory {
        fun failure(error: Throwable): ModelListResult = Failure(error)
        fun brands(carModelList: ArrayList<BrandListBean>): ModelListResult = CarModelListSuccess(carModelList)
        fun vehicleModels(vehicleModelListBean: ArrayList<VehicleModelListBean>): ModelListResult = VehicleModelListSuccess(vehicleModelListBean)
        fun loading(): ModelListResult = Loading
    }

    data class Failure(val error: Throwable) : ModelListResult()
    data class CarModelListSuccess(val carModelList: ArrayList<BrandListBean>) : ModelListResult()
    data class VehicleModelListSuccess(val vehicleModelList: ArrayList<VehicleModelListBean>) : ModelListResult()
    /**
     * One shared instance with no fields, so every loading() call returns the same object.
     */
    object Loading : ModelListResult()
}
