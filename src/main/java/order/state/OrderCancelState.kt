/*
 * Represents each step of an order cancellation flow as one sealed type: idle, reset, a countdown
 * tick, a successful cancel that carries the server result, or a failure that carries its
 * Throwable. Each companion factory builds one case, typed as OrderCancelState.
 */
package order.state

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * ClassName:    OrderCancelState
 * Description:  取消订单状态
 */
sealed class OrderCancelState {
    object Idle : OrderCancelState()

    object Reset : OrderCancelState()

    data class CountDownChange(
        val countNum: Int
    ) : OrderCancelState()

    data class CancelOrderSuccess(val result: BaseHttpResultBean) : OrderCancelState()

    data class Failure(
        val error: Throwable
    ) : OrderCancelState()

    companion object {

        fun idle(): OrderCancelState {
            return Idle
        }

        fun reset(): OrderCancelState {
            return Reset
        }

        /**
         * Any Int is accepted here, including zero or negative counts, because no range is
         * checked.
         */
        fun countDownChange(countNum: Int): OrderCancelState {
            return CountDownChange(countNum)
        }

        fun cancelOrderSuccess(result: BaseHttpResultBean): OrderCancelState {
            return CancelOrderSuccess(result)
        }

        fun failure(error: Throwable): OrderCancelState {
            return Failure(error)
        }
    }
}
