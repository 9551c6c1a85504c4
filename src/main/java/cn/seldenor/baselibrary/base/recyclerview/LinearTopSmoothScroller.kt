package cn.seldenor.baselibrary.base.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that stops with the target item at the top (or start) of the list; with [slow]
 * it scrolls at half the default speed.
 */
class LinearTopSmoothScroller(context: Context, private val slow: Boolean) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        super.calculateSpeedPerPixel(displayMetrics) * if (slow) 2 else 1
}
