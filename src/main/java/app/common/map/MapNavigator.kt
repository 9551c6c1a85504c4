/*
 * Checks which external map apps are installed and opens one at a driving route to a destination.
 * Each navigate call builds that app's own URI and passes it to launch, which ties the intent to
 * that app's package. Baidu takes BD-09 coordinates and Amap takes GCJ-02, which
 * CoordinateConverter.bd09ToGcj02 can produce from a Baidu point.
 */
package app.common.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * 调起外部地图应用（百度地图、高德地图、腾讯地图）导航到目的地
 */
object MapNavigator {

    private const val BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap"
    private const val AMAP_PACKAGE = "com.autonavi.minimap"
    private const val TENCENT_MAP_PACKAGE = "com.tencent.map"

    fun isBaiduMapInstalled(context: Context): Boolean = isInstalled(context, BAIDU_MAP_PACKAGE)

    fun isAmapInstalled(context: Context): Boolean = isInstalled(context, AMAP_PACKAGE)

    fun isTencentMapInstalled(context: Context): Boolean = isInstalled(context, TENCENT_MAP_PACKAGE)

    /**
     * 百度地图驾车路线，目的地为 BD-09 坐标
     */
    fun navigateToBaiduMap(context: Context, lat: Double, lon: Double, address: String) {
        // The address is URI-encoded so that spaces, '|' or '&' in it cannot split the destination
        // or the query; src names this app by its package.
        val uri = "baidumap://map/direction?destination=latlng:$lat,$lon|name:${Uri.encode(address)}" +
                "&coord_type=bd09ll&mode=driving&src=${context.packageName}"
        launch(context, uri, BAIDU_MAP_PACKAGE)
    }

    /**
     * 高德地图驾车路线，目的地为 GCJ-02 坐标
     */
    fun navigateToAmap(context: Context, lat: Double, lon: Double, address: String) {
        val uri = "amapuri://route/plan/?sourceApplication=${context.packageName}" +
                "&dlat=$lat&dlon=$lon&dname=${Uri.encode(address)}&dev=0&t=0"
        launch(context, uri, AMAP_PACKAGE)
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * true means the app is present.
     */
    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun launch(context: Context, uri: String, packageName: String) {
        // setPackage lets only that map app handle the URI, so if it is missing startActivity
        // throws ActivityNotFoundException; check the matching is…Installed method first.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        // A context that is not an Activity has no task to start into, so NEW_TASK is required
        // there.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
