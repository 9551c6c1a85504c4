package cn.seldenor.car.rental

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.car.rental.ui.activity.calendarView.CarRentalCalendarActivity
import cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity
import cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pick the city, a shop and the dates on the shop rental tab, then browse the shop's cars. */
class ShopRentalBrowseTest : ShopRentalTest() {

    @Test
    fun pickShopAndDatesThenBrowseItsCars() {
        login()
        val host = openRentalTab()

        // The shop search lists the city's shops by district, nearest first; a shop is chosen.
        click(host, R.id.tv_main_host_pickup_shop)
        val search = follow(host, CarRentalSearchShopActivity::class.java)
        val shops = search.activity.findViewById<RecyclerView>(R.id.recycler_select_shop)
        waitUntil("shops listed") { items(shops) > 0 }
        assertTrue(backend.state.calls.contains("GET rentcar/selectOwners"))
        fun listed(): List<String> { shops.measure(0, 0); shops.layout(0, 0, 1000, 2000); return texts(shops) }
        val beijing = listOf("Station Car Rental", "Lakeside Car Rental", "Riverside Car Rental")
        assertTrue(listed().containsAll(beijing))

        // Another city from the city picker lists that city's shops, and Beijing its own again.
        pickCity(search.activity, R.id.tv_search_keyword, "杭州市")
        waitUntil("Hangzhou's shops listed") { listed().contains("Qiantang Car Rental") }
        assertTrue(listed().none { it in beijing })
        pickCity(search.activity, R.id.tv_search_keyword, "北京市")
        waitUntil("Beijing's shops listed") { listed().containsAll(beijing) }
        assertFalse(listed().contains("Qiantang Car Rental"))
        val nearest = shops.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.layout_item_nearby_shop_owners)
        tap(nearest.getChildAt(0))
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(search.activity).resultCode)
        returnResult(search, host)
        assertTrue(visibleTexts(host).contains("Station Car Rental"))

        // The calendar opens on the tab's dates and hands the chosen range back.
        click(host, R.id.tv_main_host_start_time)
        val calendar = follow(host, CarRentalCalendarActivity::class.java)
        click(calendar.activity, R.id.submit_button)
        returnResult(calendar, host)

        // Choosing a car lists the shop's cars for the period.
        click(host, R.id.tv_main_host_submit)
        val cars = follow(host, CarRentalShopVehicleActivity::class.java).activity
        val list = cars.findViewById<RecyclerView>(R.id.recycler_select_vehicle)
        waitUntil("cars listed") { items(list) > 0 }
        assertEquals(2, items(list))
        assertTrue(backend.state.calls.contains("GET rentcar/selectCars"))
        waitUntil("cars shown") { visibleTexts(cars).any { it.contains("￥118.0") } }
    }

    @Test
    fun swappedShopsKeepTheirOwnPlaceAndOwner() {
        login()
        val host = openRentalTab()
        pickShop(host, R.id.tv_main_host_pickup_shop, 0)
        pickShop(host, R.id.tv_main_host_return_shop, 1)
        click(host, R.id.iv_main_host_swap)

        // The pickup shop is now Lakeside: its cars, place and address go with its name.
        click(host, R.id.tv_main_host_submit)
        val order = follow(host, CarRentalShopVehicleActivity::class.java).request
        assertEquals(listOf("Lakeside Car Rental", "1", "90001", "39.939", "12 Houhai South Road", "Station Car Rental", "39.903", "8 Beijingzhan Street"),
            listOf("takeCarShop", "ownerId", "ownerUid", "takeCarShopLat", "takeCarShopAddress", "returnCarShop", "returnCarShopLat", "returnCarShopAddress")
                .map { order.getStringExtra(it) })
    }

    @Test
    fun aTypedPriceRangeReplacesThePresetChosenBefore() {
        login()
        val cars = openShopCars()
        val list = cars.findViewById<RecyclerView>(R.id.recycler_select_vehicle)
        waitUntil("cars listed") { items(list) == 3 }
        fun filterPrice(choose: (View) -> Unit) {
            click(cars, R.id.price_filter_text)
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            choose(popup)
            tap(popup.findViewById(R.id.tv_price_search_commit))
        }

        // The preset over 350 yuan leaves the dearest car.
        filterPrice { popup ->
            val presets = popup.findViewById<RecyclerView>(R.id.recycler_price_search)
            presets.measure(0, 0); presets.layout(0, 0, 1000, 500)
            tap(presets.findViewHolderForAdapterPosition(4)!!.itemView)
        }
        waitUntil("the car over 350 listed") { items(list) == 1 && visibleTexts(cars).any { it.contains("￥688.0") } }

        // A range typed later, 200 to 300 yuan, lists the car in it.
        filterPrice { popup ->
            popup.findViewById<EditText>(R.id.et_price_search_floor_price).setText("200")
            popup.findViewById<EditText>(R.id.et_price_search_top_price).setText("300")
        }
        waitUntil("the car between 200 and 300 listed") { visibleTexts(cars).any { it.contains("￥238.0") } }
        assertEquals(1, items(list))
    }
}
