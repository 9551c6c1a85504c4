package cn.seldenor.car.rental.model.bean

/**
 * 车辆品牌
 */
data class VehicleBrandBean(var brandId: Int, var name: String, var img: String, var isSelect: Boolean =
        false, var modelSelect: Boolean = false)
