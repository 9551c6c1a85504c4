/*
 * Implements the AddressSelectNavigator interface for this module, mapping each interface member
 * to a screen launch, a key string or a fragment. Several members do something other than their
 * names suggest, so the body of each one decides where it goes. Most members start an activity and
 * pass requestCode through unchanged, so results come back to the calling activity. One member
 * forwards to the order module through RouterHolder.
 */
package personal.router

import android.app.Activity
import androidx.fragment.app.Fragment
import app.build.router.AddressSelectNavigator
import cn.seldenor.modulepersonal.ui.main.PersonalMainFragment
import cn.seldenor.modulepersonal.ui.order.MyOrderListActivity
import cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity
import cn.seldenor.modulepersonal.ui.safety.authentication.PersonalRealNameAuthActivity
import cn.seldenor.modulepersonal.ui.safety.contact.PersonalContactActivity
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity
import cn.seldenor.modulepersonal.ui.search.city.SelectCityActivity
import cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity
import io.github.prototypez.appjoint.core.ServiceProvider

/**
 * Marks this class for AppJoint, so that AppJoint.service lookups of AddressSelectNavigator in
 * other modules resolve to this class.
 */
@ServiceProvider
class PersonalModuleRouterImpl : AddressSelectNavigator {
    /**
     * Launches the real-name authentication screen and keeps no lifecycle state, whatever the
     * member's name suggests.
     */
    override fun onStart(activity: Activity) {
        PersonalRealNameAuthActivity.start(activity = activity)
    }

    /**
     * Opens the user's order list screen.
     */
    override fun onDestroy(activity: Activity) {
        MyOrderListActivity.start(activity)
    }

    /**
     * Opens the scan screen through the order module.
     */
    override fun onStop(activity: Activity) {
        // Calls dismissDialog on the order module's DialogHost. Reading RouterHolder for the first
        // time also resolves all of its other services.
        RouterHolder.orderRouter.dismissDialog(activity)
    }

    override fun showSafetySetting(activity: Activity) {
        SafetySettingActivity.start(activity)
    }

    /**
     * Opens the coupon list filtered by total price; couponId is passed after the service type here.
     */
    override fun showSheet(activity: Activity, totalPrice: String, orderType: Int, couponId: String, requestCode: Int) {
        CouponListActivity.startByTotalPrice(activity, totalPrice, orderType, couponId, requestCode)
    }

    /**
     * Opens the coupon list for an existing order rather than an address picker; the service type
     * goes before requestCode.
     */
    override fun showAddressSelect(activity: Activity, orderId: String, couponId: String, orderType: Int, requestCode: Int) {
        CouponListActivity.startByOrder(activity, orderId, orderType, couponId, requestCode)
    }

    // Intent extra key of the selected address
    override fun getHint(): String {
        return "INTENT_EXTRA_ADDRESS"
    }

    // Result key of the selected coupon
    override fun getTitle(): String {
        return "selectCouponData"
    }

    /**
     * Opens city selection, and the result is returned under requestCode.
     */
    override fun startActivity(activity: Activity, requestCode: Int) {
        SelectCityActivity.start(activity, requestCode)
    }

    /**
     * Opens the contact screen for a result.
     */
    override fun startActivityForResult(activity: Activity, requestCode: Int) {
        PersonalContactActivity.start(
                activity = activity,
                requestCode = requestCode
        )
    }

    /**
     * The nullable address is passed on as the area code, and commonShow decides whether the user
     * may change the city away from defaultCityName.
     */
    override fun launchAddressSelectActivityForResult(activity: Activity, defaultCityName: String, address: String?, commonShow: Boolean, requestCode: Int) {
        SearchAddressSelectActivity.start(
                activity = activity,
                selectCityName = defaultCityName,
                areaAdCode = address,
                isAllowChangeCity = commonShow,
                requestCode = requestCode
        )
    }

    /**
     * Creates a new fragment on each call rather than reusing one.
     */
    override fun getRouteFragment(): Fragment = PersonalMainFragment.newInstance()
}
