/*
 * Logs each error from an RxJava subscription and otherwise swallows it.
 */
package cn.seldenor.modulecommon.ui.message.active

import app.log.logThrowable
import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }
}
