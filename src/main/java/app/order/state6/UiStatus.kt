/*
 * Models order UI state as a payment state and PartStatuses, which packs an order's visible parts
 * into one Int bitmask. Factories start from preset masks built from the companion's bits, the
 * with/without methods set or clear one bit through copy and return a new value, and the other
 * methods test one bit.
 */
package app.order.state6

import app.loading.Event
import cn.seldenor.zalreto.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

sealed class UiStatus {
    companion object {
        // Bits and bit combinations used in PartStatuses.statuses
        const val MASK_DRIVER_RECEIVED = 1 shl 7

        /**
         * 4 + 64 + 128 = 196, the value ofWaitPayment builds.
         */
        const val MASK_WAIT_PAYMENT = (1 shl 2) or (1 shl 6) or (1 shl 7)
        /**
         * Infix shl and or share one precedence and apply left to right, so this is (1 shl 6) or
         * 128 = 192, which is report button plus status tip.
         */
        const val MASK_ROUTE_IN_PROGRESS = 1 shl 6 or MASK_DRIVER_RECEIVED

        const val MASK_PAID = (1 shl 3) or (1 shl 4) or (1 shl 6)
        /**
         * Differs from MASK_PAID only by having bit 5 (evaluated) instead of bit 4.
         */
        const val MASK_EVALUATED = (1 shl 3) or (1 shl 5) or (1 shl 6)

        const val FLAG_WAIT_PAY_PART = 1 shl 2

        const val FLAG_PRICE_AND_EVALUATE_INFO = 1 shl 3
        const val FLAG_BIT4 = 1 shl 4
        const val FLAG_EVALUATED = 1 shl 5
        const val FLAG_REPORT_BUTTON = 1 shl 6
        /**
         * Same bit as MASK_DRIVER_RECEIVED; every preset except paid and evaluated includes it.
         */
        const val FLAG_STATUS_TIP = 1 shl 7
        /**
         * No factory mask contains bit 8 or bit 1, so reported and collapsed start off and appear
         * only through the with methods.
         */
        const val FLAG_REPORTED = 1 shl 8
        const val FLAG_BIT0 = 1 shl 0
        const val FLAG_COLLAPSED = 1 shl 1
    }

    /**
     * Each result is wrapped in Event and stays null until set.
     */
    data class PaymentEventStatus(
        val isLoading: Boolean = false,
        val updateTotalPriceResultValue: Event<OrderTotalPriceBean>? = null,
        val wxPayInfoResultValue: Event<WXPayInfoBean>? = null,
        val aliPayInfoResultValue: Event<PayInfoBean>? = null,
        val balancePayResultValue: Event<PayInfoHttpBean>? = null
    ) : UiStatus()


    data class PartStatuses(val statuses: Int) : UiStatus() {
        companion object PartStatusesFactory {
            /**
             * Each factory's mask: 88 is 8 + 16 + 64 (bits 3, 4, 6), 104 is 8 + 32 + 64.
             */
            fun ofDriverReceived() = PartStatuses(MASK_DRIVER_RECEIVED)
            fun ofRouteInProgress() =
                PartStatuses(MASK_ROUTE_IN_PROGRESS)

            fun ofPaid() =
                PartStatuses(MASK_PAID)

            fun ofEvaluated() =
                PartStatuses(MASK_EVALUATED)

            fun ofWaitPayment() =
                PartStatuses(MASK_WAIT_PAYMENT)
        }

        fun withReported(): PartStatuses {
            // ORing an already set bit changes nothing, so 192 becomes 448 and a second call still
            // gives 448.
            return copy(statuses or FLAG_REPORTED)
        }

        fun isReported() = (statuses and FLAG_REPORTED) != 0

        fun withoutReported(): PartStatuses {
            // inv() keeps every bit except bit 8, so 448 becomes 192 and no other flag changes.
            return copy(statuses and FLAG_REPORTED.inv())
        }

        fun withReportButton(): PartStatuses {
            return copy(statuses or FLAG_REPORT_BUTTON)
        }

        fun showsReportButton() = (statuses and FLAG_REPORT_BUTTON) != 0

        fun withoutReportButton(): PartStatuses {
            return copy(statuses and FLAG_REPORT_BUTTON.inv())
        }

        fun isEvaluated() = (statuses and FLAG_EVALUATED) != 0

        fun showsPriceAndEvaluateInfo() = (statuses and FLAG_PRICE_AND_EVALUATE_INFO) != 0

        fun showsStatusTip() = (statuses and FLAG_STATUS_TIP) != 0

        fun withCollapsed(): PartStatuses {
            // Touches only bit 2's neighbour, value 2: 196 collapsed is 198, and withExpanded
            // brings it back to 196.
            return copy(statuses or FLAG_COLLAPSED)
        }

        fun withExpanded(): PartStatuses {
            return copy(statuses and FLAG_COLLAPSED.inv())
        }

        fun isCollapsed() = (statuses and FLAG_COLLAPSED) != 0

        /**
         * Among the factory masks only MASK_PAID has value 16.
         */
        fun hasFlag16() = (statuses and FLAG_BIT4) != 0

        /**
         * Among the factory masks only MASK_WAIT_PAYMENT has value 4.
         */
        fun showsWaitPayPart() = (statuses and FLAG_WAIT_PAY_PART) != 0
    }

}
