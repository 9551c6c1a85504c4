/*
 * Pays a freshly placed order's first charge from a wallet balance of 10000 and follows the
 * payment screen to the order detail. The amount due is read from the backend order, then checked
 * in the screen title and in the renter's balance. Afterwards the order status must be 1 and the
 * detail screen must show the waiting-for-shop label.
 */
package cn.seldenor.car.rental

import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Pay the first charge of a shop rental from the wallet balance. */
class ShopRentalPayTest : ShopRentalTest() {

    @Test
    fun balancePaysTheFirstChargeAndTheOrderWaitsForTheShop() {
        login(balance = 10000.0)
        val orderId = placeOrder()
        // The backend state is read under its own lock, as the other helpers do, since the backend
        // serves requests on other threads.
        val due = synchronized(backend.state) { backend.state.order(orderId)["payFirstPrice"] as Double }
        // A bare host activity stands in for the caller, so the payment start can be followed and
        // its intent checked.
        val host = launch(FragmentActivity::class.java)
        CarRentalPaymentActivity.start(host, orderId)
        val payment = follow(host, CarRentalPaymentActivity::class.java).activity
        waitUntil("amount due shown") { text(payment, R.id.tv_payment_title).endsWith(due.toString()) }

        click(payment, R.id.tv_payment_action)
        val detail = follow(payment, CarRentalOrderDetailedActivity::class.java).activity
        // Paying replaces the payment screen with the order detail instead of stacking on it.
        assertTrue(payment.isFinishing)
        assertEquals(1, status(orderId))
        // For example, a due of 300.0 must leave exactly 9700.0, within 0.001 for the double
        // arithmetic.
        assertEquals(10000.0 - due, renter.balance, 0.001)
        waitUntil("the order shows it waits for the shop") { text(detail, R.id.tv_order_detailed_status) == detail.getString(R.string.car_rental_order_detailed_status_2) }
    }
}
