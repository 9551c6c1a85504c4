package app.build.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Maybe

interface OrderPageHost {
    fun attachFragment(fragment: Fragment)
    fun showFragment(fragment: Fragment)
    fun detachFragment(fragment: Fragment)

    fun removeFragment(fragment: Fragment)
    fun getOverlayFragment(): Fragment
    fun getPanelFragment(): Fragment
    fun getString(context: Context, code: Int): String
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
    fun scheduleOrder(activity: Activity, tag: String, id: Long)

    fun canShow(page: Int): Boolean
    fun commitFragment(fragment: Fragment)
    fun hideFragment(fragment: Fragment)

    /**
     * Both blocks may be null and must be checked before being invoked.
     */
    fun createDialog(tag: String, hint: String, content: String, btnShow: Int, negativeBlock: (() -> Unit)?, positiveBlock: (() -> Unit)?): DialogFragment

}
