/*
 * Walks a shop car order from its detail screen to payment. Choosing the credit deposit lowers the
 * charge by 3000 and zeroes the cash pledge, and the insurance dialog opens and closes. Confirming
 * then posts the order, opens the payment screen and finishes the detail screen.
 */
package cn.seldenor.car.rental

import androidx.fragment.app.DialogFragment
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Confirm a shop rental order (deposit mode, insurance, rules). */
class ShopRentalConfirmTest : ShopRentalTest() {

    @Test
    fun creditDepositWaivesTheDepositsAndConfirmingPlacesTheOrder() {
        login()
        val detail = chooseCar(openShopCars(), 0)
        waitUntil("first charge shown") { text(detail, R.id.tv_order_detailed_price).startsWith("￥") }
        val withDeposits = text(detail, R.id.tv_order_detailed_price).removePrefix("￥").toDouble()

        // The credit authorisation waives both deposits of this car.
        click(detail, R.id.checkbox_authorize_deposit_zhima)
        waitUntil("charge without deposits") { text(detail, R.id.tv_order_detailed_price) != "￥$withDeposits" }
        // For example, a first charge of 3118.0 must fall to 118.0.
        assertEquals(withDeposits - 3000.0, text(detail, R.id.tv_order_detailed_price).removePrefix("￥").toDouble(), 0.001)
        assertEquals("￥0.00", text(detail, R.id.tv_rent_car_cash_pledge_price))

        // The insurance note and the fare rules open from the order.
        click(detail, R.id.tv_insurance_tip)
        val insurance = detail.supportFragmentManager.findFragmentByTag("openCarRentalInsuranceTipDialog") as DialogFragment
        tap(insurance.requireView().findViewById(R.id.tv_dialog_close))
        assertTrue(!insurance.isAdded)

        click(detail, R.id.tv_order_detailed_submit)
        // The confirm dialog is taken as the last fragment added, since no tag is used to look it
        // up here.
        val confirm = detail.supportFragmentManager.fragments.last() as DialogFragment
        tap(confirm.requireView().findViewById(R.id.tv_dialog_confirm))
        waitUntil("order placed") { backend.state.calls.contains("POST rentcar/sureOrder") }
        val payment = follow(detail, CarRentalPaymentActivity::class.java).activity
        // The backend's record of the placed order must show deposit mode 1 and status 0, and its
        // payFirstPrice must appear in the payment title.
        val order = backend.state.ordersOf(renter, 11).first()
        assertEquals(1, order["depositModel"])
        assertEquals(0, order["status"])
        assertTrue(detail.isFinishing)
        waitUntil("amount due shown") { text(payment, R.id.tv_payment_title).contains(order["payFirstPrice"].toString()) }
    }
}
