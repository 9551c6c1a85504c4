/*
 * Feeds the LocationDataSource LiveData from the Baidu SDK with device fixes, reverse-geocoded
 * POIs and geofence setup. requestLocation registers locationListener and starts the client. Each
 * fix updates the inherited city and coordinate fields and is posted to locationBd, and also to
 * locationResult when requestLocationResult left a request pending. reverseGeoCode sends the
 * shared option to a lazily created GeoCoder whose listener posts to poiResult. initGeoFence
 * creates the fence client and registers a receiver on the application context. stopLocation stops
 * the client, removes the listener and receiver and destroys the GeoCoder, and a later
 * requestLocation registers the receiver again using the stored context.
 */
package cn.seldenor.libmapbaidu.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.map.location.GeoMath
import app.map.location.LocationClientDelegate
import app.loading.Event
import app.log.logError
import app.log.logTagged
import app.log.logTaggedDebug
import app.log.logWtf
import app.map.viewmodel.LocationDataSource
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.PoiBean
import com.baidu.geofence.GeoFenceClient
import com.baidu.geofence.model.DPoint
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.utils.SpatialRelationUtil

/**
 * 百度定位数据源
 */
open class BDLocationDataSource(
  locationInterval: Int = 3 * 1000,
  needAddress: Boolean = true
) : LocationDataSource(locationInterval, needAddress) {

  private val logTag = javaClass.name

  private var firstFix = true
  /**
   * Delegated client built from timeout and autoStop; requestLocation and stopLocation pair its
   * listener registration with start and stop.
   */
  private val mLocationClient by LocationClientDelegate(timeout, autoStop)

  /**
   * Serves as both the PendingIntent action and the receiver's filter action, so fence broadcasts
   * reach geoFenceReceiver only because the two match.
   */
  val broadcastAction = "com.location.apis.geofencedemo.broadcast"

  /**
   * Volatile so a write on one thread is seen by reads on another; only getGeoCoder also takes a
   * lock.
   */
  @Volatile
  private var geoFenceClient: GeoFenceClient? = null

  @Volatile
  private var geoCoder: GeoCoder? = null

  /**
   * The application context the receiver was registered on; stopLocation keeps it, so
   * requestLocation can register again.
   */
  @Volatile
  private var fenceContext: Context? = null

  /**
   * Tracks whether geoFenceReceiver is registered, so unregisterReceiver is called only for a live
   * registration.
   */
  @Volatile
  private var receiverRegistered = false

  /**
   * Built once and reused. reverseGeoCode only replaces its location before each reverse geocode, so
   * radius and paging stay the same.
   */
  private val mReGeoSearchOption: ReverseGeoCodeOption by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ReverseGeoCodeOption()
      .radius(500)
      .pageSize(10)
      .pageNum(0)
      .newVersion(1)
  }

  /**
   * Each new instance gets geoCoderListener, so every reverse-geocode result is routed to
   * poiResult.
   */
  private fun createGeoCoder(): GeoCoder {
    return GeoCoder.newInstance().apply {
      setOnGetGeoCodeResultListener(geoCoderListener)
    }
  }

  /**
   * Double-checked creation. geoCoder is volatile, so the unlocked read sees a complete instance.
   * After stopLocation nulls it, the next call builds a new one.
   */
  private fun getGeoCoder(): GeoCoder {
    return geoCoder ?: synchronized(this) {
      geoCoder ?: createGeoCoder().also { geoCoder = it }
    }
  }

  /**
   * Skips broadcasts with another action or no extras; otherwise it only logs three extras and
   * posts nothing.
   */
  private val geoFenceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      intent?.apply {
        if (action != broadcastAction) return@apply
        val bundle: Bundle = extras ?: return@apply

        bundle.apply {
          logTaggedDebug("围栏行为", "${get("3")}")
          logTaggedDebug("自定义的围栏标识", "${get("2")}")
          logTaggedDebug("围栏ID", "${get("1")}")
        }
      }
    }
  }

  /**
   * A null fix is dropped; each non-null fix updates the inherited fields before anything is
   * posted.
   */
  private val locationListener = object : BDAbstractLocationListener() {

    override fun onReceiveLocation(aMapLocation: BDLocation?) {
      aMapLocation?.also { location ->
        logTagged(
          logTag,
          "当前定位坐标 纬度lat:" + location.latitude + ",经度lon:" + location.longitude + "."
        )
        logTagged(
          logTag,
          "地址名称： " + location.address.address + " , \n 区域编码adCode：" +
              location.adCode + ",城市编码：" + location.cityCode + ", 城市名称：" + location.city +
              ",区：" + location.district
        )

        latitude = location.latitude.toFloat()
        longitude = location.longitude.toFloat()
        cityCode = location.cityCode
        // Falls back to the district when the city is null or empty; for example, city "" with a
        // district set makes that district the cityName.
        cityName = if (!location.city.isNullOrEmpty()) location.city else location.district
        adCode = location.adCode
        // Coordinates stay Double here, while the latitude and longitude fields above keep Float.
        val mLocationBean = LocationBean(
          location.radius, location.direction, location.cityCode,
          if (!location.city.isNullOrEmpty()) location.city else location.district,
          location.adCode, location.address.address, LatLngPoint(
            location.latitude,
            location.longitude
          )
        )
        logError("---获取状态55----$isResultPending")
        // isResultPending marks a request from requestLocationResult that had no usable fix. The next fix
        // not near zero is posted once to locationResult and the flag is cleared. locationBd gets every fix.
        if (isResultPending && !GeoMath.bothNearZero(location.latitude, location.longitude)) {
          locationResult.postValue(Event(mLocationBean))
          isResultPending = false
        }
        logError("---获取状态66----$isResultPending")
        locationBd.postValue(mLocationBean)
      }
    }
  }

  /**
   * Only reverse results are handled; forward geocode results are ignored.
   */
  private val geoCoderListener = object : OnGetGeoCoderResultListener {
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
      // 不需要做
    }

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
      logTagged("geocode", "逆地理编码成功，${result?.error}---${result?.poiList}")
      // A null result or any error code posts nothing, so poiResult observers get no event for a
      // failed lookup.
      if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
        return
      }
      // With no POIs, a PoiBean carrying only the address, adcode and cityCode, at point 0,0, is
      // posted.
      if (result.poiList.isNullOrEmpty()) {
        poiResult.postValue(
          Event(
            PoiBean(
              "", result.address ?: "", "", "", "",
              "${result.adcode}", "${result.cityCode}", LatLngPoint(0.0, 0.0)
            )
          )
        )
      } else {
        // 查找第一个tag不为空的POI
        for (index in (0..result.poiList.lastIndex)) {
          // Posts the first POI in list order whose tag is non-empty and then stops; if no POI has
          // a tag, nothing is posted. For example, tags "", "", "x" post the POI at index 2.
          if (!result.poiList[index].tag.isNullOrEmpty()) {
            val info = result.poiList[index]
            logTagged(
              "geocode", "逆地理编码成功，有效的列表下标：$index POI名称： ${info.name}。" +
                  "POI所在cityCode: ${result.cityCode}," + "POI所在的AdCode:${result.adcode}" +
                  " POI列表大小 ： ${result.poiList.size}---POI经纬度 ： " +
                  "${info?.location?.latitude ?: 0.0}----${info?.location?.longitude ?: 0.0}"
            )
            poiResult.postValue(
              Event(
                PoiBean(
                  info?.name ?: "",
                  result.address ?: "",
                  info?.province ?: "",
                  info?.city ?: "",
                  info?.area ?: "",
                  "${result.adcode}",
                  "${result.cityCode}",
                  LatLngPoint(
                    info?.location?.latitude ?: 0.0,
                    info?.location?.longitude ?: 0.0
                  )
                )
              )
            )
            break
          } else {
            if (index == result.poiList.lastIndex) break
          }
        }
      }
    }
  }

  /**
   * The receiver is registered on the application context, and fenceContext records that context
   * for later unregistering.
   */
  private fun registerGeoFenceReceiver(context: Context) {
    val filter = IntentFilter().apply {
      this.addAction(broadcastAction)
    }
    // Any earlier registration is removed before the receiver is registered again.
    if (receiverRegistered) fenceContext?.unregisterReceiver(geoFenceReceiver)
    val appContext = context.applicationContext
    appContext.registerReceiver(geoFenceReceiver, filter)
    fenceContext = appContext
    receiverRegistered = true
  }

  /**
   * Each call replaces the previous client. The order is: configure it, create the PendingIntent
   * for broadcastAction, then register the receiver that listens for that action.
   */
  override fun initGeoFence(context: Context) {
    // 创建GeoFenceClient实例
    geoFenceClient = GeoFenceClient(context)
    // 设置希望侦测的围栏触发行为
    geoFenceClient?.setActivateAction(7)
    geoFenceClient?.setTriggerCount(99, 99, 99)
    // 创建Pendingintent
    geoFenceClient?.createPendingIntent(broadcastAction)
    registerGeoFenceReceiver(context)
  }

  /**
   * Points are converted in list order, which sets the polygon's vertex order.
   */
  override fun addFence(
    list: ArrayList<LatLngPoint>, fenceName:
    String
  ) {
    // 转换为围栏坐标点后添加多边形围栏
    val dPoints = ArrayList<DPoint>()
    for (point in list) {
      dPoints.add(DPoint(point.latitude, point.longitude))
    }
    // Points are passed as bd09ll. Before initGeoFence the client is null and no fence is added.
    geoFenceClient?.addGeoFence(dPoints, "bd09ll", fenceName)
  }

  /**
   * Pure geometry using the Baidu utility; it needs no fence client or initGeoFence. For example,
   * a point in the middle of a four-corner square returns true.
   */
  override fun isInsideFence(pointList: List<LatLngPoint>, point: LatLngPoint): Boolean {
    val list = ArrayList<LatLng>()
    for (latLng in pointList) {
      list.add(LatLng(latLng.latitude, latLng.longitude))
    }
    return SpatialRelationUtil.isPolygonContainsPoint(list, LatLng(point.latitude, point.longitude))
  }

  /**
   * The receiver and GeoCoder steps check their state first, so a repeated call skips them;
   * fenceContext is kept for requestLocation.
   */
  override fun stopLocation() {
    mLocationClient.apply {
      stop()
      unRegisterLocationListener(locationListener)
    }
    if (receiverRegistered) {
      fenceContext?.unregisterReceiver(geoFenceReceiver)
      receiverRegistered = false
    }
    // 逆地理编码回收内存
    geoCoder?.apply {
      destroy()
      geoCoder = null
    }
  }

  override fun reverseGeoCode(latitude: Double, longitude: Double) {
    // Only logs; the lookup still runs because it uses the given coordinates, not locationBd.
    if (locationBd.value == null) {
      logWtf("BDMapLocation : you must start location service before start geo data")
    }
    // location() sets the point on the shared option and returns it, so each call sends the latest
    // coordinates.
    getGeoCoder().reverseGeoCode(
      mReGeoSearchOption.location(
        LatLng(
          latitude,
          longitude
        )
      )
    )
  }

  override fun requestLocationResult() {
    // Only logs; execution continues, and a missing fix leads to the pending branch below.
    if (locationBd.value == null) {
      logWtf("BDMapLocation : you must start location service before start location")
    }
    logError("---获取状态11----$isResultPending")
    // A request that is already pending is not repeated; the next usable fix answers it once.
    if (isResultPending) return
    locationBd.value?.also {
      if (!GeoMath.bothNearZero(
          it.location.latitude,
          it.location.longitude
        )
      ) {
        logError("---获取状态22----$isResultPending")
        isResultPending = false
        locationResult.postValue(Event(it))
      } else {
        logError("---获取状态33----$isResultPending")
        isResultPending = true
      }
    } ?: let {
      logError("---获取状态44----$isResultPending")
      // With no stored fix yet, the first fix received that is not near zero is posted to locationResult.
      isResultPending = true
    }
  }

  override fun requestLocation() {
    // The listener is registered before start. stopLocation undoes both.
    mLocationClient.also {
      it.registerLocationListener(locationListener)
      it.start()
    }
    // Registers the fence receiver again only if initGeoFence ran earlier and stopLocation removed
    // it; before initGeoFence, fenceContext is null and nothing happens.
    fenceContext?.let { if (!receiverRegistered) registerGeoFenceReceiver(it) }
  }
}
