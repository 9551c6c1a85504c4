/*
 * Turns a view into a bitmap by sizing and laying it out on its own, then copying its drawing
 * cache.
 */
package app.common.map

import android.graphics.Bitmap
import android.view.View

/**
 * 把view转成Bitmap
 * @param addViewContent 需要转换的view
 */
fun captureView(addViewContent: View): Bitmap? {

    addViewContent.isDrawingCacheEnabled = true
    // UNSPECIFIED with size 0 lets the view take whatever size its content asks for, with no
    // parent limit.
    addViewContent.measure(
            View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
    addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
            addViewContent.getMeasuredHeight())
    addViewContent.buildDrawingCache()
    val drawingCache = addViewContent.getDrawingCache()
    return Bitmap.createBitmap(drawingCache)
}
