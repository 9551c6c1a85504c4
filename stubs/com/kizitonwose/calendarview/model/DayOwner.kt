// Stand-in for CalendarView 1.x's DayOwner: which month a cell's date belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
