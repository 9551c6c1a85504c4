/*
 * Checks two shop-rental order paths against the shared test backend, driving the order detail
 * screen through its action buttons. In the first, the backend is moved forward by hand to payment
 * and then shop status 2. Each tap on the action button then moves the backend status and the
 * on-screen label one step further. In the second, an unpaid order is cancelled through a confirm
 * dialog, and the test checks the backend call and the status handed back to the launching screen.
 */
package cn.seldenor.car.rental

import androidx.fragment.app.DialogFragment
import backend.ShopRentalState
import cn.seldenor.car.rental.ui.activity.condition.CarRentalVehicleConditionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Take the car, return it, see the condition report; cancel an order. */
class ShopRentalOrderTest : ShopRentalTest() {

    @Test
    fun takeTheCarReturnItAndSeeTheConditionReport() {
        login()
        val orderId = placeOrder()
        // The order is marked paid and moved to status 2 on the backend, as the shop would, so the
        // screen opens on the ready-to-pick-up label.
        ShopRentalState().markPaid(backend, orderId)
        ShopRentalState().moveOrder(backend, orderId, 2)
        val detail = openOrder(orderId)
        waitUntil("the car is ready") { text(detail, R.id.tv_order_detailed_status) == detail.getString(R.string.car_rental_order_detailed_status_3) }

        click(detail, R.id.tv_order_detailed_action)
        waitUntil("renting") { text(detail, R.id.tv_order_detailed_status) == detail.getString(R.string.car_rental_in_the_lease) }
        // The screen label alone is not enough, so the backend status is checked too: the pick-up
        // tap must have moved the order to 3.
        assertEquals(3, status(orderId))

        click(detail, R.id.tv_order_detailed_action)
        waitUntil("returned") { text(detail, R.id.tv_order_detailed_status) == detail.getString(R.string.car_rental_order_detailed_status_4) }
        assertEquals(4, status(orderId))

        click(detail, R.id.tv_order_detailed_condition)
        // The condition report opens as a separate activity, so it is followed from the detail
        // screen before its texts are read.
        val report = follow(detail, CarRentalVehicleConditionActivity::class.java).activity
        waitUntil("mileages shown") { visibleTexts(report).containsAll(listOf("8101km", "8221km")) }
    }

    @Test
    fun cancellingAnUnpaidOrder() {
        login()
        val orderId = placeOrder()
        val detail = openOrder(orderId)
        waitUntil("the order waits for payment") { text(detail, R.id.tv_order_detailed_status) == detail.getString(R.string.car_rental_order_detailed_status_1) }

        click(detail, R.id.tv_order_detailed_cancel)
        // Assumes the cancel tap added the confirm dialog as the newest fragment of the detail
        // screen.
        val dialog = detail.supportFragmentManager.fragments.last() as DialogFragment
        tap(dialog.requireView().findViewById(R.id.tv_dialog_confirm))
        waitUntil("cancelled") { status(orderId) == 8 }
        waitUntil("the order screen closes") { detail.isFinishing }
        // The detail screen hands the new status back to the screen that opened it; the default of
        // 0 makes a missing extra fail against 8.
        assertEquals(8, org.robolectric.Shadows.shadowOf(detail).resultIntent.getIntExtra("orderStatus", 0))
        assertTrue(backend.state.calls.contains("POST rentcar/cancel"))
    }
}
