package cn.seldenor.privitro.ui.shake

import app.log.logThrowable
import io.reactivex.functions.Consumer

/**
 * Only logs the error. The countdown stops after onError.
 */
internal object EnterCountdownErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }
}
