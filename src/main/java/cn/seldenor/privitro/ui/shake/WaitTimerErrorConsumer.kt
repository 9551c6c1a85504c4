package cn.seldenor.privitro.ui.shake

import app.log.logThrowable
import io.reactivex.functions.Consumer

/**
 * Only logs the error. The cancel-state stream ends after onError.
 */
internal object CancelStateErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }
}
