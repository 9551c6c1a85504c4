/*
 * Declares activity-side services: supplying a fragment, showing a toast and launching a picker.
 */
package app.build.router

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 描述　与activity相关的内容
 */
interface ActivityLauncher {
    fun getFragment(): Fragment
    fun showToast(msg: String)
    fun launchPicker(activity: Activity, requestCode: Int)
}
