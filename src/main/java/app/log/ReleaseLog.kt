/*
 * Writes throwable stack traces straight to the Android log under the releaseCrash tag for
 * LogTree; the class only holds companion functions and cannot be instantiated.
 */
package app.log

import android.util.Log

class ReleaseLog {

    companion object Printer {
        const val TAG = "releaseCrash"

        fun println(
            priority: Int,
            tag: String?,
            message: String
        ) {
            Log.println(Log.DEBUG, tag, message)
        }

        fun logError(t: Throwable) {
            // contentToString renders only the frames as a bracketed list; the message and cause
            // are not written.
            Log.println(Log.ERROR, TAG, t.stackTrace.contentToString())
        }

        fun logWarning(t: Throwable) {
            Log.println(Log.WARN, TAG, t.stackTrace.contentToString())
        }
    }

    init {
        throw AssertionError("No instances.")
    }
}
