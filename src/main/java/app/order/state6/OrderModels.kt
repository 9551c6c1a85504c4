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
         * True when any bit of flag is set in statuses. Every FLAG_ constant is one bit, so this
         * tests exactly that bit. For example, 262 and 4 gives 4, which is true.
         */
        private fun hasFlag(flag: Int): Boolean = (statuses and flag) != 0
        fun hasFlag2(): Boolean {
            return hasFlag(FLAG_2)
        }

        /**
         * Both bits must be set. MASK_262 passes. MASK_594 fails because it lacks FLAG_4.
         */
        fun hasFlag2And4(): Boolean {
            return hasFlag2() && hasFlag4()
        }

        fun hasFlag4(): Boolean = hasFlag(FLAG_4)
        fun hasFlag8(): Boolean = hasFlag(FLAG_8)

        fun hasFlag16(): Boolean = hasFlag(FLAG_16)

        fun hasFlag32(): Boolean = hasFlag(FLAG_32)
        fun hasFlag64(): Boolean = hasFlag(FLAG_64)

        fun hasFlag128(): Boolean = hasFlag(FLAG_128)

        fun hasFlag256(): Boolean = hasFlag(FLAG_256)

        fun hasFlag512(): Boolean = hasFlag(FLAG_512)

        fun hasFlag1024(): Boolean = hasFlag(FLAG_1024)

        companion object {

            /*创建默认的标志组合 (2+4+256)*/
            fun stateOther(): MapUIStatuses =
                MapUIStatuses(FLAG_2 or FLAG_4 or FLAG_256)

            // 1380 = 4+32+64+256+1024, so hasFlag2() is false for this status.
            fun stateAt2(): MapUIStatuses = MapUIStatuses(MASK_1380)

            fun stateAt1(): MapUIStatuses = MapUIStatuses(MASK_594)

            fun stateAt0(): MapUIStatuses = MapUIStatuses(MASK_138)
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
     * Each flag is a distinct power of two. Any combination therefore fits in an Int, and OR
     * equals the sum.
     */
    companion object {
        const val FLAG_2 = 0b10               // 2
        const val FLAG_4 = 0b100              // 4
        const val FLAG_8 = 0b1000             // 8
        const val FLAG_16 = 0b10000           // 16
        const val FLAG_32 = 0b100000           // 32
        const val FLAG_64 = 0b1000000           // 64
        const val FLAG_128 = 0b10000000           // 128
        const val FLAG_256 = 0b100000000        // 256
        const val FLAG_512 = 0b1000000000        // 512
        const val FLAG_1024 = 0b10000000000        // 1024

        const val MASK_138 = FLAG_2 or FLAG_8 or FLAG_128 // 2+8+128
        const val MASK_594 = FLAG_2 or FLAG_16 or FLAG_64 or FLAG_512 // 2+16+64+512
        const val MASK_1380 = FLAG_4 or FLAG_32 or FLAG_64 or FLAG_256 or FLAG_1024  // 4+32+64+256+1024
        /**
         * Same bits as createFlags262().
         */
        const val MASK_262 = FLAG_2 or FLAG_4 or FLAG_256 // 2+4+256
    }

}
