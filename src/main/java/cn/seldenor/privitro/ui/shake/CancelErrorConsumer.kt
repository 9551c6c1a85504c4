/*
 * Logs any error from the order-cancel stream and does nothing else.
 */
package cn.seldenor.privitro.ui.shake

import app.log.logThrowable
import io.reactivex.functions.Consumer

internal object CancelErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }
}
