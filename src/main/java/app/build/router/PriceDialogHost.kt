/*
 * Declares dialogs that show a price, distance or request time on an activity, a dialog factory
 * combining distance, price and message, and page opening by type.
 */
package app.build.router

import android.app.Activity
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.constant.PageType

/**
 * 描述　对话框，主要传递对话框内容与金钱
 */

interface PriceDialogHost {
    fun showPrice(activity: Activity, title: String, hint: Int, price: Double)
    fun showDistance(activity: Activity, distance: Double)
    fun showHint(activity: Activity, requestTime: String)
    fun createDialog(activity: Activity, distance: Double, price: Double, message: String): DialogFragment
    /**
     * pageId and page are both Int, so argument order decides which is which.
     */
    fun openPageType(activity: Activity, pageId: Int, page: Int, pageType: PageType)
}
