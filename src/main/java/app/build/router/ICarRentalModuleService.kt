/*
 * Lets other modules get the store rental module's home and order list fragments, open an order
 * detail for a result and test type numbers.
 */
package app.build.router

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 描述　门店租车模块对外提供的服务
 */
interface ICarRentalModuleService {
    fun showFragment(fragment: Fragment)
    fun getHomeFragment(): Fragment
    fun getOrderListFragment(): Fragment
    fun openOrderDetailed(activity: Activity, orderId: String, requestCode: Int)
    fun isRentalOrderType(type: Int): Boolean
    fun isRentalServiceType(type: Int): Boolean
}
