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
 * Each call emits loading first, then exactly one result. onErrorReturn sits after map, so an
 * exception thrown inside a mapper also becomes an error result rather than an onError signal.
 */
class PaymentRemoteDataSource {
    /**
     * 请求支付信息
     * @param orderId Int
     * @return Flowable<PaymentResult>
     */
    fun requestPayment(orderId: Int): Flowable<PaymentResult> {
        return PrivoTecCertRepository.getInstance().requestSharePaymentStatus(orderId)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(PrivoTecPaymentMapper(orderId))
            .onErrorReturn(ThrowableMapper)
            .startWith(PaymentResult.loading())
    }

    /**
     * 请求支付方式列表
     * @return Flowable<PaymentResult>
     */
    fun loadPaymentMethods(): Flowable<PaymentResult> {
        // Payment methods come from the local source, not the repository. The thread switch is
        // applied to the Single before it becomes a Flowable.
        return OrderFeeRepositoryImpl().loadPayments()
            .makeBackThreadToMain()
            .toFlowable()
            .map(PaymentListMapper)
            .onErrorReturn(ErrorFallbackMapper)
            .startWith(PaymentResult.loading())
    }

    /**
     * 提交请求并返回支付信息
     * @param id Int
     * @param latitude Double
     * @param longitude Double
     * @param type Int
     * @return Flowable<PaymentResult>
     */
    fun submitOrder(
        id: Int,
        latitude: Double,
        longitude: Double,
        type: Int
    ): Flowable<PaymentResult> {
        // submitOrder and estimatePrice call different repository methods with the same arguments.
        // Both map to paymentSuccess with the id that was passed in.
        return PrivoTecCertRepository.getInstance().requestSharePaymentRecharge(
            id, latitude, longitude, type
        ).toFlowable(BackpressureStrategy.LATEST)
            .map(OrderCreateMapper(id))
            .onErrorReturn(ThrowableMapper2)
            .startWith(PaymentResult.loading())
    }

    /**
     * 请求支付信息
     * @param id Int
     * @param latitude Double
     * @param longitude Double
     * @param type Int
     * @return Flowable<PaymentResult>
     */
    fun estimatePrice(
        id: Int,
        latitude: Double,
        longitude: Double,
        type: Int
    ): Flowable<PaymentResult> {
        return PrivoTecCertRepository.getInstance().requestSharePayment(
            id, latitude, longitude, type
        ).toFlowable(BackpressureStrategy.LATEST)
            .map(OrderEstimateMapper(id))
            .onErrorReturn(ErrorFallbackMapper2)
            .startWith(PaymentResult.loading())
    }

    /**
     * A new mapper is built per request so it can hold that request's orderId. The id is passed on
     * unchanged together with the bean.
     */
    private class PrivoTecPaymentMapper(
        private val orderId: Int
    ) : Function<PrivoTecPaymentBean, PaymentResult> {
        override fun apply(it: PrivoTecPaymentBean): PaymentResult {
            return PaymentResult.paymentSuccess(it, orderId)
        }
    }

    private object ThrowableMapper : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            return PaymentResult.error(it)
        }
    }

    /**
     * The list received from getPayments is handed to methodsSuccess as is.
     */
    private object PaymentListMapper : Function<List<PaymentSelectBean>, PaymentResult> {
        override fun apply(it: List<PaymentSelectBean>): PaymentResult {
            return PaymentResult.methodsSuccess(it)
        }
    }

    private object ErrorFallbackMapper : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            return PaymentResult.error(it)
        }
    }

    private class OrderCreateMapper(
        private val id: Int
    ) : Function<PrivoTecPaymentBean, PaymentResult> {
        override fun apply(it: PrivoTecPaymentBean): PaymentResult {
            return PaymentResult.paymentSuccess(it, id)
        }
    }

    private object ThrowableMapper2 : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            return PaymentResult.error(it)
        }
    }

    private class OrderEstimateMapper(
        private val id: Int
    ) : Function<PrivoTecPaymentBean, PaymentResult> {
        override fun apply(it: PrivoTecPaymentBean): PaymentResult {
            return PaymentResult.paymentSuccess(it, id)
        }
    }

    private object ErrorFallbackMapper2 : Function<Throwable, PaymentResult> {
        override fun apply(it: Throwable): PaymentResult {
            return PaymentResult.error(it)
        }
    }
}
