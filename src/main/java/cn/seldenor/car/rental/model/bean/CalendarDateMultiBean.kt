package cn.seldenor.car.rental.model.bean

/**
 * 多日期选择的日历展示bean
 */
data class CalendarDateMultiBean(
    var startDate: Long,
    var endDate: Long
)
