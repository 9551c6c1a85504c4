// Stand-in for CalendarView 1.x's CalendarMonth: a month and its weeks of cells.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
