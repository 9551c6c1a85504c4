/*
 * Holds the order map screen's state as an integer bit mask, plus small value holders for driver
 * point events, trip estimates and pickup waiting info. Each flag is one bit, and each query
 * method tests a single bit, except showsStartAndEndMarkers, which tests two. withOverview and
 * clearOverview return copies with the overview bit set or cleared, so an instance never changes.
 * The companion presets build masks by or-ing flag bits together.
 */
package app.order.status3

import app.loading.Event
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.substitutecar.R

/**
 * 约束地图界面相关常量
 */
sealed class MapUiConstants {

    /**
     * copy keeps every other bit when one flag is toggled: defaultStatus() holds 0x106,
     * withOverview() gives 0x906, and clearOverview() brings it back to 0x106.
     */
    data class MapUiStatuses(
        val statuses: Int
    ) : MapUiConstants() {

        fun withOverview() = copy(statuses = (this.statuses or MAP_FLAG_OVERVIEW))

        /**
         * Infix and binds tighter than !=, so this reads (statuses and flag) != 0; every query
         * below works the same way.
         */
        fun hasFlag256() = this.statuses and MAP_FLAG_256 != 0

        fun showsEndMarkerOnRoute() = this.statuses and MAP_FLAG_END_MARKER_ON_ROUTE != 0

        fun hasFlag512() = this.statuses and MAP_FLAG_512 != 0

        fun isInTrip() = this.statuses and MAP_FLAG_IN_TRIP != 0

        fun showsDriverCar() = this.statuses and MAP_FLAG_DRIVER_CAR != 0

        fun showsEndMarker() = this.statuses and MAP_FLAG_END_MARKER != 0

        /**
         * True only when bits 0x2 and 0x4 are both set; defaultStatus (0x106) passes, while
         * waitingAccept (0x8a) fails because it lacks 0x4.
         */
        fun showsStartAndEndMarkers() =
            (this.statuses and MAP_FLAG_START_MARKER != 0) && (this.statuses and MAP_FLAG_END_MARKER != 0)

        fun showsStartMarker() = this.statuses and MAP_FLAG_START_MARKER != 0

        fun showsNearbyCars() = this.statuses and MAP_FLAG_NEARBY_CARS != 0

        fun isGoingToPickUp() = this.statuses and MAP_FLAG_GOING_TO_PICK_UP != 0

        fun isOverview() = this.statuses and MAP_FLAG_OVERVIEW != 0

        fun isWaitingAccept() = this.statuses and MAP_FLAG_WAITING_ACCEPT != 0

        /**
         * inv() flips every bit of the flag, so the and clears only 0x800; clearing an already
         * clear flag returns an equal copy.
         */
        fun clearOverview() = copy(statuses = (this.statuses and MAP_FLAG_OVERVIEW.inv()))

        override fun toString() =
            "MapUIStatuses(statuses=$statuses)"

        companion object {

            fun defaultStatus() = MapUiStatuses(MAP_COMBO_DEFAULT)

            fun passengerPickedUp() = MapUiStatuses(MAP_COMBO_PASSENGER_PICKED_UP)

            fun passengerPickedUpWithoutEndMarker() = MapUiStatuses(MAP_COMBO_PICKED_UP_WITHOUT_END_MARKER)

            fun goingToPickUp() = MapUiStatuses(MAP_COMBO_GOING_TO_PICK_UP)

            fun waitingAccept() = MapUiStatuses(MAP_COMBO_WAITING_ACCEPT)
        }

    }

    data class SingleEventStatuses(
        val driverTrackPoints: Event<List<LatLngPoint>>? = null,
        val driverNewestLocations: Event<List<LatLngPoint>>? = null
    ) {

        override fun toString() =
            "SingleEventStatuses(driverTrackPoints=$driverTrackPoints, driverNewestLocations=$driverNewestLocations)"
    }

    data class OrderEstimateInfo(
        val distance: String,
        val distanceUnit: String,
        val duration: String,
        val durationUnit: String
    ) {

        override fun toString() =
            "OrderEstimateInfoBean(distance=$distance, distanceUnit=$distanceUnit, duration=$duration, durationUnit=$durationUnit)"

        companion object {

            /**
             * BaseApplication.INSTANCE must be set before this call because the unit labels come
             * from string resources; the amounts start as the text "0".
             */
            fun createDefault(): OrderEstimateInfo =
                OrderEstimateInfo(
                    "0",
                    BaseApplication.INSTANCE.getString(R.string.text_meter),
                    "0",
                    BaseApplication.INSTANCE.getString(R.string.text_second_unit)
                )

        }
    }

    data class OrderWaitPickupInfo(
        val duration: String,
        val distance: String
    ) {

        override fun toString() =
            "OrderWaitPickupInfoBean(duration=$duration, distance=$distance)"

        companion object {

            fun createDefault(): OrderWaitPickupInfo =
                OrderWaitPickupInfo("0", "0")

        }

    }

    companion object {

        // 地图界面状态标识位
        const val MAP_FLAG_START_MARKER = 0x00000002

        const val MAP_FLAG_END_MARKER = 0x00000004

        const val MAP_FLAG_WAITING_ACCEPT = 0x00000008

        const val MAP_FLAG_GOING_TO_PICK_UP = 0x00000010

        const val MAP_FLAG_IN_TRIP = 0x00000020

        const val MAP_FLAG_DRIVER_CAR = 0x00000040

        const val MAP_FLAG_NEARBY_CARS = 0x00000080

        const val MAP_FLAG_256 = 0x00000100

        const val MAP_FLAG_512 = 0x00000200

        const val MAP_FLAG_END_MARKER_ON_ROUTE = 0x00000400

        const val MAP_FLAG_OVERVIEW = 0x00000800

        // 预设的状态标识位组合
        const val MAP_COMBO_PASSENGER_PICKED_UP = 0x00000564

        /**
         * 0x8a = 0x80 | 0x8 | 0x2: nearby cars, waiting accept and start marker.
         */
        const val MAP_COMBO_WAITING_ACCEPT = 0x0000008a

        /**
         * 0x252 = 0x200 | 0x40 | 0x10 | 0x2: 512, driver car, going to pick up and start marker.
         */
        const val MAP_COMBO_GOING_TO_PICK_UP = 0x00000252

        /**
         * The same as 0x564 without the end marker bit 0x4.
         */
        const val MAP_COMBO_PICKED_UP_WITHOUT_END_MARKER = 0x00000560

        /**
         * 0x106 = 0x100 | 0x4 | 0x2: 256, end marker and start marker.
         */
        const val MAP_COMBO_DEFAULT = 0x00000106
    }
}
