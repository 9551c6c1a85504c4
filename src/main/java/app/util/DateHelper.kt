/*
 * Wraps SimpleDateFormat to compare, format and parse date strings, with yyyy-MM-dd as the
 * fallback pattern. Every method builds a fresh formatter per call. The methods that catch
 * ParseException log it and return a neutral value instead of throwing.
 */
package app.util

import android.annotation.SuppressLint
import app.log.logThrowable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    /**
     * 比较两个时间大小
     * @param mode:模式，0，表示只比较年月日，1表示比较年月日时分
     * @return 0表示出错、1表示第一个时间>第二个时间，2表示第一个时间<第二个时间，3表示两个时间相等
     */
    @SuppressLint("SimpleDateFormat")
    fun compareDates(mode: Int, ds1: String?, ds2: String?): Int {
        var flag = 0
        // Null or empty input skips parsing, so the result stays 0, the same code as a parse
        // failure.
        if (ds1 != null && ds1 != "" && ds2 != null && ds2 != "") {
            // The pattern choice sets the precision: parse ignores trailing text, so in mode 0 the
            // same day at 10:00 and at 18:30 both parse to midnight and compare as equal, giving
            // 3.
            val simpleDate = if (mode == 0) {
                "yyyy-MM-dd"
            } else {
                "yyyy-MM-dd HH:mm"
            }
            val sdf = SimpleDateFormat(simpleDate)
            try {
                val date1 = sdf.parse(ds1)
                val date2 = sdf.parse(ds2)
                flag = if ((date1?.time ?: 0L) > (date2?.time ?: 0L)) {
                    1
                } else if ((date1?.time ?: 0L) < (date2?.time ?: 0L)) {
                    2
                } else {
                    3
                }
            } catch (e: ParseException) {
                logThrowable(throwable = e)
            }
        }
        return flag
    }

    fun formatDate(date: Date, format: String?): String {
        // A null or empty format falls back to the date-only pattern, here and in parseDate below.
        val dataFormat = if (format == null || format == "") {
            "yyyy-MM-dd"
        } else {
            format
        }
        return SimpleDateFormat(dataFormat, Locale.CHINA).format(date)
    }

    @Throws(ParseException::class)
    fun parseDate(strDate: String, format: String?): Date {
        val dataFormat = if (format == null || format == "") {
            "yyyy-MM-dd"
        } else {
            format
        }
        return SimpleDateFormat(dataFormat, Locale.CHINA).parse(strDate)
    }

    fun getCurrentTimestamp(): String {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
    }

    /**
     * 转换utc日期，为本地时间
     */
    fun convertUtcToLocalDate(date: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA)
        // Input is read as UTC, while the output formatter below uses the device's default zone,
        // so 23:30 UTC becomes the next calendar day in any zone an hour or more ahead of UTC.
        format.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val d = format.parse(date)
            return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d ?: "")
        } catch (e: ParseException) {
            logThrowable(throwable = e)
        }
        // Reached only after a parse failure.
        return ""
    }

    @Throws(ParseException::class)
    fun parseWithFormat(strTime: String?, pattern: String?): Date {
        return SimpleDateFormat(pattern).parse(strTime)
    }
}
