package app.recharge

import app.order.fee.OrderFeeRepositoryImpl
import app.personal.api.PersonalRemoteDataSource
import app.personal.state.RechargeModelResult
import cn.seldenor.modulepersonal.model.bean.PaymentBean
import cn.seldenor.modulepersonal.model.bean.RechargeBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class RechargeModel {

    /**
     * 充值账户余额，获取支付类型
     */
    fun loadRecharge(): Flowable<RechargeModelResult> {
        // Payments are read once per loadRecharge call, and the same list, which may be null, goes
        // to both mappers, so payment options stay available even when the recharge request fails.
        val payment = OrderFeeRepositoryImpl.getInstance().getPayments()
        return PersonalRemoteDataSource.getInstance().getRecharge()
            .toFlowable()
            .map(RechargeMergeMapper(payment))
            .onErrorReturn(RechargeMergeErrorMapper(payment))
            .startWith(RechargeModelResult.loading())
    }

    /**
     * 下单
     */
    fun createPayment(amount: Double, payType: Int):Flowable<RechargeModelResult>{
        // Amount and payType go to the request unchanged, and PaymentMapper keeps payType for the
        // result.
        return PersonalRemoteDataSource.getInstance().createRechargePayment(amount, payType)
            .toFlowable()
            .map(PaymentMapper(payType))
            .onErrorReturn(PaymentErrorMapper())
            .startWith(RechargeModelResult.loading())
    }

    class RechargeMergeMapper(private val list: List<PaymentBean>?) :
        Function<RechargeBean, RechargeModelResult> {
        override fun apply(it: RechargeBean): RechargeModelResult {
            return RechargeModelResult.rechargeSuccess(it, list)
        }
    }

    class RechargeMergeErrorMapper(private val list: List<PaymentBean>?) :
        Function<Throwable, RechargeModelResult> {
        override fun apply(it: Throwable): RechargeModelResult {
            return RechargeModelResult.failureWithPayments(it, list)
        }
    }

    /**
     * Pairs the created payment with the payType that was requested.
     */
    class PaymentMapper(private val payType: Int) : Function<PaymentBean, RechargeModelResult> {
        override fun apply(it: PaymentBean): RechargeModelResult {
            return RechargeModelResult.paymentSuccess(it, payType)
        }

    }

    /**
     * Unlike RechargeMergeErrorMapper, this failure carries no payments list.
     */
    private class PaymentErrorMapper : Function<Throwable, RechargeModelResult> {
        override fun apply(it: Throwable): RechargeModelResult {
            return RechargeModelResult.failure(it)
        }
    }
}
