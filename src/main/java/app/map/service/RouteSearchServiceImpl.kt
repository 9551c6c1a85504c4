/*
 * Implements RouteSearchService by forwarding each call to a single BDRouteSearchDataSource. Both
 * search methods trigger planning in that data source, which publishes a MapRouteLineResult
 * through the LiveData that routeResult returns. Observers therefore get results from either
 * search kind on one stream.
 */
package app.map.service

import androidx.lifecycle.LiveData
import app.loading.Event
import app.map.viewmodel.RouteViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.libmapbaidu.model.BDRouteSearchDataSource

class RouteSearchServiceImpl private constructor() : RouteSearchService {

    /**
     * Held as a RouteViewModel, but built as the Baidu route data source by
     * createRouteSearchDataSource.
     */
    private val dataSource: RouteViewModel = createRouteSearchDataSource()

    private fun createRouteSearchDataSource(): RouteViewModel {
        return BDRouteSearchDataSource()
    }

    override fun searchRoute(
        startCity: String,
        startPoiName: String,
        endCity: String,
        endPoiName: String
    ) {
        dataSource.planRouteByName(
            startCity,
            startPoiName,
            endCity,
            endPoiName
        )
    }

    override fun searchRouteByLatLng(
        startLatLng: LatLngPoint,
        endLatLng: LatLngPoint
    ) {
        dataSource.planRoute(startLatLng, endLatLng)
    }

    override fun routeResult(): LiveData<Event<MapRouteLineResult>> {
        return dataSource.mapRouteLineBean
    }

    /**
     * Clears the route in the shared data source, so it affects every caller holding this
     * singleton.
     */
    override fun destroy() {
        dataSource.clearRoute()
    }

    // region 单例

    companion object Factory {

        @JvmStatic
        fun getInstance(): RouteSearchServiceImpl = SingletonHolder.INSTANCE
    }

    /**
     * INSTANCE is built on the first getInstance call and reused afterwards.
     */
    private object SingletonHolder {

        val INSTANCE = RouteSearchServiceImpl()
    }

    // endregion
}
