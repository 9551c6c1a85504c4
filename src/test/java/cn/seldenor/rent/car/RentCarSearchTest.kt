/*
 * Checks the search list against three seeded cars, one of them booked across the searched period.
 * It then narrows the list through the car type popup and the keyword field, and opens the
 * calendar to set the return time. A separate test redraws the brand list with a different pick.
 * names reads the model text of each laid-out row only, and the waits compare its result with the
 * expected order. The type popup is taken as the latest PopupWindow the shadow application
 * records, and its views are reused across later taps.
 */
package cn.seldenor.rent.car

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.widget.ImageView
import app.widget.SubsectionSeekBar
import cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectActivity
import cn.seldenor.rent.car.ui.activity.irental.carbrand.IRentCarBrandSelectAdapter
import cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity
import cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearchCarActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.LocalTime

/** A renter searches the cars on offer for the place and dates, then narrows them by type and by name. */
class RentCarSearchTest : RentCarTest() {

    /**
     * mapNotNull skips children that lack the model TextView.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.tv_car_model_rent_car_i_rent_car_search_car_item)?.text?.toString()
    }

    @Test
    fun searchListsTheFreeCarsNearestFirstAndNarrowsByTypeAndName() {
        val owner = user("13900000670")
        // The Fit at 39.930 and the A4L at 39.916 share a longitude and differ only in latitude;
        // the A4L is listed first as the nearer one.
        offeredCar(owner, "Honda", "Fit", "京A11111", lat = 39.930, lng = 116.404)
        offeredCar(owner, "Audi", "A4L", "京A22222", lat = 39.916, lng = 116.404)
        val booked = offeredCar(owner, "BYD", "Qin EV", "京A33333")
        // Another renter holds the BYD over the whole period searched.
        val other = certified(user("13900000672"))
        val now = System.currentTimeMillis() / 1000
        // Booked from one day ago to five days ahead, the BYD is taken for any search starting
        // near now, so only two cars are listed.
        call(other, "POST", "privotec/rentalCar/confirmOrder", mapOf("id" to booked, "startTime" to now - 86400, "endTime" to now + 5 * 86400))

        certified(loggedIn("13900000671"))
        val (activity, _) = openRentTab()
        val place = activity.findViewById<TextView>(R.id.tv_i_rent_car_location)
        val waiting = activity.getString(R.string.text_wait_after_location)
        waitUntil("pick-up place located") { place.text.toString().let { it.isNotEmpty() && it != waiting } }
        tap(activity.findViewById(R.id.tv_i_rent_car_submit))
        waitUntil("certification checked") { shadowOf(activity).peekNextStartedActivity() != null }
        val search = next(activity, RentCarSearchCarActivity::class.java)
        val list = search.findViewById<RecyclerView>(R.id.rec_rent_car_i_rent_car_search_car_list_container)
        // This wait is given a 30_000 timeout argument.
        waitUntil("free cars listed", 30_000) { names(list).size == 2 }
        // Audi comes before Honda, nearest first.
        assertEquals(listOf("Audi A4L", "Honda Fit"), names(list))
        assertApart(search.findViewById(R.id.et_i_rent_car_input_car_key_word), search.findViewById(R.id.title_view), search.findViewById(R.id.hint_text),
            search.findViewById(R.id.cancel_text), search.findViewById(R.id.title_text), list)

        // Type: Comfort (the A4L's) only.
        val carType = search.findViewById<View>(R.id.bottom_line)
        // Tapping the type bar opens a PopupWindow, which is taken from the shadow application
        // below.
        tap(carType)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val types = popup.contentView.findViewById<RecyclerView>(R.id.rec_rent_car_i_rent_car_list_car_type_container)
        waitUntil("car types") { viewWithText(types, "Comfort") != null }
        tap(types.findContainingItemView(viewWithText(types, "Comfort")!!)!!)
        // The submit applies the picked type to the list.
        popup.contentView.findViewById<View>(R.id.btn_i_rent_car_submit).performClick()
        waitUntil("comfort cars") { names(list) == listOf("Audi A4L") }

        // Name: "Fit" with the type cleared.
        tap(carType)
        // Reset followed by submit clears the type filter.
        popup.contentView.findViewById<View>(R.id.btn_i_rent_car_rest).performClick()
        popup.contentView.findViewById<View>(R.id.btn_i_rent_car_submit).performClick()
        waitUntil("all free cars again") { names(list).size == 2 }
        // The text is set directly on the field, which notifies its text watchers as typing would.
        search.findViewById<TextView>(R.id.et_i_rent_car_input_car_key_word).text = "Fit"
        // The screen searches once the typing has paused for 200 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        waitUntil("cars named Fit") { names(list) == listOf("Honda Fit") }

        // Type again with the name cleared: Economy (the Fit's) only, the Comfort picked before the reset left out.
        search.findViewById<TextView>(R.id.et_i_rent_car_input_car_key_word).text = ""
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        waitUntil("all free cars once more") { names(list).size == 2 }
        tap(carType)
        // The types list is the same view instance found in the first popup, reused here.
        tap(types.findContainingItemView(viewWithText(types, "Economy")!!)!!)
        popup.contentView.findViewById<View>(R.id.btn_i_rent_car_submit).performClick()
        // Only the Fit is listed, so the earlier Comfort pick was cleared by the reset.
        waitUntil("economy cars") { names(list) == listOf("Honda Fit") }

        // Dates: the period shown opens the calendar, and a return time moved there comes back.
        tap(search.findViewById(R.id.hint_text))
        val calendar = next(search, RentCarCalendarActivity::class.java)
        // Progress counts minutes of the day: 18 * 60 = 1080 is 18:00, the time the result's
        // endDate must carry.
        calendar.findViewById<SubsectionSeekBar>(R.id.end_time_seek_bar).progress = 18 * 60
        tap(calendar.findViewById(R.id.tv_submit_confirm))
        // endDate comes back as a LocalDateTime extra in the result intent.
        assertEquals(LocalTime.of(18, 0), (shadowOf(calendar).resultIntent.extras!!.get("endDate") as LocalDateTime).toLocalTime())
    }

    @Test
    fun theBrandListRedrawnWithOtherPicksShowsEachBrandWithItsOwnMark() {
        loggedIn("13900000673")
        // brandStr names the brand shown as picked when the screen opens.
        val screen = launch(IRentCarBrandSelectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IRentCarBrandSelectActivity::class.java).putExtra("brandStr", "BMW"))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Each row maps to its brand name and whether its icon is the radio-on mipmap.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.tv_i_rent_car_brand_item_brand_name).text.toString() to
                (shadowOf(row.findViewById<ImageView>(R.id.iv_i_rent_car_brand_item_select_icon).drawable).createdFromResId == R.mipmap.icon_radio_on) }
        // Only the first two rows are checked, with Audi listed before BMW.
        waitUntil("brands, BMW picked") { rows().take(2) == listOf("Audi" to false, "BMW" to true) }
        // The same brands again with Audi picked instead of BMW.
        val adapter = list.adapter as IRentCarBrandSelectAdapter
        // The rebuilt data sets isSelected on Audi only, and copy keeps every other field.
        adapter.replaceData(adapter.adapterList.map { it.copy(isSelected = it.name == "Audi") })
        waitUntil("Audi picked") { rows().take(2) == listOf("Audi" to true, "BMW" to false) }
        // Every laid-out row must match its data item, so no row keeps a stale mark from the
        // earlier BMW pick.
        assertEquals(adapter.adapterList.take(rows().size).map { it.name to it.isSelected }, rows())
    }
}
