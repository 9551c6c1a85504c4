package app.order.state4

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

// 取消
sealed class CancelState {
    /**
     * These variants are separate types from the same-named ones in WaitResponseState, so a CancelState
     * value never equals an WaitResponseState value.
     */
    object Idle : CancelState()
    object Empty : CancelState()
    data class Failure(val error: Throwable) : CancelState()

    // 订单倒计时
    data class CountDownChange(val countNum: Int) : CancelState()

    //取消订单
    data class CancelOrderSuccess(val result: BaseHttpResultBean) : CancelState()

    companion object factory {
        fun idle(): CancelState {
            return Idle
        }

        fun empty(): CancelState {
            return Empty
        }

        fun failure(error: Throwable): CancelState {
            return Failure(error)
        }

        fun countDownSuccess(countNum: Int): CancelState {
            return CountDownChange(countNum)
        }

        fun cancelOrderSuccess(result: BaseHttpResultBean): CancelState {
            return CancelOrderSuccess(result)
        }
    }
}
