/*
 * Declares how a host shows messages or styled banners on an activity for a duration, attaches or
 * supplies a fragment, and answers permission checks by request code.
 */
package app.build.router

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 描述　Banner主要用于设置前台显示内容
 */
interface BannerHost {
    fun showMessage(activity: Activity, targetTips: Int, tips: String?)
    fun showBanner(activity: Activity, duration: Int, id: Int, style: Int)
    fun attachFragment(fragment: Fragment)
    fun onCreate(activity: Activity)
    fun isGranted(requestCode: Int): Boolean
    fun getFragment(): Fragment
}
