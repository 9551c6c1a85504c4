/*
 * Lazily builds one Baidu LocationClient per delegate on the application context, set for
 * high-accuracy GPS in bd09ll with the given scan span and address flag. BDLocationDataSource
 * reads it through getValue, which creates it on first access and returns the same client
 * afterwards.
 */
package app.map.location

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.libmapbaidu.model.BDLocationDataSource
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import kotlin.reflect.KProperty

/**
 * 描述　如果频率为零，则只获取一次定位数据
 */
class LocationClientDelegate(val scanSpan: Int = 0, val needAddress: Boolean = true) {

    //定位
    private var locationClient: LocationClient? = null
    /**
     * The outer check skips locking once a client exists; the inner one stops two threads that
     * both saw null from each building a client.
     */
    private fun getClient(): LocationClient = locationClient ?: synchronized(this) {
        locationClient ?: createClient().also {
            locationClient = it
        }
    }

    private fun createClient() = LocationClient(BaseApplication.INSTANCE.applicationContext).apply {
        locOption = createClientOption()
    }

    private fun createClientOption() = LocationClientOption().apply {
        locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        setCoorType("bd09ll")
        setScanSpan(scanSpan)
        isOpenGps = true
        setIsNeedAddress(needAddress)
        setNeedNewVersionRgc(true)
    }

    /**
     * Lets a BDLocationDataSource property be declared by this delegate.
     */
    operator fun getValue(thisRef: BDLocationDataSource, property: KProperty<*>): LocationClient =
            getClient()
}
