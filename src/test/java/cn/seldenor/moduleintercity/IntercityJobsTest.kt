package cn.seldenor.moduleintercity

import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmMainActivity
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
}
