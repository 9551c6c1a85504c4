/*
 * Lists a user's trips from the personal centre, reached through the share-car tab's more button:
 * a returned and paid trip and a pending reservation made beforehand. Each row shows its status,
 * the paid one also shows its fare, and all rows sit below the title bar. Tapping the
 * reservation's row must open its pick-up screen.
 */
package cn.seldenor.modulesharecar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.order.rank.RentCarServiceImpl
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty
import cn.seldenor.share.cert.ui.activity.ownerorders.OwnerOrdersActivity
import cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import cn.seldenor.share.cert.R as CertR

/** From the share-car tab the user opens the personal centre, lists their trips and goes back to a reservation. */
class ShareCarOrdersTest : ShareCarTest() {

    @Test
    fun myTripsListTheReservationAndOpenItsPickUp() {
        mayRentUser("13900000066")
        // An earlier trip, returned and paid.
        val trip = reserved("SC1003", 2)
        inUse(trip)
        RentCarServiceImpl.getInstance().returnCar(trip, "B1", 1, "f.jpg", "b.jpg", "l.jpg", "r.jpg", "o.jpg", "p.jpg", "").blockingGet()
        // The order id is passed as a string, the form in which the backend keys its orders.
        shareCars().markPaid(backend, trip.toString())
        reserved("SC1004", 3)
        val (activity, home) = openShareCarTab()
        val more = home.requireView().findViewById<android.view.View>(R.id.more_button)
        waitUntil("the home's buttons") { more.hasOnClickListeners() }
        tap(more)
        val centre = next(activity, PersonalCenterActivity::class.java)
        tap(viewWithText(centre.window.decorView, "My orders")!!)

        val orders = next(centre, OwnerOrdersActivity::class.java)
        waitUntil("my trips listed") { "POST privotec/center/orderList" in calls() && visibleTexts(orders).any { "ZA·S1004" in it } }
        val list = orders.findViewById<RecyclerView>(CertR.id.recycler_owner_orders)
        // Each trip with its status, and the paid one with its fare.
        fun row(plate: String) = (0 until list.childCount).map { texts(list.getChildAt(it)) }.single { r -> r.any { plate in it } }
        assertTrue(row("ZA·S1004").contains("Awaiting pick-up"))
        // The fare is the price's default string form, e.g. a price of 12.0 reads "￥12.0".
        assertTrue(row("ZA·S1003").containsAll(listOf("Completed", "￥${order(trip)["price"]}")))
        // The rows start below the title bar.
        val bar = orders.findViewById<View>(CertR.id.header_title_bar)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // In window coordinates, with the bar at 0 and 56 high, each row's top must be at least
        // 56.
        assertTrue((0 until list.childCount).all { top(list.getChildAt(it)) >= top(bar) + bar.height })
        // tapRow matches a view's whole text, so the full row text holding the plate is looked up
        // first.
        tapRow(list, visibleTexts(orders).first { "ZA·S1004" in it })
        val pick = next(orders, PrivoTecPickCarAty::class.java)
        waitUntil("the reservation's details") { visibleTexts(pick).any { "ZA·S1004" in it } }
    }
}
