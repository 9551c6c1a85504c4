/*
 * Flowable counterpart of the cancellable poll: when the source completes or errors, cancelFilter
 * is asked whether to stop, and if not, a timer of delay in unit resubscribes the source.
 * retryWhen handles errors and repeatWhen, applied outside it, handles completion. Each one
 * flatMaps its signals through a nested function that reads the settings from the owning
 * transformer.
 */
package app.rx.schedulers

import cn.seldenor.baselibrary.tools.extra.rxjava.TimerPollingOverException
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.io.Serializable
import java.util.concurrent.TimeUnit

class FlowableCancellableTimerPollingTransformer(val cancelFilter: () -> kotlin.Boolean, val delay: Long, val unit: TimeUnit) : FlowableTransformer<Any, Any> {
    override fun apply(it: Flowable<Any>): Flowable<Any> {
        return it.retryWhen(FlowableErrorRetryFunction(this))
                .repeatWhen(FlowableCompleteRepeatFunction(this))
    }

    class FlowableErrorRetryFunction(val transformer: FlowableCancellableTimerPollingTransformer) : Function<Flowable<Throwable>, Publisher<*>> {
        override fun apply(errorFloawable: Flowable<Throwable>): Flowable<Serializable> = errorFloawable.flatMap(FlowableErrorRetryDelayFunction(this))

        class FlowableErrorRetryDelayFunction(val errorRetryFunction: FlowableErrorRetryFunction) : Function<Throwable, Flowable<out Serializable>> {
            override fun apply(it: Throwable): Flowable<out Serializable> {
                // Example: with delay 3 and SECONDS, a false filter waits three seconds and then
                // retries; a true filter ends the stream with TimerPollingOverException instead.
                if (errorRetryFunction.transformer.cancelFilter.invoke()) return Flowable.error(TimerPollingOverException("timerPolling is cancel"))
                return Flowable.timer(errorRetryFunction.transformer.delay, errorRetryFunction.transformer.unit)
            }
        }
    }

    class FlowableCompleteRepeatFunction(val transformer: FlowableCancellableTimerPollingTransformer) : Function<Flowable<Any>, Publisher<*>> {
        override fun apply(completeFlowable: Flowable<Any>): Flowable<Serializable> = completeFlowable.flatMap(FlowableCompleteRepeatDelayFunction(this))

        class FlowableCompleteRepeatDelayFunction(val completeRepeatFunction: FlowableCompleteRepeatFunction) : Function<Any, Flowable<out Serializable>> {
            override fun apply(it: Any): Flowable<out Serializable> {
                // The filter is read at completion, not after the timer, so a flag set during the
                // wait still allows one more run.
                if (completeRepeatFunction.transformer.cancelFilter.invoke()) return Flowable.error(TimerPollingOverException("timerPolling is cancel"))
                return Flowable.timer(completeRepeatFunction.transformer.delay, completeRepeatFunction.transformer.unit)
            }
        }
    }
}
