/*
 * Declares fragment attach, show, detach, remove and replace operations plus order helpers:
 * creating list and host fragments, mapping order state codes, matching request codes, cancelling
 * and opening orders.
 */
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
    fun createOrderListFragment(): Fragment
    fun createMainHostFragment(): Fragment
    fun getOrderStatusText(context: Context, orderState: Int): String
    fun isMainRequestCode(requestCode: Int): Boolean
    fun hasPermission(orderState: Int): Boolean
    fun isServiceType(serviceType: Int): Boolean
    fun replaceFragment(fragment: Fragment)
    fun isOrderListRequestCode(requestCode: Int): Boolean
    /**
     * The return type is nullable, so callers must handle a null result as well as a Maybe that
     * fails or completes empty.
     */
    fun cancelOrder(orderId: String, latitude: Double, longitude: Double, cancelReason: String): Maybe<BaseHttpResultBean>?
    fun openOrderDetail(context: Activity, orderId: String)
    fun isOrderFinished(orderState: Int): Boolean
}
