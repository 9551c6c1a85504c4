package app.privotec.cert.state

import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.share.cert.model.bean.Record
import cn.seldenor.share.cert.model.bean.PrivoTecPaymentBean

/**
 * Sealed, so a `when` over a PaymentResult can be exhaustive without an else branch.
 */
sealed class PaymentResult {
    data class Failure(val error: Throwable) : PaymentResult()
    data class GetAdvancePaymentListDataResult(val depositdList: BaseJsonListBean<Record>) : PaymentResult()
    data class GetPaymentListSuccess(val list: List<PaymentSelectBean>) : PaymentResult()
    /**
     * error may be null here, but rechargePackage always passes a non-null one. The payment list
     * arrives together with the error rather than in its place.
     */
    data class GetRechargePackageDataResult(
        val error: Throwable? = null,
        val paymentList: List<PaymentSelectBean>
    ) : PaymentResult()

    /**
     * Loading and Idle are singletons, so every loading() or idle() call returns the same
     * instance.
     */
    object Loading : PaymentResult()

    object Idle : PaymentResult()
    data class RechargeSuccessResult(val result: PrivoTecPaymentBean, val payCode: Int) : PaymentResult()

    companion object {
        fun failure(error: Throwable): PaymentResult = Failure(error)
        fun advancePaymentList(depositdList: BaseJsonListBean<Record>): PaymentResult =
            GetAdvancePaymentListDataResult(depositdList)

        fun paymentList(list: List<PaymentSelectBean>): PaymentResult =
            GetPaymentListSuccess(list)

        fun rechargePackage(error: Throwable, paymentList: List<PaymentSelectBean>): PaymentResult =
            GetRechargePackageDataResult(error, paymentList)

        fun loading(): PaymentResult = Loading
        fun idle(): PaymentResult = Idle
        fun rechargeSuccess(result: PrivoTecPaymentBean, payCode: Int): PaymentResult =
            RechargeSuccessResult(result, payCode)
    }
}
