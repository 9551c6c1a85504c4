/*
 * Exposes the recharge screen's two flows as Flowables of RechargeResult: loading the recharge
 * info with the available payment types, and creating a recharge payment. Each flow starts with a
 * loading state. It then emits a success result built by a mapper class, or a failure result built
 * from the error.
 */
package app.recharge

import app.order.fee.OrderFeeRepositoryImpl
import app.personal.api.PersonalRepositoryImpl
import personal.state.RechargeResult
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.modulepersonal.model.bean.PaymentBean
import cn.seldenor.modulepersonal.model.bean.RechargeBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class RechargeModel {

    /**
     * 充值账户余额，获取支付类型
     */
    fun loadRecharge(): Flowable<RechargeResult> {
        // The payment list is obtained once, when loadRecharge is called. It is attached to both
        // the success and the failure result, so the payment types stay available even if the
        // recharge request fails.
        val payment = OrderFeeRepositoryImpl.getInstance().getPayments()
        return PersonalRepositoryImpl.getInstance().getRecharge()
            .toFlowable()
            .map(RechargeMergeMapper(payment))
            .onErrorReturn(RechargeMergeErrorMapper(payment))
            .startWith(RechargeResult.loading())
    }

    /**
     * 下单
     */
    fun createPayment(amount: Double, payType: Int):Flowable<RechargeResult>{
        // payType is passed to PaymentMapper so the success result records which type was used.
        // The failure result holds only the throwable.
        return PersonalRepositoryImpl.getInstance().createRechargePayment(amount, payType)
            .toFlowable()
            .map(PaymentMapper(payType))
            .onErrorReturn(PaymentErrorMapper())
            .startWith(RechargeResult.loading())
    }

    class RechargeMergeMapper(private val list: List<PaymentSelectBean>) :
        Function<RechargeBean, RechargeResult> {
        override fun apply(it: RechargeBean): RechargeResult {
            return RechargeResult.rechargeSuccess(it, list)
        }
    }

    class RechargeMergeErrorMapper(private val list: List<PaymentSelectBean>) :
        Function<Throwable, RechargeResult> {
        override fun apply(it: Throwable): RechargeResult {
            return RechargeResult.failureWithPayments(it, list)
        }
    }

    class PaymentMapper(private val payType: Int) : Function<PaymentBean, RechargeResult> {
        override fun apply(it: PaymentBean): RechargeResult {
            return RechargeResult.paymentSuccess(it, payType)
        }

    }

    private class PaymentErrorMapper : Function<Throwable, RechargeResult> {
        override fun apply(it: Throwable): RechargeResult {
            return RechargeResult.failure(it)
        }
    }
}
