package cn.seldenor.moduleintercity

import android.view.View
import android.widget.EditText
import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmMainActivity
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailActivity
import cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 49–56: the intercity tab as a logged-in passenger uses it. */
class IntercityJobsTest : IntercityTest() {

    /** Job 49: the home shows the hot routes from the device's city; the open-city list names every departure city. */
    @Test
    fun citiesAndHotRoutes() {
        val (host, home) = openHome()
        assertEquals(listOf("深圳市", "佛山市"), hotRoutes(home))
        assertTrue(calls("GET intercity/").containsAll(listOf("GET intercity/onGoingOrder", "GET intercity/origin-addr/route", "GET intercity/choosePlace")))

        // The open-city list needs a destination first; the destination field opens it.
        clickText(home.requireView(), home.getString(R.string.inter_city_car_text_open_cities))
        assertEquals(null, org.robolectric.Shadows.shadowOf(host).peekNextStartedActivity())
        home.requireView().findViewById<android.view.View>(R.id.title_text).performClick()
        val cities = follow(host, OpenCitySelectActivity::class.java)
        waitUntil("the open cities") { visibleTexts(cities).containsAll(listOf("广州市", "深圳市", "佛山市", "东莞市")) }
        clickText(cities.window.decorView, "东莞市")
        // A city picked from the list opens the order page on its point picker.
        val confirm = follow(cities, OrderConfirmMainActivity::class.java)
        waitUntil("the point picker") { visibleTexts(confirm).contains(confirm.getString(R.string.inter_city_car_text_get_on_address_select)) }
        assertTrue(calls("GET intercity/").contains("GET intercity/chooseOrigin"))
    }

    /** Job 50: the search finds tomorrow's first shift of the route; the order page shows its day, time and seat price. */
    @Test
    fun findShift() {
        val order = searchShift()
        val tomorrow = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).plusDays(1)
        val texts = visibleTexts(order)
        assertTrue(texts.toString(), texts.any { it.startsWith("${tomorrow.monthValue}月${tomorrow.dayOfMonth}日") })
        assertTrue(texts.toString(), texts.any { it.startsWith("05:30") } && "80.00" in texts)
        assertTrue(calls("GET intercity/").contains("GET intercity/chooseObtainShift"))
    }

    /** Job 51: contact and seats filled in, the order is published and its pay page shows the total. */
    @Test
    fun publishOrder() {
        val pay = publish(seats = 2)
        waitUntil("the total to pay") { visibleTexts(pay).any { it.endsWith("yuan") } }
        val placed = backend.state.ordersOf(user, 6).first()
        assertEquals(listOf(2, "张三", "13900000001"), listOf(placed["seatNum"], placed["contactName"], placed["contactPhone"]))
        assertTrue(visibleTexts(pay).toString(), "${placed["shouldPrice"]}yuan" in visibleTexts(pay))
        assertTrue(calls("POST intercity/").contains("POST intercity/sureOrder"))
    }

    /** Job 53: paying from the balance; the order detail follows and the balance is charged. */
    @Test
    fun payFromBalance() {
        val pay = publish(seats = 1)
        user.balance = 500.0
        waitUntil("the total to pay") { visibleTexts(pay).any { it.endsWith("yuan") } }
        tap(pay.findViewById<View>(R.id.divider_two))
        tap(payButton(pay))
        follow(pay, OrderDetailActivity::class.java)
        val placed = backend.state.ordersOf(user, 6).first()
        assertEquals(1, placed["payStatus"])
        assertEquals(500.0 - (placed["shouldPrice"] as Double), user.balance, 0.001)
    }

    /** The pay page's pay button (the title bar's title shares its id). */
    fun payButton(pay: WaitPayOrderActivity) = find(pay.window.decorView) { it.id == R.id.title_text && it.hasOnClickListeners() }!!

    /** The order page of [searchShift] with its contact and [seats] filled in, booked; returns the pay page it opens. */
    fun publish(seats: Int): WaitPayOrderActivity {
        val order = searchShift()
        order.findViewById<View>(R.id.view_contact).performClick()
        waitUntil("the contact form") { order.findViewById<View>(R.id.save_button)?.isShown == true }
        order.findViewById<EditText>(R.id.name_input).setText("张三")
        order.findViewById<EditText>(R.id.phone_input).setText("13900000001")
        order.findViewById<View>(R.id.save_button).performClick()
        waitUntil("back on the order") { order.findViewById<View>(R.id.first_text)?.isShown == true }
        type(order.findViewById(R.id.et_confirm_order_info_input_passenger_number), seats.toString())
        order.findViewById<View>(R.id.first_text).performClick()
        return follow(order, WaitPayOrderActivity::class.java)
    }
}
