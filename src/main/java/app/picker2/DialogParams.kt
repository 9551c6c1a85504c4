/*
 * Mutable settings holder that DayTimeDialogBuilder fills and passes to the dialog.
 */
package app.picker2

import android.content.Context

class DialogParams(var context: Context) {
    var title: String = ""
    var type: Int = 1
    var limit: Int = 10
    var minTime: Long = 0//最小日期
    var maxTime: Long = 0//最大日期
}
