/*
 * An RxJava error consumer that only logs the throwable; submitRecharge uses it for the payment
 * stream.
 */
package cn.seldenor.modulepersonal.ui.wallet.recharge

import app.log.logThrowable
import io.reactivex.functions.Consumer

object ChargeErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        logThrowable(throwable = it)
    }
}
