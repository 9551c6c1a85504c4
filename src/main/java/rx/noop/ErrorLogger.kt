/*
 * A Consumer that passes every Throwable it receives to logThrowable.
 */
package rx.noop

import app.log.logThrowable
import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logThrowable(throwable = error)
    }
}
