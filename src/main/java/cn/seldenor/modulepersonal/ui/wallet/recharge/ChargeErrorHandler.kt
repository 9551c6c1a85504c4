package cn.seldenor.modulepersonal.ui.wallet.recharge

import app.seldenor.base.util.ext.log.logThrowableDefault
import io.reactivex.functions.Consumer

/**
 * Logs a failed payment-creation stream and leaves the UI state untouched.
 */
object ChargeErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        logThrowableDefault(throwable = it)
    }
}
