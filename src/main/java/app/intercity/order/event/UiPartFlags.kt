package app.intercity.order.event

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean

sealed class UiPartFlags {
    data class UiPartStatuses(val statuses: Int) : UiPartFlags() {
        /**
         * Each check is true when its single bit is set, whatever the other bits hold.
         */
        fun hasFlag1(): Boolean = (statuses and FLAG_1) != 0
        fun hasFlag2(): Boolean = (statuses and FLAG_2) != 0
        fun hasFlag8(): Boolean = (statuses and FLAG_8) != 0
        fun hasFlag16(): Boolean = (statuses and FLAG_16) != 0
        fun hasFlag32(): Boolean = (statuses and FLAG_32) != 0
        fun hasFlag64(): Boolean = (statuses and FLAG_64) != 0

        /**
         * For example, withFlag64() (1+4+8+16+64) makes hasFlag1, hasFlag8, hasFlag16 and
         * hasFlag64 true, and hasFlag2 and hasFlag32 false.
         */
        companion object FACTORY2 {
            fun withFlag1(): UiPartStatuses = UiPartStatuses(FLAG_7)
            fun withFlag2(): UiPartStatuses = UiPartStatuses(FLAG_6)
            fun withFlag8(): UiPartStatuses = UiPartStatuses(FLAG_109)
            fun withFlag64(): UiPartStatuses = UiPartStatuses(FLAG_93)
            fun withFlag32(): UiPartStatuses = UiPartStatuses(FLAG_6)
        }
    }

    companion object UiPartFlagsFactory {
        const val FLAG_1 = 1         // 0b00000001
        const val FLAG_2 = 2         // 0b00000010
        const val FLAG_4 = 4         // 0b00000100
        const val FLAG_8 = 8         // 0b00001000
        const val FLAG_16 = 16       // 0b00010000

        const val FLAG_32 = 32       // 0b00100000
        const val FLAG_64 = 64       // 0b01000000

        /**
         * Each combined value is a sum of distinct single bits, so it equals the OR of its parts,
         * for example 109 = 0b01101101.
         */
        const val FLAG_6 = 6        // 2+4
        const val FLAG_7 = 7        // 1+2+4
        const val FLAG_13 = 13      // 1+4+8
        const val FLAG_93 = 93      // 1+4+8+16+64
        const val FLAG_109 = 109    // 1+4+8+32+64
    }

    /**
     * Unlike UIPartStatuses, this holds loading and result events rather than bits.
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
