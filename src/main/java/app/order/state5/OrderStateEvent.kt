package app.order.state5

import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommorder.model.bean.DataBean
import java.util.concurrent.TimeUnit

/**
 * What the designated-driver order map shows: the time waited for a driver, the order's route
 * data, the driver on the way (position, time and distance left, running price) or a failure.
 */
sealed class OrderStateEvent {

    data class DriverWaiting(private val time: String, private val timeUnit: TimeUnit) : OrderStateEvent() {
        fun time() = time
        fun timeUnit() = timeUnit
    }

    data class DriverLocation(private val orderData: DataBean) : OrderStateEvent() {
        fun orderData() = orderData
    }

    data class Trip(
        private val driverPoint: LatLngPoint,
        private val time: String,
        private val timeUnit: TimeUnit,
        private val distance: String,
        private val distanceUnit: DistanceUnit,
        private val price: String
    ) : OrderStateEvent() {
        fun driverPoint() = driverPoint
        fun time() = time
        fun timeUnit() = timeUnit
        fun distance() = distance
        fun distanceUnit() = distanceUnit
        fun price() = price
    }

    data class Failure(private val error: Throwable) : OrderStateEvent() {
        fun error() = error
    }

    /** Builds the events of the order map's data sources. */
    companion object {

        fun fromError(error: Throwable): OrderStateEvent = OrderStateEvent.Failure(error)

        fun ofDuration(time: String, timeUnit: TimeUnit): OrderStateEvent = OrderStateEvent.DriverWaiting(time, timeUnit)

        fun fromDataBean(data: DataBean): OrderStateEvent = OrderStateEvent.DriverLocation(data)

        fun ofDriverLocation(
            latitude: Double, longitude: Double, time: String, timeUnit: TimeUnit,
            distance: String, distanceUnit: DistanceUnit, price: String
        ): OrderStateEvent = OrderStateEvent.Trip(LatLngPoint(latitude, longitude), time, timeUnit, distance, distanceUnit, price)

        /** A travelled track ends at the driver's last point; the trip's price is not part of it. */
        fun ofFinished(
            time: String, timeUnit: TimeUnit, distance: String, distanceUnit: DistanceUnit, points: List<LatLngPoint>
        ): OrderStateEvent = points.lastOrNull()
            ?.let { OrderStateEvent.Trip(it, time, timeUnit, distance, distanceUnit, "") }
            ?: OrderStateEvent.DriverWaiting(time, timeUnit)

        fun ofWaiting(
            time: String, timeUnit: TimeUnit, distance: String, distanceUnit: DistanceUnit, points: List<LatLngPoint>
        ): OrderStateEvent = ofFinished(time, timeUnit, distance, distanceUnit, points)

        /** A track poll that brought no points. */
        fun ofEmptyTrack(): OrderStateEvent = OrderStateEvent.Failure(IllegalStateException("no track points"))
    }
}

/** The order map's data sources speak of their events under this name. */
typealias OrderMapInfo = OrderStateEvent
