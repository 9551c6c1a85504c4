/*
 * Wraps a calendar-view day with forbidden and selected flags, both starting false.
 */
package cn.seldenor.rent.car.model.bean

import com.kizitonwose.calendarview.model.CalendarDay

class RentCalendarDayBean(var isForbid: Boolean = false, var day: CalendarDay?, var isSelect: Boolean = false)
