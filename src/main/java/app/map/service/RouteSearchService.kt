/*
 * Defines route planning, either from city and POI names or from two coordinates. The result
 * arrives through routeResult's LiveData, and destroy clears it.
 */
package app.map.service

import androidx.lifecycle.LiveData
import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapRouteLineResult

interface RouteSearchService {

    /**
     * 根据起终点名称规划路线
     */
    fun searchRoute(
        startCity: String,
        startPoiName: String,
        endCity: String,
        endPoiName: String
    )

    /**
     * 根据坐标规划路线
     */
    fun searchRouteByLatLng(
        startLatLng: LatLngPoint,
        endLatLng: LatLngPoint
    )

    /**
     * 路线结果
     */
    fun routeResult(): LiveData<Event<MapRouteLineResult>>

    /**
     * 销毁
     */
    fun destroy()
}
