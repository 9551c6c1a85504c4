package app.build.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Maybe

interface ExtraPageHost {
    fun attachFragment(fragment: Fragment)
    fun showFragment(fragment: Fragment)
    fun detachFragment(fragment: Fragment)
    fun removeFragment(fragment: Fragment)
    fun getPanelFragment(): Fragment
    fun getFragment(): Fragment
    fun getString(context: Context, code: Int): String
    /**
     * isEnabled, hasPermission, isVisible, isValid and canShow all take a page Int.
     */
    fun isEnabled(page: Int): Boolean
    fun hasPermission(page: Int): Boolean
    fun isVisible(page: Int): Boolean
    fun replaceFragment(fragment: Fragment)
    fun isValid(page: Int): Boolean
    /**
     * The return is nullable; callers must check for null before use.
     */
    fun getRequest(root: String, latitude: Double, longitude: Double, childTag: String): Maybe<BaseHttpResultBean>?
    fun showToast(activity: Activity, msg: String)
    fun canShow(page: Int): Boolean
}
