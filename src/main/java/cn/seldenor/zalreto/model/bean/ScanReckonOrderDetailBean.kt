/*
 * Models an HTTP result whose optional data holds vehicle, order, person and pricing fields.
 */
package cn.seldenor.zalreto.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class ScanReckonOrderDetailBean(
        val data: DataBean? = null
) : BaseHttpResultBean() {

    /**
     * Left-out constructor arguments default to empty strings and zero, though text fields still
     * accept null.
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
            val carLevelName: String? = ""
    )
}
