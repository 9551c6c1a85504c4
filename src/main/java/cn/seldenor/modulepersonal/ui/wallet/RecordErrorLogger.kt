/*
 * Logs a Throwable through logThrowableTagged; MyWalletViewModel uses it as the error consumer for
 * getUserInfo.
 */
package cn.seldenor.modulepersonal.ui.wallet

import app.log.logThrowableTagged
import io.reactivex.functions.Consumer

object RecordErrorLogger: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowableTagged(throwable = t)
    }
}
