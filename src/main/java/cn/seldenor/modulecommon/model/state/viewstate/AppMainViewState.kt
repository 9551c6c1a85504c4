package cn.seldenor.modulecommon.model.state.viewstate

import app.loading.Event
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean

/**
 *   作用：页面的所有状态 阻止重复请求及状态、规则判断
 */
sealed class AppMainViewState {
    companion object {
        /**
         * Each flag is a single bit, so flags combine with "or" and are tested with "and". For
         * example, FLAG_1 or FLAG_8 gives 9.
         */
        const val FLAG_1 = 1 shl 0
        const val FLAG_2 = 1 shl 1
        const val FLAG_4 = 1 shl 2
        const val FLAG_8 = 1 shl 3
        const val FLAG_16 = 1 shl 4
        const val FLAG_32 = 1 shl 5
        const val FLAG_64 = 1 shl 6
        const val FLAG_128 = 1 shl 7

        // 掩码常量  
        const val MASK_31 = FLAG_1 or FLAG_2 or FLAG_4 or FLAG_8 or FLAG_16
        /**
         * Bits 0 to 5 are set, so the value is 63.
         */
        const val MASK_63 = MASK_31 or FLAG_32
        /**
         * 1 + 2 + 8 + 16 + 64 = 91. FLAG_4 and FLAG_32 are clear here.
         */
        const val MASK_91 = FLAG_1 or FLAG_2 or FLAG_8 or FLAG_16 or FLAG_64
    }

    /**
     * This class does not extend AppMainViewState.
     */
    data class SingleEventStatus(
        val isCheckOrderLoading: Boolean = false,
        val checkOrderInProgressResultValue: Event<OrderInProgressBean>? = null
    )

    data class UIStatuses(
        val statuses: Int
    ) : AppMainViewState() {
        companion object {
            /**
             * Equal to MASK_31, value 31.
             */
            fun forDefaultMode() = UIStatuses(FLAG_1 or FLAG_2 or FLAG_4 or FLAG_8 or FLAG_16)
            
            fun forOtherMode() = UIStatuses(MASK_63)
            
            /**
             * The same bits as MASK_91.
             */
            fun forTitleBarBack() = UIStatuses(
                FLAG_1 or FLAG_2 or FLAG_8 or FLAG_16 or FLAG_64
            )
        }
        
        fun hasFlag8() = (statuses and FLAG_8) != 0
        
        fun hasFlag16() = (statuses and FLAG_16) != 0
        
        fun hasFlag32() = (statuses and FLAG_32) != 0
        
        fun hasFlag64() = (statuses and FLAG_64) != 0
        
        fun hasFlag128() = (statuses and FLAG_128) != 0
        
        /**
         * The with and without methods return a new copy, and the receiver's statuses never
         * change. Setting a bit that is already set leaves the value unchanged.
         */
        fun withFlag8() = copy(statuses = statuses or FLAG_8)
        
        fun withFlag16() = copy(statuses = statuses or FLAG_16)
        
        fun withFlag32() = copy(statuses = statuses or FLAG_32)
        
        fun withFlag64() = copy(statuses = statuses or FLAG_64)
        
        fun withFlag128() = copy(statuses = statuses or FLAG_128)
        
        /**
         * "And" with the inverted flag clears only that bit. Every other bit is kept.
         */
        fun withoutFlag16() = copy(statuses = statuses and FLAG_16.inv())
        
        fun withoutFlag64() = copy(statuses = statuses and FLAG_64.inv())
        
        fun withoutFlag128() = copy(statuses = statuses and FLAG_128.inv())

        fun withoutFlag128Copy() = copy(statuses = statuses and FLAG_128.inv())

        fun withoutFlag128Alt() = copy(statuses = statuses and FLAG_128.inv())
    }

    /**
     * 类型安全的枚举类，用于标识UI的不同状态
     */
    enum class UIModelStateEnum {
        DEFAULT,
        MAP_BACK,
        TITLE_BAR_BACK
    }
}
