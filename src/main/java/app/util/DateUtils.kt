/*
 * Converts between date strings, Date, Calendar and epoch milliseconds, with yyyy-MM-dd HH:mm:ss
 * as the default pattern and Locale.CHINA for formatters. The parsing and formatting helpers feed
 * the higher-level ones: shiftDateString parses to a Calendar, moves it, then formats it. The
 * relative labels take today's local midnight from getTodayStartMillis and classify the gap in
 * getRelativeDayName against the day constants. When that gives nothing, they fall back to a
 * weekday name or a fixed pattern. Weekday text comes from string resources read through
 * BaseApplication.INSTANCE, and empty input is handled separately by each method.
 */
package app.util

import app.log.logTagged
import app.log.logThrowable
import cn.seldenor.baselibrary.R
import cn.seldenor.baselibrary.base.BaseApplication
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * These are Int constants: three days is 259,200,000 ms, well within Int range, and callers
     * convert them with toLong before comparing them with millisecond values.
     */
    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000
    const val MILLIS_PER_2_DAYS = 2 * MILLIS_PER_DAY
    const val MILLIS_PER_3_DAYS = 3 * MILLIS_PER_DAY

    fun parseCalendar(strDate: String, fromFormat: String = "yyyy-MM-dd HH:mm:ss"): Calendar {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = parseDate(strDate, fromFormat)
        return calendar
    }

    fun parseDate(strDate: String, fromFormat: String = "yyyy-MM-dd HH:mm:ss"): Date {
        // An empty string yields the current time rather than an error, while malformed text makes
        // parse throw ParseException to the caller; parseCalendar and shiftDateString inherit both
        // behaviours, convertDateString only the throw.
        if (strDate.isEmpty()) {
            return Date()
        }
        val format = if (fromFormat.isEmpty()) {
            "yyyy-MM-dd HH:mm:ss"
        } else {
            fromFormat
        }
        return SimpleDateFormat(format, Locale.CHINA).parse(strDate)
    }

    /**
     * 时间转化
     *
     * @param strDate    需要被转化的时间字符串
     * @param fromFormat 待转化串的时间格式
     * @param toFormat   要转化的格式
     */
    fun convertDateString(
        strDate: String, fromFormat: String = "yyyy-MM-dd HH:mm:ss",
        toFormat: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        // Unlike parseDate, empty input returns an empty string instead of a formatted current
        // time.
        if (strDate.isEmpty()) {
            return ""
        }
        val date = parseDate(strDate, fromFormat)
        return formatDate(date, toFormat)
    }

    /**
     * 将时间字符串解析为时间戳，
     *
     * @return 默认是1970-01-01 08:00:00
     */
    fun parseTimeMillis(strDate: String, fromFormat: String = "yyyy-MM-dd HH:mm:ss"): Long {
        val time = 0L
        // Every exception is logged and turned into 0, the same value as a real epoch timestamp,
        // so callers cannot tell a failure from that instant.
        return try {
            val format = if (fromFormat.isEmpty()) {
                "yyyy-MM-dd HH:mm:ss"
            } else {
                fromFormat
            }
            val date = SimpleDateFormat(format, Locale.CHINA).parse(strDate)
            date?.time ?: time
        } catch (e: Exception) {
            logThrowable(throwable = e)
            0L
        }
    }

    fun parseLocalDateTime(str: String, format: String): LocalDateTime {
        // Unlike the SimpleDateFormat helpers, this throws DateTimeParseException on bad input and
        // needs the pattern to supply both date and time fields, so a date-only pattern fails.
        val formatter = DateTimeFormatter.ofPattern(format)
        return LocalDateTime.parse(str, formatter)
    }

    /**
     * 获取 Calendar 实例
     * @param millis 指定时间
     */
    fun getCalendar(millis: Long): Calendar {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(millis)
        return calendar
    }

    /**
     * 时间戳转日期
     * @param millis 时间戳
     * @param targetFormat 格式，默认：yyyy-MM-dd HH:mm:ss
     */
    fun formatMillis(millis: Long, targetFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
        val date = Date(millis)
        val format = if (targetFormat.isEmpty()) {
            "yyyy-MM-dd HH:mm:ss"
        } else {
            targetFormat
        }
        return SimpleDateFormat(format, Locale.CHINA).format(date)
    }

    /**
     * 将英文星期名转换为本地化的星期文字
     * @param week 英文星期名，无法识别时返回星期日
     */
    fun getLocalizedWeekday(week: String): String {
        val application = BaseApplication.INSTANCE
        return when (week) {
            "SUNDAY" -> application.getString(R.string.text_sunday)
            "MONDAY" -> application.getString(R.string.text_monday)
            "TUESDAY" -> application.getString(R.string.text_tuesday)
            "WEDNESDAY" -> application.getString(R.string.text_wednesday)
            "THURSDAY" -> application.getString(R.string.text_thursday)
            "FRIDAY" -> application.getString(R.string.text_friday)
            "SATURDAY" -> application.getString(R.string.text_saturday)
            else -> application.getString(R.string.text_sunday)
        }
    }

    /**
     * Formats the date with the given format using the Chinese locale.
     */
    fun formatDate(
        date: Date = Date(),
        dateFormat: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        // An empty pattern falls back to the default; convertDateString and shiftDateString use
        // this as their final step.
        val format = if (dateFormat.isEmpty()) {
            "yyyy-MM-dd HH:mm:ss"
        } else {
            dateFormat
        }
        return SimpleDateFormat(format, Locale.CHINA).format(date)
    }

    /**
     * 获取一周内的天
     * @param startDate 开始时间
     * @param days 天数，默认为一周内
     */
    fun listDaysFrom(startDate: Date = Date(), days: Int = 7): List<Date> {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = startDate
        // Normalising to midnight first makes every entry a day start; adding to DAY_OF_YEAR then
        // rolls over month and year ends, and days of 0 or less gives an empty list.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val dates: MutableList<Date> = ArrayList()
        var i = 0
        while (i < days) {
            // calendar.time builds a new Date on each call, so later add calls do not change
            // entries already in the list.
            val date = calendar.time
            dates.add(date)
            // Logs the whole growing list on each pass, so a week produces seven log lines.
            logTagged("dataTime", "日期列表数据：$dates")
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            i++
        }
        return dates
    }

    fun getTodayStartMillis(): Long {
        val calendar = Calendar.getInstance(Locale.CHINA)
        // Midnight is taken in the device's default zone, so the value shifts if that zone
        // changes.
        calendar.timeZone = TimeZone.getDefault()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun getCurrentMinuteOfDay(): Int {
        val calendar = Calendar.getInstance()
        // Counts minutes since local midnight: at 13:45 this gives 13 * 60 + 45 = 825.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    fun shiftDateString(
            strDate: String, fromFormat: String = "yyyy-MM-dd HH:mm:ss",
            outFormat: String = "yyyy-MM-dd HH:mm:ss",
            calendar: Int = Calendar.HOUR_OF_DAY, amount: Int = 1
    ): String {
        // An empty strDate parses as the current time, so the shift then starts from now; with the
        // defaults one hour is added, and Calendar.add carries into the date, so 23:30 becomes
        // 00:30 of the next day.
        val parsedCalendar = parseCalendar(strDate, fromFormat)
        parsedCalendar.add(calendar, amount)
        val date = parsedCalendar.time
        return formatDate(date, outFormat)
    }

    fun formatRelativeDateLabel(target: Date): String {
        val targetMillis = target.time
        val relativeDay = getRelativeDayName(getTodayStartMillis(), targetMillis)
        val shortDate = SimpleDateFormat("MM-dd", Locale.CHINA).format(targetMillis)
        // The relative name or weekday is put directly before the MM-dd text with no separator, so
        // a target two days ahead gives 后天 followed by its month and day.
        return if (relativeDay.isEmpty()) {
            getWeekdayOfMillis(targetMillis) + shortDate
        } else {
            relativeDay + shortDate
        }
    }

    fun getDayOfWeekIndex(millis: Long): Int {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(millis)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the result is 0 for Sunday
        // through 6 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1
    }

    fun getWeekdayOfDate(date: Date): String {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = date
        val application = BaseApplication.INSTANCE
        // Uses the same 0-based index as getDayOfWeekIndex; 0 falls to the else branch, which
        // gives Sunday.
        return when (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
            1 -> application.getString(R.string.text_monday)
            2 -> application.getString(R.string.text_tuesday)
            3 -> application.getString(R.string.text_wednesday)
            4 -> application.getString(R.string.text_thursday)
            5 -> application.getString(R.string.text_friday)
            6 -> application.getString(R.string.text_saturday)
            else -> application.getString(R.string.text_sunday)
        }
    }

    fun getWeekdayOfMillis(millis: Long): String = getWeekdayOfDate(Date(millis))

    /**
     * How many calendar days [target] lies after [now] (year and day of year compared), among 0 to
     * 2; null for any other day. E.g. the 31st at 23:00 gives 1 for the 1st of the next month.
     */
    fun daysAhead(now: Calendar, target: Calendar): Int? = (0..2).firstOrNull { offset ->
        val day = now.clone() as Calendar
        // Works on a clone so the caller's now is not moved; each offset is tried from 0 upward
        // and the first match wins.
        day.add(Calendar.DAY_OF_YEAR, offset)
        day.get(Calendar.YEAR) == target.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
    }

    fun getDaysInMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The actual maximum depends on the month and year of date, e.g. 29 for February in a leap
        // year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun getSecondsBetween(startMillis: Long, endMillis: Long): Long {
        // A reversed range gives 0 rather than a negative count; the division truncates, so 1999
        // ms gives 1.
        if (startMillis > endMillis) {
            return 0L
        }
        return (endMillis - startMillis) / 1000L
    }

    fun formatMonth(millis: Long = System.currentTimeMillis()): String {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date(millis)
        // Calendar.MONTH is zero-based, hence the + 1 before the month suffix is appended.
        return "${calendar.get(Calendar.MONTH) + 1}月"
    }

    /**
     * 根据目标时间与今日零点的差值返回昨天/今天/明天/后天，其余返回空字符串
     */
    fun getRelativeDayName(todayMillis: Long, targetMillis: Long): String {
        // Yesterday covers the full day before todayMillis, and its bound is inclusive: a target
        // exactly 24 hours earlier still counts. With todayMillis at midnight, a target at 22:00
        // the previous evening is 2 hours back and yields 昨天.
        if (todayMillis > targetMillis && todayMillis - targetMillis <= MILLIS_PER_DAY.toLong()) {
            return "昨天"
        }
        // Anything before todayMillis that did not match the yesterday check yields an empty
        // string.
        if (targetMillis < todayMillis) {
            return ""
        }
        // The ranges are half-open and measured from todayMillis: a target 25 hours ahead falls in
        // the second range and gives 明天, while anything three or more days ahead gives an empty
        // string.
        return when (targetMillis - todayMillis) {
            in 0L until MILLIS_PER_DAY.toLong() -> "今天"
            in MILLIS_PER_DAY.toLong() until MILLIS_PER_2_DAYS.toLong() -> "明天"
            in MILLIS_PER_2_DAYS.toLong() until MILLIS_PER_3_DAYS.toLong() -> "后天"
            else -> ""
        }
    }

    fun addToMillis(
            millis: Long, field: Int = Calendar.HOUR_OF_DAY, amount: Int = 1
    ): Long {
        // field takes any Calendar field constant and amount may be negative to move backwards;
        // larger fields roll over as needed.
        val calendar = getCalendar(millis)
        calendar.add(field, amount)
        val date = calendar.time
        return date.time
    }

    fun formatRelativeTime(target: Date, otherTimeFormat: String = "MM/dd HH:mm"): String {
        val targetMillis = target.time
        val relativeDay = getRelativeDayName(getTodayStartMillis(), targetMillis)
        return if (relativeDay.isEmpty()) {
            // Outside the relative-day window the whole timestamp uses otherTimeFormat; inside it,
            // only HH:mm follows the relative name.
            SimpleDateFormat(otherTimeFormat, Locale.CHINA).format(targetMillis)
        } else {
            relativeDay + SimpleDateFormat("HH:mm", Locale.CHINA).format(targetMillis)
        }
    }

    fun getStartOfDayMillis(millis: Long = 0L): Long {
        // Zero or negative input, including the default, means today, so timestamps at or before
        // the epoch cannot be normalised here.
        if (millis <= 0L) {
            return getTodayStartMillis()
        }
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeZone = TimeZone.getDefault()
        calendar.time = Date(millis)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun formatDuration(seconds: Long): String {
        // Two-digit padding is done by hand: 5 gives 00:05 and 45 gives 00:45.
        if (seconds < 10L) {
            return "00:0$seconds"
        }
        if (seconds < 60L) {
            return "00:$seconds"
        }
        if (seconds < 3600L) {
            // For example, 75 seconds gives 1 minute and 15 seconds, formatted as 01:15.
            val minutes = seconds / 60L
            val remain = seconds - minutes * 60L
            return when {
                minutes < 10L && remain < 10L -> "0$minutes:0$remain"
                minutes < 10L -> "0$minutes:$remain"
                remain < 10L -> "$minutes:0$remain"
                else -> "$minutes:$remain"
            }
        }
        // For example, 3725 seconds gives 1 hour with 125 seconds left, which is 2 minutes and 5
        // seconds, formatted as 01:02:05; hours of 100 or more print all their digits.
        val hours = seconds / 3600L
        val rest = seconds - hours * 3600L
        val minutes = rest / 60L
        val remain = rest - minutes * 60L
        return when {
            hours < 10L && minutes < 10L && remain < 10L -> "0$hours:0$minutes:0$remain"
            hours < 10L && minutes < 10L -> "0$hours:0$minutes:$remain"
            hours < 10L && remain < 10L -> "0$hours:$minutes:0$remain"
            hours < 10L -> "0$hours:$minutes:$remain"
            minutes < 10L && remain < 10L -> "$hours:0$minutes:0$remain"
            minutes < 10L -> "$hours:0$minutes:$remain"
            remain < 10L -> "$hours:$minutes:0$remain"
            else -> "$hours:$minutes:$remain"
        }
    }
}
