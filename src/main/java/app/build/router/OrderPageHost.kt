/*
 * Declares the order-screen contract: starting, cancelling and resetting the near-car task, map
 * reset and back handling on a given fragment, creating host and list fragments, mapping status
 * codes to text or flags, and opening order screens.
 */
package app.build.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Maybe

interface OrderPageHost {
    fun cancelNearCarTask(fragment: Fragment)
    fun resetToDefault(fragment: Fragment)
    fun startNearCarTask(fragment: Fragment)

    fun handleBackPressed(fragment: Fragment)
    fun createMainHostFragment(): Fragment
    fun createOrderListFragment(): Fragment
    fun getOrderStatusText(context: Context, status: Int): String
    fun isOrderListRequestCode(requestCode: Int): Boolean
    fun hasPermission(value: Int): Boolean
    fun isMainRequestCode(requestCode: Int): Boolean
    fun replaceFragment(fragment: Fragment)
    fun isServiceType(serviceType: Int): Boolean
    /**
     * The return type is nullable, so callers must handle null as well as an empty or failing
     * Maybe.
     */
    fun cancelOrder(orderId: String, latitude: Double, longitude: Double, cancelReason: String): Maybe<BaseHttpResultBean>?
    fun openOrderDetail(context: Activity, orderId: String)
    /**
     * timeStamp is a Long, unlike the Int status values elsewhere here.
     */
    fun openWaitResponse(context: Activity, orderId: String, timeStamp: Long)

    fun isOrderFinished(status: Int): Boolean
    fun commitFragment(fragment: Fragment)
    fun resetMap(fragment: Fragment)

    /**
     * Either callback may be null, so the dialog must check before invoking it.
     */
    fun createUpdateDestinationDialog(destination: String, futurePrice: String, orderId: String, status: Int, cancelAction: (() -> Unit)?, confirmAction: (() -> Unit)?): DialogFragment

}
