/*
 * Supplies the handler for Flowable.retryWhen, deciding for each error whether to resubscribe
 * after a delay or give up.
 */
package app.rx.schedulers

import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * 错误重试
 */
class RetryWithDelay constructor(
    private val maxRetries: Int = 1,
    private val delay: Long = 1,
    private val unit: TimeUnit = TimeUnit.SECONDS
) : Function<Flowable<Throwable>, Publisher<*>> {

    // 记录当前重试的次数
    private var retryCount: Int = 0

    /**
     * Each upstream error increments retryCount. A timer emission triggers a resubscription, while
     * an error ends the stream. With maxRetries 1: the first error waits one second and retries;
     * the second error makes the count 2 and is passed on. The count lives in the instance and is
     * never reset.
     */
    override fun apply(errorFlowable: Flowable<Throwable>): Publisher<*> {
        return errorFlowable.flatMap { throwable ->
            // 重试次数+1
            retryCount++
            // 如果符合重试条件，那么延时重新订阅事件
            if (retryCount <= maxRetries) {
                Flowable.timer(delay, unit)
            } else {
                // 超出最大次数，重试也没用，不处理了，直接抛出异常给 doOnError 处理
                Flowable.error<Any>(throwable)
            }
        }
    }
}
