/*
 * Models order states as a sealed hierarchy that callers build through the Factory companion,
 * whose functions return each case typed as the base OrderState rather than its subclass.
 */
package app.version.state

import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean

sealed class OrderState {
    object Idle : OrderState()
    object Empty : OrderState()
    data class Failure(val error: Throwable) : OrderState()
    data class OrderInProgressStatus(val result: OrderInProgressBean) : OrderState()
    data class OrderDestinationChange(val data: OrderUpdateDestinationSocketBean) : OrderState()
    /** The login log was reported for this device. */
    object CheckedIn : OrderState()

    /**
     * Idle, Empty and CheckedIn are singleton objects, so their factory functions return the same
     * instance every time, and equality checks on them compare identity.
     */
    companion object Factory {
        fun empty(): OrderState = Empty
        fun failure(error: Throwable): OrderState = Failure(error)
        fun destinationChanged(data: OrderUpdateDestinationSocketBean): OrderState {
            return OrderDestinationChange(data)
        }
        fun inProgress(result: OrderInProgressBean): OrderState {
            return OrderInProgressStatus(result)
        }
        
        fun checkInSuccess(): OrderState = CheckedIn

        fun idle(): OrderState = Idle
    }
}
