package cn.seldenor.modulecommon.ui.message.active

import app.seldenor.base.util.log.ext.logThrowableDefaultTag
import io.reactivex.functions.Consumer

/**
 * Errors are only logged; passing this consumer keeps RxJava from raising
 * OnErrorNotImplementedException.
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowableDefaultTag(throwable = t)
    }
}
