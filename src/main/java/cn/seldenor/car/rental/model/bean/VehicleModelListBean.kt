package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 车辆品牌型号
 */
data class VehicleModelListBean(
    val data: List<VehicleModelBean>?
) : BaseHttpResultBean()
