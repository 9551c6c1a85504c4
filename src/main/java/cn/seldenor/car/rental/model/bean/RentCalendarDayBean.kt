package cn.seldenor.car.rental.model.bean

import com.kizitonwose.calendarview.model.CalendarDay

/**
 * 是否选中了
 *
 * 是否禁止选中
 */
class RentCalendarDayBean(var isForbid: Boolean = false, var day: CalendarDay?, var isSelect: Boolean = false)
