/*
 * Runs driving route searches through the Baidu route-plan SDK and turns the first returned route
 * into a MapRouteLineResult that is posted to routeResult. planRoute and planRouteByName both use
 * one lazily created RoutePlanSearch and one shared DrivingRoutePlanOption. Results come back
 * through routeResultListener, which only forwards driving results to handleDrivingRouteResult.
 * That method filters out error cases before publishRouteLine builds the step list and the
 * flattened point list. clearRoute posts null, destroys the search and drops it, so the next
 * request builds a new one.
 */
package cn.seldenor.libmapbaidu.model

import app.loading.Event
import app.log.logVerbose
import app.log.logWtf
import app.map.viewmodel.RouteViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import kotlin.LazyThreadSafetyMode

open class BDRouteSearchDataSource : RouteViewModel() {
    /**
     * Null until the first request and again after clearRoute; read through getRoutePlanSearch so
     * callers never see null.
     */
    private var routePlanSearch: RoutePlanSearch? = null
    /**
     * Built once with the time-first policy and route-path traffic setting. Each request calls
     * from and to on this same object, so every search overwrites the endpoints set by the
     * previous one.
     */
    private val mDriverRouterPlanOption: DrivingRoutePlanOption by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DrivingRoutePlanOption()
            .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST)
            .trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH)
    }

    /**
     * Only drivingSearch is ever issued, so the other callbacks are left empty.
     */
    private val routeResultListener = object : OnGetRoutePlanResultListener {
        override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
            handleDrivingRouteResult(drivingRouteResult)
        }

        override fun onGetBikingRouteResult(result: BikingRouteResult?) {}

        override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {}

        override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {}

        override fun onGetTransitRouteResult(result: TransitRouteResult?) {}

        override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {}

    }

    private fun createRoutePlanSearch(): RoutePlanSearch {
        return RoutePlanSearch.newInstance().apply {
            setOnGetRoutePlanResultListener(routeResultListener)
        }
    }

    private fun getRoutePlanSearch(): RoutePlanSearch {
        // Double-checked creation: the second null check inside the lock stops two threads from
        // each creating and registering a search.
        return routePlanSearch ?: synchronized(this) {
            routePlanSearch ?: createRoutePlanSearch().also { routePlanSearch = it }
        }
    }

    private fun handleDrivingRouteResult(result: DrivingRouteResult?) {
        // The ambiguous-address error is checked first and stops here, so nothing is published for
        // it.
        if (null != result && SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR == result.error) {
            logWtf("起终点或途经点地址有岐义")
            return
        }

        when {
            // A null result and the not-found error are only logged. Any other error code matches
            // no branch and also publishes nothing.
            null == result || SearchResult.ERRORNO.RESULT_NOT_FOUND == result.error -> logWtf("未找到结果")

            SearchResult.ERRORNO.NO_ERROR == result.error -> {
                val allRouteLine = result.routeLines
                if (allRouteLine.isNullOrEmpty()) {
                    logWtf("driver route line result is empty")
                    return
                }
                // Only the first of several candidate routes is used.
                val drivingRouteLine = allRouteLine.first()

                drivingRouteLine?.let {
                    publishRouteLine(it)
                }
            }
        }
    }

    private fun publishRouteLine(driverRouteLine: DrivingRouteLine) {
        val allStep = mutableListOf<MapRouteLineResult.StepBean>()
        // mapNotNull drops steps whose waypoints are null or empty, so allStep can be shorter than
        // the route's step list.
        allStep.addAll(driverRouteLine.allStep.mapNotNull {
            logVerbose("路径规划成功：${it.wayPoints?.size}")
            it.wayPoints?.takeIf { it.isNotEmpty() }?.let {
                MapRouteLineResult.StepBean(it.map { latLng -> LatLngPoint(latLng.latitude, latLng.longitude) })
            }
        })
        val allLatLng = mutableListOf<LatLngPoint>()
        // The last step keeps all its points, every other step leaves out its last point
        allStep.forEach { node ->
            allLatLng += if (allStep.indexOf(node) == allStep.lastIndex) {
                node.steps
            } else {
                // For example, the steps [A,B,C] and [C,D] give A,B,C,D, because the first step
                // loses C and the last keeps it. A step with one point adds nothing here, since
                // subList(0, 0) is empty.
                node.steps.subList(0, node.steps.lastIndex)
            }.map { latLng -> LatLngPoint(latLng.latitude, latLng.longitude) }
        }
        // Start and end come from the route line's own starting and terminal nodes, not from the
        // requested points.
        val startNode = LatLngPoint(driverRouteLine.starting.location.latitude, driverRouteLine.starting.location.longitude)
        val endNode = LatLngPoint(driverRouteLine.terminal.location.latitude, driverRouteLine.terminal.location.longitude)
        val result = MapRouteLineResult(
            startNode, allStep, endNode, driverRouteLine.distance, driverRouteLine.duration, allLatLng
        )
        // The result is wrapped in an Event before it is posted to routeResult.
        routeResult.postValue(Event(result))
    }

    override fun clearRoute() {
        // Nothing happens if no search exists yet, so the null value is only posted after a search
        // has been made.
        routePlanSearch?.let { search ->
            routeResult.postValue(null)
            search.destroy()
            // Clearing the field lets getRoutePlanSearch create and register a new search on the
            // next request.
            routePlanSearch = null
        }
    }

    override fun planRoute(startLatLng: LatLngPoint, endLatLng: LatLngPoint) {
        // Plans by coordinates. The answer arrives later through routeResultListener, not as a
        // return value.
        getRoutePlanSearch().drivingSearch(
            mDriverRouterPlanOption.from(
                PlanNode.withLocation(LatLng(startLatLng.latitude, startLatLng.longitude))
            ).to(
                PlanNode.withLocation(LatLng(endLatLng.latitude, endLatLng.longitude))
            )
        )
    }

    /**
     * Plans by city and place name, and the SDK resolves the names. Names it cannot resolve
     * uniquely end in the ambiguous-address branch.
     */
    override fun planRouteByName(startCity: String, startPoiName: String, endCity: String, endPoiName: String) {
        getRoutePlanSearch().drivingSearch(
            mDriverRouterPlanOption.from(
                PlanNode.withCityNameAndPlaceName(startCity, startPoiName)
            ).to(
                PlanNode.withCityNameAndPlaceName(endCity, endPoiName)
            )
        )
    }
}
