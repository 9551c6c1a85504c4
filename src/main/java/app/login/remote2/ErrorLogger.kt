/*
 * Passes any Throwable it receives to logThrowable, so it can serve as an RxJava error consumer.
 */
package app.login.remote2

import app.log.logThrowable
import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) = logThrowable(throwable = error)
}
