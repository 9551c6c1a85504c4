/*
 * Abstract location source: subclasses implement location requests, geofencing and reverse
 * geocoding, and publish results through the LiveData fields here. Location results travel wrapped
 * in Event on locationResult, the plain bean on locationBd, and POI results on poiResult. Each
 * read-only LiveData getter returns the same object as its mutable field, typed so that observers
 * cannot post.
 */
package app.map.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.PoiBean

abstract class LocationDataSource(
    val timeout: Int = 3000,
    val autoStop : Boolean = true,
) {
    /**
     * Volatile, so a value written on one thread is visible to reads on other threads.
     */
    @Volatile
    var isResultPending: Boolean = false

    /**
     * Float keeps about seven significant digits, coarser than the Double that reverseGeoCode takes.
     */
    var latitude : Float = 0f

    var longitude : Float = 0f

    var cityCode: String? = null

    var cityName: String? = null

    var adCode: String? = null

    /**
     * Wrapped in Event, unlike locationBd, which holds the bean directly.
     */
    val locationResult = MutableLiveData<Event<LocationBean>>()

    val locationBd = MutableLiveData<LocationBean>()

    val locationBean : LiveData<LocationBean>
        get() = locationBd

    val poiResult = MutableLiveData<Event<PoiBean>>()

    val locationResultLiveData : LiveData<Event<LocationBean>>
        get() = locationResult

    val poiResultLiveData : LiveData<Event<PoiBean>>
        get() = poiResult

    abstract fun requestLocation()

    abstract fun requestLocationResult()

    abstract fun addFence(fenceArray: ArrayList<LatLngPoint>, fenceName: String)

    abstract fun stopLocation()

    abstract fun isInsideFence(fenceArray: List<LatLngPoint>, latLng: LatLngPoint): Boolean

    abstract fun initGeoFence(context: Context)

    abstract fun reverseGeoCode(latitude : Double , longitude : Double)
}
