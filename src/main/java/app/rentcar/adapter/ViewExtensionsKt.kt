/*
 * Kotlin extensions for views and contexts: locale-ordered weekdays, dp-to-pixel conversion,
 * resource and service shortcuts, visibility toggles, and per-corner radii.
 */
package app.rentcar.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Returns all seven DayOfWeek values, starting from the first day of the default locale's week.
 */
fun getOrderedDaysOfWeek(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
    // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
    val daysOfWeek = DayOfWeek.values()
    // Rotate the daysOfWeek array so that firstDayOfWeek is at the start of the list.
    if (firstDayOfWeek != DayOfWeek.MONDAY) {
        // For example, with Sunday first (ordinal 6), rhs is [SUNDAY] and lhs is MONDAY through
        // SATURDAY, so the result is SUNDAY, MONDAY, …, SATURDAY.
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        return rhs + lhs
    }
    return daysOfWeek
}

/**
 * Uses the display density, then truncates toward zero; for example, 10 dp at density 2.625 is
 * 26.25, which gives 26.
 */
fun Int.dpToPx(context: Context): Int {
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), context.resources.displayMetrics
    )

    return px.toInt()
}

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

/**
 * The non-null cast throws if the service lookup returns null.
 */
val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

/**
 * Inflates with this group as the parent so the layout params resolve, and by default does not
 * attach.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return context.layoutInflater.inflate(layoutRes, this, attachToRoot)
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Treats null as false.
 */
fun Boolean?.toBooleanOrFalse(): Boolean {
    return this ?: false
}

/**
 * Sets each corner's x and y radius to the same value, in the order cornerRadii expects: top-left,
 * top-right, bottom-right, bottom-left. Corners left out become square.
 */
fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f,
) {
    this.cornerRadii = floatArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft
    )
}

fun TextView.setTextColorRes(@ColorRes textColor: Int) {
    setTextColor(context.getColorCompat(textColor))
}
