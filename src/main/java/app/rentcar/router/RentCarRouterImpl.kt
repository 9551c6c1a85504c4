/*
 * Implements BannerHost so that AppJoint's service lookup can hand other modules this module's
 * entry points: the main host fragment, a refresh of that fragment, and launches of three
 * activities. Each method only forwards to a fragment factory or an activity launcher and keeps no
 * state of its own.
 */
package app.rentcar.router

import android.app.Activity
import androidx.fragment.app.Fragment
import app.build.router.BannerHost
import cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity
import cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentnalUploadVehicleInformationActivity
import cn.seldenor.rent.car.ui.fragment.main.RentCarMainHostFragment
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class RentCarRouterImpl : BannerHost {
    override fun getFragment(): Fragment {
        return RentCarMainHostFragment.newInstance()
    }

    override fun attachFragment(fragment: Fragment) {
        // Only fragments of this module's host type are refreshed; any other fragment passed in is
        // ignored.
        if (fragment is RentCarMainHostFragment) {
            fragment.refresh()
        }
    }

    override fun showBanner(activity: Activity, orderId: Int, rentType: Int, classifyId: Int) {
        // The three ids are passed unchanged to the order detail launcher.
        RentCarRentalOrderDetailedActivity.launcher.start(activity,orderId,rentType,classifyId)
    }

    override fun showMessage(activity: Activity, id: Int, rule: String?) {
        IRentCarBrandSelectActivity.LAUNCHER.launch(activity, id, rule)
    }

    override fun isGranted(requestCode: Int): Boolean {
        return requestCode == 18 || requestCode == 16390
    }

    override fun onCreate(activity: Activity) {
        RentCarRentnalUploadVehicleInformationActivity.NAVIGATOR.startFrom(activity)
    }
}
