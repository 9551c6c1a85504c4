/*
 * Models refund, notes, evaluation and emergency-list outcomes as one sealed set of states, built
 * through companion factories that return the base type so a `when` over RefundState can be
 * exhaustive.
 */
package app.order.state2

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean

sealed class RefundState {

    object EmptyState : RefundState()

    data class Failure(val error: Throwable) : RefundState()

    data class ApplyRefundSuccess(val result: BaseHttpResultBean) : RefundState()

    data class RefundNotesSuccess(val notes: String) : RefundState()

    data class EvaluateSuccess(val result: BaseHttpResultBean) : RefundState()

    data class EmergencyListSuccess(val data: EmergencyListHttpBean) : RefundState()

    companion object {

        fun failure(error: Throwable): RefundState {
            return Failure(error)
        }

        /**
         * Loading is reported as the shared EmptyState singleton, so it matches the initial state.
         */
        fun loading(): RefundState {
            return EmptyState
        }

        fun success(result: BaseHttpResultBean): RefundState {
            return ApplyRefundSuccess(result)
        }

        /**
         * cancelled() yields RefundNotesSuccess, holding only the notes text.
         */
        fun cancelled(notes: String): RefundState {
            return RefundNotesSuccess(notes)
        }

        /**
         * statusChanged() yields EvaluateSuccess, so it shares its payload type with
         * ApplyRefundSuccess and the two differ only by case.
         */
        fun statusChanged(result: BaseHttpResultBean): RefundState {
            return EvaluateSuccess(result)
        }

        fun emergencyList(result: EmergencyListHttpBean): RefundState {
            return EmergencyListSuccess(result)
        }
    }

}
