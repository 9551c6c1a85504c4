package cn.seldenor.privitro.ui.shake

import app.log.logThrowable
import io.reactivex.functions.Consumer

/**
 * Only logs the error. Order events stop arriving after onError.
 */
internal object OrderEventErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
    }
}
