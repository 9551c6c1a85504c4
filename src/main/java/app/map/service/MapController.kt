/*
 * Declares the location, geofence, reverse-geocode and POI-result operations a map backend must
 * provide. Requests return nothing and publish their results through the LiveData properties,
 * while the coordinates and city fields give the latest known values.
 */
package app.map.service

import android.content.Context
import androidx.lifecycle.LiveData
import app.loading.Event
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.PoiBean

interface MapController {

    val poiLiveData: LiveData<Event<PoiBean>>

    val locationResult: LiveData<Event<LocationBean>>

    val lastLocation: LiveData<LocationBean>

    val longitude: Float

    val latitude: Float

    val cityCode: String?

    val adCode: String?

    val cityName: String?

    fun init(context: Context)

    fun startLocation()

    fun stopLocation()

    fun addFence(list: ArrayList<LatLngPoint>, fenceName: String)

    fun reverseGeoCode(latitude: Double, longitude: Double)

    /**
     * The only member that returns its answer directly: it reports whether point lies inside the
     * polygon given by pointList.
     */
    fun isPointInFence(pointList: List<LatLngPoint>, point: LatLngPoint): Boolean

    fun release()
}
