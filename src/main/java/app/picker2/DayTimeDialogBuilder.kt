/*
 * Fluent builder that fills a DialogParams and passes it to SelectDayTimeDialog in build. Each
 * setter returns the builder so calls can be chained.
 */
package app.picker2

import android.content.Context
import cn.seldenor.modulecommon.widget.SelectDayTimeDialog

class DayTimeDialogBuilder(context: Context, minTime: Long = 0) {
    private val params: DialogParams = DialogParams(context)

    init {
        // A non-positive minTime falls back to the current time, so the lower bound is never left
        // at 0.
        params.minTime = if (minTime > 0) minTime else System.currentTimeMillis()
    }

    fun build() = SelectDayTimeDialog(params)

    fun setType(type: Int): DayTimeDialogBuilder {
        params.type = type
        return this
    }

    fun setTitle(title: String): DayTimeDialogBuilder {
        params.title = title
        return this
    }

    // 设为最大时间，早于最小时间时忽略
    fun setMinTime(minTime: Long): DayTimeDialogBuilder {
        // Compared against the minTime set at construction; an equal value is accepted.
        if (minTime < params.minTime) {
            return this;
        }
        params.maxTime = minTime
        return this
    }

    fun setLimit(limit: Int): DayTimeDialogBuilder {
        params.limit = limit
        return this
    }
}
