package cn.seldenor.car.rental.model.bean

import java.time.LocalDate

/**
 * 描述: 已选择的日期bean
 */
data class CarRentalCalendarSelectDayBean
    (
    var date: LocalDate,
    var tag: String
)
