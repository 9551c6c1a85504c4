/*
 * Keeps the calendar screen's state: available date ranges, weekday and weekend prices, selected
 * ranges, and observable start and end text. updateAvailableDates expands each available range
 * into one "yyyy-MM-dd" string per day in dateIntervals through createDateInterval. That method
 * reads the range bounds as epoch seconds, converts them to dates at a fixed UTC+8 offset and
 * counts the days between them. The start and end hour options are both read from the same
 * string-array resource.
 */
package cn.seldenor.car.rental.ui.activity.calendarView

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.AvailableDateJson
import cn.seldenor.car.rental.model.bean.CalendarDateMultiBean
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.log.logVerbose

class CarRentalCalendarViewModel : BaseViewModel() {
    //仅需日期数据
    var availableDates: ArrayList<AvailableDateJson>? = null
        private set

    var weekdaysPrice: Double? = null
    var weekendPrice: Double? = null
    var selectedDates: ArrayList<AvailableDateJson>? = null
    /**
     * Passing null still clears dateIntervals, so it ends up empty.
     */
    fun updateAvailableDates(newDates: ArrayList<AvailableDateJson>?) {
        // 更新availableDates的内容
        availableDates = newDates

        // dateIntervals is rebuilt on each call from the days of every range, so overlapping
        // ranges leave duplicate day strings.
        dateIntervals.clear()
        availableDates?.forEach { dateStr ->
            // 日期范围日历样式需要
            dateIntervals.addAll(createDateInterval(dateStr.startDate, dateStr.endDate))
        }
    }


     val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val holidayDates: java.util.ArrayList<String> = java.util.ArrayList<String>()
    val startDateText= ObservableField<String>()
    val endDateText = ObservableField<String>()
    val dateIntervals: ArrayList<String> = ArrayList<String>()

    /**
     * 日期日历样式数据
     */
    var multiSelectTimestampList: ArrayList<CalendarDateMultiBean> = ArrayList()



    /**
     * Both bounds are inclusive. Equal start and end give one string, and an end two days after
     * the start gives three. An end before the start gives the empty range 0..-1, so no strings.
     * The day strings are added to tempList by the collector inside the launched coroutine.
     */
    private fun createDateInterval(
        startTime: Long,
        endTime: Long,
    ): List<String> {
// 用于收集结果
        val tempList = mutableListOf<String>()

        viewModelScope.launch {
            val startDate = epochSecondToLocalDate(startTime)
            val endDate = epochSecondToLocalDate(endTime)

            flow {
                // 生成区间内的每一天，并发送到 Flow
                val dateList =
                    (0..daysBetween(startDate, endDate)).map { startDate.plusDays(it.toLong()) }
                        .map { it.toString() }
                emit(dateList)
            }.collect { dateRange ->
                tempList.addAll(dateRange)
                logVerbose("列表${dateRange}")
            }

        }
        return tempList

    }

    /**
     * The fixed +8 offset decides the day, so an instant at 17:00 UTC maps to the next calendar
     * date.
     */
    fun epochSecondToLocalDate(epochSecond: Long): LocalDate {
        return Instant.ofEpochSecond(epochSecond)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()
    }

    /**
     * Counts whole days from start to other, negative when other is earlier, and narrows the
     * result to Int.
     */
    fun daysBetween(start: LocalDate, other: LocalDate): Int {
        return start.until(other, ChronoUnit.DAYS).toInt()
    }


    //选择时间的数据
    fun startHourOptions() = getStringArray(R.array.car_rental_select_time).toCollection(ArrayList())

    //选择时间的数据
    fun endHourOptions() = getStringArray(R.array.car_rental_select_time).toCollection(ArrayList())
    val startHours: ArrayList<String> = java.util.ArrayList()


}
