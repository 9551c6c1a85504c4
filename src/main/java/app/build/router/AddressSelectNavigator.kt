/*
 * Declares address-input screens and sheets opened from an activity with a request code, lifecycle
 * hooks taking that activity, and getters for a route fragment, hint and title.
 */
package app.build.router

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 描述　用于获取输入框数据
 */
interface AddressSelectNavigator {
    fun startActivity(activity: Activity, requestCode: Int)
    /**
     * title defaults to empty, hint to null and canEdit to true; requestCode has no default and
     * comes last, so callers that skip any default must pass it by name.
     */
    fun launchAddressSelectActivityForResult(activity: Activity, title: String = "", hint: String? = null, canEdit: Boolean = true, requestCode: Int)
    fun startActivityForResult(activity: Activity, requestCode: Int)
    fun getRouteFragment(): Fragment

    fun onDestroy(activity: Activity)
    fun onStart(activity: Activity)
    fun onStop(activity: Activity)
    fun showSafetySetting(activity: Activity)

    fun showSheet(activity: Activity, title: String, modelType: Int, hint: String, requestCode: Int)
    fun getHint(): String
    fun getTitle(): String

    fun showAddressSelect(activity: Activity, title: String, hint: String, modelType: Int, requestCode: Int)
}
