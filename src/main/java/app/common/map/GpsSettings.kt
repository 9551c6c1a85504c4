/*
 * Checks whether GPS or network location is on, and opens the system location settings screen from
 * an activity or a fragment under a request code that defaults to 4116.
 */
package app.common.map

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseFragment

/**
 * 判断GPS或无线定位是否开启
 */
fun isGpsEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // Either provider being on is enough to return true.
    return gps || network
}

/**
 * 跳转到系统定位设置界面
 */

fun BaseActivity.launchToOpenGpsSettingForResult(requestCode: Int = 4116) {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivityWithAnimForResult(intent, requestCode)
}

fun BaseFragment.launchToOpenGpsSettingForResult(requestCode: Int = 4116) {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // The screen is started from the host activity, so the result arrives in that activity's
    // onActivityResult under requestCode.
    requireActivity().startActivityForResult(intent, requestCode)
}
