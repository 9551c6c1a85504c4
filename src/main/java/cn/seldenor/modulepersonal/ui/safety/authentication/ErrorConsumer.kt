/*
 * Shared RxJava error handler that passes every Throwable it receives to logThrowable and does
 * nothing else.
 */
package cn.seldenor.modulepersonal.ui.safety.authentication

import app.log.logThrowable
import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }

}
