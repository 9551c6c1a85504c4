/*
 * Abstract route planner: subclasses plan by city and place names or by coordinates, and clear
 * routes. Results belong in routeResult, which mapRouteLineBean returns as the same object typed
 * read-only.
 */
package app.map.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapRouteLineResult

abstract class RouteViewModel {
    val routeResult = MutableLiveData<Event<MapRouteLineResult>>()

    val mapRouteLineBean: LiveData<Event<MapRouteLineResult>>
        get() = routeResult

    abstract fun planRouteByName(srcCity: String, src: String, destCity: String, dest: String)

    abstract fun planRoute(src: LatLngPoint, dest: LatLngPoint)

    abstract fun clearRoute()
}
