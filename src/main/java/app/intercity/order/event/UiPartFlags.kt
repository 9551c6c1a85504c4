/*
 * Encodes the UI parts of an order as a bit set. Single-bit constants are summed into preset
 * status values, and the factory wraps a preset in UiPartStatuses. Each query method then tests
 * exactly one bit, so any combination of parts can be read independently. EmergencyEventStatus
 * sits beside it as a plain holder of a loading flag and nullable result events for evaluation,
 * refund notes and the emergency list.
 */
package app.intercity.order.event

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean

sealed class UiPartFlags {
    data class UiPartStatuses(val statuses: Int) : UiPartFlags() {
        /**
         * Each query masks the stored value with one single-bit constant, so results depend only
         * on that bit; for STATUS_UNDERWAY 7, 7 and 1 gives 1, so this returns true.
         */
        fun showsDriver(): Boolean = (statuses and SHOW_DRIVER) != 0
        fun isCancelable(): Boolean = (statuses and CANCELABLE) != 0
        fun isPaid(): Boolean = (statuses and PAID) != 0
        fun isRatingEditable(): Boolean = (statuses and RATING_EDITABLE) != 0
        fun isRatingReadOnly(): Boolean = (statuses and RATING_READ_ONLY) != 0
        fun isTripEnded(): Boolean = (statuses and TRIP_ENDED) != 0

        /**
         * For example, toEvaluate() (1+4+8+16+64) makes showsDriver, isPaid, isRatingEditable and
         * isTripEnded true, and isCancelable and isRatingReadOnly false.
         */
        companion object UiPartStatusesFactory {
            /**
             * STATUS_UNDERWAY 7 sets bits 1, 2 and 4, so showsDriver and isCancelable are true and
             * every other query is false.
             */
            fun underway(): UiPartStatuses = UiPartStatuses(STATUS_UNDERWAY)
            /**
             * Builds the same value as defaultStatus(), so the two results compare equal as data
             * class instances.
             */
            fun driverAssigned(): UiPartStatuses = UiPartStatuses(STATUS_DEFAULT)
            /**
             * STATUS_EVALUATED 109 makes showsDriver, isPaid, isRatingReadOnly and isTripEnded
             * true, and isCancelable and isRatingEditable false.
             */
            fun evaluated(): UiPartStatuses = UiPartStatuses(STATUS_EVALUATED)
            fun toEvaluate(): UiPartStatuses = UiPartStatuses(STATUS_TO_EVALUATE)
            fun defaultStatus(): UiPartStatuses = UiPartStatuses(STATUS_DEFAULT)
        }
    }

    companion object UiPartFlagsFactory {
        const val SHOW_DRIVER = 1           // 0b00000001
        const val CANCELABLE = 2            // 0b00000010
        const val FLAG_4 = 4         // 0b00000100
        const val PAID = 8                  // 0b00001000
        const val RATING_EDITABLE = 16      // 0b00010000

        const val RATING_READ_ONLY = 32     // 0b00100000
        const val TRIP_ENDED = 64           // 0b01000000

        /**
         * With bit 1 clear and bit 2 set, this preset gives isCancelable true and showsDriver
         * false.
         */
        const val STATUS_DEFAULT = 6        // 2+4
        const val STATUS_UNDERWAY = 7       // 1+2+4
        const val FLAG_13 = 13      // 1+4+8
        const val STATUS_TO_EVALUATE = 93   // 1+4+8+16+64
        const val STATUS_EVALUATED = 109    // 1+4+8+32+64
    }

    /**
     * Unlike UiPartStatuses, this holds loading and result events rather than bits.
     */
    data class EmergencyEventStatus(
        val isLoading:Boolean = false,
        //提交评价结果
        val submitEvaluateResultEvent: Event<BaseHttpResultBean>? = null,
        //申请退款结果
        val applyRefundResultEvent:Event<BaseHttpResultBean>? = null,
        //获取退款说明
        val refundNotesResultEvent:Event<String>? = null,
        val emergencyListResultEvent:Event<EmergencyListHttpBean>? = null
    )
}
