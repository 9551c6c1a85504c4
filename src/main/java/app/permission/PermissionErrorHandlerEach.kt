/*
 * Error consumer used by the direct permission request path; it only logs the throwable.
 */
package app.permission

import app.log.logThrowable
import io.reactivex.functions.Consumer

object PermissionErrorHandlerEach : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }
}
