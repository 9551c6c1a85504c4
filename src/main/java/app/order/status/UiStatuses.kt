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

    /**
     * Each flag is one power of two, so several can share one Int: combine with or, test with and.
     */
    companion object {

        const val FLAG_256 = 256

        const val FLAG_128: Int = 128
        const val FLAG_64N = 64

        const val FLAG_64: Int = 128

        const val FLAG_32 = 32

        const val FLAG_16 = 16

        const val FLAG_8: Int = 8

        /**
         * 128 or 64 gives 192. Each combined name ends in the sum of its bits.
         */
        const val FLAGS_192 = FLAG_128 or FLAG_64N

        /**
         * 64 + 32 + 8 = 104.
         */
        const val FLAGS_104 = FLAG_64N or FLAG_32 or FLAG_8

        const val FLAG_2: Int = 2

        const val FLAG_4 = 4

        /**
         * 64 + 16 + 8 = 88.
         */
        const val FLAGS_88 = FLAG_64N or FLAG_16 or FLAG_8

        /**
         * 128 + 64 + 4 = 196.
         */
        const val FLAGS_196 = FLAG_128 or FLAG_64N or FLAG_4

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

        /**
         * Each preset sets only its listed bits, and every other bit starts clear.
         */
        companion object {

            fun presetFlag128(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAG_128)
            }

            fun presetFlag104(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAGS_104)
            }

            fun presetFlag192(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAGS_192)
            }

            fun presetFlag88(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAGS_88)
            }

            fun presetFlag196(): UiStatuses.UIPartStatuses {
                return UiStatuses.UIPartStatuses(FLAGS_196)
            }

        }

        /**
         * The with and without methods return a copy and leave the original untouched, so callers
         * must keep the result. Setting a bit that is already set changes nothing.
         */
        fun withFlag256(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses or FLAG_256)
        }

        fun withFlag64(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses or FLAG_64N)
        }

        fun withFlag2(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses or FLAG_2)
        }

        /**
         * This tests FLAG_64N, the value 64.
         */
        fun hasFlag64(): Boolean {
            return (statuses and FLAG_64N) != 0;
        }

        fun hasFlag256(): Boolean {
            return (statuses and FLAG_256) != 0;
        }

        /**
         * FLAG_256.inv() keeps every bit except 256, so 448 becomes 192.
         */
        fun withoutFlag256(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses and FLAG_256.inv())
        }

        fun withoutFlag64(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses and FLAG_64N.inv())
        }


        fun withoutFlag2(): UiStatuses.UIPartStatuses {
            return copy(statuses = statuses and FLAG_2.inv())
        }

        fun hasFlag16(): Boolean {
            return (statuses and FLAG_16) != 0;
        }

        fun hasFlag8(): Boolean {
            return (statuses and FLAG_8) != 0;
        }

        fun hasFlag4() = statuses and FLAG_4 != 0

        fun hasFlag128(): Boolean {
            return (statuses and FLAG_128 ) != 0;
        }
        fun hasFlag32(): Boolean {
            return (statuses and FLAG_32 ) != 0;
        }


        fun hasFlag2(): Boolean {
            return (statuses and FLAG_2 ) != 0;
        }


    }
}
