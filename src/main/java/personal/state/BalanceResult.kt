package personal.state

import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulepersonal.model.bean.BalanceHttpBean

sealed class BalanceResult {
    companion object {
        fun success(result: BalanceHttpBean.DataBean): BalanceResult = BalanceResult.BalanceResultSuccess(result)
        fun failure(error: Throwable): BalanceResult = BalanceResult.Failure(error)
        fun idle(): BalanceResult = BalanceResult.BalanceIdle
        fun couponNumChange(data: UserInfoBean): BalanceResult {
            return BalanceResult.CouponNumChange(data)
        }
    }

    data class BalanceResultSuccess(val result: BalanceHttpBean.DataBean) : BalanceResult()
    /**
     * Carries the whole UserInfoBean rather than a bare coupon count.
     */
    data class CouponNumChange(val userDate:UserInfoBean) : BalanceResult()
    data class Failure(val error: Throwable) : BalanceResult()
    /**
     * A single shared object, so every idle state compares equal and carries nothing.
     */
    object BalanceIdle : BalanceResult()
}
