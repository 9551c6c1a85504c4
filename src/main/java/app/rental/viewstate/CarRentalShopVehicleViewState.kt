/*
 * Holds one immutable snapshot of the shop vehicle screen: a loading flag plus four optional
 * results for grades, vehicles, brands and models, each wrapped in an Event and null until loaded.
 */
package app.rental.viewstate

import app.loading.Event
import cn.seldenor.car.rental.model.bean.CarVO
import cn.seldenor.car.rental.model.bean.SeldenorRentcarGrade
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean

/**
 * Defaults give the initial state: not loading, with no results.
 */
data class CarRentalShopVehicleViewState(
    val isLoading: Boolean = false,
    val gradeListResult: Event<List<SeldenorRentcarGrade>>? = null,
    val vehicleListResult: Event<List<CarVO>>? = null,
    val vehicleBrandListResult: Event<List<VehicleBrandBean>>? = null,
    val vehicleModelListResult: Event<List<VehicleModelBean>>? = null
)
