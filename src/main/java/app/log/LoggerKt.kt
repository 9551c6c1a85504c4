/*
 * Wraps Timber in top-level functions that Java code reaches as Logger. An init call plants
 * DebugTree for debug builds or LogTree otherwise, and the helpers then send text at fixed
 * priorities, with or without a one-shot tag. Call init once at startup: Timber outputs nothing
 * until a tree is planted, and each further call adds another tree, so every line is written
 * again. None of the helpers pass a throwable to Timber, so under LogTree their text is not
 * forwarded.
 */
@file:JvmName("Logger")
package app.log

import android.app.Application
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.baselibrary.tools.extra.rxjava.RetryOverException
import cn.seldenor.baselibrary.tools.extra.rxjava.TimerPollingOverException

const val TAG = "logger"

//--------------------------------------------------------------------------------------------------
//  Init
//--------------------------------------------------------------------------------------------------

fun Application.initLogger(isDebug: Boolean = true) {
    if (isDebug) {
        timber.log.Timber.plant(timber.log.Timber.DebugTree())
    } else {
        timber.log.Timber.plant(LogTree())
    }
    timber.log.Timber.tag(TAG).v("Logger init,isDebug = $isDebug")
}

/**
 * Does the same as initLogger but needs no Application receiver.
 */
fun setupLogger(isDebug: Boolean = true) {
    if (isDebug) {
        timber.log.Timber.plant(timber.log.Timber.DebugTree())
    } else {
        timber.log.Timber.plant(LogTree())
    }
    timber.log.Timber.tag(TAG).v("Logger init,isDebug = $isDebug")
}

//--------------------------------------------------------------------------------------------------
//  Logger
//--------------------------------------------------------------------------------------------------

fun logTaggedVerbose(tag: String, msg: String) {
    timber.log.Timber.tag(tag).v(msg)
}

fun logTaggedDebug(tag: String, msg: String) {
    timber.log.Timber.tag(tag).d(msg)
}

fun logTaggedWarning(tag: String, msg: String) {
    timber.log.Timber.tag(tag).w(msg)
}

fun logVerbose(msg: String) {
    timber.log.Timber.tag(TAG).v(msg)
}

fun logTagged(tag: String, msg: String) {
    timber.log.Timber.tag(tag).v(msg)
}

fun logError(msg: String) {
    timber.log.Timber.e(msg)
}

fun logInfo(msg: String) {
    timber.log.Timber.i(msg)
}

fun logWtf(msg: String) {
    timber.log.Timber.wtf(msg)
}

/**
 * Output depends on the exception type: the three known library exceptions log one verbose tagged
 * line, and anything else logs its message as wtf and each stack frame as a tagged warning.
 */
fun logThrowableTagged(tag: String = TAG, throwable: Throwable) {
    when (throwable) {
        is InputCheckException -> {
            logTagged(tag, throwable.inputCheckResult.toString())
        }
        is TimerPollingOverException -> {
            logTagged(tag, throwable.message.toString())
        }
        is RetryOverException -> {
            // logWithTag delegates to logTagged, so this writes the same verbose tagged line as
            // the branch above.
            logWithTag(tag, throwable.message.toString())
        }
        else -> {
            // A null message is skipped but the frames are still written; this wtf line is sent
            // without the given tag.
            throwable.message?.let(::logWtf)
            for (stackTraceElement in throwable.stackTrace) {
                logTaggedWarning(tag, "\tat $stackTraceElement")
            }
        }
    }
}

/**
 * Like logThrowableTagged but with no case for the polling or retry exceptions, and the frames go
 * out at debug priority.
 */
fun logThrowable(tag: String = TAG, throwable: Throwable) {
    when (throwable) {
        is InputCheckException -> {
            logTagged(tag, throwable.inputCheckResult.toString())
        }
        else -> {
            throwable.message?.let(::logWtf)
            for (stackTraceElement in throwable.stackTrace) {
                logTaggedDebug(tag, "\tat $stackTraceElement")
            }
        }
    }
}

fun logWithTag(tag: String, msg: String) = logTagged(tag, msg)
