/*
 * RxJava error consumer that only logs the throwable it receives.
 */
package app.permission

import app.log.logThrowable
import io.reactivex.functions.Consumer

object PermissionErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }
}
