package cn.seldenor.modulepersonal.ui.wallet.recharge

import app.seldenor.base.util.ext.log.logThrowableDefault
import io.reactivex.functions.Consumer

/**
 * Logs a failed recharge-package query and leaves the UI state as it was.
 */
object QueryErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logThrowableDefault(throwable = error)
    }
}
