/*
 * Checks how an owner toggles a car's offer state and how a renter meets the certification gate,
 * all through the real screens. The first two tests flip a car between off offer (state 0) and on
 * offer (state 1) by tapping the detail screen's status text, and read backend.state.rentCars()
 * after each tap. The second test seeds an accepted order by direct backend calls, so each
 * take-down goes through a confirm dialog. The third shows the gate dialog to an uncertified
 * renter, then certifies them in the backend and taps the same button again.
 */
package cn.seldenor.rent.car

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.rentCars
import cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearchCarActivity
import cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity
import cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment
import cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment
import cn.seldenor.share.cert.ui.activity.auth.VehicleCertificationActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An owner manages a car on offer; a renter meets the certification gate before searching. */
class RentCarOwnerTest : RentCarTest() {

    @Test
    fun anOwnerTakesACarOffOfferAndPutsItBack() {
        val owner = loggedIn("13900000730")
        val car = offeredCar(owner, "Nissan", "Sylphy", "京A73001")
        val (activity, host) = openRentTab()
        // The tabs live in the host fragment's view; three service tabs are awaited before index 1
        // is selected.
        val tabs = host.requireView().findViewById<TabLayout>(R.id.tab_layout)
        waitUntil("service tabs") { tabs.tabCount == 3 }
        tabs.getTabAt(1)!!.select()
        // The list is looked up afresh on each call, because it exists only once the second tab's
        // page is created and is null before that.
        fun myCars(): RecyclerView? = activity.findViewById(R.id.recycler_my_car)
        waitUntil("my car listed") { myCars()?.childCount == 1 }
        tap(myCars()!!.getChildAt(0))
        val detail = next(activity, RentCarRentalCarDetailedActivity::class.java)
        val status = detail.findViewById<TextView>(R.id.tv_car_status)
        // The status text doubles as the button: its text names the action, so each tap waits for
        // the text expected in the current state.
        waitUntil("take-down offered") { status.text == detail.getString(R.string.rent_car_my_car_item_collect) }
        tap(status)
        // State 0 is off offer; the 1 awaited below is on offer again.
        waitUntil("taken off offer") { backend.state.rentCars().car(car)["state"] == 0 }
        waitUntil("put-on offered") { status.text == detail.getString(R.string.rent_car_my_car_item_put_in) }
        tap(status)
        waitUntil("on offer again") { backend.state.rentCars().car(car)["state"] == 1 }
    }

    @Test
    fun anOwnerTakesACarWithAnAcceptedOrderOffOfferTwice() {
        val owner = loggedIn("13900000731")
        val car = offeredCar(owner, "Nissan", "Tiida", "京A73101")
        val renter = certified(user("13900000732"))
        renter.balance = 2000.0
        val now = System.currentTimeMillis() / 1000
        // This is the same setup as paidOrder in RentCarOrderTest, written inline: confirm, pay
        // with payCode 4, then the owner accepts with state 1.
        call(renter, "POST", "privotec/rentalCar/confirmOrder", mapOf("id" to car, "startTime" to now + 3600, "endTime" to now + 3600 + 86400))
        val order = backend.state.ordersOf(renter, 9).first()["orderId"] as String
        call(renter, "POST", "trade/rentCarPay", mapOf("orderId" to order, "payCode" to 4))
        call(owner, "POST", "privotec/carOwner/confirmRentCar", mapOf("orderId" to order, "state" to 1))
        // The detail screen is opened directly with the car id extra instead of through the tab.
        val detail = launch(RentCarRentalCarDetailedActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RentCarRentalCarDetailedActivity::class.java).putExtra("carId", car))
        val status = detail.findViewById<TextView>(R.id.tv_car_status)
        // A car with an accepted order is taken down through the collect dialog, each time.
        fun takeDown() {
            waitUntil("take-down offered") { status.text == detail.getString(R.string.rent_car_my_car_item_collect) }
            tap(status)
            // The dialog is looked up by its tag right after the tap; the cast fails the test if
            // no fragment carries that tag.
            val dialog = detail.supportFragmentManager.findFragmentByTag("openRentCarRentalCollectCarDialog") as DialogFragment
            waitUntil("collect dialog shown") { dialog.isResumed }
            tap(dialog.requireView().findViewById(R.id.tv_collect_confirm))
            waitUntil("taken off offer") { backend.state.rentCars().car(car)["state"] == 0 }
        }
        // Taking the car down a second time checks that the dialog appears again after the car was
        // put back.
        takeDown()
        waitUntil("put-on offered") { status.text == detail.getString(R.string.rent_car_my_car_item_put_in) }
        tap(status)
        waitUntil("on offer again") { backend.state.rentCars().car(car)["state"] == 1 }
        takeDown()
    }

    @Test
    fun anUncertifiedRenterIsSentToCertificationBeforeSearching() {
        val renter = loggedIn("13900000750")
        val (activity, host) = openRentTab()
        val rent = host.childFragmentManager.fragments.filterIsInstance<RentCarIRentCarFragment>().single()
        val place = activity.findViewById<TextView>(R.id.tv_i_rent_car_location)
        val waiting = activity.getString(R.string.text_wait_after_location)
        // The submit is tapped only once the location text is neither empty nor the waiting text.
        waitUntil("pick-up place located") { place.text.toString().let { it.isNotEmpty() && it != waiting } }
        tap(activity.findViewById(R.id.tv_i_rent_car_submit))
        // The dialog is looked up in the RentCarIRentCarFragment's child manager under the class's
        // toString() as tag, and is queried again on every call.
        fun dialog(): Fragment? = rent.childFragmentManager.findFragmentByTag(VehicleCertificationDialogFragment::class.toString())
        waitUntil("certification asked") { dialog()?.isAdded == true }
        tap(dialog()!!.requireView().findViewById(R.id.confirm_button))
        // nextStartedActivity also consumes this intent, so the check below sees only the next
        // start.
        assertEquals(VehicleCertificationActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Once certified, the same button opens the search.
        certified(renter)
        tap(activity.findViewById(R.id.tv_i_rent_car_submit))
        waitUntil("search opened") { shadowOf(activity).peekNextStartedActivity() != null }
        next(activity, RentCarSearchCarActivity::class.java)
    }
}
