package app.map

import android.app.Application
import app.map.location.MapConfig

/**
 * 地图 SDK 初始化入口。
 */
fun Application.initMapSdk() {
    // Passes the Application itself rather than an Activity context.
    MapConfig.initBaiduMap(this)
}
