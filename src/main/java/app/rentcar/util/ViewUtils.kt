package app.rentcar.util

import android.content.Context
import android.graphics.drawable.Drawable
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

object ViewUtils {

/**
 * 返回从当前区域的一周第一天开始排列的星期数组，有的国家周一为开头，有的国家为周日开始
 *
 */
fun getWeekDaysFromFirstDay(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val allDays = DayOfWeek.values()
    // Locales that start on Monday already match DayOfWeek order, MONDAY through SUNDAY.
    return if (firstDayOfWeek == DayOfWeek.MONDAY) {
        allDays
    } else {
        // Ordinals run MONDAY=0 to SUNDAY=6. A Sunday start gives index 6, so the result is
        // [SUNDAY] followed by MONDAY..SATURDAY.
        val startDayIndex = firstDayOfWeek.ordinal
        allDays.sliceArray(startDayIndex..allDays.lastIndex) +
                allDays.sliceArray(0 until startDayIndex)
    }
}

/** 将dp转成px进行显示  */
fun dpToPx(dp: Int, context: Context): Int {
    val resources = context.resources
    // The float result is truncated, not rounded: 1dp at density 2.625 gives 2.625, which becomes
    // 2px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

/** Convenience method for [ContextCompat.getColor].  */
fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/** Convenience method for [ContextCompat.getDrawable].  */
fun Context.getDrawableCompat(@DrawableRes drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableId)
}

/** Convenience property for [Context.getSystemService] with [Context.INPUT_METHOD_SERVICE].  */
val Context.inputMethodManager: InputMethodManager
    get() {
        // The cast throws if this context returns no input method service.
        return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

/** Convenience property for [LayoutInflater.from].  */
val Context.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(this)
    }

/** Inflates the layout into this view group with [layoutInflater].  */
fun ViewGroup.inflate(
    @LayoutRes layoutResId: Int,
    attachToRoot: Boolean = false
): View {
    return context.layoutInflater.inflate(layoutResId, this, attachToRoot)
}

/** Sets the visibility of the view to [View.GONE].  */
fun View.makeGone() {
    this.visibility = View.GONE
}

/** Sets the visibility of the view to [View.INVISIBLE].  */
fun makeInvisible(view: View) {
    view.visibility = View.INVISIBLE
}

/** Sets the visibility of the view to [View.VISIBLE].  */
fun makeVisible(view: View) {
    view.visibility = View.VISIBLE
}

/** Checks if the [Boolean.equals] to true (and is not null), or returns false instead.  */
fun Boolean?.orFalse() = this ?: false

/**
 * Sets the radius of each corner as documented in
 * [android.graphics.drawable.GradientDrawable.setCornerRadii].

 * @param topLeft     Radius for the top left corner, or 0 by default
 * *
 * @param topRight    Radius for the top right corner, or 0 by default
 * *
 * @param bottomRight Radius for the bottom right corner, or 0 by default
 * *
 * @param bottomLeft  Radius for the bottom left corner, or 0 by default
 */
fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
) {
    // cornerRadii takes eight values, an x and y radius per corner, ordered top-left, top-right,
    // bottom-right, bottom-left. Each corner repeats one value, so corners stay circular.
    cornerRadii = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )
}

/** Convenience method for [TextView.setTextColor] + [ContextCompat.getColor].  */
fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) {
    textView.setTextColor(textView.context.getColorCompat(colorRes))
}
}
