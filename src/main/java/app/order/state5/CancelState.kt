/*
 * Defines the closed set of states a cancel flow can report, so a when over CancelState needs no
 * else branch; Idle and Reset are shared singletons, while the other cases carry data.
 */
package app.order.state5

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

sealed class CancelState {
    object Idle : CancelState()
    object Reset : CancelState()
    data class CountDownChange(val countNum: Int) : CancelState()
    data class CancelOrderSuccess(val result: BaseHttpResultBean) : CancelState()
    data class Failure(val error: Throwable) : CancelState()

    /**
     * Each builder returns the base type, so any case can be assigned to a CancelState-typed value
     * without a cast.
     */
    companion object Factory {
        fun cancelOrderSuccess(result: BaseHttpResultBean): CancelState {
            return CancelOrderSuccess(result = result)
        }

        fun failure(error: Throwable): CancelState {
            return Failure(error = error)
        }

        fun idle(): CancelState {
            return Idle
        }

        fun reset(): CancelState {
            return Reset
        }

        fun countDownChange(countNum: Int): CancelState {
            return CountDownChange(countNum = countNum)
        }
    }
}
