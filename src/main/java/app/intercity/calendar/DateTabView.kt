package app.intercity.calendar

interface DateTabView {
    /**
     * Decides whether the month title bar is shown.
     */
    fun isShowMonthTitleBar(): Boolean

    fun getYearAndMonthText(): String
}
