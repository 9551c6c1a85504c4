package cn.seldenor.baselibrary.base.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls until the target item lines up with the top (start) of the list; [slow] doubles the
 * time spent per pixel.
 */
class LinearTopSmoothScroller(context: Context, private val slow: Boolean) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        val speed = super.calculateSpeedPerPixel(displayMetrics)
        return if (slow) speed * 2 else speed
    }
}
