/*
 * Models the outcome of an order action as a sealed type: idle, a delete or put-and-close success
 * wrapping a BaseHttpResultBean, or a failure holding a Throwable; each companion function returns
 * its case typed as ActionState.
 */
package app.order.state3

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

sealed class ActionState {
    object IdleResult : ActionState()
    data class DeleteSuccess(val result: BaseHttpResultBean) : ActionState()
    data class Failure(val error: Throwable) : ActionState()
    data class PutAndCloseSuccess(val result: BaseHttpResultBean) : ActionState()

    companion object ActionStateFactory {
        /**
         * Always returns the single IdleResult object.
         */
        fun idleResult(): ActionState = IdleResult
        fun deleteResult(result: BaseHttpResultBean): ActionState = DeleteSuccess(result)
        fun failureResult(error: Throwable): ActionState = Failure(error)
        fun  putAndCloseResult(result: BaseHttpResultBean): ActionState = PutAndCloseSuccess(result)
    }
}
