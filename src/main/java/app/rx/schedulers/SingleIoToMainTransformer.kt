/*
 * Moves a Maybe's subscription onto the GlobalThreadPool executor and its result, empty completion
 * or error onto the Android main thread.
 */
package app.rx.schedulers

import cn.seldenor.baselibrary.tools.thread.GlobalThreadPool
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SingleIoToMainTransformer : MaybeTransformer<Any, Any> {

    override fun apply(it: Maybe<Any>): Maybe<Any> {
        return it.subscribeOn(Schedulers.from(GlobalThreadPool.executorService))
                .observeOn(AndroidSchedulers.mainThread())
    }
}
