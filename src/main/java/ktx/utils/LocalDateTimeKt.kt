/*
 * Formats a LocalDateTime with a DateTimeFormatter pattern such as "yyyy-MM-dd".
 */
package ktx.utils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun LocalDateTime.dateToString(pattern: String): String {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return format(formatter)
}
