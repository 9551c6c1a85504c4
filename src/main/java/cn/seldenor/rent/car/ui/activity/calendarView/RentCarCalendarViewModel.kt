/*
 * Holds the state for a rental calendar screen: weekday and weekend prices, available and booked
 * date ranges, the observable start and end texts bound to the view, and calendar cells. Assigning
 * carUsedTimes expands each booked range of epoch seconds into day strings in dayStrings. Those
 * strings are added by coroutines in viewModelScope, so the list may not be complete when the
 * assignment returns.
 */
package cn.seldenor.rent.car.ui.activity.calendarView

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.log.logVerbose
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.rent.car.model.bean.AvailableDateJson
import cn.seldenor.rent.car.model.bean.CalendarDateMultiBean
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RentCarCalendarViewModel : BaseViewModel(){
    var weekdaysPrice: Double?=null
    var weekendPrice: Double?=null
    var availableDateList:ArrayList<AvailableDateJson>? = null
    val startDateText = ObservableField<String>()
    val endDateText = ObservableField<String>()

    var carUsedTimes: ArrayList<AvailableDateJson>?=null
        set(value) {
            // Each assignment appends to dayStrings without clearing it; a null value leaves
            // dayStrings unchanged but still stores null.
            value?.forEach {
                dayStrings.addAll(createDateInterval(it.startDate, it.endDate))
            }
            field=value
        }
    val dayStrings = ArrayList<String>()

    // The returned list is filled asynchronously by the launched coroutine
    private fun createDateInterval(start: Long, end: Long): List<String> {
        val tempList= ArrayList<String>()
        viewModelScope.launch {
            flow{
                val startDate= epochSecondToLocalDate(start)
                val endDate=epochSecondToLocalDate(end)
                val list= ArrayList<String>()
                daysBetween(startDate, endDate).let {
                    // A negative count, when the end falls before the start, adds nothing. An end
                    // two days after the start gives 2, so three ISO yyyy-MM-dd strings are added,
                    // with both ends included.
                    if (it>=0) {
                        repeat(it+1){
                            list.add(startDate.plusDays(it.toLong()).toString())
                        }
                    }
                }
                emit(list)
            }.collect {list->
                tempList.addAll(list)
                logVerbose("列表$list")
            }
        }
        return tempList
    }

    fun daysBetween(startDate: LocalDate, endDate: LocalDate): Int {
        // Counts whole days only, and the Long result is narrowed to Int.
        return startDate.until(endDate, ChronoUnit.DAYS).toInt()
    }

    // Epoch seconds to a date in UTC+8
    fun epochSecondToLocalDate(time: Long): LocalDate {
        return Instant.ofEpochSecond(time).atZone(ZoneOffset.ofHours(8)).toLocalDate()
    }

    var calendarDates:MutableList<CalendarDateMultiBean> = ArrayList()

}
