/*
 * Exposes this module to other modules as an AppJoint ExtraPageHost provider: fragment factories,
 * lifecycle hooks, order actions and order state rules. Each lifecycle hook casts the fragment to
 * ZalreToMainHostFragment and calls one refresh or reset method on it. Order states are plain
 * ints: 1–2 are underway, 3 is wait-pay, 4–7 are complete, 8 is cancelled, and any other value
 * means waiting for a receiver. The request code and service type checks compare against fixed
 * values.
 */
package zalreto.router

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.build.router.ExtraPageHost
import app.zalreto.order.OrderApiImpl
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.ui.main.ZalreToMainHostFragment
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import cn.seldenor.zalreto.ui.orderlist.ZalreToOrderListFragment
import io.github.prototypez.appjoint.core.ServiceProvider
import io.reactivex.Maybe

@ServiceProvider
class ZalreToModuleRouter : ExtraPageHost {
    /**
     * Like the other fragment hooks, this only acts on a ZalreToMainHostFragment; any other
     * fragment is ignored.
     */
    override fun detachFragment(fragment: Fragment) {
        (fragment as? ZalreToMainHostFragment)?.restoreMainState()
    }

    /**
     * Strictly above 100, so 100 returns false and 101 returns true. None of the states 1–8 that
     * getOrderStatusText labels pass.
     */
    override fun hasPermission(orderState: Int): Boolean = orderState > 100

    /**
     * True for states 3 through 7 inclusive, the range getOrderStatusText labels as wait-pay or complete.
     */
    override fun isOrderFinished(orderState: Int): Boolean = orderState in 3..7

    /**
     * Only these two codes count. Any other code, including the main host codes below, returns
     * false.
     */
    override fun isOrderListRequestCode(requestCode: Int): Boolean =
            requestCode == 35 || requestCode == 36

    override fun isMainRequestCode(requestCode: Int): Boolean =
            requestCode == 20519 || requestCode == 20485 || requestCode == 20505

    /**
     * Only service type 5.
     */
    override fun isServiceType(serviceType: Int): Boolean = serviceType == 5

    override fun attachFragment(fragment: Fragment) {
        (fragment as? ZalreToMainHostFragment)?.resetMainHostState()
    }

    override fun replaceFragment(fragment: Fragment) {
        (fragment as? ZalreToMainHostFragment)?.refreshMainHostData()
    }

    override fun removeFragment(fragment: Fragment) {
        (fragment as? ZalreToMainHostFragment)?.stopMainHostTask()
    }

    override fun createOrderListFragment(): Fragment = ZalreToOrderListFragment.create()

    override fun createMainHostFragment(): Fragment = ZalreToMainHostFragment.newInstance()

    /**
     * Returns the API's Maybe unchanged, with no scheduler or error handling added here.
     */
    override fun cancelOrder(orderId: String, latitude: Double, longitude: Double, cancelReason: String): Maybe<BaseHttpResultBean>? = OrderApiImpl.getInstance().cancelOrder(orderId, latitude, longitude, cancelReason)

    override fun openOrderDetail(context: Activity, orderId: String) {
        OrderDetailActivity.startPublish(context, orderId)
    }

    override fun showFragment(fragment: Fragment) {
        (fragment as? ZalreToMainHostFragment)?.resetToDefaultState()
    }

    /**
     * Values outside 1–8, such as 0 or 9, fall through to the wait-receiver label. For example, 5
     * gives the complete label.
     */
    override fun getOrderStatusText(context: Context, orderState: Int): String {
        val desc = when (orderState) {
            1, 2 -> context.getString(R.string.taxi_car_text_order_underway)
            3 -> context.getString(R.string.taxi_car_text_order_wait_pay)
            4, 5, 6, 7 -> context.getString(R.string.taxi_car_text_order_complete)
            8 -> context.getString(R.string.taxi_car_text_order_cancel)
            else -> context.getString(R.string.taxi_car_text_wait_receiver)
        }
        return desc
    }
}
