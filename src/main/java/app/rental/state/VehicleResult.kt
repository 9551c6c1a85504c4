/*
 * Models the outcomes of vehicle data requests as a closed set of states: three success variants
 * carrying fetched lists, a failure wrapping a throwable, and one shared loading object. The
 * companion factories return each state typed as the base class, so callers can handle it with an
 * exhaustive when.
 */
package app.rental.state

import cn.seldenor.car.rental.model.bean.CarVO
import cn.seldenor.car.rental.model.bean.SeldenorRentcarGrade
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean

//车型数据返回信息
sealed class VehicleResult {
    data class VehicleBrandListSuccess(val vehicleBrandList: List<VehicleBrandBean>) : VehicleResult()
    data class VehicleModelListSuccess(val vehicleModelList: List<VehicleModelBean>) : VehicleResult()
    /**
     * Carries the grade list and the vehicle list together, so one result delivers both for a
     * shop.
     */
    data class ShopVehicleListSuccess(val gradeList:List<SeldenorRentcarGrade>,val vehicleList:List<CarVO>) : VehicleResult()


    data class Failure(val error: Throwable) : VehicleResult()
    object Loading : VehicleResult()

    companion object {
        fun failure(error: Throwable): VehicleResult = Failure(error)
        /**
         * Loading is a single shared object, so every loading() call yields the same instance.
         */
        fun loading(): VehicleResult = Loading
        /**
         * Passes both lists to the constructor in the same order they are received.
         */
        fun  shopVehicleListSuccess(gradeListBean: List<SeldenorRentcarGrade>,vehicleListBean:List<CarVO>): VehicleResult =  ShopVehicleListSuccess(gradeListBean,vehicleListBean)
        fun  vehicleBrandListSuccess(vehicleBrandListBean: List<VehicleBrandBean>): VehicleResult = VehicleBrandListSuccess(vehicleBrandListBean)
        fun  vehicleModelListSuccess(vehicleModelListBean: List<VehicleModelBean>): VehicleResult =  VehicleModelListSuccess(vehicleModelListBean)
    }
}
