package cn.seldenor.rent.car.model.bean

/**
 * Description : 开始结束时间
 */
data class CalendarDateMultiBean(
    var startDate: Long,
    var endDate: Long
)
