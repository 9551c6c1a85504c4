/*
 * Models the outcomes of an order-cancel flow as a sealed hierarchy, so a when over CancelState
 * can cover the idle, success, failure, reason-list and cleared cases exhaustively. The factory
 * companion returns each case typed as the base class.
 */
package app.order.state

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.model.bean.OrderCancelHttpBean

sealed class CancelState {

    object CancelIdle: CancelState()

    data class CancelOrderSuccess(val result: OrderCancelHttpBean) : CancelState()

    data class Failure(val error: Throwable) : CancelState()

    /**
     * Carries the selectable cancel reasons together with the liquidateTip text.
     */
    data class UpdateReasonListStatus(val reasonList: List<MenuInfo>,
                                      val liquidateTip: String) : CancelState()

    object Cleared: CancelState()

    companion object factory {

        fun idle(): CancelState = CancelIdle

        fun success(result: OrderCancelHttpBean): CancelState = CancelOrderSuccess(result)

        fun failure(error: Throwable): CancelState = Failure(error)

        fun reasonListStatus(reasonList: List<MenuInfo>, liquidateTip: String): CancelState = UpdateReasonListStatus(reasonList, liquidateTip)

        fun cleared(): CancelState = Cleared
    }
}
