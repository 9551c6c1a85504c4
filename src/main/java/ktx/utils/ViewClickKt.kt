/*
 * Click helpers for views: one drops clicks that come too soon after the last accepted click, and
 * the other fires only after a quick run of clicks.
 */
package ktx.utils

import android.os.SystemClock
import android.view.View
import cn.seldenor.baselibrary.R

/**
 * Stored as a view tag so each view keeps its own time, reading 0 when unset.
 */
var View.lastClickTime: Long
    set(value) = setTag(R.id.tag_last_click_time,value)
    get() = getTag(R.id.tag_last_click_time) as? Long ?: 0L

fun View.setOnSingleClickListener(interval: Int = 500, onClickListener: View.OnClickListener) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The check is strictly greater than the interval, so with 500 a click exactly 500 ms
        // later is still ignored.
        if (currentTimeMillis - lastClickTime > interval) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(it)
        }
    }
}

fun View.setRepeatedlyClickListener(count: Int = 5, onClickListener: View.OnClickListener) {
    var clickTimes = LongArray(count)
    setOnClickListener {
        System.arraycopy(
            clickTimes, 1,
            clickTimes, 0,
            clickTimes.size - 1
        )
        clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis()
        // Fires when the oldest of the last count clicks is within 1000 ms of the newest, meaning
        // count clicks within one second; the array is then cleared so the next run starts fresh.
        if (clickTimes[0] >= clickTimes[clickTimes.size - 1] - 1000) {
            clickTimes = LongArray(count)
            onClickListener.onClick(it)
        }

    }
}
