/*
 * Makes an Observable poll without end: after each completion or error it waits delay in unit and
 * resubscribes. retryWhen absorbs errors and repeatWhen, outside it, handles completion. Each
 * flatMaps its signal to a timer whose single emission triggers the resubscription. Only disposing
 * the subscription stops it.
 */
package app.rx.schedulers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class TimerPollingTransformer(val delay: Long, val unit: TimeUnit) : ObservableTransformer<Any, Any> {

    override fun apply(it: Observable<Any>): Observable<Any> {
        return it.retryWhen(ErrorRetryFunction(this))
                .repeatWhen(CompleteRepeatFunction(this))
    }

    class ErrorRetryFunction(val transformer: TimerPollingTransformer) : Function<Observable<Throwable>, ObservableSource<*>> {
        override fun apply(errorObservable: Observable<Throwable>): Observable<Long> {
            // Errors from the source never reach the subscriber; each one becomes a wait and a
            // fresh subscription, so a source that always fails retries forever at the given
            // interval.
            return errorObservable.flatMap(RetryDelayFunction(this))
        }

        class RetryDelayFunction(val errorRetryFunction: ErrorRetryFunction) : Function<Throwable, Observable<Long>> {
            override fun apply(it: Throwable): Observable<Long> {
                return Observable.timer(errorRetryFunction.transformer.delay, errorRetryFunction.transformer.unit)
            }
        }
    }

    class CompleteRepeatFunction(val transformer: TimerPollingTransformer) : Function<Observable<Any>, ObservableSource<*>> {
        override fun apply(completeObservable: Observable<Any>): Observable<Long> {
            return completeObservable.flatMap(CompleteRepeatDelayFunction(this))
        }

        class CompleteRepeatDelayFunction(val completeRepeatFunction: CompleteRepeatFunction) : Function<Any, Observable<Long>> {
            override fun apply(it: Any): Observable<Long> {
                return Observable.timer(completeRepeatFunction.transformer.delay, completeRepeatFunction.transformer.unit)
            }
        }
    }
}
