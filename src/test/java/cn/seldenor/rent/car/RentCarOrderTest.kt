/*
 * Drives the rental order screens in Robolectric against the in-process backend state. Each test
 * seeds users, a car and an order through direct backend calls, opens the order screen by one of
 * two routes, taps the action offered, and checks the order's status and the renter's balance in
 * backend.state. The order screen is reached either through the banner router service or through
 * the tab, the personal centre and My orders. paidOrder and orderScreen are the shared setup, and
 * status reads the order fresh on every call. The statuses expected are 10 paid, 15 accepted, 20
 * picked up, 30 returned, 12 refused and -2 cancelled.
 */
package cn.seldenor.rent.car

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.build.router.BannerHost
import backend.BackendState
import backend.rentCars
import cn.seldenor.libfacesdkthirdbaidu.ui.OfflineFaceLivenessActivity
import cn.seldenor.rent.car.ui.activity.irental.evaluate.IRentCarEvaluateActivity
import cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity
import cn.seldenor.rent.car.ui.activity.rental.refuse.MyOrderRefuseActivity
import cn.seldenor.rent.car.ui.fragment.irental.cancelorder.CommonCancelBottomFragment
import cn.seldenor.share.cert.ui.activity.passengerorders.PassengerOrdersActivity
import cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity
import io.github.prototypez.appjoint.AppJoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The renter's order (cancel, pick up, return), the rating, and the owner's answer to a request. */
class RentCarOrderTest : RentCarTest() {

    /** A paid order of [renter] for a car of [owner], waiting for the owner; answers its id. */
    private fun paidOrder(renter: BackendState.User, owner: BackendState.User, plate: String): String {
        // The balance is set to 2000.0 here so the cancel and refuse tests can assert it comes
        // back to exactly this amount after the payment below.
        renter.balance = 2000.0
        val car = offeredCar(owner, "BMW", "X3", plate)
        // Times are Unix seconds: the rental starts 3600 seconds (one hour) from now and lasts
        // 86400 seconds (one day), so the whole period lies in the future.
        val now = System.currentTimeMillis() / 1000
        call(renter, "POST", "privotec/rentalCar/confirmOrder", mapOf("id" to car, "startTime" to now + 3600, "endTime" to now + 3600 + 86400))
        // The id is read from the backend's order list for the renter, not from the confirm call's
        // reply; first() fails the test when the confirm created no order.
        val id = backend.state.ordersOf(renter, 9).first()["orderId"] as String
        // payCode 4 is the code RentCarRentTest asserts for a balance payment, so this pays from
        // the 2000.0 just set and leaves the order at status 10.
        call(renter, "POST", "trade/rentCarPay", mapOf("orderId" to id, "payCode" to 4))
        return id
    }

    /** The order's screen as the order lists open it through the P2P router; [owner] opens it as the car's owner. */
    private fun orderScreen(orderId: String, owner: Boolean = false): RentCarRentalOrderDetailedActivity {
        // A bare Activity serves only as the caller the router starts from; next then takes the
        // order screen it started.
        val from = launch(Activity::class.java)
        // The id is passed as an Int, so it must be a numeric string or toInt() throws; the third
        // argument is 1 for the owner's view and 0 for the renter's.
        AppJoint.service(BannerHost::class.java).showBanner(from, orderId.toInt(), if (owner) 1 else 0, 20)
        return next(from, RentCarRentalOrderDetailedActivity::class.java)
    }

    /** The renter's one order as the P2P tab shows it on its order bar, then as My orders (from the tab's personal centre) lists and opens it. */
    private fun fromMyOrders(): RentCarRentalOrderDetailedActivity {
        val (activity, _) = openRentTab()
        val hint = activity.findViewById<View>(R.id.include_order_hint)
        // Waiting for the order bar confirms the tab has loaded the order before My orders is
        // opened.
        waitUntil("the order on the tab's order bar") { hint.visibility == View.VISIBLE }
        tap(activity.findViewById(R.id.iv_rent_car_personal))
        val centre = next(activity, PersonalCenterActivity::class.java)
        // The My orders entry is found by its string text, so a missing entry fails here on the
        // non-null assertion.
        tap(viewWithText(centre.window.decorView, centre.getString(R.string.share_car_personal_center_my_order))!!)
        val orders = next(centre, PassengerOrdersActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recycler_owner_orders)
        // Exactly one row is awaited because each renter here has a single order, which makes
        // getChildAt(0) that order.
        waitUntil("the order listed in progress") { list.childCount == 1 }
        tap(list.getChildAt(0))
        return next(orders, RentCarRentalOrderDetailedActivity::class.java)
    }

