/*
 * Models each state an order map can be in as a closed set of immutable value types, and offers
 * companion factory functions that build them. Time and distance values are carried as
 * preformatted strings paired with a unit, rather than as numbers. Track point lists are nullable,
 * so a state can leave out the route polyline entirely.
 */
package app.order.state4

import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.constant.DistanceUnit
import cn.seldenor.modulecommorder.model.bean.DataBean
import java.util.concurrent.TimeUnit

/**
 * Being sealed, a `when` over these states can be exhaustive without an else branch, so adding a
 * subtype forces every such `when` to handle it.
 */
sealed class OrderMapState {
    /**
     * Idle is a single shared object, so it has no fields and equals only itself, while the data
     * classes compare by their field values.
     */
    object Idle : OrderMapState()

    data class OrderRouteListSuccess(val routeList: DataBean) : OrderMapState()

    data class WaitResponseTimerChange(val duration: String, val timeUnit: TimeUnit) : OrderMapState()

    /**
     * A null trackPoints is a separate case from an empty list, and it is what callers get when
     * they omit the argument.
     */
    data class WaitPickupMapInfoChange(val duration: String, val timeUnit: TimeUnit, val distance: String, val distanceUnit: DistanceUnit, val trackPoints: List<LatLngPoint>? = null) : OrderMapState()

    data class OrderInRouteMapInfoChange(val duration: String, val timeUnit: TimeUnit, val distance: String, val distanceUnit: DistanceUnit, val trackPoints: List<LatLngPoint>? = null) : OrderMapState()

    data class OrderPricingInfoChange(val price: String) : OrderMapState()

    data class DriverLocationUpdate(val duration: String, val timeUnit: TimeUnit, val distance: String, val distanceUnit: DistanceUnit, val latLng: LatLngPoint, val price: String) : OrderMapState()

    data class OrderCompleteTrackDataUpdate(val trackPoint: List<LatLngPoint>? = null) : OrderMapState()

    data class Failure(val throwable: Throwable) : OrderMapState()

    companion object {

        /**
         * Each factory declares OrderMapState as its return type, so a variable inferred from the
         * call gets the sealed type rather than the concrete subtype.
         */
        fun idle(): OrderMapState {
            return Idle
        }

        fun orderRouteListSuccess(routeList: DataBean): OrderMapState {
            return OrderRouteListSuccess(routeList)
        }

        fun waitResponseTimerChange(duration: String, timeUnit: TimeUnit): OrderMapState {
            return WaitResponseTimerChange(duration, timeUnit)
        }

        fun waitPickupMapInfoChange(duration: String, timeUnit: TimeUnit, distance: String, distanceUnit: DistanceUnit, trackPoints: List<LatLngPoint>? = null): OrderMapState {
            return WaitPickupMapInfoChange(duration, timeUnit, distance, distanceUnit, trackPoints)
        }

        fun orderInRouteMapInfoChange(duration: String, timeUnit: TimeUnit, distance: String, distanceUnit: DistanceUnit, trackPoints: List<LatLngPoint>? = null): OrderMapState {
            return OrderInRouteMapInfoChange(duration, timeUnit, distance, distanceUnit, trackPoints)
        }

        fun orderPricingInfoChange(price: String): OrderMapState {
            return OrderPricingInfoChange(price)
        }

        // The driver's position arrives as separate coordinates and is wrapped into a point here.
        fun driverLocationUpdate(lat: Double, lng: Double, duration: String, timeUnit: TimeUnit, distance: String, distanceUnit: DistanceUnit, price: String): OrderMapState {
            return DriverLocationUpdate(duration, timeUnit, distance, distanceUnit, LatLngPoint(lat, lng), price)
        }

        /**
         * Unlike the other factories, this one gives trackPoint no default, so every caller must
         * pass a value, even if it is null.
         */
        fun orderCompleteTrackDataUpdate(trackPoint: List<LatLngPoint>?): OrderMapState {
            return OrderCompleteTrackDataUpdate(trackPoint)
        }

        /**
         * The throwable is stored, not thrown, so errors travel through the same path as the other
         * states.
         */
        fun failure(throwable: Throwable): OrderMapState {
            return Failure(throwable)
        }

    }
}
