/*
 * Sealed result type for recharging: factories wrap a package fetch, a payment outcome with its
 * pay code, or an error. GetRechargePackageSuccess always carries the payment list, with either
 * data or an error set by its factories.
 */
package personal.state

import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.modulepersonal.model.bean.PaymentBean
import cn.seldenor.modulepersonal.model.bean.RechargeBean

sealed class RechargeResult {
    companion object {
        /**
         * RechargeFailure carries no payment list, unlike failureWithPayments.
         */
        fun failure(error: Throwable): RechargeResult = RechargeResult.RechargeFailure(error)
        fun loading(): RechargeResult = RechargeResult.RechargeIdle
        fun rechargeSuccess(data: RechargeBean, paymentList: List<PaymentSelectBean>): RechargeResult =
            GetRechargePackageSuccess(data = data, paymentList = paymentList)

        /**
         * Builds GetRechargePackageSuccess, not RechargeFailure, so a failed package fetch still
         * delivers paymentList; data stays null and error is set.
         */
        fun failureWithPayments(error: Throwable, paymentList: List<PaymentSelectBean>): RechargeResult =
            GetRechargePackageSuccess(error = error, paymentList = paymentList)

        fun paymentSuccess(result: PaymentBean, payCode: Int): RechargeResult =
            RechargeResult.RechargeSuccess(result, payCode)
    }

    /**
     * data and error default to null; the companion factories set exactly one of them, but the
     * constructor itself allows both or neither.
     */
    data class GetRechargePackageSuccess(
        val data: RechargeBean? = null,
        val error: Throwable? = null,
        val paymentList: List<PaymentSelectBean>

    ) : RechargeResult()

    data class RechargeSuccess(val result: PaymentBean, val payCode: Int) : RechargeResult()
    data class RechargeFailure(val error: Throwable) : RechargeResult()
    object RechargeIdle : RechargeResult()
}
