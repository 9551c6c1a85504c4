/*
 * Runs subscription on a scheduler built from the shared GlobalThreadPool executor and delivers
 * items on the Android main thread, for any Flowable via compose.
 */
package app.rx.schedulers

import cn.seldenor.baselibrary.tools.thread.GlobalThreadPool
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object FlowableIoToMainTransformer : FlowableTransformer<Any, Any> {
    override fun apply(it: Flowable<Any>): Flowable<Any> {
        return it.subscribeOn(Schedulers.from(GlobalThreadPool.executorService))
                .observeOn(AndroidSchedulers.mainThread())
    }
}
