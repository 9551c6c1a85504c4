package app.recharge

import app.order.fee.OrderFeeRepositoryImpl
import app.personal.api.PersonalRemoteDataSource
import app.personal.state.RechargeModelResult
import cn.seldenor.modulepersonal.model.bean.PaymentBean
import cn.seldenor.modulepersonal.model.bean.RechargeBean
import s1.b.j
import s1.b.u0.o

class RechargeModel {

    /**
     * 充值账户余额，获取支付类型
     */
    fun loadRecharge(): j<RechargeModelResult> {
        // Payments are read once per loadRecharge call, and the same list, which may be null, goes
        // to both mappers, so payment options stay available even when the recharge request fails.
        val payment = OrderFeeRepositoryImpl.getInstance().getPayments()
        return PersonalRemoteDataSource.getInstance().getRecharge()
            .E1()
            .K3(RechargeMergeMapper(payment))
            .C4(RechargeMergeErrorMapper(payment))
            .b6(RechargeModelResult.loading())
    }

    /**
     * 下单
     */
    fun createPayment(amount: Double, payType: Int):j<RechargeModelResult>{
        // Amount and payType go to the request unchanged, and PaymentMapper keeps payType for the
        // result.
        return PersonalRemoteDataSource.getInstance().createRechargePayment(amount, payType)
            .E1()
            .K3(PaymentMapper(payType))
            .C4(PaymentErrorMapper())
            .b6(RechargeModelResult.loading())
    }

    class RechargeMergeMapper(private val list: List<PaymentBean>?) :
        o<RechargeBean, RechargeModelResult> {
        override fun apply(it: RechargeBean): RechargeModelResult {
            return RechargeModelResult.rechargeSuccess(it, list)
        }
    }

    class RechargeMergeErrorMapper(private val list: List<PaymentBean>?) :
        o<Throwable, RechargeModelResult> {
        override fun apply(it: Throwable): RechargeModelResult {
            return RechargeModelResult.failureWithPayments(it, list)
        }
    }

    /**
     * Pairs the created payment with the payType that was requested.
     */
    class PaymentMapper(private val payType: Int) : o<PaymentBean, RechargeModelResult> {
        override fun apply(it: PaymentBean): RechargeModelResult {
            return RechargeModelResult.paymentSuccess(it, payType)
        }

    }

    /**
     * Unlike RechargeMergeErrorMapper, this failure carries no payments list.
     */
    private class PaymentErrorMapper : o<Throwable, RechargeModelResult> {
        override fun apply(it: Throwable): RechargeModelResult {
            return RechargeModelResult.failure(it)
        }
    }
}
