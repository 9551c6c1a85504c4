/*
 * Shows a three-column picker of day, hour and minute, starting at builderOptions.minTime and
 * spanning builderOptions.type days, with minutes spaced by builderOptions.limit. loadData rounds
 * the start minute up to the next step. It then fills the inherited first, second and third option
 * lists for each day, and only the first day is cut to start at the rounded hour and minute.
 * onOptionsSelected reads the chosen labels back, strips their suffixes and parses them into a
 * date whose epoch millis go to timeListener. It relies on the calendar that loadData leaves on
 * the first listed day, so loadData must run before a selection is reported.
 */
package cn.seldenor.modulecommon.widget

import android.view.View
import android.widget.TextView
import app.log.logError
import app.picker.BasePicker
import app.picker2.DialogParams
import cn.seldenor.modulecommon.R
import app.util.DateUtils
import ktx.utils.setOnSingleClickListener
import java.util.Calendar

class SelectDayTimeDialog(val builderOptions: DialogParams) : BasePicker(builderOptions.context) {
    /**
     * Receives the chosen moment as epoch milliseconds; nothing is reported while it is null.
     */
    var timeListener: ((Long) -> Unit)? = null
    /**
     * loadData sets this to the date of the first listed day, and onOptionsSelected offsets a copy
     * of it by the chosen day index to get the year.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Each suffix is read from resources once, on first use; NONE means that first access is not
     * synchronized.
     */
    private val monthSuffix by lazy(LazyThreadSafetyMode.NONE) { context.getString(R.string.text_time_month_suffix) }
    private val daySuffix by lazy(LazyThreadSafetyMode.NONE) { context.getString(R.string.text_time_day_suffix) }
    private val minuteSuffix by lazy(LazyThreadSafetyMode.NONE) { context.getString(R.string.text_time_minute_suffix) }

    override fun getLayoutId(): Int = R.layout.dialog_select_picker_time

    /**
     * 小时，分钟
     */
    private fun buildHourAndMinuteLists(
        fromHour: Int,
        fromMinute: Int,
        toHour: Int,
        toMinute: Int
    ): Array<List<*>> {
        // Hour labels and minute lists share an index. Only the first hour starts at fromMinute
        // and only the last ends at toMinute. For example, hours 10 to 23 with fromMinute 45 and
        // limit 15 give hour 10 the single label 45.
        val hourList = mutableListOf<String>()
        val minuteList = mutableListOf<List<String>>()
        for (hour in fromHour..toHour) {
            hourList.add("${if (hour < 10) "0$hour" else "$hour"}${context.getString(R.string.text_time_hour_suffix)}")
            if (fromHour == toHour) {
                minuteList.add(buildMinuteList(fromMinute, toMinute))
            } else {
                if (hour == fromHour) {
                    minuteList.add(buildMinuteList(fromMinute, 59))
                } else if (hour == toHour) {
                    minuteList.add(buildMinuteList(0, toMinute))
                } else {
                    minuteList.add(buildMinuteList(0, 59))
                }
            }
        }
        return arrayOf(hourList, minuteList)
    }

