/*
 * Logs any error from the order-status stream and does nothing else.
 */
package cn.seldenor.privitro.ui.shake

import app.log.logThrowable
import io.reactivex.functions.Consumer

internal object ModelErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }
}
