/*
 * Builds a countdown stream that ticks once per second. It starts with a state holding the total,
 * then emits each remaining second as a change state, and ends with idle at zero; errors are
 * logged and also end in idle.
 */
package countDown

import app.log.logThrowable
import app.paging.PagingBase
import cn.seldenor.baselibrary.tools.thread.GlobalThreadPool
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable
import io.reactivex.functions.Function

open class CountDown : PagingBase() {

    /**
     * intervalRange emits 1..countDown, the first at once and the rest a second apart, and
     * subtracting gives the seconds left; for 3 this yields Start(3), Change(2), Change(1), Idle.
     */
    fun startCountDown(countDown: Int = CountDown.defaultCountDown): Flowable<CountDownState> = Flowable.intervalRange(1L, countDown.toLong(), 0L, 1L, TimeUnit.SECONDS)
            .map { it: Long -> (countDown - it).toInt() }
            // runs on the global thread pool's executor
            .subscribeOn(Schedulers.from(GlobalThreadPool.executorService))
            .map(CountDownCountMapper)
            .onErrorReturn(CountDownErrorMapper)
            .startWith(CountDownState.createStart(countDown))


    object CountDownCountMapper : Function<Int, CountDownState> {
        override fun apply(count: Int): CountDownState {
            return if (count <= 0) CountDownState.idle()
            else CountDownState.createChange(count)
        }
    }

    object CountDownErrorMapper : Function<Throwable, CountDownState> {
        override fun apply(it: Throwable): CountDownState {
            logThrowable(throwable = it)
            return CountDownState.idle()
        }
    }

    companion object {
        const val defaultCountDown = 120
    }
}
