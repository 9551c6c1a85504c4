package app.order.status

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean

sealed class UiStatus {
    companion object {
        // 状态标志位
        const val FLAG_1 = 1
        /**
         * Each flag is a distinct single bit, from 1 shl 0 up to 1 shl 11, so flags combine with
         * or without overlap.
         */
        const val FLAG_2 = 2
        const val FLAG_4 = 4
        const val FLAG_8 = 8
        const val FLAG_16 = 16
        const val FLAG_32 = 32
        const val FLAG_64 = 64
        const val FLAG_128 = 128
        const val FLAG_256 = 256
        const val FLAG_512 = 512
        const val FLAG_1024 = 1024
        const val FLAG_2048 = 2048

        // 常用状态定义
        const val MODE_BASIC = FLAG_1
        /**
         * Every mode includes FLAG_1. STANDARD is 1 or 2 = 3, FULL is 1 or 4 = 5, EXTENDED is
         * 1+8+16 = 25, and MAX is 1+8+32 = 41.
         */
        const val MODE_STANDARD = FLAG_1 or FLAG_2
        const val MODE_FULL = FLAG_1 or FLAG_4
        const val MODE_EXTENDED = FLAG_1 or FLAG_8 or FLAG_16
        const val MODE_MAX = FLAG_1 or FLAG_8 or FLAG_32
    }

    /**
     * Immutable bit set. Every add, remove or clear returns a new copy and leaves this instance
     * unchanged.
     */
    data class UiPartStatus(val statuses: Int) : UiStatus() {
        /**
         * 是否包含指定标志
         */
        fun hasFlag1(): Boolean {
            // Infix and binds tighter than !=, so this reads (statuses and FLAG_1) != 0.
            return statuses and FLAG_1 != 0
        }

        fun hasFlag2(): Boolean {
            return statuses and FLAG_2 != 0
        }

        fun hasFlag4(): Boolean {
            return statuses and FLAG_4 != 0
        }

        fun hasFlag8(): Boolean {
            return statuses and FLAG_8 != 0
        }

        fun hasFlag16(): Boolean {
            return statuses and FLAG_16 != 0
        }

        fun hasFlag32(): Boolean {
            return statuses and FLAG_32 != 0
        }

        fun hasFlag64(): Boolean {
            return statuses and FLAG_64 != 0
        }

        fun addFlag64(): UiPartStatus {
            // Setting a bit that is already set gives the same value, so adding twice changes
            // nothing.
            return copy(statuses or FLAG_64)
        }

        fun addFlag128(): UiPartStatus {
            return copy(statuses or FLAG_128)
        }

        fun hasFlag128(): Boolean {
            return statuses and FLAG_128 != 0
        }

        fun clearFlag128(): UiPartStatus {
            // inv() keeps every bit except 128, so other flags survive the clear.
            return copy(statuses and FLAG_128.inv())
        }

        fun hasFlag256(): Boolean {
            return statuses and FLAG_256 != 0
        }

        fun addFlag256(): UiPartStatus {
            return copy(statuses or FLAG_256)
        }

        fun removeFlag256(): UiPartStatus {
            return copy(statuses and FLAG_256.inv())
        }

        /**
         * Clears all three bits in one copy; for example, 449 (1+64+128+256) becomes 1.
         */
        fun removeFlags64_128_256(): UiPartStatus {
            return copy(
                statuses and FLAG_64.inv() and FLAG_128.inv() and FLAG_256.inv()
            )
        }

        fun clearFlag64(): UiPartStatus {
            return copy(statuses and FLAG_64.inv())
        }

        fun addFlag512(): UiPartStatus {
            return copy(statuses or FLAG_512)
        }

        fun removeFlag512_1024_2048(): UiPartStatus {
            return copy(
                statuses and FLAG_512.inv() and FLAG_1024.inv() and FLAG_2048.inv()
            )
        }

        fun hasFlag512(): Boolean {
            return statuses and FLAG_512 != 0
        }

        fun addFlag1024(): UiPartStatus {
            return copy(statuses or FLAG_1024)
        }

        fun removeFlag2048(): UiPartStatus {
            return copy(statuses and FLAG_2048.inv())
        }

        fun hasFlag1024(): Boolean {
            return statuses and FLAG_1024 != 0
        }

        fun addFlag2048(): UiPartStatus {
            return copy(statuses or FLAG_2048)
        }

        fun hasFlag2048(): Boolean {
            return statuses and FLAG_2048 != 0
        }

        fun clearFlag1024(): UiPartStatus {
            return copy(statuses and FLAG_1024.inv())
        }

        /**
         * Uses the same mask as clearFlag64, so only FLAG_64 is cleared.
         */
        fun clearFlag64Again(): UiPartStatus {
            return copy(statuses and FLAG_64.inv())
        }

        companion object Factory {
            fun basic(): UiPartStatus = UiPartStatus(
                MODE_BASIC
            )

            fun standard(): UiPartStatus = UiPartStatus(
                MODE_STANDARD
            )

            fun full(): UiPartStatus = UiPartStatus(
                MODE_FULL
            )

            fun extended(): UiPartStatus = UiPartStatus(
                MODE_EXTENDED
            )

            fun max(): UiPartStatus = UiPartStatus(
                MODE_MAX
            )
        }
    }

    /**
     * All fields default to null or false, so a status can carry just the one result it reports.
     */
    data class SingleEventStatus(
        val priceBean: Event<List<ReckonPriceBean>>? = null,
        val scanReckonOrderBean: Event<ScanReckonOrderDetailBean.DataBean>? = null,
        val isPublishOrderLoading: Boolean = false,
        val publishOrderBean: Event<PublishOrderBean>? = null,
        val publishShakeOrderBean: Event<ShakeOrderPublishBean.DataBean?>? = null,
        val checkPublishFailBean: Event<InputCheckResultBean>? = null
    ) : UiStatus() {

    }

}
