/*
 * Models the order page's UI state as a sealed type. One subtype carries one-shot loading and
 * payment results wrapped in Event. The other packs which page regions show into a single Int of
 * bit flags. Presets start from the companion's masks, query methods test single bits, and the
 * with/without methods return a changed copy, so calls chain: forOnboard().withCollapsed() yields
 * 88 or 2 = 90.
 */
package app.order.status3

import app.loading.Event
import cn.seldenor.substitutecar.model.bean.OrderTotalPriceBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

/**
 * 用于描述页面各部分区域的UI状态
 */
sealed class OrderStatus {

    /**
     * Every field defaults to null or false, so an instance built with no arguments means nothing
     * is loading and no result is pending.
     */
    data class SingleEventStatus(
        val isLoading: Boolean = false, //是否正在加载
        val updateTotalPriceResult: Event<OrderTotalPriceBean>? = null, //获取最新订单总计金额
        val wxPayInfoResult: Event<WXPayInfoBean>? = null, //获取微信支付信息
        val aliPayInfoResult: Event<PayInfoBean>? = null , //获取支付宝支付信息
        val balancePayResult: Event<PayInfoHttpBean>? = null //余额支付结果
    ) : OrderStatus()

    //statuses 为各标志位按位组合的值
    data class UIPartStatuses(val statuses:Int) : OrderStatus() {

        //常用组合的预设值
        companion object{
            /**
             * None of these presets sets FLAG_REPORTED; that bit is added only through
             * withReported.
             */
            fun forDriverReceiving() = UIPartStatuses(FLAG_STATUS_TIP)
            /**
             * Evaluation preset is 104: report button, evaluated mark and price/evaluation info.
             */
            fun forEvaluation() = UIPartStatuses(MASK_EVALUATION)
            /**
             * Route preset is 192: status tip plus report button.
             */
            fun forRouteInProgress() = UIPartStatuses(MASK_ROUTE_IN_PROGRESS)
            /**
             * Onboard preset is 88, the only preset with FLAG_16 set.
             */
            fun forOnboard() = UIPartStatuses(MASK_ONBOARD)
            /**
             * Wait-payment preset is 196, the only preset that shows the wait-pay part.
             */
            fun forWaitPayment() = UIPartStatuses(MASK_WAIT_PAYMENT)
        }

        /**
         * Infix and binds tighter than !=, so this is (statuses and FLAG_EVALUATED) != 0: true when
         * that bit is set, whatever the others are.
         */
        fun isEvaluated() : Boolean = this.statuses and FLAG_EVALUATED != 0x00

        fun isReported() : Boolean = this.statuses and FLAG_REPORTED != 0x00

        fun showsReportButton() : Boolean = this.statuses and FLAG_REPORT_BUTTON != 0x00

        fun showsPriceAndEvaluateInfo(): Boolean = this.statuses and FLAG_PRICE_AND_EVALUATE_INFO != 0x00

        fun showsStatusTip(): Boolean = this.statuses and FLAG_STATUS_TIP != 0x00

        fun isCollapsed() : Boolean = this.statuses and FLAG_COLLAPSED != 0x00

        fun hasFlag16(): Boolean = this.statuses and FLAG_16 != 0x00

        fun showsWaitPayPart(): Boolean = this.statuses and FLAG_WAIT_PAY_PART != 0x00

        /**
         * Setting a bit with or is idempotent, so calling this on 320 leaves 320.
         */
        fun withReported() :UIPartStatuses {
            return copy(statuses = this.statuses or FLAG_REPORTED)
        }

        fun withoutReported() :UIPartStatuses {
            // inv() keeps every bit but FLAG_REPORTED, so only that bit clears: 320 (256 + 64)
            // becomes 64.
            return copy(statuses = this.statuses and  FLAG_REPORTED.inv())
        }

        /**
         * Every preset except forDriverReceiving already carries 64, so only that one changes
         * here.
         */
        fun withReportButton() :UIPartStatuses {
            return copy(statuses = this.statuses or FLAG_REPORT_BUTTON)
        }

        /**
         * Clears only bit 64, so forWaitPayment's 196 becomes 132 and keeps the status tip and
         * wait-pay part.
         */
        fun withoutReportButton() :UIPartStatuses {
            return copy(statuses = this.statuses and  FLAG_REPORT_BUTTON.inv())
        }


        /**
         * No preset sets FLAG_COLLAPSED, so collapsing is always an explicit step: 192 becomes
         * 194.
         */
        fun withCollapsed() :UIPartStatuses {
            return copy(statuses = this.statuses or FLAG_COLLAPSED)
        }

        /**
         * Expanded is the absence of FLAG_COLLAPSED rather than its own bit, so 194 goes back to
         * 192.
         */
        fun withExpanded() :UIPartStatuses {
            return copy(statuses = this.statuses and  FLAG_COLLAPSED.inv())
        }

    }

    /**
     * Each flag is a distinct power of two, so masks combine with or and single bits test with and
     * without interfering.
     */
    companion object OrderStatusCompanion {

        const val FLAG_1 = 1  //00000001
        const val FLAG_COLLAPSED = 2  //00000010
        const val FLAG_WAIT_PAY_PART = 4  //00000100
        const val FLAG_PRICE_AND_EVALUATE_INFO = 8  //00001000
        const val FLAG_16 = 16 //00010000
        const val FLAG_EVALUATED = 32 //00100000
        const val FLAG_REPORT_BUTTON = 64 //01000000
        const val FLAG_STATUS_TIP = 128 //10000000
        const val FLAG_REPORTED = 256 //100000000
        const val MASK_DRIVER_RECEIVING = FLAG_STATUS_TIP //"10000000"

        const val MASK_ONBOARD = FLAG_REPORT_BUTTON or FLAG_16 or FLAG_PRICE_AND_EVALUATE_INFO   //"01011000"

        const val MASK_WAIT_PAYMENT = FLAG_STATUS_TIP or FLAG_REPORT_BUTTON or FLAG_WAIT_PAY_PART  //"11000100"

        const val MASK_EVALUATION = FLAG_REPORT_BUTTON or FLAG_EVALUATED or FLAG_PRICE_AND_EVALUATE_INFO //"01101000"

        const val MASK_ROUTE_IN_PROGRESS = FLAG_STATUS_TIP or FLAG_REPORT_BUTTON // "11000000"

    }
}
