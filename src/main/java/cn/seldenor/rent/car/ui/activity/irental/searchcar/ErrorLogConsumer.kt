/*
 * Shared RxJava error handler that first logs the throwable and then shows its toString() text as
 * an error status message, using the application-wide context so no screen reference is needed.
 */
package cn.seldenor.rent.car.ui.activity.irental.searchcar

import app.log.logThrowable
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logThrowable(throwable = t)
        val context = BaseApplication.INSTANCE.applicationContext
        showStatusMessage(context, ToastStatus.ERROR, t.toString())
    }
}
