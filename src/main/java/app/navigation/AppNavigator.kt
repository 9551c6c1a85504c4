/*
 * Implements PriceDialogHost by turning each call into a screen: three calls start an activity
 * with the given arguments, openPageType starts the owner orders activity, and createDialog builds
 * a NavBottomFragment. @ServiceProvider registers the class with AppJoint, so other modules reach
 * these screens through the interface without importing the activities.
 */
package app.navigation

import android.app.Activity
import androidx.fragment.app.DialogFragment
import app.build.router.PriceDialogHost
import cn.seldenor.baselibrary.constant.PageType
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.share.cert.ui.activity.auth.VehicleCertificationActivity
import cn.seldenor.share.cert.ui.activity.ownerorders.OwnerOrdersActivity
import cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity
import cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity
import cn.seldenor.share.cert.ui.fragment.nav.NavBottomFragment
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class AppNavigator : PriceDialogHost {

    /**
     * Only the from tag is forwarded to PersonalCenterActivity.
     */
    override fun showHint(context: Activity, from: String) {
        PersonalCenterActivity.start(context, from)
    }

    override fun showPrice(context: Activity, from: String, type: Int, price: Double) {
        VehicleCertificationActivity.start(context, from, type, price)
    }

    override fun showDistance(context: Activity, distance: Double) {
        CashPledgeActivity.start(context, distance)
    }

    /**
     * Latitude and longitude are packed into one LatLngPoint and passed with the address to a new
     * fragment, which is returned rather than shown.
     */
    override fun createDialog(
        context: Activity,
        latitude: Double,
        longitude: Double,
        address: String
    ): DialogFragment {
        return NavBottomFragment.create()
            .withLocation(LatLngPoint(latitude, longitude), address)
    }

    /**
     * requestCode, extra and pageType are passed on unchanged.
     */
    override fun openPageType(activity: Activity, requestCode: Int, extra: Int, pageType: PageType) {
        OwnerOrdersActivity.start(activity, requestCode, extra, pageType)
    }
}
