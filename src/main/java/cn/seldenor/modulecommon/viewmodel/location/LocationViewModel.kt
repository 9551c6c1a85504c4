/*
 * Exposes the map controller's location state to screens and adds a cache fallback for text
 * fields. Each getter reads the controller's singleton at call time. City name, address and area
 * code fall back to LocationCache when the live value is null or empty. Location results pass
 * through LocationCacheMapper, so every unhandled fix is saved before observers see it.
 */
package cn.seldenor.modulecommon.viewmodel.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.PoiBean

import app.loading.Event
import app.data.cache.LocationCache
import app.log.logError
import app.map.service.BaiduMapController

open class LocationViewModel : BaseViewModel() {

    /**
     * Fixed map zoom used for every map in this view model; it cannot be changed after creation.
     */
    val zoomLevel: Float = 14f

    // Falls back to the cached value while the map controller has none
    val cityName: String
        get() =
            if (BaiduMapController.getInstance().cityName.isNullOrEmpty()) {
                LocationCache.getCity()

            } else {
                BaiduMapController.getInstance().cityName ?: ""
            }

    /**
     * Falls back to the cache when lastLocation has no value yet, or when its address is null or
     * empty.
     */
    val address: String
        get() =
            if (BaiduMapController.getInstance().lastLocation.value?.address.isNullOrEmpty()) {
                LocationCache.getAddress()

            } else {
                BaiduMapController.getInstance().lastLocation.value?.address ?: ""
            }

    val adCode: String
        get() =
            if (BaiduMapController.getInstance().adCode.isNullOrEmpty()) {
                LocationCache.getAdCode()
            } else {
                BaiduMapController.getInstance().adCode ?: ""
            }


    /**
     * Unlike the text fields, the coordinates have no cache fallback and come straight from the
     * controller.
     */
    val latitude: Float
        get() = BaiduMapController.getInstance().latitude

    val longitude: Float
        get() = BaiduMapController.getInstance().longitude

    val lastLocation: LiveData<LocationBean>
        get() = BaiduMapController.getInstance().lastLocation

    /**
     * Every read builds a new mapped LiveData, so keep one instance and observe it rather than
     * calling this getter again. The `?: it` keeps the original event if the mapper returns null,
     * which happens only for null input.
     */
    val locationResult: LiveData<Event<LocationBean>>
        get() = BaiduMapController.getInstance().locationResult.map {
            LocationCacheMapper.apply(it) ?: it
        }

    val poiSearchResult: LiveData<Event<PoiBean>>
        get() = BaiduMapController.getInstance().poiLiveData

    fun startLocation() {
        BaiduMapController.getInstance().startLocation()
    }

    /**
     * Logs the coordinates, then passes them to reverseGeoCode. Nothing is returned here.
     */
    fun reverseGeocode(lat: Double, lng: Double) {
        logError("--geocode启动逆地理编码****--------" + lat + "--" + lng + "-----")
        BaiduMapController.getInstance().reverseGeoCode(lat, lng)
    }

    /**
     * The result depends only on the controller's fence test for the given polygon points.
     */
    fun containsPoint(pointList: MutableList<LatLngPoint>, point: LatLngPoint): Boolean {
        return BaiduMapController.getInstance().isPointInFence(pointList, point)
    }
}
