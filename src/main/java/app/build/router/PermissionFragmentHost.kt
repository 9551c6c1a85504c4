/*
 * Declares permission checks and requests keyed by request code, alongside supplying and showing
 * the map and home fragments.
 */
package app.build.router

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 描述　主要对外与权限对话框或者碎片
 */
interface PermissionFragmentHost {
    fun isPermissionGranted(requestCode: Int): Boolean
    fun shouldShowRationale(requestCode: Int): Boolean
    fun getMapFragment(): Fragment
    fun getHomeFragment(): Fragment
    fun showFragment(fragment: Fragment)
    fun requestPermission(activity: Activity, permission: String, requestCode: Int)
}
