/*
 * Implements OrderPageHost so a caller holding only a Fragment, Activity or integer code can drive
 * the substitute-car pages. Each Fragment-taking method casts to SubstituteCarMainHostFragment
 * with as? and forwards to one of its methods, so any other fragment type makes the call a no-op.
 * The factory methods build the update-destination dialog, the host and order-list fragments, or
 * start the detail and wait-response activities. The rest map integer statuses, permission values,
 * request codes and service types to display text or booleans, with no shared state between calls.
 */
package cn.seldenor.substitutecar.router

import android.app.Activity
import android.content.Context

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.build.router.OrderPageHost
import app.order.api2.SubstituteOrderRepositoryImpl

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainHostFragment
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailActivity
import cn.seldenor.substitutecar.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment
import cn.seldenor.substitutecar.ui.orderlist.SubstituteCarOrderListFragment
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseActivity

import io.github.prototypez.appjoint.core.ServiceProvider

import io.reactivex.Maybe

@ServiceProvider
class SubstituteCarModuleRouterImpl : OrderPageHost {

    override fun cancelNearCarTask(fragment: Fragment) {
        (fragment as? SubstituteCarMainHostFragment)?.cancelPublish()
    }

    /**
     * The commit callback maps to onPageHidden, and the replace callback below maps to
     * onPageShown.
     */
    override fun commitFragment(fragment: Fragment) {
        (fragment as? SubstituteCarMainHostFragment)?.onPageHidden()
    }

    override fun replaceFragment(fragment: Fragment) {
        (fragment as? SubstituteCarMainHostFragment)?.onPageShown()
    }

    override fun handleBackPressed(fragment: Fragment) {
        (fragment as? SubstituteCarMainHostFragment)?.handleBackPressed()
    }

    override fun resetToDefault(fragment: Fragment) {
        (fragment as? SubstituteCarMainHostFragment)?.resetSubstituteMode()
    }

    /**
     * A map reset here triggers refreshReckonPrice on the host fragment.
     */
    override fun resetMap(fragment: Fragment) {
        (fragment as? SubstituteCarMainHostFragment)?.refreshReckonPrice()
    }

    override fun startNearCarTask(fragment: Fragment) {
        (fragment as? SubstituteCarMainHostFragment)?.confirmPublish()
    }

    override fun createUpdateDestinationDialog(
        destination: String,
        futurePrice: String,
        orderId: String,
        status: Int,
        cancelAction: (() -> Unit)?,
        confirmAction: (() -> Unit)?
    ): DialogFragment {
        // Both actions are optional: a null action makes the dialog's cancel or confirm run
        // nothing extra.
        return OrderUpdateDestinationDialogFragment.newInstance(destination, futurePrice, orderId, status)
            .onCancel {
                cancelAction?.invoke()
            }.onConfirm {
                confirmAction?.invoke()
            }
    }

    override fun createMainHostFragment(): Fragment {
        return SubstituteCarMainHostFragment.newInstance()
    }

    override fun createOrderListFragment(): Fragment {
        return SubstituteCarOrderListFragment.newInstance()
    }

    override fun openOrderDetail(context: Activity, orderId: String) {
        OrderDetailActivity.start(context, orderId)
    }

    override fun openWaitResponse(context: Activity, orderId: String, timeStamp: Long) {
        ShakeWaitResponseActivity.start(context, orderId, timeStamp)
    }

    override fun getOrderStatusText(context: Context, status: Int): String {
        // Statuses 1–2 give the underway text, 3 the wait-pay text, 4–7 complete and 8 cancel;
        // anything else, such as 0, 9 or a negative value, falls to the wait-receiver text. For
        // example status 5 gives the complete text.
        return when (status) {
            in 1..2 -> {
                context.getString(R.string.substitute_car_text_order_underway)
            }
            in 3..3 -> {
                context.getString(R.string.substitute_car_text_order_wait_pay)
            }
            in 4..7 -> {
                context.getString(R.string.substitute_car_text_order_complete)
            }
            8 -> {
                context.getString(R.string.substitute_car_text_order_cancel)
            }
            else -> {
                context.getString(R.string.substitute_car_text_wait_receiver)
            }
        }
    }

    override fun hasPermission(value: Int): Boolean {
        // Strictly greater: 100 gives false, 101 gives true.
        return value > 100
    }

    override fun cancelOrder(
        orderId: String,
        latitude: Double,
        longitude: Double,
        cancelReason: String
    ): Maybe<BaseHttpResultBean>? {
        // Delegates to the repository singleton and returns its Maybe as is; nothing subscribes
        // here.
        return SubstituteOrderRepositoryImpl.getInstance().cancelOrder(
            orderId,
            latitude,
            longitude,
            cancelReason
        )
    }

    override fun isMainRequestCode(requestCode: Int): Boolean {
        // Only these three codes count as main-page request codes.
        return requestCode == 1044
                || requestCode == 1045
                || requestCode == 1049
    }

    override fun isOrderFinished(status: Int): Boolean {
        // 3 through 7 inclusive count as finished, matching the wait-pay and complete texts; 8,
        // shown as cancelled by getOrderStatusText, returns false.
        return status in 3..7
    }

    override fun isServiceType(serviceType: Int): Boolean {
        // Only service type 4 matches.
        return serviceType == 4
    }

    override fun isOrderListRequestCode(requestCode: Int): Boolean {
        // Only request codes 33 and 36 match.
        return requestCode == 33
                ||requestCode == 36
    }
}
