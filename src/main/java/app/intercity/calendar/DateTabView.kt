/*
 * Exposes whether a month title bar is shown and the year-and-month text to display.
 */
package app.intercity.calendar

interface DateTabView {
    val isShowMonthTitleBar: Boolean

    val yearAndMonthText: String
}
