/*
 * Encodes which parts of the order screen are shown as bits in one Int. The companion holds
 * single-bit flags and preset unions. UIPartStatuses wraps the Int: its factories start from a
 * preset, the with and without methods each set or clear one bit and return a copy, and the query
 * methods each test one bit. SingleEventStatus is a separate subtype that carries payment results
 * and a loading flag. Every flag is a distinct power of two, so combining flags with or never
 * disturbs another flag, except that FLAG_STATUS_TIP_ALIAS reuses bit 128.
 */
package app.order.status

import app.loading.Event
import cn.seldenor.privitro.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 *
 * 组合状态使用说明:
 *  把多个状态存放到同一个元素中处理, 通过使用 | 和 &操作使用多个状态
 **/
abstract class UiStatuses {

    companion object {

        const val FLAG_REPORTED = 256

        const val FLAG_STATUS_TIP: Int = 128
        const val FLAG_REPORT_BUTTON = 64

        /**
         * Same value as FLAG_STATUS_TIP, so it sets and tests the very same bit, and
         * showsStatusTip is true for either.
         */
        const val FLAG_STATUS_TIP_ALIAS: Int = 128

        const val FLAG_EVALUATED = 32

        const val FLAG_16 = 16

        const val FLAG_PRICE_AND_EVALUATE_INFO: Int = 8

        /**
         * 128 or 64 gives 192.
         */
        const val FLAGS_ROUTE_IN_PROGRESS = FLAG_STATUS_TIP or FLAG_REPORT_BUTTON

        /**
         * 64 or 32 or 8 gives 104, so isEvaluated, showsReportButton and showsPriceAndEvaluateInfo
         * are all true for it.
         */
        const val FLAGS_EVALUATED = FLAG_REPORT_BUTTON or FLAG_EVALUATED or FLAG_PRICE_AND_EVALUATE_INFO

        /**
         * Bit 2 is set by withCollapsed and cleared by withExpanded. No preset includes it, so
         * every factory result starts expanded.
         */
        const val FLAG_COLLAPSED: Int = 2

        const val FLAG_WAIT_PAY_PART = 4

        /**
         * 64 or 16 or 8 gives 88; unlike FLAGS_EVALUATED, it carries bit 16 instead of bit 32.
         */
        const val FLAGS_PAID = FLAG_REPORT_BUTTON or FLAG_16 or FLAG_PRICE_AND_EVALUATE_INFO

        /**
         * 128 or 64 or 4 gives 196, which is the route-in-progress bits plus the wait-pay part.
         */
        const val FLAGS_WAIT_PAYMENT = FLAG_STATUS_TIP or FLAG_REPORT_BUTTON or FLAG_WAIT_PAY_PART

        const val FLAG_1: Int = 1
    }


    /**
     *  支付总体状态
     */
    data class SingleEventStatus(
        val isLoading: Boolean = false,
        val updateTotalPriceResult: Event<OrderTotalPriceBean>? = null,
        val wxPayInfoResult: Event<WXPayInfoBean>? = null,
        val aliPayInfoResult: Event<PayInfoBean>? = null,
        val balancePayResult: Event<PayInfoHttpBean>? = null
    ) : UiStatuses()

    /**
     *  UI部分的状态集合类, 用二进制分离各种状态
     */
    data class UIPartStatuses(val statuses: Int) : UiStatuses() {

        companion object {

            /**
             * Only bit 128 is set, so showsReportButton and every other check except
             * showsStatusTip are false.
             */
            fun forDriverReceiving(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAG_STATUS_TIP)
            }

            fun forEvaluated(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAGS_EVALUATED)
            }

            fun forRouteInProgress(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAGS_ROUTE_IN_PROGRESS)
            }

            fun forPaid(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAGS_PAID)
            }

            fun forWaitPayment(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAGS_WAIT_PAYMENT)
            }

        }

        fun withReported(): UiStatuses.UIPartStatuses {
            // Or is idempotent: 192 becomes 448, and a second call leaves 448. The receiver is
            // unchanged because copy builds a new instance.
            return copy(statuses = statuses or FLAG_REPORTED)
        }

        fun withReportButton(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses or FLAG_REPORT_BUTTON)
        }

        fun withCollapsed(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses or FLAG_COLLAPSED)
        }

        /**
         * This tests FLAG_REPORT_BUTTON, the value 64.
         */
        fun showsReportButton(): Boolean {
            return (statuses and FLAG_REPORT_BUTTON) != 0;
        }

        fun isReported(): Boolean {
            return (statuses and FLAG_REPORTED) != 0;
        }

        /**
         * FLAG_REPORTED.inv() keeps every bit except 256, so 448 becomes 192.
         */
        fun withoutReported(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses and FLAG_REPORTED.inv())
        }

        fun withoutReportButton(): UiStatuses.UIPartStatuses {
            // Clearing a bit that is not set leaves the value as it is; for example, 128 stays
            // 128.
            return copy(statuses = statuses and FLAG_REPORT_BUTTON.inv())
        }


        fun withExpanded(): UiStatuses.UIPartStatuses {
            // Clears bit 2, undoing withCollapsed; for example, 194 becomes 192.
            return copy(statuses = statuses and FLAG_COLLAPSED.inv())
        }

        fun hasFlag16(): Boolean {
            return (statuses and FLAG_16) != 0;
        }

        fun showsPriceAndEvaluateInfo(): Boolean {
            return (statuses and FLAG_PRICE_AND_EVALUATE_INFO) != 0;
        }

        /**
         * Infix and binds tighter than !=, so this reads as (statuses and 4) != 0 and returns a
         * Boolean like the other checks.
         */
        fun showsWaitPayPart() = statuses and FLAG_WAIT_PAY_PART != 0

        fun showsStatusTip(): Boolean {
            return (statuses and FLAG_STATUS_TIP ) != 0;
        }
        fun isEvaluated(): Boolean {
            return (statuses and FLAG_EVALUATED ) != 0;
        }


        fun isCollapsed(): Boolean {
            return (statuses and FLAG_COLLAPSED ) != 0;
        }


    }
}
