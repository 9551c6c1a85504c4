package app.http.error

import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.remote.RestAPIException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import org.reactivestreams.Publisher

/**
 * Turns the backend's result codes into stream errors: a response whose code is not 0 fails the
 * stream with a [RestAPIException] carrying the code and the server's message. The message is
 * shown to the user here, once, as a status toast; the screens only log these errors.
 */
object GlobalHttpErrorHelper {

    /** code 0 means the request succeeded. */
    private const val CODE_SUCCESS = 0

    fun <T : BaseHttpResultBean> createResultTransformer(): ResultTransformer<T> = ResultTransformer()

    private fun <T : BaseHttpResultBean> check(result: T): T {
        if (result.code != CODE_SUCCESS) {
            result.msg?.takeIf { it.isNotBlank() }?.let { message ->
                AndroidSchedulers.mainThread().scheduleDirect { showStatusMessage(BaseApplication.INSTANCE, ToastStatus.ERROR, message) }
            }
            throw RestAPIException(result.code, result.msg.orEmpty())
        }
        return result
    }

    class ResultTransformer<T : BaseHttpResultBean> internal constructor() :
        ObservableTransformer<T, T>, FlowableTransformer<T, T>, MaybeTransformer<T, T> {

        override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.map { check(it) }

        override fun apply(upstream: Flowable<T>): Publisher<T> = upstream.map { check(it) }

        override fun apply(upstream: Maybe<T>): MaybeSource<T> = upstream.map { check(it) }
    }
}
