/*
 * Logs every error passed to it; the shared instance is the onError consumer for
 * ShakeWaitResponseViewModel.cancelOrder subscriptions.
 */
package cn.seldenor.zalreto.ui.shake

import app.log.logThrowable
import io.reactivex.functions.Consumer

/** cancelOrder 的错误处理器 */
internal class CancelOrderErrorHandler<T : Throwable> : Consumer<T> {
    override fun accept(t: T) {
        logThrowable(throwable = t)
    }

    companion object {
        val instance = CancelOrderErrorHandler<Throwable>()
    }
}
