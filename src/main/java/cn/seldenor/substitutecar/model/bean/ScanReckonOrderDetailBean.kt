/*
 * Models a scanned order's fare-estimate response, with vehicle, driver and price details nested
 * in a nullable data object on top of the shared HTTP result base.
 */
package cn.seldenor.substitutecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.PassengerPrice

data class ScanReckonOrderDetailBean(val data: DataBean? = null) : BaseHttpResultBean() {
    /**
     * Only passengerPriceList has no default and must be supplied; duration and distance are var,
     * so they can change after creation.
     */
    data class DataBean(
            val licencePlate: String? = "",
            val vehicleColor: String? = "",
            val vehicleBrand: String? = "",
            val vehicleModel: String? = "",
            val orderNum: String? = "",
            val avatar: String? = "",
            val point: Double = 0.0,
            val name: String? = "",
            val price: Double = 0.0,
            val carLevelName: String? = "",
            val passengerPriceList: List<PassengerPrice>,
            var duration: Int = 0,
            var distance: Int = 0
    )
}
