/*
 * Models the passenger order map's display options as an Int bitmask: each single STATUS_ constant
 * is its own power of two, and the presets OR several of them together. MapUIStatuses wraps one
 * such mask and offers factories for each order phase, bit tests, and copy-based setting or
 * clearing of the extra bit, so instances never change in place. Only MapUIStatuses extends the
 * sealed class; the other nested data classes just group one-shot map events and text-based
 * estimate values here.
 */
package app.order.status

import app.loading.Event
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.privitro.R

/**
 * 乘客端订单地图相关的常量
 */
sealed class OrderMapConstants {

    /**
     * 地图UI状态的标志位及其组合
     */
    companion object {

        /**
         * 起点，终点Marker
         */
        const val STATUS_PICKUP = 2

        /**
         * 司机图标
         */
        const val STATUS_DRIVER = 4

        /**
         * 绘制路线
         */
        const val STATUS_ROUTE = 8

        /**
         * 银色图标显示位置
         */
        const val STATUS_MARKER = 16

        /**
         * 改变地图中心点
         */
        const val STATUS_CENTER = 32

        /**
         * 隐藏/显示交通情况
         */
        const val STATUS_TRAFFIC = 64

        /**
         * 隐藏/显示指南针
         */
        const val STATUS_COMPASS = 128

        /**
         * 地图显示合适的缩放等级
         */
        const val STATUS_ZOOM = 256

        /**
         * 地图下方的比例尺
         */
        const val STATUS_SCALE = 512

        /**
         * 更新乘客自己的位置
         */
        const val STATUS_LOCATION = 1024

        /**
         * 额外的状态
         */
        const val STATUS_EXTRA = 2048

        /**
         * 地图的默认UI状态，起点和终点marker + 路线 + 指南针
         */
        const val STATUS_DEFAULT_PICKUP = STATUS_PICKUP or STATUS_ROUTE or STATUS_COMPASS

        /**
         * 地图的默认UI状态，起点终点marker + 银色图标 + 交通情况 + 比例尺
         */
        const val STATUS_DEFAULT_DRIVING = STATUS_PICKUP or STATUS_MARKER or STATUS_TRAFFIC or STATUS_SCALE

        /**
         * 地图的默认UI状态，基础状态 + 司机marker
         */
        const val STATUS_DEFAULT_TRIP = STATUS_CENTER or STATUS_TRAFFIC or STATUS_ZOOM or STATUS_LOCATION or STATUS_DRIVER

        /**
         * 地图基础的默认UI状态，中心点 + 交通情况 + 合适的缩放等级 + 乘客自己的位置
         */
        const val STATUS_DEFAULT_IDLE = STATUS_CENTER or STATUS_TRAFFIC or STATUS_ZOOM or STATUS_LOCATION

        /**
         * 即将到达时地图的默认状态，起终点marker + 司机marker + 缩放地图显示上车点和司机
         */
        const val STATUS_PICKUP_ZOOM_DRIVER = STATUS_PICKUP or STATUS_DRIVER or STATUS_ZOOM
    }

    /**
     * 地图的UI状态
     */
    data class MapUIStatuses(val statuses: Int) : OrderMapConstants() {

        /**
         * Each factory wraps one preset: pickup-zoom-driver is 2|4|256 = 262, trip is 1380, idle
         * is 1376, driving is 594, and default pickup is 138.
         */
        companion object {

            /**
             * 即将到达的状态
             */
            fun createPickupState(): MapUIStatuses = MapUIStatuses(STATUS_PICKUP_ZOOM_DRIVER)

            /**
             * 行程中的状态
             */
            fun createTripState(): MapUIStatuses = MapUIStatuses(STATUS_DEFAULT_TRIP)

            /**
             * 空闲时候的状态
             */
            fun createIdleState(): MapUIStatuses = MapUIStatuses(STATUS_DEFAULT_IDLE)

            /**
             * 司机已经出发的时候的状态
             */
            fun createDrivingState(): MapUIStatuses = MapUIStatuses(STATUS_DEFAULT_DRIVING)

            /**
             * 默认等待司机接单的页面
             */
            fun createDefaultPickupState(): MapUIStatuses = MapUIStatuses(STATUS_DEFAULT_PICKUP)
        }

        /**
         * Sets only bit 2048 and returns a new instance. Calling it twice gives the same mask,
         * e.g. 1380 becomes 3428 both times.
         */
        fun addExtraStatus() = copy(statuses = statuses or STATUS_EXTRA)

