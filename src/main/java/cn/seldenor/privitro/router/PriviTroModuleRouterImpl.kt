/*
 * Implements OrderPageNavigator for this module. Fragment hooks forward to methods of
 * PriviTroMainHostFragment, status and request-code checks are fixed numeric tests, and the other
 * methods build dialogs and fragments, launch activities or pass cancellation to OrderApiImpl. The
 * class holds no state, so its methods can be called in any order. It is marked with AppJoint's
 * ServiceProvider, so the navigator can be obtained through that library rather than built
 * directly.
 */
package cn.seldenor.privitro.router

import android.app.Activity
import android.content.Context

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.build.router.OrderPageNavigator
import app.privitro.order2.OrderApiImpl

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.privitro.R
import cn.seldenor.privitro.ui.main.PriviTroMainHostFragment
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity
import cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment
import cn.seldenor.privitro.ui.orderlist.PriviTroOrderListFragment
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseActivity

import io.github.prototypez.appjoint.core.ServiceProvider

import io.reactivex.Maybe

@ServiceProvider
class PriviTroModuleRouterImpl : OrderPageNavigator {
    /**
     * Each fragment hook acts only on PriviTroMainHostFragment and ignores any other fragment.
     */
    override fun startNearCarTask(fragment: Fragment) {
        // Hook names and target methods differ: this hook calls onResetRoute, while resetMap calls
        // onStartRoutePlan, handleBackPressed calls onPublishClick and cancelNearCarTask calls
        // onClearSelection.
        if (fragment is PriviTroMainHostFragment) {
            fragment.onResetRoute()
        }
    }

    override fun resetMap(fragment: Fragment) {
        if (fragment is PriviTroMainHostFragment) {
            fragment.onStartRoutePlan()
        }
    }

    override fun stopShakeListening(fragment: Fragment) {
        if (fragment is PriviTroMainHostFragment) {
            fragment.stopShakeListening()
        }
    }

    override fun resetToDefault(fragment: Fragment) {
        if (fragment is PriviTroMainHostFragment) {
            fragment.resetToDefault()
        }
    }

    override fun handleBackPressed(fragment: Fragment) {
        if (fragment is PriviTroMainHostFragment) {
            fragment.onPublishClick()
        }
    }

    override fun startShakeListening(fragment: Fragment) {
        if (fragment is PriviTroMainHostFragment) {
            fragment.startShakeListening()
        }
    }

    override fun cancelNearCarTask(fragment: Fragment) {
        if (fragment is PriviTroMainHostFragment) {
            fragment.onClearSelection()
        }
    }

    override fun isOrderFinished(status: Int): Boolean {
        // The range is inclusive, so 3 and 7 count as finished, while 8, which getOrderStatusText
        // shows as cancelled, does not.
        return status in 3..7
    }

    override fun isServiceType(serviceType: Int): Boolean {
        return serviceType == 2
    }

    override fun hasPermission(status: Int): Boolean {
        // The test is strictly greater, so 100 returns false and 101 returns true.
        return status > 100
    }

    override fun isOrderListRequestCode(requestCode: Int): Boolean {
        // Only these two exact codes match; every other code returns false, including 20, 21 and
        // 25, which isMainRequestCode accepts.
        return requestCode == 33 || requestCode == 36
    }

    override fun isMainRequestCode(requestCode: Int): Boolean {
        return requestCode == 20 || requestCode == 21 || requestCode == 25
    }

    override fun createUpdateDestinationDialog(destination: String, futurePrice: String, orderId: String, quantity: Int, cancelAction: (() -> Unit)?, confirmAction: (() -> Unit)?): DialogFragment {
        // Null actions are wrapped rather than skipped, so the dialog always gets both listeners
        // and a missing action simply does nothing.
        val dialog = OrderUpdateDestinationDialogFragment
                .newInstance(destination, futurePrice, orderId, quantity)
                .onCancel { cancelAction?.invoke() }
                .onConfirm { confirmAction?.invoke() }
        return dialog
    }

    override fun getOrderStatusText(context: Context, status: Int): String {
        // Cases are checked top-down: 1 or 2 is underway, 3 alone waits for payment because 3
        // until 4 excludes 4, 4 to 7 is complete and 8 is cancelled; anything else, such as 0, a
        // negative or 9, falls through to the wait-for-receiver text.
        return when (status) {
            in 1..2 -> {
                context.getString(R.string.special_car_text_order_underway)
            }
            in 3 until 4 -> {
                context.getString(R.string.special_car_text_order_wait_pay)
            }
            in 4..7 -> {
                context.getString(R.string.special_car_text_order_complete)
            }
            8 -> {
                context.getString(R.string.special_car_text_order_cancel)
            }
            else -> {
                context.getString(R.string.special_car_text_wait_receiver)
            }
        }
    }

    override fun cancelOrder(orderId: String, latitude: Double, longitude: Double, cancelReason: String): Maybe<BaseHttpResultBean>? {
        // Returns the Maybe from OrderApiImpl's shared instance unchanged, so the caller
        // subscribes to it and picks its threading.
        return OrderApiImpl.getInstance().cancelOrder(orderId, latitude, longitude, cancelReason)
    }

    override fun openOrderDetail(context: Activity, orderId: String) {
        OrderDetailActivity.launchPublish(context, orderId)
    }

    override fun openWaitResponse(context: Activity, orderId: String, closeTimer: Long) {
        ShakeWaitResponseActivity.startPublishPage(context, orderId, closeTimer)
    }

    override fun createOrderListFragment(): Fragment {
        return PriviTroOrderListFragment.newInstance()
    }

    override fun createMainHostFragment(): Fragment {
        return PriviTroMainHostFragment.newInstance()
    }
}
