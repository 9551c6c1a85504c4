package app.build.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Maybe

interface OrderPageNavigator {
    fun resetToDefault(fragment: Fragment)
    fun stopShakeListening(fragment: Fragment)
    fun startNearCarTask(fragment: Fragment)
    fun handleBackPressed(fragment: Fragment)
    fun getOrderStatusText(context: Context, status: Int): String
    fun isServiceType(serviceType: Int): Boolean
    fun hasPermission(status: Int): Boolean
    fun isMainRequestCode(requestCode: Int): Boolean
    fun cancelNearCarTask(fragment: Fragment)
    fun isOrderListRequestCode(requestCode: Int): Boolean
    /**
     * The return is nullable, so callers must check for null before use.
     */
    fun cancelOrder(orderId: String, latitude: Double, longitude: Double, cancelReason: String): Maybe<BaseHttpResultBean>?
    fun openOrderDetail(context: Activity, orderId: String)
    /**
     * closeTimer is a Long, unlike the Int status values used elsewhere in this interface.
     */
    fun openWaitResponse(context: Activity, orderId: String, closeTimer: Long)
    fun createMainHostFragment(): Fragment
    fun isOrderFinished(status: Int): Boolean
    fun startShakeListening(fragment: Fragment)
    fun resetMap(fragment: Fragment)
    /**
     * Either callback may be null, so implementations must check before invoking it. quantity is
     * an Int whose accepted values are set by the implementation.
     */
    fun createUpdateDestinationDialog(destination: String, futurePrice: String, orderId: String, quantity: Int, cancelAction: (() -> Unit)?, confirmAction: (() -> Unit)?): DialogFragment
    fun createOrderListFragment(): Fragment
}
