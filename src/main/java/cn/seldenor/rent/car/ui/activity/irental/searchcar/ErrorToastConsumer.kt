/*
 * Shows the throwable's toString() text as an error status message first and then logs it; the car
 * search request in RentCarSearViewModel uses it as its error callback.
 */
package cn.seldenor.rent.car.ui.activity.irental.searchcar

import app.log.logThrowable
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import io.reactivex.functions.Consumer

/**
 * 错误提示并记录日志的消费者
 */
object ErrorToastConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        val context = BaseApplication.INSTANCE.applicationContext
        showStatusMessage(context, ToastStatus.ERROR, t.toString())
        logThrowable(throwable = t)
    }
}
