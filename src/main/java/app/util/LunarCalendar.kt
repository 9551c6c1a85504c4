/*
 * Converts a Gregorian Calendar date into the Chinese name of its lunar day. getLunarDateString
 * counts whole days since the base date 1900年1月31日. It then strips whole lunar years and months,
 * using lengths the private helpers read from bit fields of LUNAR_INFO, and passes the remaining
 * day number to getLunarDayName. The helpers index LUNAR_INFO by year - 1900, so they need a year
 * from 1900 to 2098, the span the table covers.
 */
package app.util

import android.annotation.SuppressLint
import app.log.logThrowable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * One entry per lunar year. The low four bits give the leap month, and bit 0x10000 marks a 30-day
 * leap month.
 */
private val LUNAR_INFO = longArrayOf(
    //农历 1900-1909
    306771, 677704, 5580477, 861776, 890180,
    4631225, 354893, 634178, 2404022, 306762,
    //农历 1910-1919
    6966718, 675154, 861510, 6116026, 742478,
    879171, 2714935, 613195, 7642049, 300884,
    //农历 1920-1929
    674632, 5973436, 435536, 447557, 4905656,
    177741, 612162, 2398135, 300874, 6703934,
    //农历 1930-1939
    870993, 959814, 5690554, 372046, 177732,
    3749688, 601675, 8165055, 824659, 870984,
    //农历 1940-1949
    7185723, 742735, 354885, 4894137, 154957,
    601410, 2921910, 693578, 8080061, 445009,
    //农历 1950-1959
    742726, 5593787, 318030, 678723, 3484600,
    338764, 9082175, 955730, 436808, 7001404,
    //农历 1960-1969
    701775, 308805, 4871993, 677709, 337474,
    4100917, 890185, 7711422, 354897, 617798,
    //农历 1970-1979
    5549755, 306511, 675139, 5056183, 861515,
    9261759, 742482, 748103, 6909244, 613200,
    //农历 1980-1989
    301893, 4869049, 674637, 11216322, 435540,
    447561, 7002685, 702033, 603974, 5543867,
    //农历 1990-1999
    300879, 412484, 3581239, 959818, 8827583,
    371795, 702023, 5846716, 601680, 824901,
    //农历 2000-2009
    5065400, 870988, 894273, 2468534, 354889,
    8039869, 154962, 601415, 6067642, 693582,
    //农历 2010-2019
    739907, 4937015, 709962, 9788095, 309843,
    678728, 6630332, 338768, 693061, 4672185,
    //农历 2020-2029
    436812, 709953, 2415286, 308810, 6903613,
    675409, 861766, 6198074, 873293, 371267,
    //农历 2030-2039
    3585335, 617803, 11841215, 306515, 675144,
    7153084, 861519, 873028, 6138424, 744012,
    //农历 2040-2049
    355649, 2403766, 301898, 8014782, 674641,
    697670, 5984954, 447054, 711234, 3496759,
    //农历 2050-2059
    603979, 8689601, 300883, 412488, 6726972,
    959823, 438852, 4896312, 699980, 601666,
    //农历 2060-2069
    3970869, 824905, 8211133, 870993, 894277,
    5614266, 354894, 683331, 4533943, 339275,
    //农历 2070-2079
    9082303, 693587, 739911, 7034171, 709967,
    350789, 4873528, 678732, 338754, 3838902,
    //农历 2080-2089
    430921, 7809469, 436817, 709958, 5561018,
    308814, 677699, 4532024, 861770, 9343806,
    //农历 2090-2098
    873042, 895559, 6731067, 355663, 306757,
    4869817, 675148, 857409, 2986677
)

/**
 * Index n holds the name of n + 1, with index 11 holding the twelfth month's name. getLunarDayName
 * uses only indices 0 to 9.
 */
private val CHINESE_NUMERALS = arrayOf(
    "一",
    "二",
    "三",
    "四",
    "五",
    "六",
    "七",
    "八",
    "九",
    "十",
    "十一",
    "腊"
)

@SuppressLint("SimpleDateFormat")
private val DATE_FORMAT = SimpleDateFormat("yyyy年MM月dd日")

/**
 * 传回农历 y年的总天数
 */
