/*
 * Supplies the handler for Observable.retryWhen, deciding for each error whether to resubscribe
 * after a delay or give up.
 */
package app.rx.schedulers

import java.util.concurrent.TimeUnit
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.Observable

class RetryWithDelayObservable(
    private val maxRetries: Int = 1,
    private val delay: Long = 1,
    private val unit: TimeUnit = TimeUnit.SECONDS
) : Function<Observable<Throwable>, ObservableSource<*>> {

    // 记录当前重试的次数
    private var retryCount: Int = 0

    /**
     * Each error increments retryCount. A timer emission resubscribes upstream, while an error
     * ends it. With maxRetries 2: errors one and two each wait one second and retry; error three
     * makes the count 3 and is passed on. The count stays with the instance and is never reset.
     */
    override fun apply(errorObservable: Observable<Throwable>): ObservableSource<*> {
        return errorObservable.flatMap { throwable ->
            // 重试次数+1
            retryCount++
            // 如果符合重试条件，那么延时重新订阅事件
            if (retryCount <= maxRetries) {
                Observable.timer(delay, unit)
            } else {
                // 超出最大次数，重试也没用，不处理了，直接抛出异常给 doOnError 处理
                Observable.error<Any>(throwable)
            }
        }
    }
}
