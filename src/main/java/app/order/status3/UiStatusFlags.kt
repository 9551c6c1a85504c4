/*
 * Defines two kinds of UI state under one abstract base. The first is a bundle of optional one-off
 * results from pricing, scanning and order publishing. The second is an Int bit mask that its
 * getters report as visibilities. A mask starts from a preset factory and is changed by chaining
 * the copyWith and copyWithOut methods, each of which returns a new UiPartStatus and leaves the
 * receiver unchanged.
 */
package app.order.status3

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulecommorder.model.bean.SubstituteReckonPriceBean
import cn.seldenor.substitutecar.model.bean.PublishOrderBean
import cn.seldenor.substitutecar.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.substitutecar.model.bean.ShakeOrderPublishBean

abstract class UiStatusFlags {

    /**
     * Each FLAG_ constant is a distinct single bit from 0x1 to 0x800, so any mix of them fits in
     * the low twelve bits of an Int.
     */
    companion object {
        const val FLAG_1 = 0x1
        const val FLAG_2 = 0x2
        const val FLAG_4 = 0x4
        const val FLAG_8 = 0x8
        const val PRESET_1 = FLAG_1
        const val PRESET_3 = PRESET_1 or FLAG_2

        const val FLAG_16 = 0x10
        const val FLAG_32 = 0x20
        const val PRESET_5 = PRESET_1 or FLAG_4
        /**
         * The bits do not overlap, so or acts as addition here: 1 + 8 + 16 = 25, and for
         * PRESET_41, 1 + 32 + 8 = 41.
         */
        const val PRESET_25 = PRESET_1 or FLAG_8 or FLAG_16
        const val PRESET_41 = PRESET_1 or FLAG_32 or FLAG_8

        /**
         * No preset uses any flag from FLAG_64 upward, so these bits are set or cleared only
         * through the copy methods.
         */
        const val FLAG_64 = 0x40
        const val FLAG_128 = 0x80
        const val FLAG_256 = 0x100
        const val FLAG_512 = 0x200
        const val FLAG_1024 = 0x400
        const val FLAG_2048 = 0x800

    }

    /**
     * Every field defaults to null or false, so a caller can pass only the result that occurred.
     * isPublishOrderLoading is a plain Boolean and is not wrapped in Event.
     */
    data class SingleEventStatus(
            val priceBean: Event<SubstituteReckonPriceBean>? = null,
            val scanReckonOrderBean: Event<ScanReckonOrderDetailBean.DataBean>? = null,
            val isPublishOrderLoading: Boolean = false,
            val publishOrderBean: Event<PublishOrderBean>? = null,
            val publishShakeOrderBean: Event<ShakeOrderPublishBean.DataBean>? = null,
            val checkPublishFailBean: Event<InputCheckResultBean>? = null
    ) : UiStatusFlags()

    data class UiPartStatus(val statuses: Int) : UiStatusFlags() {
        companion object UiPartStatusPresets {
            fun preset1() = UiPartStatus(PRESET_1)
            fun preset3() = UiPartStatus(PRESET_3)
            fun preset5() = UiPartStatus(PRESET_5)
            fun preset25() = UiPartStatus(PRESET_25)
            fun preset41() = UiPartStatus(PRESET_41)
        }

        /**
         * Setting a bit that is already set leaves statuses unchanged, because or is idempotent.
         */
        fun copyWithFlag2048() = copy(statuses = statuses or FLAG_2048)
        /**
         * And-ing with the inverted bit clears only that bit: 0x801 becomes 0x001, and a value
         * without the bit stays the same.
         */
        fun copyWithOutFlag2048() = copy(statuses = statuses and FLAG_2048.inv())

        fun copyWithFlag1024() = copy(statuses = statuses or FLAG_1024)
        fun copyWithOutFlag1024() = copy(statuses = statuses and FLAG_1024.inv())

        fun copyWithFlag512() = copy(statuses = statuses or FLAG_512)
        // Clears FLAG_512
        fun copyWithOutFlag512() = copy(statuses = statuses and FLAG_512.inv())

        fun copyWithFlag256() = copy(statuses = statuses or FLAG_256)
        fun copyWithOutFlag256() = copy(statuses = statuses and FLAG_256.inv())

        fun copyWithFlag128() = copy(statuses = statuses or FLAG_128)
        fun copyWithOutFlag128() = copy(statuses = statuses and FLAG_128.inv())

        fun copyWithFlag64() = copy(statuses = statuses or FLAG_64)
        fun copyWithOutFlag64() = copy(statuses = statuses and FLAG_64.inv())

        /**
         * Clears all three bits in one copy: 0x1C1 (bits 1, 64, 128 and 256) becomes 0x001.
         */
        fun copyWithOutFlags64_128_256() = copy(statuses = statuses and FLAG_64.inv() and FLAG_256.inv() and FLAG_128.inv())
        fun copyWithOutFlags512_1024_2048() = copy(statuses = statuses and FLAG_512.inv() and FLAG_2048.inv() and FLAG_1024.inv())

        /**
         * Each getter masks one bit and compares the result to that bit, so the other bits have no
         * effect. For preset25(), the FLAG_8 and FLAG_16 getters return true and the FLAG_2 getter
         * returns false.
         */
        fun getFlag1Visibility() = statuses.and(FLAG_1) == FLAG_1
        fun getFlag32Visibility() = statuses.and(FLAG_32) == FLAG_32
        fun getFlag16Visibility() = statuses.and(FLAG_16) == FLAG_16
        fun getFlag8Visibility() = statuses.and(FLAG_8) == FLAG_8
        fun getFlag2Visibility() = statuses.and(FLAG_2) == FLAG_2
        fun getFlag4Visibility() = statuses.and(FLAG_4) == FLAG_4
        fun getFlag2048Visibility() = statuses.and(FLAG_2048) == FLAG_2048
        fun getFlag1024Visibility() = statuses.and(FLAG_1024) == FLAG_1024
        fun getFlag512Visibility() = statuses.and(FLAG_512) == FLAG_512
        fun getFlag256Visibility() = statuses.and(FLAG_256) == FLAG_256
        fun getFlag128Visibility() = statuses.and(FLAG_128) == FLAG_128
        fun getFlag64Visibility() = statuses.and(FLAG_64) == FLAG_64

    }

}
