/*
 * Shifts an Observable's subscription work onto a scheduler wrapping the GlobalThreadPool
 * executor, then hands every emission, error and completion to the Android main thread.
 */
package app.rx.schedulers

import cn.seldenor.baselibrary.tools.thread.GlobalThreadPool
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ObservableIoToMainTransformer : ObservableTransformer<Any, Any> {

    override fun apply(it: Observable<Any>): Observable<Any> {
        return it.subscribeOn(Schedulers.from(GlobalThreadPool.executorService))
                .observeOn(AndroidSchedulers.mainThread())
    }
}
