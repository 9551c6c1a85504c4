/*
 * Pairs a picked LocalDate with a string tag; data-class equality compares both fields.
 */
package cn.seldenor.rent.car.model.bean

import java.time.LocalDate

data class RentCalendarSelectDayBean(var date: LocalDate, var tag: String) {
    override fun toString(): String = "RentCalendarSelectDayBean(date=$date, tag=$tag)"
}
