/*
 * Wraps four payment calls as Flowables of PaymentResult that each emit a loading result first,
 * then one mapped result from the repository. Any error becomes an error result, so subscribers
 * get a normal item and completion rather than onError. Payment status, order payment and
 * cancel-fee payment go through the PrivoTecCertRepository singleton. The method list comes from a
 * new OrderFeeRepositoryImpl made on each call. Mappers with no state are singleton objects, while
 * those that need the request's payCode are built per call, and the methods share no state.
 */
package app.share.cert.remote.payment

import app.order.fee.OrderFeeRepositoryImpl
import app.rx.schedulers.makeBackThreadToMain
import app.privotec.cert.remote.PrivoTecCertRepository
import app.privotec.cert.state.PaymentResult
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.share.cert.model.bean.PrivoTecPaymentBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Holds no fields, so every method builds an independent chain and calls can run in any order or
 * overlap.
 */
class PaymentRemoteDataSource {
    /**
     * 请求支付信息
     * @param payCode Int
     * @return Flowable<PaymentResult>
     */
    fun requestPayment(payCode: Int): Flowable<PaymentResult> {
        // Passing a strategy to toFlowable converts an RxJava Observable, and LATEST keeps only
        // the newest item if downstream is slow. onErrorReturn sits after map, so a failure in the
        // repository or in the mapper ends as one error item. startWith puts loading ahead of
        // everything.
        return PrivoTecCertRepository.getInstance().requestSharePaymentStatus(payCode)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(PrivoTecPaymentMapper(payCode))
            .onErrorReturn(PaymentStatusErrorMapper)
            .startWith(PaymentResult.loading())
    }

    /**
     * 请求支付方式列表
     * @return Flowable<PaymentResult>
     */
    fun loadPaymentMethods(): Flowable<PaymentResult> {
        // This is the only chain that applies makeBackThreadToMain, and it does so before
        // conversion. The no-argument toFlowable here takes no backpressure strategy, unlike the
        // Observable conversions in the other methods.
        return OrderFeeRepositoryImpl().loadPayments()
            .makeBackThreadToMain()
            .toFlowable()
            .map(PaymentListMapper)
            .onErrorReturn(PaymentMethodsErrorMapper)
            .startWith(PaymentResult.loading())
    }

    /**
     * 提交请求并返回支付信息
     * @param payCode Int
     * @param latitude Double
     * @param longitude Double
     * @param orderId Int
     * @return Flowable<PaymentResult>
     */
    fun payOrder(
        payCode: Int,
        latitude: Double,
        longitude: Double,
        orderId: Int
    ): Flowable<PaymentResult> {
        // payOrder and payCancelFee call different repository methods with the same arguments.
        // Both map to paymentSuccess with the pay code that was passed in.
        return PrivoTecCertRepository.getInstance().requestSharePaymentRecharge(
            payCode, latitude, longitude, orderId
        ).toFlowable(BackpressureStrategy.LATEST)
            .map(PayOrderMapper(payCode))
            .onErrorReturn(PayOrderErrorMapper)
            .startWith(PaymentResult.loading())
    }

    /**
     * 请求支付信息
     * @param payCode Int
     * @param latitude Double
     * @param longitude Double
     * @param orderId Int
     * @return Flowable<PaymentResult>
     */
    fun payCancelFee(
        payCode: Int,
        latitude: Double,
        longitude: Double,
        orderId: Int
    ): Flowable<PaymentResult> {
        // Mirrors payOrder step for step: loading first, then paymentSuccess carrying the given
        // payCode, or an error item.
        return PrivoTecCertRepository.getInstance().requestSharePayment(
            payCode, latitude, longitude, orderId
        ).toFlowable(BackpressureStrategy.LATEST)
            .map(PayCancelFeeMapper(payCode))
            .onErrorReturn(PayCancelFeeErrorMapper)
            .startWith(PaymentResult.loading())
    }

    /**
     * A new mapper is built per request so it can hold that request's payCode. The code is passed on
     * unchanged together with the bean.
     */
    private class PrivoTecPaymentMapper(
        private val payCode: Int
    ) : Function<PrivoTecPaymentBean, PaymentResult> {
        override fun apply(it: PrivoTecPaymentBean): PaymentResult {
            // The payCode is fixed when the mapper is built, so each bean is paired with the code
            // of the request that made it.
            return PaymentResult.paymentSuccess(it, payCode)
        }
    }

    private object PaymentStatusErrorMapper : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            // Keeps the Throwable itself inside the result, so the subscriber decides how to show
            // it.
            return PaymentResult.error(it)
        }
    }

    private object PaymentListMapper : Function<List<PaymentSelectBean>, PaymentResult> {
        override fun apply(it: List<PaymentSelectBean>): PaymentResult {
            // An empty list still counts as methodsSuccess, not an error, so the caller must
            // handle having no payment methods.
            return PaymentResult.methodsSuccess(it)
        }
    }

    private object PaymentMethodsErrorMapper : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            return PaymentResult.error(it)
        }
    }

    private class PayOrderMapper(
        private val payCode: Int
    ) : Function<PrivoTecPaymentBean, PaymentResult> {
        override fun apply(it: PrivoTecPaymentBean): PaymentResult {
            // Does the same as PrivoTecPaymentMapper, pairing the bean with the payCode captured
            // at construction.
            return PaymentResult.paymentSuccess(it, payCode)
        }
    }

    private object PayOrderErrorMapper : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            return PaymentResult.error(it)
        }
    }

    private class PayCancelFeeMapper(
        private val payCode: Int
    ) : Function<PrivoTecPaymentBean, PaymentResult> {
        override fun apply(it: PrivoTecPaymentBean): PaymentResult {
            // Takes its payCode from payCancelFee's argument, not from the response bean.
            return PaymentResult.paymentSuccess(it, payCode)
        }
    }

    private object PayCancelFeeErrorMapper : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            return PaymentResult.error(it)
        }
    }
}
