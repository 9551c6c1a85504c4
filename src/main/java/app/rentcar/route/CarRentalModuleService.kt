/*
 * Puts the car rental module behind the ICarRentalModuleService interface. It builds the host and
 * order-list fragments, opens order details for a result, and refreshes the host fragment on show.
 * It also classifies numeric order and service type codes for callers.
 */
package app.rentcar.route

import android.app.Activity
import androidx.fragment.app.Fragment
import app.build.router.ICarRentalModuleService
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity
import cn.seldenor.car.rental.ui.activity.orderlist.CarRentalOrderListFragment
import cn.seldenor.car.rental.ui.fragment.main.CarRentalMainHostFragment
import io.github.prototypez.appjoint.core.ServiceProvider

/**
 * The appjoint ServiceProvider annotation registers this class as the module's implementation.
 */
@ServiceProvider
class CarRentalModuleService : ICarRentalModuleService {
    /**
     * Refreshes only when given a CarRentalMainHostFragment; any other fragment is ignored.
     */
    override fun showFragment(fragment: Fragment) {
        (fragment as? CarRentalMainHostFragment)?.refresh()
    }

    override fun getHomeFragment(): Fragment {
        return CarRentalMainHostFragment.newInstance()
    }

    override fun getOrderListFragment(): Fragment {
        return CarRentalOrderListFragment.newInstance()
    }

    /**
     * The caller's activity receives the result under requestCode.
     */
    override fun openOrderDetailed(
        activity: Activity,
        orderId: String,
        requestCode: Int
    ) {
        CarRentalOrderDetailedActivity.startOrderDetailedForResult(activity, orderId, requestCode)
    }

    /**
     * True exactly for codes 145 through 149, inclusive; any other code returns false.
     */
    override fun isRentalOrderType(type: Int): Boolean {
        return when (type) {
            145,
            146,
            147,
            148,
            149 -> true
            else -> false
        }
    }

    /**
     * Only 33 and 257 count.
     */
    override fun isRentalServiceType(type: Int): Boolean {
        return type == 33
                || type == 257
    }

}
