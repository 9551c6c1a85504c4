/*
 * An RxJava error consumer that only logs the throwable; loadData uses it for the recharge query
 * stream.
 */
package cn.seldenor.modulepersonal.ui.wallet.recharge

import app.log.logThrowable
import io.reactivex.functions.Consumer

object QueryErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logThrowable(throwable = error)
    }
}
