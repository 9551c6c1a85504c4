package app.order.state6

import app.loading.Event
import cn.seldenor.zalreto.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class UiStatus {
    companion object {
        // Bits and bit combinations used in PartStatuses.statuses
        const val MASK_BIT7 = 1 shl 7

        /**
         * 4 + 64 + 128 = 196, the value createStatus196 builds.
         */
        const val MASK_BITS_2_6_7 = (1 shl 2) or (1 shl 6) or (1 shl 7)
        /**
         * Named infix calls share one precedence and group left to right, so this is (1 shl 6) or
         * 128 = 192.
         */
        const val MASK_BITS_6_7 = 1 shl 6 or MASK_BIT7

        const val MASK_BITS_3_4_6 = (1 shl 3) or (1 shl 4) or (1 shl 6)
        const val MASK_BITS_3_5_6 = (1 shl 3) or (1 shl 5) or (1 shl 6)

        const val FLAG_BIT2 = 1 shl 2

        const val FLAG_BIT3 = 1 shl 3
        const val FLAG_BIT4 = 1 shl 4
        const val FLAG_BIT5 = 1 shl 5
        const val FLAG_BIT6 = 1 shl 6
        const val FLAG_BIT7 = 1 shl 7
        const val FLAG_BIT8 = 1 shl 8
        const val FLAG_BIT0 = 1 shl 0
        const val FLAG_BIT1 = 1 shl 1
    }

    data class PaymentEventStatus(
        val isLoading: Boolean = false,
        val updateTotalPriceResultValue: Event<OrderTotalPriceBean>? = null,
        val wxPayInfoResultValue: Event<WXPayInfoBean>? = null,
        val aliPayInfoResultValue: Event<PayInfoBean>? = null,
        val balancePayResultValue: Event<PayInfoHttpBean>? = null
    ) : UiStatus()


    /**
     * statuses is a bit set. The with and without methods return a new instance through copy and
     * leave this one unchanged.
     */
    data class PartStatuses(val statuses: Int) : UiStatus() {
        companion object PartStatusesFactory {
            /**
             * Each factory's number is its mask's value: 88 is 8 + 16 + 64 (bits 3, 4, 6), 104 is
             * 8 + 32 + 64.
             */
            fun ofDriverReceived() = PartStatuses(MASK_BIT7)
            fun ofRouteInProgress() =
                PartStatuses(MASK_BITS_6_7)

            fun ofPaid() =
                PartStatuses(MASK_BITS_3_4_6)

            fun withFlag64() =
                PartStatuses(MASK_BITS_3_5_6)

            fun ofWaitPayment() =
                PartStatuses(MASK_BITS_2_6_7)
        }

        /**
         * Flag names give the bit's value, not its index: flag 256 is bit 8, and flag 2 is bit 1.
         */
        fun withFlag256(): PartStatuses {
            return copy(statuses or (1 shl 8))
        }

        fun hasFlag256() = (statuses and (1 shl 8)) != 0

        fun withoutFlag256(): PartStatuses {
            // inv() gives all ones except bit 8, so and-ing clears only that bit. An already clear
            // bit leaves the value equal.
            return copy(statuses and (1 shl 8).inv())
        }

        fun withFlag64(): PartStatuses {
            return copy(statuses or (1 shl 6))
        }

        fun hasFlag64() = (statuses and (1 shl 6)) != 0

        fun withoutFlag64(): PartStatuses {
            return copy(statuses and (1 shl 6).inv())
        }

        fun hasFlag32() = (statuses and (1 shl 5)) != 0

        fun hasFlag8() = (statuses and (1 shl 3)) != 0

        fun hasFlag128() = (statuses and (1 shl 7)) != 0

        fun withFlag2(): PartStatuses {
            return copy(statuses or (1 shl 1))
        }

        fun withoutFlag2(): PartStatuses {
            return copy(statuses and (1 shl 1).inv())
        }

        fun hasFlag2Set() = (statuses and (1 shl 1)) != 0

        fun hasFlag16() = (statuses and (1 shl 4)) != 0

        fun hasFlag4() = (statuses and (1 shl 2)) != 0
    }

}