    /**
     * Labels run from fromM up to but excluding toM in steps of limit, zero-padded to two digits.
     * With limit 15, 0 until 59 gives 00, 15, 30 and 45, and fromM equal to toM gives an empty
     * list.
     */
    private fun buildMinuteList(fromM: Int, toM: Int): List<String> {
        val min = mutableListOf<String>()
        for (m in fromM until toM step builderOptions.limit) {
            min.add(
                "${
                    StringBuilder().apply {
                        if (m < 10) {
                            this.append('0')
                        }
                    }.append(m).append(minuteSuffix)
                }"
            )
        }
        return min
    }

    override fun onOptionsSelected(options1: Int, options2: Int, options3: Int) {
        // A copy is advanced by options1 days, so calendar itself stays on the first day for later
        // selections.
        val year = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, options1) }.get(Calendar.YEAR)
        // Each day label is a prefix, a space, then month and day, so index 1 holds the date part
        // even when the prefix is empty.
        val day = firstOptions[options1].split(" ")
        // Dropping the last character removes the one-character hour suffix and leaves the
        // two-digit hour; the minute below is handled the same way.
        val hour =
            secondOptions[options1][options2].substring(
                0,
                secondOptions[options1][options2].length - 1
            )
        val minute =
            thirdOptions[options1][options2][options3].substring(
                0,
                thirdOptions[options1][options2][options3].length - 1
            )
        val yearSuffix = context.getString(R.string.text_time_year_suffix)
        // The year is that of the chosen day: calendar holds the first listed day, which loadData
        // moves forward when the start rolls into the next year.
        val select = DateUtils.parseDate(
            "$year$yearSuffix${day[1]} $hour:$minute",
            "yyyy${yearSuffix}MM${monthSuffix}dd${daySuffix} HH:mm"
        )
        // The result has no seconds: the date comes from the day label plus the computed year, and
        // the hour and minute come from their labels.
        timeListener?.invoke(select.time)
    }

    override fun loadData() {
        calendar.timeInMillis = builderOptions.minTime
        var pickerMinute = calendar.get(Calendar.MINUTE)
        var pickerHour = calendar.get(Calendar.HOUR_OF_DAY)
        var pickerDay = calendar.get(Calendar.DAY_OF_MONTH)
        var pickerMonth = calendar.get(Calendar.MONTH) + 1
        val pickerYear = calendar.get(Calendar.YEAR)

        // Number of minute steps per hour; with limit 15 it is 4.
        val intervalCount = 60 / builderOptions.limit
        logError("----startMinute=---$pickerMinute--intervalCount=--$intervalCount")

        // round the start minute up to the next interval boundary
        if (pickerMinute <= builderOptions.limit) {
            // A start minute from 0 up to limit, for example 0 or 15 with limit 15, becomes limit
            // itself.
            pickerMinute = builderOptions.limit
        } else {
            for (i in 1 until intervalCount) {
                // Finds the step (limit·i, limit·(i+1)] that holds the minute. For example, 37
                // with limit 15 matches i = 2 and becomes 45, and later iterations no longer
                // match.
                if (pickerMinute > builderOptions.limit * i && pickerMinute <= builderOptions.limit * (i + 1)) {
                    pickerMinute = builderOptions.limit * (i + 1)
                    // The last step ends at 60, so minute 50 with limit 15 moves to the next hour
                    // at minute 0.
                    if (i >= intervalCount - 1) {
                        //设置为该小时的下一小时的计算
                        pickerHour++
                        if (pickerHour == 24) {
                            pickerHour = 0
                            //设置为日期的下一天
                            pickerDay++
                            //设置日历的日期也需要+1
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                            // Only the date of calendar moves here; its hour and minute keep the
                            // values from minTime, because later code reads only the date.
                            if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
                                //设置为月份的下一个
                                pickerDay = 1
                                pickerMonth++
                                //设置日历月份
                                calendar.set(Calendar.MONTH, pickerMonth - 1)
                                if (pickerMonth > 12) {
                                    pickerMonth = 1
                                    //设置日历的年
                                    calendar.set(Calendar.YEAR, pickerYear + 1)
                                    calendar.set(Calendar.MONTH, 0)
                                }
                            }
                        }
                        pickerMinute = 0
                    } else continue
                } else continue
            }
        }
        // A separate copy steps forward one day per entry, so the month and day in each label
        // follow the calendar rather than pickerDay.
        val dayCalendar = calendar.clone() as Calendar
        val dayRange = builderOptions.type

        // pickerDay serves only as the loop counter and to pick the first three prefixes; every
        // later day gets an empty prefix.
        for (day in pickerDay until pickerDay + dayRange) {
            var prefix = ""
            when (day) {
                pickerDay -> prefix = context.getString(R.string.text_today)
                pickerDay + 1 -> prefix = context.getString(R.string.text_tomorrow)
                pickerDay + 2 -> prefix = context.getString(R.string.text_day_after_tomorrow)
            }
            val dayOfMonth = dayCalendar.get(Calendar.DAY_OF_MONTH)
            val month = dayCalendar.get(Calendar.MONTH) + 1
            val monthStr = if (month < 10) "0${month}$monthSuffix" else "${month}$monthSuffix"
            val dayStr = if (dayOfMonth < 10) "0$dayOfMonth$daySuffix" else "${dayOfMonth}$daySuffix"
            dayCalendar.add(Calendar.DAY_OF_MONTH, 1)
            firstOptions.add("$prefix $monthStr$dayStr")
            logError("----day=------$day----startDay=------$pickerDay----startHour=------$pickerHour" +
                    "----startMinute=------$pickerMinute--")
            // Only the first day starts at the rounded hour and minute; every other day starts at
            // hour 00. Because 59 is exclusive, each hour's last minute label is the last step
            // below 59.
            val secondThirdOptions = buildHourAndMinuteLists(
                if (day == pickerDay) pickerHour else 0,
                if (day == pickerDay) pickerMinute else 0,
                23,
                59
            )
            // buildHourAndMinuteLists puts the hour labels at index 0 and the per-hour minute
            // lists at index 1, which is what these casts rely on.
            @Suppress("UNCHECKED_CAST")
            secondOptions.add((secondThirdOptions[0] as List<String>))

            @Suppress("UNCHECKED_CAST")
            thirdOptions.add((secondThirdOptions[1] as List<List<String>>))
        }
    }

    override fun onCustomLayout(v: View) {
        // An empty title falls back to the default start-time string.
        v.findViewById<TextView>(R.id.tvTitle).text = if (builderOptions.title.isEmpty())
            context.getString(R.string.text_select_start_time) else builderOptions.title
        v.findViewById<View>(R.id.btnCancel)
            .setOnSingleClickListener { dismissDialog() }
        v.findViewById<View>(R.id.btnSubmit)
            .setOnSingleClickListener { dismissPicker() }
    }
}
