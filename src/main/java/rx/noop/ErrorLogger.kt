package rx.noop

import app.modules.base.utils.ext.log.logThrowable
import s1.b.u0.g

object ErrorLogger : g<Throwable> {
    /**
     * Only logs; the error is not rethrown, so it stops here.
     */
    override fun accept(error: Throwable) {
        logThrowable(throwable = error)
    }
}
