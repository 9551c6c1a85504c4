/*
 * Extension functions that attach thread switching, delayed retry and value-copying updates to
 * RxJava types. The thread helpers pair subscribeOn, which picks where upstream work starts, with
 * observeOn, which picks where downstream sees signals. They use either the GlobalThreadPool
 * executor or the Android main thread. Each call to Schedulers.from builds a new scheduler over
 * the same executor.
 */
package app.rx.schedulers

import cn.seldenor.baselibrary.tools.thread.GlobalThreadPool
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * The cast to MaybeTransformer<T, T> works because the transformer only changes threads and leaves
 * items untouched, and generic types are erased at runtime.
 */
fun <T> Maybe<T>.makeBackThreadToMain(): Maybe<T> =
        compose(SingleIoToMainTransformer as MaybeTransformer<T, T>)

fun <T> Maybe<T>.downToMainThread(): Maybe<T> =
        this.observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.downToBackThread(): Maybe<T> =
        this.observeOn(Schedulers.from(GlobalThreadPool.executorService))

fun <T> Flowable<T>.makeBackThreadToMain(): Flowable<T> =
        compose(FlowableIoToMainTransformer as FlowableTransformer<T, T>)

fun <T> Flowable<T>.downToMainThread(): Flowable<T> =
        this.observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.upToBackThread(): Flowable<T> =
        this.subscribeOn(Schedulers.from(GlobalThreadPool.executorService))

fun <T> Flowable<T>.downToBackThread(): Flowable<T> =
        this.observeOn(Schedulers.from(GlobalThreadPool.executorService))

fun <T> Observable<T>.makeBackThreadToMain(): Observable<T> =
        compose(ObservableIoToMainTransformer as ObservableTransformer<T, T>)

fun <T> Observable<T>.upToBackThread(): Observable<T> =
        this.subscribeOn(Schedulers.from(GlobalThreadPool.executorService))

fun <T> Observable<T>.downToBackThread(): Observable<T> =
        this.observeOn(Schedulers.from(GlobalThreadPool.executorService))

fun Completable.downToBackThread(): Completable = observeOn(Schedulers.from(GlobalThreadPool.executorService))
/**
 * 错误重新发送策略
 */
fun <T> Maybe<T>.retryWhenDelay(retryCount: Int = 1, delay: Long, unit: TimeUnit = TimeUnit.SECONDS): Maybe<T> =
        this.retryWhen(RetryWithDelay(retryCount, delay, unit))

fun <T> Flowable<T>.retryWhenDelay(retryCount: Int = 1, delay: Long, unit: TimeUnit = TimeUnit.SECONDS): Flowable<T> =
        this.retryWhen(RetryWithDelay(retryCount, delay, unit))
/**
 * 错误重新发送策略
 */
fun Completable.retryWhenDelay(retryCount: Int = 1, delay: Long, unit: TimeUnit = TimeUnit.SECONDS): Completable =
        this.retryWhen(RetryWithDelay(retryCount, delay, unit))

/**
 * Observable uses RetryWithDelayObservable, while the Maybe, Flowable and Completable overloads
 * share RetryWithDelay.
 */
fun <T> Observable<T>.retryWhenDelay(retryCount: Int = 1, delay: Long, unit: TimeUnit = TimeUnit.SECONDS): Observable<T> =
        this.retryWhen(RetryWithDelayObservable(retryCount, delay, unit))

/**
 * Emits map applied to the subject's current value; throws NullPointerException naming T's class
 * when the subject holds no value yet.
 */
inline fun <reified T : Any> BehaviorSubject<T>.copyMap(map: (T) -> T) {
    val copyVal = value
            ?: throw NullPointerException("BehaviorSubject<${T::class.java}> not contain value.")
    onNext(map(copyVal))
}

/**
 * Each returned item is emitted in order, so the subject ends up holding the last one: value 3
 * mapped to [4, 5] emits 4 then 5 and leaves 5, and an empty list emits nothing.
 */
inline fun <reified T : Any> BehaviorSubject<T>.copyFlatMap(map: (T) -> List<T>) {
    val copyVal = value
            ?: throw NullPointerException("BehaviorSubject<${T::class.java}> not contain value.")
    map(copyVal).forEach {
        onNext(it)
    }
}
