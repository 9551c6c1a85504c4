/*
 * Logs errors from the complaint-submit stream through logThrowableTagged; nothing is shown to the
 * user.
 */
package cn.seldenor.modulecommorder.ui.report

import app.log.logThrowableTagged
import io.reactivex.functions.Consumer

/**
 *
 * 投诉提交的错误捕获。
 */

object SubmitErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        logThrowableTagged(throwable = e)
    }
}
