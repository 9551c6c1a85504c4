/*
 * Models the map and trip information an order screen can show as a closed set of state values.
 * Times and distances are kept as preformatted strings paired with their unit, and price as a
 * plain string, so none of these values are parsed here. The companion factories build each case
 * and return it typed as MapState. Errors travel as a Failure value rather than as thrown
 * exceptions.
 */
package app.order.state5

import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.constant.DistanceUnit
import java.util.concurrent.TimeUnit

/**
 * Being sealed, every subtype is declared in this class, so a when expression over MapState can be
 * exhaustive without an else branch and must cover any subtype added later.
 */
sealed class MapState {
    companion object {
        /**
         * Returns the single shared Idle object, so every idle state is the same instance.
         */
        fun idle(): MapState = Idle
        fun ofWaitResponseTimer(duration: String, timeUnit: TimeUnit): MapState =
            WaitResponseTimerChange(duration = duration, timeUnit = timeUnit)

        /**
         * A null trackPoints differs from an empty list: two states with equal numbers, one with
         * null and one with emptyList(), are not equal under data class equality.
         */
        fun ofWaitPickupMapInfo(
            duration: String,
            timeUnit: TimeUnit,
            distance: String,
            distanceUnit: DistanceUnit,
            trackPoints: List<LatLngPoint>? = null
        ): MapState {
            return WaitPickupMapInfoChange(
                duration = duration,
                timeUnit = timeUnit,
                distance = distance,
                distanceUnit = distanceUnit,
                trackPoints = trackPoints
            )
        }

        /**
         * Takes the same fields as the pickup factory, so the trip phase is told apart only by the
         * resulting type.
         */
        fun ofOrderInRoute(
            duration: String,
            timeUnit: TimeUnit,
            distance: String,
            distanceUnit: DistanceUnit,
            trackPoints: List<LatLngPoint>? = null
        ): MapState {
            return OrderInRouteMapInfoChange(
                duration = duration,
                timeUnit = timeUnit,
                distance = distance,
                distanceUnit = distanceUnit,
                trackPoints = trackPoints
            )
        }

        fun ofOrderPricing(price: String): MapState {
            return OrderPricingInfoChange(price = price)
        }

        /**
         * Latitude and longitude are packed into a LatLngPoint in that order, so passing 31.2 and
         * 121.5 yields LatLngPoint(31.2, 121.5).
         */
        fun ofDriverLocation(
            latitude: Double,
            longitude: Double,
            duration: String,
            timeUnit: TimeUnit,
            distance: String,
            distanceUnit: DistanceUnit,
            price: String
        ): MapState {
            return DriverLocationUpdate(
                duration = duration,
                timeUnit = timeUnit,
                distance = distance,
                distanceUnit = distanceUnit,
                latLng = LatLngPoint(latitude, longitude),
                price = price
            )
        }

        /**
         * The plural parameter is stored in the singular property trackPoint.
         */
        fun ofOrderCompleteTrack(
            trackPoints: List<LatLngPoint>?
        ): MapState {
            return OrderCompleteTrackDataUpdate(trackPoint = trackPoints)
        }

        /**
         * Wraps the throwable without rethrowing it.
         */
        fun ofFailure(throwable: Throwable): MapState {
            return Failure(throwable = throwable)
        }
    }

    /**
     * 无任何预估信息
     */
    object Idle : MapState()

    /**
     * 下单等待应答，等待超时时间更新
     */
    data class WaitResponseTimerChange(
        val duration: String,
        val timeUnit: TimeUnit
    ) : MapState()

    /**
     * 司机接驾中，到达乘客时间及距离更新
     */
    data class WaitPickupMapInfoChange(
        val duration: String,
        val timeUnit: TimeUnit,
        val distance: String,
        val distanceUnit: DistanceUnit,
        val trackPoints: List<LatLngPoint>? = null
    ) : MapState()

    /**
     * 行程中，到达目的地时间及距离更新
     */
    data class OrderInRouteMapInfoChange(
        val duration: String,
        val timeUnit: TimeUnit,
        val distance: String,
        val distanceUnit: DistanceUnit,
        val trackPoints: List<LatLngPoint>? = null
    ) : MapState()

    /**
     * 订单计价信息更新
     */
    data class OrderPricingInfoChange(
        val price: String
    ) : MapState()

    /**
     * 行程完成，行程轨迹数据更新
     */
    data class OrderCompleteTrackDataUpdate(
        val trackPoint: List<LatLngPoint>? = null
    ) : MapState()

    /**
     * 异常信息
     */
    data class Failure(
        val throwable: Throwable
    ) : MapState()

    /**
     * 司机位置更新，包含预估时间、距离及费用
     */
    data class DriverLocationUpdate(
        val duration: String,
        val timeUnit: TimeUnit,
        val distance: String,
        val distanceUnit: DistanceUnit,
        val latLng: LatLngPoint,
        val price: String
    ) : MapState()
}
