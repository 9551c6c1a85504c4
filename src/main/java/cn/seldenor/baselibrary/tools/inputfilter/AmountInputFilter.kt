/*
 * Restricts text input to a non-negative amount: digits only, or digits with one point and at most
 * two decimals, never above maxAmount. filter returns an empty string to reject the typed source,
 * the source itself to accept it, or the replaced span of dest to leave existing text unchanged.
 */
package cn.seldenor.baselibrary.tools.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode

class AmountInputFilter(
    private val allowPoint: Boolean = true,
    private val maxAmount: Long = DEFAULT_MAX_AMOUNT
) : InputFilter {

    /**
     * Both patterns check characters only; order, point count and decimals are checked later in
     * filter.
     */
    private val mPattern by lazy(LazyThreadSafetyMode.NONE) { Pattern.compile("([0-9]|\\.)*") }
    private val mNotPointPattern by lazy(LazyThreadSafetyMode.NONE) { Pattern.compile("([0-9]|)*") }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceText = source?.toString() ?: ""
        val destText = dest?.toString() ?: ""
        if (sourceText.isEmpty()) {
            return ""
        }
        if (allowPoint) {//允许输入小数点（控制最多输入两位小数）
            val matcher = mPattern.matcher(source ?: "")
            if (destText.contains(POINT)) {//已经有小数点
                if (!matcher.matches()) {
                    return ""
                } else {
                    //已有小数点，不能再输入小数点
                    if (POINT == source.toString()) {
                        return ""
                    } else {
                        //小数点之后只能输入两位
                        val index = destText.indexOf(POINT)
                        // Counts characters from the point to the end of the replaced span: for
                        // dest "1.23" with the cursor at the end, dend 4 minus index 1 is 3, above
                        // 2, so the edit is dropped.
                        val len = dend - index
                        if (len > DECIMAL_DIGITS) {
                            return dest?.subSequence(dstart, dend) ?: ""
                        }
                    }
                }
            } else {//还没有输入小数点
                if (!matcher.matches()) {//不符合要求
                    return ""
                } else {
                    if (POINT == sourceText && destText.isEmpty()) {//第一个字符不能输入小数点
                        return ""
                    }
                    // When dest is exactly "0", only a point is accepted, so "05" cannot form but
                    // "0.5" can.
                    if (POINT != sourceText && ZERO == destText) {//以0开头时只能输入小数点
                        return ""
                    }
                    // Builds the would-be text to catch pasted input such as "1.234" that passes
                    // the character pattern but adds a second point or more than two decimals.
                    val pasted = destText.replaceRange(dstart, dend, sourceText)
                    if (pasted.count { it == '.' } > 1 || pasted.substringAfter(POINT, "").length > DECIMAL_DIGITS) {
                        return ""
                    }
                }
            }
        } else {//不允许输入小数点
            if (!mNotPointPattern.matcher(source ?: "").matches()) {
                return ""
            } else {
                // Without a point, a leading 0 is refused so whole amounts never start with zero.
                if (destText.isEmpty() && ZERO == sourceText) {//第一个字符不能输入0
                    return ""
                }
            }
        }
        // Checks the limit on dest with source put in place of the replaced span. Text that
        // does not parse counts as 0.0.
        val newText = destText.replaceRange(dstart, dend, sourceText).toDoubleOrNull() ?: 0.0
        // With dest "999", typing "9" at the end gives 9999.0, not above 9999, so it is accepted;
        // a further "9" gives 99999.0 and is rejected.
        return if (newText > maxAmount) {
            dest?.subSequence(dstart, dend) ?: ""
        } else {
            // Accepts source in place of the replaced span.
            sourceText
        }
    }

    companion object {
        const val POINT = "."
        const val ZERO = "0"
        const val DEFAULT_MAX_AMOUNT = 9999L
        const val DECIMAL_DIGITS = 2
    }
}
