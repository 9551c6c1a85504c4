package app.intercity.order.event

sealed class MapUiFlags {
    data class MapUIStatuses(val statuses: Int) : MapUiFlags() {
        /**
         * In Kotlin, infix `and` binds tighter than `!=`, so this reads as (statuses and
         * SHOW_START_MARKER) != 0.
         */
        fun showsStartMarker() = statuses and SHOW_START_MARKER != 0
        fun showsEndMarker() = statuses and SHOW_END_MARKER != 0
        fun showsDriverCar() = statuses and SHOW_DRIVER_CAR != 0
        fun showsLocation() = statuses and SHOW_LOCATION != 0
        fun keepsDriverRoute() = statuses and KEEP_DRIVER_ROUTE != 0

        // 预定义组合
        companion object MapUiStatusesFactory {
            fun createOnBoardState(): MapUIStatuses = MapUIStatuses(STATE_ON_BOARD)
            fun createDriverAcceptedState(): MapUIStatuses = MapUIStatuses(STATE_DRIVER_ACCEPTED)
            fun createWaitingState(): MapUIStatuses = MapUIStatuses(STATE_WAITING)
            fun createDriverEnRouteState(): MapUIStatuses = MapUIStatuses(STATE_DRIVER_EN_ROUTE)
        }
    }

    companion object MapUiFlagsFactory {
        const val SHOW_START_MARKER = 1
        const val SHOW_END_MARKER = 2
        const val SHOW_DRIVER_CAR = 4
        const val SHOW_LOCATION = 8
        const val KEEP_DRIVER_ROUTE = 16

        const val STATE_ON_BOARD = 19  // 1 + 2 + 16
        /**
         * Has the same value as STATE_ON_BOARD, so createOnBoardState() and createWaitingState()
         * return equal instances.
         */
        const val STATE_WAITING = 19  // same as above
        const val STATE_DRIVER_ACCEPTED = 15   // 1 + 2 + 4 + 8
        const val STATE_DRIVER_EN_ROUTE = 13   // 1 + 4 + 8
    }
}
