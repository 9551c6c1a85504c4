/*
 * Sealed states for nearby-car lookups: idle, a failure holding the error, or a list of map marker
 * points. The factory methods return each of them typed as NearCarState.
 */
package app.order.state

import cn.seldenor.libmap.model.bean.MarkerPointBean

sealed class NearCarState {

    object NearCarIdle: NearCarState()

    data class Failure(val error: Throwable): NearCarState()

    data class NearCarLocationUpdate(val markerPoints: List<MarkerPointBean>): NearCarState()

    companion object factory {
        fun idle(): NearCarState = NearCarIdle

        fun failure(throwable: Throwable): NearCarState = Failure(throwable)

        fun locationUpdate(points: List<MarkerPointBean>): NearCarState = NearCarLocationUpdate(points)
    }
}
