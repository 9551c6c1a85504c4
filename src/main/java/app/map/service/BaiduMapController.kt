/*
 * Exposes a single BDLocationDataSource behind the MapController interface. Every property and
 * method forwards straight to that data source, so results reach callers only through the LiveData
 * it owns. A caller should run init before using fences, startLocation to begin updates, and
 * stopLocation or release to end them. The one shared instance is obtained through getInstance.
 */
package app.map.service

import android.content.Context
import androidx.lifecycle.LiveData
import app.loading.Event
import app.map.viewmodel.LocationDataSource
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.libmapbaidu.model.BDLocationDataSource

class BaiduMapController private constructor(
    private val timeout: Int = 3000,
    private val enableGps: Boolean = true
) : MapController {

    /**
     * Created during construction, after timeout and enableGps are set, because
     * primary-constructor properties are initialised before body initialisers; with the defaults
     * it becomes BDLocationDataSource(3000, true).
     */
    private val dataSource: LocationDataSource = createDataSource()

    override val poiLiveData: LiveData<Event<PoiBean>>
        get() = dataSource.poiResultLiveData

    override val locationResult: LiveData<Event<LocationBean>>
        get() = dataSource.locationResultLiveData

    override val lastLocation: LiveData<LocationBean>
        get() = dataSource.locationBean

    override val longitude: Float
        get() = dataSource.longitude

    override val latitude: Float
        get() = dataSource.latitude

    override val cityCode: String?
        get() = dataSource.cityCode

    override val adCode: String?
        get() = dataSource.adCode

    override val cityName: String?
        get() = dataSource.cityName

    override fun init(context: Context) {
        dataSource.initGeoFence(context)
    }

    /**
     * Issues two requests in this order, first requestLocation and then requestLocationResult;
     * results arrive through lastLocation and locationResult, not as return values.
     */
    override fun startLocation() {
        dataSource.requestLocation()
        dataSource.requestLocationResult()
    }

    override fun stopLocation() {
        dataSource.stopLocation()
    }

    override fun addFence(
        list: ArrayList<LatLngPoint>,
        fenceName: String
    ) {
        dataSource.addFence(list, fenceName)
    }

    override fun reverseGeoCode(
        latitude: Double,
        longitude: Double
    ) {
        dataSource.reverseGeoCode(latitude, longitude)
    }

    override fun isPointInFence(
        pointList: List<LatLngPoint>,
        point: LatLngPoint
    ): Boolean {
        return dataSource.isInsideFence(pointList, point)
    }

    /**
     * Calls the same stop as stopLocation; the singleton keeps its data source, so startLocation
     * can be called again later.
     */
    override fun release() {
        dataSource.stopLocation()
    }

    private fun createDataSource(): LocationDataSource {
        return BDLocationDataSource(timeout, enableGps)
    }

    // region 单例

    companion object Factory {

        @JvmStatic
        fun getInstance(): BaiduMapController = SingletonHolder.INSTANCE
    }

    /**
     * INSTANCE is built once, on the first getInstance call, using the constructor defaults; no
     * other arguments can be passed.
     */
    private object SingletonHolder {

        val INSTANCE = BaiduMapController()
    }

    // endregion
}
