/*
 * Checks the rules the shop-rental flow depends on. The first group covers the rental tab's check
 * that a pickup shop is chosen, and the clearing of a chosen shop when its city changes. Next come
 * the calendar's range rules and which payment method the payment screen preselects for each set
 * of enabled methods. The last test makes sure Alipay does not mark an order paid until the
 * backend confirms it. The payment tests switch global settings off, so an after-hook turns them
 * back on for every test.
 */
package cn.seldenor.car.rental

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.GlobalSettings
import backend.ShopRentalState
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarActivity
import cn.seldenor.car.rental.ui.activity.payment.CarRentalPaymentActivity
import cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity
import cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalDateTime

/** The rules the shop rental jobs rest on: inputs the tab checks, the date range, the payment method. */
class ShopRentalRulesTest : ShopRentalTest() {

    /**
     * GlobalSettings lives beyond one test, and the payment test turns two of these switches off;
     * resetting all three to 1 keeps later tests on the default methods.
     */
    @After
    fun allMethodsBackOn() {
        GlobalSettings.setServiceLevel(1)
        GlobalSettings.setScanRange(1)
        GlobalSettings.setDispatchMode(1)
    }

    @Test
    fun choosingACarNeedsAShop() {
        login()
        val host = openRentalTab()
        click(host, R.id.tv_main_host_submit)
        assertEquals(host.getString(R.string.car_rental_please_select_get_shop), toastText())
        // Nothing may be started when the check fails; a missing shop must stop at the toast.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun anotherPickupCityDropsTheShopChosenBefore() {
        login()
        val host = openRentalTab()
        click(host, R.id.tv_main_host_pickup_shop)
        val search = follow(host, CarRentalSearchShopActivity::class.java)
        val shops = search.activity.findViewById<RecyclerView>(R.id.recycler_select_shop)
        waitUntil("shops listed") { items(shops) > 0 }
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        shops.measure(0, 0); shops.layout(0, 0, 1000, 2000)
        tap(shops.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.layout_item_nearby_shop_owners).getChildAt(0))
        returnResult(search, host)
        assertTrue(visibleTexts(host).contains("Station Car Rental"))

        // Changing the pickup city alone must clear the shop picked above, so the submit below
        // fails as if none had been chosen.
        pickCity(host, R.id.tv_main_host_pickup_city, "杭州市")

        click(host, R.id.tv_main_host_submit)
        assertEquals(host.getString(R.string.car_rental_please_select_get_shop), toastText())
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun anotherReturnCityDropsTheReturnShopChosenBefore() {
        login()
        val host = openRentalTab()
        pickShop(host, R.id.tv_main_host_return_shop, 1)
        pickCity(host, R.id.tv_main_host_return_city, "杭州市")
        pickShop(host, R.id.tv_main_host_pickup_shop, 0)

        // No return shop is left: the order returns the car to the pickup shop, name and place.
        click(host, R.id.tv_main_host_submit)
        // The request intent, not the started activity, carries the shop extras the order uses.
        val order = follow(host, CarRentalShopVehicleActivity::class.java).request
        // With no return shop chosen, the return fields must all carry the pickup shop's values.
        assertEquals(listOf("Station Car Rental", "39.903", "8 Beijingzhan Street"),
            listOf("returnCarShop", "returnCarShopLat", "returnCarShopAddress").map { order.getStringExtra(it) })
    }

    @Test
    fun anEarlierDayRestartsTheRangeAndARangeNeedsItsEnd() {
        login()
        val host = launch(FragmentActivity::class.java)
        val start = LocalDateTime.now().plusDays(1).withHour(10)
        // The calendar opens on a preset range, tomorrow plus two days, which the taps below
        // replace.
        CarRentalCalendarActivity.startForResult(host, startDate = start, endDate = start.plusDays(2))
        val calendar = follow(host, CarRentalCalendarActivity::class.java).activity
        val today = LocalDate.now()

        calendar.onSingleDateSelected(today.plusDays(5), false)
        // Day 3 comes before the open start at day 5, so it starts a new range and leaves no end
        // date.
        calendar.onSingleDateSelected(today.plusDays(3), false)
        click(calendar, R.id.submit_button)
        assertEquals(calendar.getString(R.string.car_rental_calendar_please_select_rang_time), toastText())
        // The submit is refused and no result is set, so the code stays 0, the value of
        // RESULT_CANCELED.
        assertEquals(0, shadowOf(calendar).resultCode)

        // Day 6 comes after the start at day 3 and closes the range 3 to 6, which is handed back.
        calendar.onSingleDateSelected(today.plusDays(6), false)
        click(calendar, R.id.submit_button)
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).resultCode)
        val extras = shadowOf(calendar).resultIntent.extras!!
        assertEquals(today.plusDays(3), (extras.get("startDate") as LocalDateTime).toLocalDate())
        assertEquals(today.plusDays(6), (extras.get("endDate") as LocalDateTime).toLocalDate())
    }

    /**
     * Tells a radio icon is checked by the resource it was drawn from, as Robolectric records it.
     */
    private fun selected(payment: Activity, id: Int) =
        shadowOf((payment.findViewById<ImageView>(id)).drawable).createdFromResId == R.mipmap.icon_selected

    private fun openPayment(orderId: String): CarRentalPaymentActivity {
        val host = launch(FragmentActivity::class.java)
        CarRentalPaymentActivity.start(host, orderId)
        // The always-true wait only lets queued work run, so the screen is bound before the icons
        // are read.
        return follow(host, CarRentalPaymentActivity::class.java).activity.also { waitUntil("bound") { true } }
    }

    @Test
    fun paymentStartsOnTheLastEnabledMethodBalanceThenWechatThenAlipay() {
        login()
        val orderId = placeOrder()
        assertEquals(listOf(false, false, true), openPayment(orderId).let { p ->
            listOf(selected(p, R.id.iv_ali_pay_select), selected(p, R.id.iv_wx_pay_select), selected(p, R.id.iv_bala_pay_select)) })

        // With balance turned off by this switch, the choice falls to WeChat.
        GlobalSettings.setDispatchMode(0)
        assertEquals(listOf(false, true, false), openPayment(orderId).let { p ->
            listOf(selected(p, R.id.iv_ali_pay_select), selected(p, R.id.iv_wx_pay_select), selected(p, R.id.iv_bala_pay_select)) })

        // With WeChat off too, only Alipay is left and is preselected.
        GlobalSettings.setScanRange(0)
        val alipayOnly = openPayment(orderId)
        assertEquals(listOf(true, false, false),
            listOf(selected(alipayOnly, R.id.iv_ali_pay_select), selected(alipayOnly, R.id.iv_wx_pay_select), selected(alipayOnly, R.id.iv_bala_pay_select)))
    }

    @Test
    fun alipayLeavesTheOrderUnpaidUntilThePlatformConfirmsIt() {
        login()
        val orderId = placeOrder()
        val payment = openPayment(orderId)
        click(payment, R.id.tv_ali_pay)
        assertEquals(true, selected(payment, R.id.iv_ali_pay_select))
        click(payment, R.id.tv_payment_action)
        // The Alipay call made by this test run fails, so the order must stay at 0 and the screen
        // must stay open.
        waitUntil("the payment is refused") { toastText() == payment.getString(R.string.msg_dialog_pay_fail) }
        assertEquals(0, status(orderId))
        assertEquals(false, payment.isFinishing)

        // Only the backend's own confirmation moves the order to 1.
        ShopRentalState().markPaid(backend, orderId)
        assertEquals(1, status(orderId))
    }
}
