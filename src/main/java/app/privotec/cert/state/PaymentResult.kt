/*
 * Represents each outcome a payment flow can report as one closed type: a failure, a page of
 * advance-payment records, a payment method list, recharge package data, loading, idle and a
 * completed recharge. The companion factories build each case and widen it to PaymentResult, so a
 * when expression over a result can cover all seven cases without an else branch.
 */
package app.privotec.cert.state

import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.share.cert.model.bean.Record
import cn.seldenor.share.cert.model.bean.PrivoTecPaymentBean

sealed class PaymentResult {
    data class PaymentFailure(val errorValue: Throwable) : PaymentResult()
    data class AdvancePaymentListResult(val depositdListValue: BaseJsonListBean<Record>) : PaymentResult()
    data class PaymentListSuccess(val listValue: List<PaymentSelectBean>) : PaymentResult()
    /**
     * error defaults to null, so a direct construction can carry a list with no error, but the
     * rechargePackage factory always supplies a non-null one.
     */
    data class GetRechargePackageDataResult(
        val error: Throwable? = null,
        val paymentList: List<PaymentSelectBean>
    ) : PaymentResult()

    object Loading : PaymentResult()

    object Idle : PaymentResult()
    /**
     * Keeps the payCode next to the recharge result so a receiver can tell which payment method
     * produced it.
     */
    data class RechargeSuccessResult(val resultValue: PrivoTecPaymentBean, val payCodeValue: Int) : PaymentResult()

    companion object {
        fun error(error: Throwable): PaymentResult = PaymentFailure(error)
        fun recordsSuccess(depositdList: BaseJsonListBean<Record>): PaymentResult =
            AdvancePaymentListResult(depositdList)

        fun methodsSuccess(list: List<PaymentSelectBean>): PaymentResult =
            PaymentListSuccess(list)

        fun rechargePackage(error: Throwable, paymentList: List<PaymentSelectBean>): PaymentResult =
            GetRechargePackageDataResult(error, paymentList)

        fun loading(): PaymentResult = Loading
        fun emptyResult(): PaymentResult = Idle
        fun paymentSuccess(result: PrivoTecPaymentBean, payCode: Int): PaymentResult =
            RechargeSuccessResult(result, payCode)
    }
}