    /**
     * The status is read from backend.state on each call, so lambdas passed to waitUntil see it
     * change.
     */
    private fun status(orderId: String) = backend.state.order(orderId)["status"]

    @Test
    fun aRenterCancelsARequestAndGetsTheBalanceBack() {
        val renter = certified(loggedIn("13900000701"))
        val order = paidOrder(renter, user("13900000700"), "京A70001")
        // 10 is the status of a paid order that still waits for the owner.
        assertEquals(10, status(order))
        // Paid, it waits for the owner: the renter's next step is to cancel, if at all.
        val screen = fromMyOrders()
        val cancel = screen.mBinding.tvOrderDetailedRefuseToOrder
        // The same TextView carries whichever action the status offers, so the wait checks its
        // text as well as its visibility.
        waitUntil("cancel offered") { cancel.visibility == View.VISIBLE && cancel.text == screen.getString(R.string.rent_car_orde_detailed_cancel_to_order) }
        // The status reads with its note, not with resource names.
        assertTrue(visibleTexts(screen).toString(), screen.getString(R.string.rent_car_order_status4_remark) in visibleTexts(screen) &&
            visibleTexts(screen).none { it.startsWith("Order status") })
        tap(cancel)
        // single() fails if the cancel tap opened no bottom sheet or more than one.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CommonCancelBottomFragment>().single()
        tap(dialog.mFragmentBinding.confirmText)
        waitUntil("order cancelled") { status(order) == -2 }
        // Cancelling before the owner answers refunds the full payment, so the balance is back to
        // its value before paying.
        assertEquals(2000.0, renter.balance, 0.001)
        // The screen reloads after the cancel and shows the note for a cancelled order.
        waitUntil("shown cancelled") { visibleTexts(screen).contains(screen.getString(R.string.rent_car_order_status1_remark)) }
    }

    @Test
    fun pickUpRunsTheFaceCheckAndItsRefusalLeavesTheCarWhereItIs() {
        // Camera, phone state and storage are granted in advance, so no permission request stands
        // between the pick-up tap and the face check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val owner = user("13900000702")
        val renter = certified(loggedIn("13900000703"))
        val order = paidOrder(renter, owner, "京A70002")
        // State 1 is the owner accepting, which puts the order at 15, the status that offers
        // pick-up.
        call(owner, "POST", "privotec/carOwner/confirmRentCar", mapOf("orderId" to order, "state" to 1))
        val screen = orderScreen(order)
        val pick = screen.mBinding.tvOrderDetailedRefuseToOrder
        waitUntil("pick-up offered") { pick.visibility == View.VISIBLE && pick.text == screen.getString(R.string.rent_car_order_detailed_pick_car) }
        tap(pick)
        // The face check is started for a result, so it is first peeked while waiting and then
        // taken.
        waitUntil("face check started") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val face = shadowOf(screen).nextStartedActivityForResult
        assertEquals(OfflineFaceLivenessActivity::class.java.name, face.intent.component?.className)
        // The liveness screen hands back its best image; the face service refuses the app's keys.
        shadowOf(screen).receiveResult(face.intent, 3333, Intent().putExtra("bestimage_path", "/sdcard/best.jpg"))
        // Two detail loads mean the screen has reloaded after the refusal; only then is the
        // absence of a pickCar call meaningful.
        waitUntil("order reloaded") { calls().count { it == "GET privotec/rentalCar/orderDetails" } >= 2 }
        assertFalse(calls().contains("POST privotec/rentalCar/pickCar"))
        // The order stays at 15, accepted but not picked up.
        assertEquals(15, status(order))
    }

