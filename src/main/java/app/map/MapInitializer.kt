package app.map

import android.app.Application
import app.map.location.initBDMap

/**
 * 地图 SDK 初始化入口。
 */
fun Application.initMapSdk() {
    // Passes the Application itself rather than an Activity context.
    initBDMap()
}
