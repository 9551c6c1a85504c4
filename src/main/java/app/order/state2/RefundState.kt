package app.order.state2

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean

/**
 * Sealed, so handlers can match every refund result exhaustively.
 */
sealed class RefundState {

    /**
     * A single shared instance: empty() always returns this same object, so it compares by
     * identity.
     */
    object EmptyState : RefundState()

    /**
     * Equal to another Failure only when both hold the same Throwable instance.
     */
    data class Failure(val error: Throwable) : RefundState()

    data class ApplyRefundSuccess(val result: BaseHttpResultBean) : RefundState()

    data class RefundNotesSuccess(val notes: String) : RefundState()

    data class EvaluateSuccessResult(val result: BaseHttpResultBean) : RefundState()

    data class EmergencyListSuccess(val data: EmergencyListHttpBean) : RefundState()

    companion object {

        fun failure(error: Throwable): RefundState {
            return Failure(error)
        }

        fun empty(): RefundState {
            return EmptyState
        }

        fun applyRefund(result: BaseHttpResultBean): RefundState {
            return ApplyRefundSuccess(result)
        }

        fun refundNotes(notes: String): RefundState {
            return RefundNotesSuccess(notes)
        }

        fun evaluate(result: BaseHttpResultBean): RefundState {
            return EvaluateSuccessResult(result)
        }

        fun emergencyList(result: EmergencyListHttpBean): RefundState {
            return EmergencyListSuccess(result)
        }
    }

}
