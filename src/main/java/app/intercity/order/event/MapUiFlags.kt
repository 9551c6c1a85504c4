package app.intercity.order.event

sealed class MapUiFlags {
    data class MapUIStatuses(val statuses: Int) : MapUiFlags() {
        /**
         * In Kotlin, infix `and` binds tighter than `!=`, so this reads as (statuses and FLAG_1)
         * != 0.
         */
        fun hasFlag1() = statuses and FLAG_1 != 0
        fun hasFlag2() = statuses and FLAG_2 != 0
        fun hasFlag4() = statuses and FLAG_4 != 0
        fun hasFlag8() = statuses and FLAG_8 != 0
        fun hasFlag16() = statuses and FLAG_16 != 0

        // 预定义组合
        companion object MapUiStatusesFactory {
            fun createFlag19(): MapUIStatuses = MapUIStatuses(FLAG_19A)
            fun createFlag15(): MapUIStatuses = MapUIStatuses(FLAG_15)
            fun createFlag19B(): MapUIStatuses = MapUIStatuses(FLAG_19B)
            fun createFlag13(): MapUIStatuses = MapUIStatuses(FLAG_13)
        }
    }

    companion object MapUiFlagsFactory {
        const val FLAG_1 = 1
        const val FLAG_2 = 2
        const val FLAG_4 = 4
        const val FLAG_8 = 8
        const val FLAG_16 = 16

        const val FLAG_19A = 19  // 1 + 2 + 16
        /**
         * Has the same value as FLAG_19A, so createFlag19() and createFlag19B() return equal
         * instances.
         */
        const val FLAG_19B = 19  // same as above
        const val FLAG_15 = 15   // 1 + 2 + 4 + 8
        const val FLAG_13 = 13   // 1 + 4 + 8
    }
}
