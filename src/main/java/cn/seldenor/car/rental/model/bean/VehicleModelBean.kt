package cn.seldenor.car.rental.model.bean

/**
 * 车辆型号
 */
data class VehicleModelBean(var modelId: Int, var name: String, var isSelect: Boolean = false)
