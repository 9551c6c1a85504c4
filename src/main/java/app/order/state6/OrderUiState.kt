package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.zalreto.model.bean.PublishOrderBean
import cn.seldenor.zalreto.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.zalreto.model.bean.ShakeOrderPublishBean

/**
 * Each FLAG_n is a distinct single bit (1 through 2048, bits 0 to 11), so flags combine with or
 * into one Int without overlapping. Each PRESET_n equals the sum of the flags it names.
 */
sealed class OrderUiState{

    companion object {
        const val FLAG_1 = 1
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
        const val PRESET_1 = 1
        const val PRESET_3 = 3
        const val PRESET_5 = 5
        const val PRESET_25 = 25
        const val PRESET_41 = 41
    }

    /**
     * 单次事件状态的组装
     *  priceBean 价格的预估
     *  scanReckonOrderBean 扫描到的数据
     *  isPublishOrderLoading 是否是发布加载状态
     *  publishOrderBean 发布接单的回调
     *  publishShakeOrderBean 摇一摇发布回调
     *  checkPublishFailBean 发布（实时抢单）的回调
     */
    data class SingleEventStatus(
            val priceEvent: Event<List<ReckonPriceBean>>? = null,
            val scanReckonOrderEvent: Event<ScanReckonOrderDetailBean.DataBean>? = null,
            val isPublishOrderLoading: Boolean = false,
            val publishOrderEvent: Event<PublishOrderBean>? = null,
            val publishShakeOrderEvent: Event<ShakeOrderPublishBean.DataBean>? = null,
            val checkPublishFailEvent: Event<InputCheckResultBean>? = null
    ) :
        OrderUiState()

    /**
     * statuses 32位标志位数据
     */
    data class UiPartStatus(
            val statuses: Int
    ) : OrderUiState() {

        /**
         * Every preset includes FLAG_1: 41 = 1+8+32, 25 = 1+8+16, 5 = 1+4, 3 = 1+2.
         */
        companion object {

            /**
             *
             * flag1 + flag8 + flag32，对应的值为41
             */
            fun createPreset41() =
                    UiPartStatus(FLAG_1 or FLAG_8 or FLAG_32)

            /**
             *
             * flag1 + flag8 + flag16，对应的值为25
             */
            fun createPreset25() = UiPartStatus(FLAG_1 or FLAG_8 or FLAG_16)

            /**
             * flag1 + flag2，对应的值为3
             */
            fun createPreset3() = UiPartStatus(PRESET_3)

            /**
             * flag1 + flag4，对应的值为5
             */
            fun createPreset5() = UiPartStatus(FLAG_1 or FLAG_4)

            /**
             * flag1，对应的值为1
             */
            fun createPreset1() = UiPartStatus(FLAG_1)
        }

        // 移除或添加 Flag
        fun withoutFlag128() = copy(statuses = statuses and FLAG_128.inv())
        /**
         * Gives the same result as withoutFlag64.
         */
        fun withoutFlag64Only() = copy(statuses = statuses and FLAG_64.inv())

        /**
         * Each with/without call returns a new copy and leaves this instance unchanged. Setting a
         * bit that is already set, or clearing one that is already clear, changes nothing.
         */
        fun withFlag256() = copy(statuses = statuses or FLAG_256)
        fun withFlag2048() = copy(statuses = statuses or FLAG_2048)
        fun withFlag1024() = copy(statuses = statuses or FLAG_1024)
        fun withFlag512() = copy(statuses = statuses or FLAG_512)
        fun withFlag128() = copy(statuses = statuses or FLAG_128)
        fun withFlag64() = copy(statuses = statuses or FLAG_64)

        // 判断是否具备某些状态
        fun hasFlag1(): Boolean = (statuses and FLAG_1) != 0
        fun hasFlag32(): Boolean = (statuses and FLAG_32) != 0
        fun hasFlag16(): Boolean = (statuses and FLAG_16) != 0
        fun hasFlag8(): Boolean = (statuses and FLAG_8) != 0
        fun hasFlag2(): Boolean = (statuses and FLAG_2) != 0
        fun hasFlag4(): Boolean = (statuses and FLAG_4) != 0



        fun hasFlag512(): Boolean = (statuses and FLAG_512) != 0
        /**
         * isFlag256 and hasFlag256Alias test the same bit.
         */
        fun isFlag256(): Boolean = (statuses and FLAG_256) != 0
        fun hasFlag128(): Boolean = (statuses and FLAG_128) != 0
        fun hasFlag256Alias(): Boolean = (statuses and FLAG_256) != 0


        /**
         * Clears only these three bits and keeps the rest. For example, 41 with 512 and 1024 set
         * is 1577, which becomes 41 again.
         */
        fun withoutFlags512And1024And2048() =
                copy(statuses = statuses and FLAG_512.inv() and FLAG_2048.inv() and FLAG_1024.inv())
        /**
         * Likewise, 25 with 64 and 128 set is 217, which becomes 25 again.
         */
        fun withoutFlags64And128And256() =
                copy(statuses = statuses and FLAG_64.inv() and FLAG_256.inv() and FLAG_128.inv())

        fun withoutFlag256() = copy(statuses = statuses and FLAG_256.inv())
        fun withoutFlag2048() = copy(statuses = statuses and FLAG_2048.inv())
        fun withoutFlag1024() = copy(statuses = statuses and FLAG_1024.inv())
        fun withoutFlag64() = copy(statuses = statuses and FLAG_64.inv())
    }
}
