/*
 * Provides the Timber tree planted in release builds; it ignores message text and forwards only
 * attached throwables to ReleaseLog.
 */
package app.log

import android.util.Log

/**
 * 记录生产环境日志
 * 1. release levels
 * 2. integrate with [ReleaseLog]
 */
internal class LogTree : timber.log.Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        // DEBUG
        if (priority == Log.DEBUG || android.util.Log.isLoggable("releaseCrash", Log.DEBUG)) {
            return
        }
        if (throwable != null) {
            // Only ERROR and WARN entries that carry a throwable reach ReleaseLog; other
            // priorities are dropped.
            when (priority) {
                // ERROR
                Log.ERROR -> ReleaseLog.Printer.logError(throwable)
                // WARNING
                Log.WARN -> ReleaseLog.Printer.logWarning(throwable)
            }
        }
    }
}
