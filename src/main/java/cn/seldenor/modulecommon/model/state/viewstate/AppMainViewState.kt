/*
 * Models the main page's UI state as an Int bit set. The companion holds single-bit flags and
 * preset masks. UIStatuses wraps one such Int: its factories build the presets, has functions test
 * one bit with and, and with and without functions return a copy with one bit set or cleared,
 * leaving the receiver unchanged.
 */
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
         * example, FLAG_1 or FLAG_SCAN_ICON gives 9.
         */
        const val FLAG_1 = 1 shl 0
        const val FLAG_2 = 1 shl 1
        const val FLAG_4 = 1 shl 2
        const val FLAG_SCAN_ICON = 1 shl 3
        const val FLAG_MESSAGE_ICON = 1 shl 4
        const val FLAG_VEHICLE_TAG = 1 shl 5
        const val FLAG_TITLE_BAR_BACK = 1 shl 6
        const val FLAG_MAP_BACK = 1 shl 7

        // 掩码常量  
        const val MASK_DEFAULT_MODE = FLAG_1 or FLAG_2 or FLAG_4 or FLAG_SCAN_ICON or FLAG_MESSAGE_ICON
        const val MASK_OTHER_MODE = MASK_DEFAULT_MODE or FLAG_VEHICLE_TAG
        /**
         * 1 + 2 + 8 + 16 + 64 = 91. FLAG_4 and FLAG_VEHICLE_TAG are clear here.
         */
        const val MASK_TITLE_BAR_BACK = FLAG_1 or FLAG_2 or FLAG_SCAN_ICON or FLAG_MESSAGE_ICON or FLAG_TITLE_BAR_BACK
    }

    /**
     * Not a subclass of AppMainViewState; it pairs a loading flag with an optional Event holding
     * the order check result, defaulting to not loading and no result.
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
             * Equal to MASK_DEFAULT_MODE, value 31.
             */
            fun forDefaultMode() = UIStatuses(FLAG_1 or FLAG_2 or FLAG_4 or FLAG_SCAN_ICON or FLAG_MESSAGE_ICON)
            
            /**
             * Built from the shared constant, so it follows changes to MASK_OTHER_MODE, giving 31
             * or 32 = 63 now; the other two factories repeat their bits inline.
             */
            fun forOtherMode() = UIStatuses(MASK_OTHER_MODE)
            
            /**
             * The same bits as MASK_TITLE_BAR_BACK.
             */
            fun forTitleBarBack() = UIStatuses(
                FLAG_1 or FLAG_2 or FLAG_SCAN_ICON or FLAG_MESSAGE_ICON or FLAG_TITLE_BAR_BACK
            )
        }
        
        /**
         * True whenever its bit is set, whatever the others hold; for 31, hasScanIcon is true and
         * hasMapBack false, as 31 and 128 is 0.
         */
        fun hasScanIcon() = (statuses and FLAG_SCAN_ICON) != 0
        
        fun hasMessageIcon() = (statuses and FLAG_MESSAGE_ICON) != 0
        
        fun hasVehicleTag() = (statuses and FLAG_VEHICLE_TAG) != 0
        
        fun hasTitleBarBack() = (statuses and FLAG_TITLE_BAR_BACK) != 0
        
        fun hasMapBack() = (statuses and FLAG_MAP_BACK) != 0
        
        /**
         * Setting a bit that is already set yields an equal copy, so
         * forOtherMode().withVehicleTag() still holds 63.
         */
        fun withScanIcon() = copy(statuses = statuses or FLAG_SCAN_ICON)
        
        fun withMessageIcon() = copy(statuses = statuses or FLAG_MESSAGE_ICON)
        
        fun withVehicleTag() = copy(statuses = statuses or FLAG_VEHICLE_TAG)
        
        fun withTitleBarBack() = copy(statuses = statuses or FLAG_TITLE_BAR_BACK)
        
        fun withMapBack() = copy(statuses = statuses or FLAG_MAP_BACK)
        
        /**
         * Clears only this bit: 91 without the title bar back bit gives 27, and clearing an absent
         * bit changes nothing.
         */
        fun withoutMessageIcon() = copy(statuses = statuses and FLAG_MESSAGE_ICON.inv())
        
        fun withoutTitleBarBack() = copy(statuses = statuses and FLAG_TITLE_BAR_BACK.inv())
        
        fun withoutMapBack() = copy(statuses = statuses and FLAG_MAP_BACK.inv())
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
