/*
 * Holds the month header text view that the calendar's month header binder fills with the month
 * title.
 */
package cn.seldenor.car.rental.ui.activity.calendarView

import android.view.View
import android.widget.TextView
import cn.seldenor.car.rental.R
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * 日历月份标题
 */
class MonthViewHolder(view: View) : ViewContainer(view) {
    val textView: TextView = view.findViewById<TextView>(R.id.car_rental_calendar_month_header)
}
