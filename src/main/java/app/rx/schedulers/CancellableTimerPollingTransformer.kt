/*
 * Turns a finite Observable into a poll that restarts after a fixed delay, both when the source
 * completes and when it errors, until the supplied check says to stop. apply wraps the source in
 * retryWhen and then repeatWhen. Each handler flatMaps every termination signal to a timer, and
 * the timer's emission resubscribes upstream. The nested function classes reach delay, unit and
 * cancelFilter through their back-references to the transformer.
 */
package app.rx.schedulers

import cn.seldenor.baselibrary.tools.extra.rxjava.TimerPollingOverException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import java.io.Serializable
import java.util.concurrent.TimeUnit

class CancellableTimerPollingTransformer(val cancelFilter: () -> kotlin.Boolean, val delay: Long, val unit: TimeUnit) : ObservableTransformer<Any, Any> {
    override fun apply(it: Observable<Any>): Observable<Any> {
        // retryWhen sits inside repeatWhen, so a repeat resubscribes through the retry stage, and
        // errors reach repeatWhen only once retry gives up.
        return it.retryWhen(CancellableErrorRetryFunction(this))
                .repeatWhen(CancellableCompleteRepeatFunction(this))
    }

    class CancellableErrorRetryFunction(val transformer: CancellableTimerPollingTransformer) : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(errorObservable: Observable<Throwable>): Observable<Serializable> = errorObservable.flatMap(CancellableErrorRetryDelayFunction(this))

        class CancellableErrorRetryDelayFunction(val errorRetryFunction: CancellableErrorRetryFunction) : Function<Throwable, Observable<out Serializable>> {
            override fun apply(it: Throwable): Observable<out Serializable> {
                // The check runs once per error, before the wait; returning an error here ends the
                // stream with TimerPollingOverException in place of the source's error.
                if (errorRetryFunction.transformer.cancelFilter.invoke()) return Observable.error(TimerPollingOverException("timerPolling is cancel"))
                return Observable.timer(errorRetryFunction.transformer.delay, errorRetryFunction.transformer.unit)
            }
        }
    }

    class CancellableCompleteRepeatFunction(val transformer: CancellableTimerPollingTransformer) : Function<Observable<Any>, ObservableSource<*>> {
        override fun apply(completeObservable: Observable<Any>): Observable<Serializable> = completeObservable.flatMap(CancellableCompleteRepeatDelayFunction(this))

        class CancellableCompleteRepeatDelayFunction(val completeRepeatFunction: CancellableCompleteRepeatFunction) : Function<Any, Observable<out Serializable>> {
            override fun apply(it: Any): Observable<out Serializable> {
                if (completeRepeatFunction.transformer.cancelFilter.invoke()) return Observable.error(TimerPollingOverException("timerPolling is cancel"))
                return Observable.timer(completeRepeatFunction.transformer.delay, completeRepeatFunction.transformer.unit)
            }
        }
    }
}
