/*
 * Holds one calendar day for a date tab view, with the month-title text derived from yearNum and
 * monthNum.
 */
package cn.seldenor.moduleintercity.model.bean

import app.intercity.calendar.DateTabView

/**
 * 日历Bean
 */
data class CalendarDayBean(
    val dayNum: Int = 0,  //day
    val monthNum: Int = 0,  //month
    val yearNum: Int = 0, //year
    val lunarDay: String = "", //lunarDay
    val isWeekend: Boolean = false, //weekend
    val isToday: Boolean = false,  //today
    val weekNum: Int = 0,
    val dayTimeStamp: Long = 0,
    val allowSelect: Boolean = false, //是否可以被选中
    var isSelected: Boolean = false
) :
    DateTabView {

    /**
     * Recomputed on each read: yearNum 5 and monthNum 3 give "5年3月", and a zero in either gives an
     * empty string.
     */
    override val yearAndMonthText: String get() {
        return if (yearNum > 0 && monthNum > 0) "${yearNum}年${monthNum}月" else ""
    }

    /**
     * Starts true only when the month text above is non-empty, and can be changed later.
     */
    override var isShowMonthTitleBar: Boolean = monthNum > 0 && yearNum > 0
}
