package app.rx.schedulers

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

/**
 * 定时循环
 * @param delay 循环延迟间隔数字
 * @param unit 循环延迟的时间格式单位 默认:s
 */
fun <T> Observable<T>.timerPolling(delay: Long, unit: TimeUnit = TimeUnit.SECONDS): Observable<T> =
    compose(TimerPollingTransformer(delay, unit) as ObservableTransformer<T, T>)

/**
 * 定时循环
 * @param delay 循环延迟间隔数字
 * @param unit 循环延迟的时间格式单位 默认:s
 */
fun <T> Observable<T>.timerPollingBeforeFilter(delay: Long, unit: TimeUnit = TimeUnit.SECONDS, cancelFilter: () -> kotlin.Boolean): Observable<T> =
    compose(CancellableTimerPollingTransformer(cancelFilter, delay, unit) as ObservableTransformer<T, T>)

/**
 * 定时循环
 * @param delay 循环延迟间隔数字
 * @param unit 循环延迟的时间格式单位 默认:s
 */
fun <T> Flowable<T>.timerPollingBeforeFilter(delay: Long, unit: TimeUnit = TimeUnit.SECONDS, cancelFilter: () -> kotlin.Boolean): Flowable<T> =
    compose(FlowableCancellableTimerPollingTransformer(cancelFilter, delay, unit) as FlowableTransformer<T, T>)
