/*
 * Response model for a scanned order's price estimate: base result fields plus an optional
 * DataBean of vehicle, driver and price details.
 */
package cn.seldenor.privitro.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.PassengerPrice

data class ScanReckonOrderDetailBean(
    val data: DataBean? = null
) : BaseHttpResultBean() {

    /**
     * passengerPriceList is the only field without a default, so every construction must pass it;
     * duration, carType and distance are var and can change afterwards.
     */
    data class DataBean(
        val licencePlate: String? = "", //车牌
        val vehicleColor: String? = "",//汽车颜色
        val vehicleBrand: String? = "", //汽车品牌
        val vehicleModel: String? = "", //汽车型号
        val orderNum: String? = "",//订单id
        val avatar: String? = "",//头像
        val point: Double = 0.0,//评分
        val name: String? = "",
        val price: Double = 0.0,
        val valuationId: String = "",
        val carLevelName: String? = "", //车辆等级名称
        val passengerPriceList: List<PassengerPrice>,

        var duration:Int = 0,
        var carType:Int = 0,
        var distance:Int = 0
    )
}
