package app.map.service

import android.content.Context
import androidx.lifecycle.LiveData
import app.loading.Event
import app.map.viewmodel.LocationViewModel2
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.libmapbaidu.model.BDLocationDataSource

/**
 * The constructor is private, so the only instance uses the defaults: a 3000 timeout and GPS
 * enabled.
 */
class BaiduMapController private constructor(
    private val timeout: Int = 3000,
    private val enableGps: Boolean = true
) : MapController {

    /**
     * Created during construction, so this one data source lives as long as the single instance.
     */
    private val dataSource: LocationViewModel2 = createDataSource()

    /**
     * These getters read the data source on every access; nothing is cached here.
     */
    override val poiLiveData: LiveData<Event<PoiBean>>
        get() = dataSource.observePoiResult()

    override val locationResult: LiveData<Event<LocationBean?>>
        get() = dataSource.observeLocationResult()

    override val lastLocation: LiveData<LocationBean?>
        get() = dataSource.observeLocation()

    override val zoomLevel: Float
        get() = dataSource.zoomLevel

    override val accuracy: Float
        get() = dataSource.accuracy

    override val city: String?
        get() = dataSource.city

    override val address: String?
        get() = dataSource.address

    override val street: String?
        get() = dataSource.street

    override fun init(context: Context) {
        dataSource.init(context)
    }

    override fun startLocation() {
        dataSource.startLocation()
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

    override fun setCenter(
        latitude: Double,
        longitude: Double
    ) {
        dataSource.setCenter(latitude, longitude)
    }

    override fun isPointInFence(
        pointList: List<LatLngPoint>,
        point: LatLngPoint
    ): Boolean {
        return dataSource.isPointInFence(pointList, point)
    }

    /**
     * release keeps the instance; later calls reach the same released data source.
     */
    override fun release() {
        dataSource.release()
    }

    private fun createDataSource(): LocationViewModel2 {
        return BDLocationDataSource(timeout, enableGps)
    }

    // region 单例

    companion object Factory {

        @JvmStatic
        val instance: BaiduMapController
            get() = SingletonHolder.INSTANCE
    }

    /**
     * INSTANCE is created lazily and thread-safely the first time instance is read.
     */
    private object SingletonHolder {

        val INSTANCE = BaiduMapController()
    }

    // endregion
}
