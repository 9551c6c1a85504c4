/*
 * Sealed result type for balance state: factories wrap a balance payload, user info as a
 * coupon-count change, or an error. loading() returns the singleton BalanceIdle, so a when over
 * the four subclasses can be exhaustive.
 */
package personal.state

import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulepersonal.model.bean.BalanceHttpBean

sealed class BalanceResult {
    companion object {
        fun success(result: BalanceHttpBean.DataBean): BalanceResult = BalanceResult.BalanceResultSuccess(result)
        fun error(error: Throwable): BalanceResult = BalanceResult.BalanceFailure(error)
        fun loading(): BalanceResult = BalanceResult.BalanceIdle
        /**
         * The whole UserInfoBean is carried as is in CouponNumChange; no coupon field is extracted
         * here.
         */
        fun successUserInfo(data: UserInfoBean): BalanceResult {
            return BalanceResult.CouponNumChange(data)
        }
    }

    data class BalanceResultSuccess(val result: BalanceHttpBean.DataBean) : BalanceResult()
    data class CouponNumChange(val userData:UserInfoBean) : BalanceResult()
    data class BalanceFailure(val error: Throwable) : BalanceResult()
    object BalanceIdle : BalanceResult()
}
