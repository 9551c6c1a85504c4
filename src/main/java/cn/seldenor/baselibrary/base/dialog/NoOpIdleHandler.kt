/*
 * Idle handler doing nothing; returning false removes it after one idle call.
 */
package cn.seldenor.baselibrary.base.dialog

import android.os.MessageQueue

object NoOpIdleHandler : MessageQueue.IdleHandler {
    override fun queueIdle() = false
}
