/*
 * Exposes two single requests, the first page of advance records and a pick-return request, as
 * Flowables of PaymentResult. Each emits loading first, then one result. A failure becomes
 * PaymentResult.error, so the stream completes normally. Record loading hands on the whole list
 * wrapper, while the pick-return request discards its response and emits emptyResult.
 */
package app.share.cert.remote.verify

import app.privotec.cert.remote.PrivoTecCertRepository
import app.privotec.cert.state.PaymentResult
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.share.cert.model.bean.Record
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

class VerifyRemoteDataSource {
    /**
     * 请求第一页记录
     */
    fun fetchAdvanceRecords(state: Int): Flowable<PaymentResult> {
        // Always asks for page 1, with state as the second argument. Emits loading first, then one
        // records result, or an error result in place of an onError signal.
        return PrivoTecCertRepository.getInstance().fetchAdvanceRecords(1, state)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(RecordListMapper)
            .onErrorReturn(ThrowableMapper)
            .startWith(PaymentResult.loading())
    }

    /**
     * 提交请求, 成功后返回空结果
     *
     */
    fun requestPickRefund(type: Int): Flowable<PaymentResult> {
        // The type argument goes unchanged to requestPickReturn. Success carries no data, only the
        // fact that no error occurred.
        return PrivoTecCertRepository.getInstance().requestPickReturn(type)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(HttpResultMapper)
            .onErrorReturn(ErrorFallbackMapper)
            .startWith(PaymentResult.loading())
    }

    private object RecordListMapper : Function<BaseJsonListBean<Record>, PaymentResult> {
        override fun apply(it: BaseJsonListBean<Record>): PaymentResult {
            // Passes the wrapper on whole, so an empty page is still recordsSuccess.
            return PaymentResult.recordsSuccess(it)
        }
    }

    private object ThrowableMapper : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            return PaymentResult.error(it)
        }
    }

    private object HttpResultMapper : Function<BaseHttpResultBean, PaymentResult> {
        override fun apply(it: BaseHttpResultBean): PaymentResult {
            // Drops the response content; a successful reply yields only emptyResult.
            return PaymentResult.emptyResult()
        }
    }

    private object ErrorFallbackMapper : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            // Behaves like ThrowableMapper: the error is wrapped, not rethrown.
            return PaymentResult.error(it)
        }
    }
}