    @Test
    fun aRenterReturnsTheCarAndRatesTheRental() {
        val owner = user("13900000704")
        val renter = certified(loggedIn("13900000705"))
        val order = paidOrder(renter, owner, "京A70003")
        call(owner, "POST", "privotec/carOwner/confirmRentCar", mapOf("orderId" to order, "state" to 1))
        // Picked up: the face check no key passes stands between, so the platform's step stands in for it.
        backend.state.rentCars().moveOrder(backend, order, 20, from = 15)
        val screen = orderScreen(order)
        val giveBack = screen.mBinding.tvOrderDetailedRefuseToOrder
        waitUntil("return offered") { giveBack.visibility == View.VISIBLE && giveBack.text == screen.getString(R.string.rent_car_order_detailed_confirm_the_car) }
        tap(giveBack)
        // Returning moves the order from 20 to 30.
        waitUntil("car returned") { status(order) == 30 }
        waitUntil("shown returned") { visibleTexts(screen).any { it.startsWith(screen.getString(R.string.rent_car_order_status11_remark)) } }

        // The rating.
        tap(screen.mBinding.paymentView)
        val rate = next(screen, IRentCarEvaluateActivity::class.java)
        // Four stars offer exactly two labels, as the wait below checks.
        tap(rate.mBinding.tvStar4)
        // One of the two labels four stars offer is ticked; only it goes with the rating.
        val labels = rate.mBinding.recyclerDialogOrderEvaluateTab
        // Both the adapter count and the laid-out children are awaited, so getChildAt(1) below is
        // a bound row.
        waitUntil("four-star labels") { labels.adapter?.itemCount == 2 && labels.childCount == 2 }
        // The label text is read before the tap so the stored flag can be compared with it.
        val label = texts(labels.getChildAt(1)).single()
        tap(labels.getChildAt(1))
        rate.mBinding.etEvaluate.setText("Clean car, easy pick-up")
        tap(rate.mBinding.tvEvaluateSubmit)
        waitUntil("rated") { backend.state.order(order)["reply"] != null }
        val reply = backend.state.order(order)["reply"] as Map<*, *>
        assertEquals(4, reply["scope"])
        assertEquals("Clean car, easy pick-up", reply["content"])
        // flag is stored as a JSON array string of the ticked labels; with one label ticked it is
        // that label in quotes inside brackets.
        assertEquals("[\"$label\"]", reply["flag"])
    }

    @Test
    fun anOwnerAcceptsOneRequestAndRefusesAnotherWithAReason() {
        // Here the owner is the logged-in user and the renter acts only through backend calls, the
        // reverse of the other tests.
        val owner = loggedIn("13900000740")
        val renter = certified(user("13900000741"))
        val first = paidOrder(renter, owner, "京A74001")
        // owner = true opens the owner's view, which offers both accept and refuse.
        val screen = orderScreen(first, owner = true)
        val accept = screen.mBinding.tvOrderDetailedConfirmToOrder
        waitUntil("accept offered") { accept.visibility == View.VISIBLE }
        assertTrue(screen.mBinding.tvOrderDetailedRefuseToOrder.visibility == View.VISIBLE)
        tap(accept)
        // Accepting on the screen gives the same 15 that the backend accept call gives in the
        // other tests.
        waitUntil("accepted") { status(first) == 15 }

        // paidOrder sets the balance back to 2000.0, so the final check covers only this second
        // payment's refund, and the accepted first order does not count against it.
        val second = paidOrder(renter, owner, "京A74002")
        val screen2 = orderScreen(second, owner = true)
        val refuse = screen2.mBinding.tvOrderDetailedRefuseToOrder
        waitUntil("refuse offered") { refuse.visibility == View.VISIBLE }
        tap(refuse)
        val reasons = next(screen2, MyOrderRefuseActivity::class.java)
        val list = reasons.mBinding.recyclerOrderCancelReasonSelectList
        waitUntil("reasons listed") { viewWithText(list, "其他") != null }
        // findContainingItemView climbs from the matched text to the row itself, and the row is
        // what gets tapped.
        tap(list.findContainingItemView(viewWithText(list, "其他")!!)!!)
        reasons.mBinding.etRefuseReason.setText("The car is in for service")
        tap(reasons.mBinding.tvRefuseSubmit)
        // 12 is the status a refused request ends in, and the typed text is stored as the order's
        // reason.
        waitUntil("refused") { status(second) == 12 }
        assertEquals("The car is in for service", backend.state.order(second)["reason"])
        // The refused request's payment goes back to the renter's balance.
        assertEquals(2000.0, renter.balance, 0.001)
    }
}
