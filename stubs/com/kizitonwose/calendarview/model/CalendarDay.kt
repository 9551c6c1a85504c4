// Stand-in for CalendarView 1.x's CalendarDay: a date and the month that shows it.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Comparable<CalendarDay>, Serializable {
    val day: Int get() = date.dayOfMonth

    override fun compareTo(other: CalendarDay): Int = date.compareTo(other.date)
}
