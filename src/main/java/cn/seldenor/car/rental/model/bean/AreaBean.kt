package cn.seldenor.car.rental.model.bean

/**
 * 正在服务区域
 */
data class AreaBean(
    var areaName: String,
    var isSelect: Boolean = false
)
