/*
 * Both conversions scale by the context's display metrics through TypedValue.applyDimension and
 * then truncate toward zero, so 1.5 dp at density 2.0 gives 3 px and 0.4 px gives 0.
 */
package app.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes

/**
 * dp and sp to pixels for the given context's display.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * sp also follows the user's font-size setting, not only the screen density.
     */
    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
}

fun Context.dp2px(dp: Float): Int = DensityUtil.dp2px(this, dp)

fun Context.getDimensionPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
