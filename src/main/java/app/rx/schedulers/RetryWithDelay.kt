package app.rx.schedulers

import java.util.concurrent.TimeUnit
import s1.b.j
import s1.b.u0.o
import z1.h.c

/**
 * 错误重试
 */
class RetryWithDelay constructor(
    private val maxRetries: Int = 1,
    private val delay: Long = 1,
    private val unit: TimeUnit = TimeUnit.SECONDS
) : o<j<Throwable>, c<*>> {

    // 记录当前重试的次数
    private var retryCount: Int = 0

    override fun apply(errorFlowable: j<Throwable>): c<*> {
        // retryCount belongs to the instance and is never reset, so reusing one instance shares
        // the retry budget across subscriptions.
        return errorFlowable.r2 { throwable ->
            // 重试次数+1
            retryCount++
            // 如果符合重试条件，那么延时重新订阅事件
            if (retryCount <= maxRetries) {
                j.l7(delay, unit)
            } else {
                // 超出最大次数，重试也没用，不处理了，直接抛出异常给 doOnError 处理
                j.l2<Any>(throwable)
            }
        }
    }
}