private fun getLunarYearDays(year: Int): Int {
    // 348 = 12 × 29. Each set bit from 0x8000 down to 0x10 (12 bits) adds one day for a 30-day
    // month. The leap month's days come from getLeapMonthDays.
    var sum = 348
    var i = 0x8000
    while (i > 0x8) {
        // For example, if only bits 0x8000 and 0x10 are set, two months have 30 days and the sum
        // is 350 before leap days.
        if (LUNAR_INFO[year - 1900] and i.toLong() != 0L) {
            sum += 1
        }
        i = i shr 1
    }
    return sum + getLeapMonthDays(year)
}

/**
 * 传回农历 y年闰月的天数
 */
private fun getLeapMonthDays(year: Int): Int {
    return if (getLeapMonth(year) != 0) {
        if (LUNAR_INFO[year - 1900] and 0x10000 != 0L) 30 else 29
    } else 0
}

/**
 * 传回农历 y年m月的总天数: bit 0x8000 is month 1 down to 0x10 for month 12, set for 30 days.
 */
private fun getMonthDays(year: Int, month: Int): Int {
    return if (LUNAR_INFO[year - 1900] and (0x10000 shr month).toLong() != 0L) 30 else 29
}

/**
 * 传回农历 y年闰哪个月 1-12 , 没闰传回 0
 */
private fun getLeapMonth(year: Int): Int {
    // Gives 0 for a year without a leap month. Otherwise it gives 1 to 12, the month after which
    // getLunarDateString inserts the leap month.
    return (LUNAR_INFO[year - 1900] and 0xf).toInt()
}

/**
 * 传出日期对应的农历日描述
 */
fun getLunarDateString(calendar: Calendar): String? {
    var lunarDay: Int
    var d: Date? = null
    try {
        d = DATE_FORMAT.parse("1900年1月31日")
    } catch (e: ParseException) {
        logThrowable(throwable = e)
    }
    if (d != null) {
        val baseDate = d
        //求出和1900年1月31日相差的天数
        var offset =
            (calendar.time.time - baseDate.time) / 86400000L
        var daysOfMonth = 0
        var year: Int = 1900
        // Subtracts whole lunar years until the offset is no longer positive. On an overshoot, the
        // last year's length is added back and year steps back to the year that contains the date.
        while (year <= 2099 && offset > 0) {
            daysOfMonth = getLunarYearDays(year)
            offset -= daysOfMonth.toLong()
            year++
        }
        if (offset < 0) {
            offset += daysOfMonth.toLong()
            year--
        }
        //闰哪个月
        val leapMonth: Int = getLeapMonth(year)
        var isLeap = false
        var i = 1
        while (i < 13 && offset > 0) {
            //闰月
            if (leapMonth > 0 && i == leapMonth + 1 && !isLeap) {
                --i
                isLeap = true
                daysOfMonth = getLeapMonthDays(year)
            } else {
                daysOfMonth = getMonthDays(year, i)
            }
            offset -= daysOfMonth.toLong()
            //解除闰月
            if (isLeap && i == leapMonth + 1) {
                isLeap = false
            }
            i++
        }
        if (offset == 0L && leapMonth > 0 && i == leapMonth + 1) {
            if (isLeap) {
                isLeap = false
            }
        }
        // A negative offset means the last month subtracted contains the date, so its length is
        // added back to give the zero-based day; lunarDay is that value plus one.
        if (offset < 0) {
            offset += daysOfMonth.toLong()
            --i
        }
        lunarDay = (offset + 1).toInt()
        // 传出农历日描述
        return getLunarDayName(lunarDay.toInt())
    }
    return null
}

/**
 * 传出农历日期描述
 * @param day 农历天
 * @return 返回农历日期描述
 */
private fun getLunarDayName(day: Int): String? {
    val chineseTen = arrayOf("初", "十", "廿", "卅")
    var n = day % 10
    val res: String
    // 10 gives 初十, and 20 and 30 give 二十 and 三十. Other days take a prefix from chineseTen[day /
    // 10] and a digit from CHINESE_NUMERALS: 29 gives n = 9, index 8, "廿九", and 15 gives "十五".
    // Days above 30 give an empty string.
    when {
        day > 30 -> {
            return ""
        }
        day == 10 -> {
            return chineseTen[0] + CHINESE_NUMERALS[9]
        }
        day == 20 || day == 30 -> {
            return CHINESE_NUMERALS[day / 10 - 1] + CHINESE_NUMERALS[9]
        }
        else -> {
            n = if (n == 0) 9 else n - 1
            res = chineseTen[day / 10] + CHINESE_NUMERALS[n]
        }
    }
    return res
}
