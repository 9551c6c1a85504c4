/*
 * Declares page-level navigation: resetting map or fragment state, showing and supplying the main
 * fragment, and opening order pages from an activity.
 */
package app.build.router

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 描述　对应于基本页面操作
 */
interface PageNavigator {
    fun resetMapState(fragment: Fragment)
    fun resetState(fragment: Fragment)
    fun showFragment(fragment: Fragment)
    fun getMainFragment(): Fragment
    /**
     * Order ids are Int in this interface, whereas ExtraPageHost and OrderPageHost take them as
     * String.
     */
    fun openPickCarPage(activity: Activity, orderId: Int)
    fun openPaymentDetailPage(activity: Activity, orderId: Int)
    fun isRequestCode(requestCode: Int): Boolean
    fun openOrderEvaluationPage(activity: Activity, orderId: Int)
    fun openUseCarPage(activity: Activity, orderId: Int)
}
