/*
 * Defines the order-detail models. MapUIStatuses packs map display options into one Int bitmask
 * and answers each query by ANDing it with a single-bit constant from the outer companion. The
 * preset masks in that companion back its factory methods. The other nested classes hold estimated
 * time and distance strings with zero defaults, and the driver's track and newest points as
 * Event-wrapped lists. Only MapUIStatuses extends the sealed class.
 */
package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.zalreto.R

/**
 * 订单详情界面-数据模型
 */
sealed class OrderModels {
    /*地图UI状态位掩码 Map UI bitmask status */
    data class MapUIStatuses(val statuses: Int) : OrderModels() {
        /**
         * Each flag is one bit, so a nonzero AND means it is set: MASK_WAITING_ACCEPT (138) and 8
         * gives 8, so true; 138 and FLAG_END_MARKER (4) gives 0, so false.
         */
        private fun hasFlag(flag: Int): Boolean = (statuses and flag) != 0
        fun showsStartMarker(): Boolean {
            return hasFlag(FLAG_START_MARKER)
        }

        /**
         * Both bits must be set. MASK_DEFAULT passes. MASK_GOING_TO_PICK_UP fails because it lacks
         * FLAG_END_MARKER.
         */
        fun showsStartAndEndMarkers(): Boolean {
            return showsStartMarker() && showsEndMarker()
        }

        fun showsEndMarker(): Boolean = hasFlag(FLAG_END_MARKER)
        fun isWaitingAccept(): Boolean = hasFlag(FLAG_WAITING_ACCEPT)

        fun isGoingToPickUp(): Boolean = hasFlag(FLAG_GOING_TO_PICK_UP)

        fun isInTrip(): Boolean = hasFlag(FLAG_IN_TRIP)
        fun showsDriverCar(): Boolean = hasFlag(FLAG_DRIVER_CAR)

        fun showsNearbyCars(): Boolean = hasFlag(FLAG_NEARBY_CARS)

        /**
         * Bit 256 is set by defaultStatus and MASK_PASSENGER_PICKED_UP, bit 512 by
         * MASK_GOING_TO_PICK_UP, and bit 1024 by MASK_PASSENGER_PICKED_UP.
         */
        fun hasFlag256(): Boolean = hasFlag(FLAG_256)

        fun hasFlag512(): Boolean = hasFlag(FLAG_512)

        fun hasFlag1024(): Boolean = hasFlag(FLAG_1024)

        companion object {

            /*创建默认的标志组合 (2+4+256)*/
            fun defaultStatus(): MapUIStatuses =
                MapUIStatuses(FLAG_START_MARKER or FLAG_END_MARKER or FLAG_256)

            // 1380 = 4+32+64+256+1024, so showsStartMarker() is false for this status.
            fun passengerPickedUp(): MapUIStatuses = MapUIStatuses(MASK_PASSENGER_PICKED_UP)

            // 594 (2+16+64+512) makes isGoingToPickUp and showsDriverCar true and showsEndMarker
            // false.
            fun goingToPickUp(): MapUIStatuses = MapUIStatuses(MASK_GOING_TO_PICK_UP)

            // 138 (2+8+128) shows the start marker and nearby cars, with no end marker or driver
            // car.
            fun waitingAccept(): MapUIStatuses = MapUIStatuses(MASK_WAITING_ACCEPT)
        }
    }

    /*等待接单时的预估时间和距离*/
    data class OrderWaitPickupInfoBean(val duration: String, val distance: String) {
        companion object {
            fun createDefault(): OrderWaitPickupInfoBean = OrderWaitPickupInfoBean(
                duration = "0",
                distance = "0"
            )
        }
    }

    /*行程预估的距离和时间及其单位*/
    data class OrderEstimateInfoBean(val distance: String,
                                     val distanceUnit: String,
                                     val duration: String,
                                     val durationUnit: String
    ) {

        companion object {
            /*默认预估时间距离*/
            fun createDefault(): OrderEstimateInfoBean = OrderEstimateInfoBean(
                distance = "0",
                distanceUnit = BaseApplication.INSTANCE.getString(R.string.text_meter),
                duration = "0",
                    durationUnit = BaseApplication.INSTANCE.getString(R.string.text_second_unit)
            )
        }

    }


    /*司机轨迹点与最新位置的单次事件*/
    data class SingleEventStatuses(val driverTrackPoints: Event<List<LatLngPoint>>? = null,
                                        val driverNewestLocations: Event<List<LatLngPoint>>? = null
    )

    /**
     * Each flag is a distinct power of two starting at 2, so OR-ing flags never lets one bit stand
     * for two options.
     */
    companion object {
        const val FLAG_START_MARKER = 0b10               // 2
        const val FLAG_END_MARKER = 0b100              // 4
        const val FLAG_WAITING_ACCEPT = 0b1000             // 8
        const val FLAG_GOING_TO_PICK_UP = 0b10000           // 16
        const val FLAG_IN_TRIP = 0b100000           // 32
        const val FLAG_DRIVER_CAR = 0b1000000           // 64
        const val FLAG_NEARBY_CARS = 0b10000000           // 128
        const val FLAG_256 = 0b100000000        // 256
        const val FLAG_512 = 0b1000000000        // 512
        const val FLAG_1024 = 0b10000000000        // 1024

        /**
         * Each preset sets at most one of WAITING_ACCEPT, GOING_TO_PICK_UP and IN_TRIP, and
         * MASK_DEFAULT sets none of them.
         */
        const val MASK_WAITING_ACCEPT = FLAG_START_MARKER or FLAG_WAITING_ACCEPT or FLAG_NEARBY_CARS // 2+8+128
        const val MASK_GOING_TO_PICK_UP = FLAG_START_MARKER or FLAG_GOING_TO_PICK_UP or FLAG_DRIVER_CAR or FLAG_512 // 2+16+64+512
        const val MASK_PASSENGER_PICKED_UP = FLAG_END_MARKER or FLAG_IN_TRIP or FLAG_DRIVER_CAR or FLAG_256 or FLAG_1024  // 4+32+64+256+1024
        /**
         * Same bits as defaultStatus().
         */
        const val MASK_DEFAULT = FLAG_START_MARKER or FLAG_END_MARKER or FLAG_256 // 2+4+256
    }

}
