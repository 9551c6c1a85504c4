package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 车辆品牌
 */
data class VehicleBrandListBean(
    val data: List<VehicleBrandBean>?
) : BaseHttpResultBean()
