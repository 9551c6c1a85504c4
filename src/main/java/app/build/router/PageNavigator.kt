package app.build.router

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 描述　对应于基本页面操作
 */
interface PageNavigator {
    fun addFragment(fragment: Fragment)
    fun removeFragment(fragment: Fragment)
    fun showFragment(fragment: Fragment)
    fun getMainFragment(): Fragment
    fun startPage(activity: Activity, requestCode: Int)
    /**
     * startPage, startPageForResult and openPage share the same signature; the distinction lies
     * only in the implementation.
     */
    fun startPageForResult(activity: Activity, requestCode: Int)
    fun hasPermission(requestCode: Int): Boolean
    fun finishPage(activity: Activity, resultCode: Int)
    fun openPage(activity: Activity, requestCode: Int)
}
