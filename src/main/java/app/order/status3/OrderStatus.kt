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
     * Every result defaults to null, so a state built with only isLoading carries no price or
     * payment result.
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
             * None of these presets sets FLAG_256; that bit is added only through withFlag256.
             */
            fun forDriverReceiving() = UIPartStatuses(FLAG_128)
            fun forEvaluation() = UIPartStatuses(MASK_104)
            fun forRouteInProgress() = UIPartStatuses(MASK_192)
            fun forOnboard() = UIPartStatuses(MASK_88)
            fun forWaitPayment() = UIPartStatuses(MASK_196)
        }

        /**
         * Infix and binds tighter than !=, so this is (statuses and FLAG_32) != 0: true when that
         * bit is set, whatever the others are.
         */
        fun hasFlag32() : Boolean = this.statuses and FLAG_32 != 0x00

        fun hasFlag256() : Boolean = this.statuses and FLAG_256 != 0x00

        fun hasFlag64() : Boolean = this.statuses and FLAG_64 != 0x00

        fun hasFlag8(): Boolean = this.statuses and FLAG_8 != 0x00

        fun hasFlag128(): Boolean = this.statuses and FLAG_128 != 0x00

        fun hasFlag2Set() : Boolean = this.statuses and FLAG_2 != 0x00

        fun hasFlag16(): Boolean = this.statuses and FLAG_16 != 0x00

        fun hasFlag4(): Boolean = this.statuses and FLAG_4 != 0x00

        /**
         * Setting a bit that is already set changes nothing. copy returns a new instance and
         * leaves this one unmodified.
         */
        fun withFlag256() :UIPartStatuses {
            val hasFlag = this.statuses or FLAG_256
            return copy(statuses = hasFlag)
        }

        fun withoutFlag256() :UIPartStatuses {
            // inv() keeps every bit but FLAG_256, so only that bit clears: 320 (256 + 64) becomes
            // 64.
            val hasFlag = this.statuses and  FLAG_256.inv()
            return copy(statuses = hasFlag)
        }

        fun withFlag64() :UIPartStatuses {
            val hasFlag = this.statuses or FLAG_64
            return copy(statuses = hasFlag)
        }

        fun withoutFlag64() :UIPartStatuses {
            val hasFlag = this.statuses and  FLAG_64.inv()
            return copy(statuses = hasFlag)
        }


        fun withFlag2() :UIPartStatuses {
            val hasFlag = this.statuses or FLAG_2
            return copy(statuses = hasFlag)
        }

        fun withoutFlag2() :UIPartStatuses {
            val hasFlag = this.statuses and  FLAG_2.inv()
            return copy(statuses = hasFlag)
        }

    }

    companion object OrderStatusCompanion {

        const val FLAG_1 = 1  //00000001
        const val FLAG_2 = 2  //00000010
        const val FLAG_4 = 4  //00000100
        const val FLAG_8 = 8  //00001000
        const val FLAG_16 = 16 //00010000
        const val FLAG_32 = 32 //00100000
        const val FLAG_64 = 64 //01000000
        const val FLAG_128 = 128 //10000000
        /**
         * Ninth bit, beyond the eight-bit patterns above. It still fits in the Int.
         */
        const val FLAG_256 = 256 //100000000
        const val MASK_128 = FLAG_128 //"10000000"

        /**
         * 64 + 16 + 8 = 88.
         */
        const val MASK_88 = FLAG_64 or FLAG_16 or FLAG_8   //"01011000"

        /**
         * 128 + 64 + 4 = 196.
         */
        const val MASK_196 = FLAG_128 or FLAG_64 or FLAG_4  //"11000100"

        const val MASK_104 = FLAG_64 or FLAG_32 or FLAG_8 //"01101000"

        const val MASK_192 = FLAG_128 or FLAG_64 // "11000000"

    }
}
