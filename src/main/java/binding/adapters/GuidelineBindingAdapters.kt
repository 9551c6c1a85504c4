/*
 * Binding adapters that let layout expressions move a ConstraintLayout Guideline to a fixed offset
 * from its start or end edge, logging any exception instead of letting it escape.
 */
@file:JvmName("GuidelineBindingAdapters")

package binding.adapters

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import app.log.logThrowable

/**
 * GuideLine adapters
 */


@BindingAdapter("constraintGuideBegin")
fun bindGuideBegin(guideline: Guideline, guideBegin: Int) {
    try {
        guideline.setGuidelineBegin(guideBegin) //设置偏移
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}


@BindingAdapter("constraintGuideEnd")
fun bindGuideEnd(guideline: Guideline, guideEnd: Int) {
    try {
        // Like the begin offset, this value is in pixels, here measured from the parent's end
        // edge.
        guideline.setGuidelineEnd(guideEnd) //设置偏移
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}
