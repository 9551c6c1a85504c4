/*
 * Fills a fresh DisplayMetrics from the activity's default display, returning either the whole
 * object or just its pixel width.
 */
package app.util

import android.app.Activity
import android.util.DisplayMetrics

/**
 * 获取屏幕分辨率对象
 */
fun getDisplayMetrics(context: Activity): DisplayMetrics {
    val dm = DisplayMetrics()
    context.windowManager.defaultDisplay.getMetrics(dm)
    return dm
}

/**
 * 获取屏宽
 */
fun getScreenWidth(context: Activity): Int {
    val dm = DisplayMetrics()
    context.windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}
