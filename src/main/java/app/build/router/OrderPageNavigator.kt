package app.build.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Maybe

interface OrderPageNavigator {
    fun attachFragment(fragment: Fragment)
    fun showFragment(fragment: Fragment)
    fun detachFragment(fragment: Fragment)
    fun removeFragment(fragment: Fragment)
    fun getString(context: Context, code: Int): String
    fun isEnabled(page: Int): Boolean
    fun hasPermission(page: Int): Boolean
    fun isVisible(page: Int): Boolean
    fun replaceFragment(fragment: Fragment)
    fun isValid(page: Int): Boolean
    /**
     * The return is nullable, so callers must check for null before use.
     */
    fun optLiveData(root: String, latitude: Double, longitude: Double, childTag: String): Maybe<BaseHttpResultBean>?
    fun showToast(activity: Activity, msg: String)
    /**
     * id is a Long, unlike the Int page values used elsewhere in this interface.
     */
    fun scheduleOrder(activity: Activity, tag: String, id: Long)
    fun getOverlayFragment(): Fragment
    fun canShow(page: Int): Boolean
    fun commitFragment(fragment: Fragment)
    fun hideFragment(fragment: Fragment)
    /**
     * Either callback may be null, so implementations must check before invoking it. btnShow is an
     * Int whose accepted values are set by the implementation.
     */
    fun showDialog(tag: String, hint: String, content: String, btnShow: Int, negativeBlock: (() -> Unit)?, positiveBlock: (() -> Unit)?): DialogFragment
    fun getFragment(): Fragment
}