        /**
         * Infix `and` binds tighter than `==`, so this masks first and then compares. Each
         * hasStatus method below works the same way, e.g. trip 1380 and 256 = 256 gives true.
         */
        fun hasStatusZoom(): Boolean {
            return statuses and STATUS_ZOOM == STATUS_ZOOM
        }

        fun hasStatusLocation(): Boolean {
            return statuses and STATUS_LOCATION == STATUS_LOCATION
        }

        fun hasStatusScale(): Boolean {
            return statuses and STATUS_SCALE == STATUS_SCALE
        }

        /**
         * Idle 1376 and 32 = 32 gives true, but pickup-zoom-driver 262 and 32 = 0 gives false.
         */
        fun hasStatusCenter(): Boolean {
            return statuses and STATUS_CENTER == STATUS_CENTER
        }

        fun hasStatusTraffic(): Boolean {
            return statuses and STATUS_TRAFFIC == STATUS_TRAFFIC
        }

        /**
         * Trip 1380 includes 4 and gives true. Idle 1376 lacks 4 and gives false, which is the
         * only bit separating the two presets.
         */
        fun hasStatusDriver(): Boolean {
            return statuses and STATUS_DRIVER == STATUS_DRIVER
        }

        /**
         * True only when both bits 2 and 4 are set. 262 passes, but trip 1380 fails because it
         * lacks the pickup bit 2.
         */
        fun hasStatusPickupAndDriver(): Boolean {
            return statuses and STATUS_PICKUP == STATUS_PICKUP && statuses and STATUS_DRIVER == STATUS_DRIVER
        }

        /**
         * Trip and idle both give false here, since neither preset includes bit 2.
         */
        fun hasStatusPickup(): Boolean {
            return statuses and STATUS_PICKUP == STATUS_PICKUP
        }

        fun hasStatusCompass(): Boolean {
            return statuses and STATUS_COMPASS == STATUS_COMPASS
        }

        fun hasStatusMarker(): Boolean {
            return statuses and STATUS_MARKER == STATUS_MARKER
        }

        /**
         * No preset includes 2048, so this is true only after addExtraStatus.
         */
        fun hasStatusExtra(): Boolean {
            return statuses and STATUS_EXTRA == STATUS_EXTRA
        }

        fun hasStatusRoute(): Boolean {
            return statuses and STATUS_ROUTE == STATUS_ROUTE
        }

        /**
         * ANDs with the complement of 2048 to clear only that bit and keep every other bit, e.g.
         * 3428 becomes 1380. On a mask that already lacks the bit, it returns an equal copy.
         */
        fun removeExtraStatus(): MapUIStatuses = copy(statuses = statuses and STATUS_EXTRA.inv())
    }

    /**
     * 地图单次事件的UI状态
     */
    data class SingleEventStatuses(
        /**
         * 司机的位置轨迹
         */
        val driverTrackPoints: Event<List<LatLngPoint>>? = null,

        /**
         * 司机最新的位置
         */
        val driverNewestLocations: Event<List<LatLngPoint>>? = null,

        /**
         * 是否是自动的对地图进行操作,比如（放大等级，中心点）
         * true表示自己进行操作的，false表示用户主动缩放等操作
         */
        val isOwner: Boolean = true
    )

    /**
     * 预估的信息
     * @param distance 行驶距离
     * @param distanceUnit 距离单位
     * @param duration 行驶时间
     * @param durationUnit 行驶时间单位
     */
    data class OrderEstimateInfoBean(
        val distance: String,
        val distanceUnit: String,
        val duration: String,
        val durationUnit: String
    ) {
        /**
         * The string fields hold numbers as text, so the defaults use "0" rather than numeric
         * zeros.
         */
        companion object {
            /**
             * 创建默认的OrderEstimateInfoBean
             */
            fun createDefault(): OrderEstimateInfoBean {
                // Unit labels come from the localized meter and second-unit string resources
                // through the application singleton. That instance must already be set up before
                // createDefault is called.
                val distanceUnit = BaseApplication.INSTANCE.getString(R.string.text_meter)
                val durationUnit = BaseApplication.INSTANCE.getString(R.string.text_second_unit)
                return OrderEstimateInfoBean("0", distanceUnit, "0", durationUnit)
            }
        }
    }

    /**
     * 等待司机接单界面，预估的信息
     * @param duration 正在行驶的时间
     * @param distance 正在行驶的距离
     */
    data class OrderWaitPickupInfoBean(val duration: String, val distance: String) {
        /**
         * Unlike the estimate default, this carries no unit fields. Both duration and distance
         * start as the text "0".
         */
        companion object {
            /**
             * 创建空的OrderWaitPickupInfoBean
             */
            fun createEmpty() = OrderWaitPickupInfoBean("0", "0")
        }
    }
}
