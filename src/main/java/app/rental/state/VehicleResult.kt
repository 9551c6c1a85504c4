package app.rental.state

import cn.seldenor.car.rental.model.bean.CarVO
import cn.seldenor.car.rental.model.bean.SeldenorRentcarGrade
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean

//车型数据返回信息
sealed class VehicleResult {
    data class VehicleBrandListBeanSuccess(val vehicleBrandListBean: List<VehicleBrandBean>) : VehicleResult()
    data class VehicleModelListBeanSuccess(val vehicleModelListBean: List<VehicleModelBean>) : VehicleResult()
    /**
     * Grade and vehicle lists travel together in one result, so both arrive at once.
     */
    data class ShopVehicleListBeanSuccess(val gradeListBean:List<SeldenorRentcarGrade>,val vehicleListBean:List<CarVO>) : VehicleResult()


    data class Failure(val error: Throwable) : VehicleResult()
    object Idle : VehicleResult()

    /**
     * Factories return the base VehicleResult type rather than the subclass, so callers get a
     * sealed result without casts.
     */
    companion object {
        fun failure(error: Throwable): VehicleResult = Failure(error)
        /**
         * Idle is a single shared object, so every idle() call yields the same instance.
         */
        fun idle(): VehicleResult = Idle
        fun  shopVehicleListSuccess(gradeListBean: List<SeldenorRentcarGrade>,vehicleListBean:List<CarVO>): VehicleResult =  ShopVehicleListBeanSuccess(gradeListBean,vehicleListBean)
        fun  vehicleBrandListSuccess(vehicleBrandListBean: List<VehicleBrandBean>): VehicleResult = VehicleBrandListBeanSuccess(vehicleBrandListBean)
        fun  vehicleModelListSuccess(vehicleModelListBean: List<VehicleModelBean>): VehicleResult =  VehicleModelListBeanSuccess(vehicleModelListBean)
    }
}
