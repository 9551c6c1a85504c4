/*
 * Passes route searches to the shared route service and exposes its results as LiveData events. A
 * route can be requested by two coordinates or by a start and end place name, each within its
 * city. Both kinds of request report through the same route result stream. The service is
 * destroyed when this view model is cleared.
 */
package cn.seldenor.modulecommon.viewmodel.location

import androidx.lifecycle.LiveData

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapRouteLineResult

import app.loading.Event
import app.map.service.RouteSearchServiceImpl

open class RouterSearchViewModel : BaseViewModel() {

        /**
         * Results of both search methods below arrive on this one stream.
         */
        fun getRouteResult(): LiveData<Event<MapRouteLineResult>>{
            return RouteSearchServiceImpl.getInstance().routeResult()
        }

        fun searchRoute(startLatLng: LatLngPoint, endLatLng: LatLngPoint) {
            RouteSearchServiceImpl.getInstance().searchRouteByLatLng(startLatLng, endLatLng)
        }

        /**
         * Each place name is searched within its own city, so the start and end points may lie in
         * different cities.
         */
        fun searchRouteByPoiName(startCity: String, startPoiName: String, endCity: String, endPoiName: String) {
            RouteSearchServiceImpl.getInstance().searchRoute(startCity, startPoiName, endCity, endPoiName)
        }

        override fun onCleared() {
            super.onCleared()
            // Destroys the instance returned by getInstance, so later searches depend on what
            // getInstance returns next.
            RouteSearchServiceImpl.getInstance().destroy()
        }
    }
