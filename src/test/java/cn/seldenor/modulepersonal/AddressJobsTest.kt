/*
 * Robolectric tests that drive the address search screen and the saved home address end to end.
 * Each test starts with the same three places in PoiSearch: `places` adds them before the test and
 * `noPlaces` removes them after. The search opens either through the personal router from a bare
 * host activity or from the settings' common-address screen. Rows are read from the result
 * RecyclerView by their texts. A screen's result goes back to its caller through the caller's
 * shadow with `receiveResult`, and the test then checks the caller's screen or the backend's
 * stored state.
 */
package cn.seldenor.modulepersonal

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.build.router.AddressSelectNavigator
import cn.seldenor.libmap.model.bean.PoiBean
import android.Manifest
import backend.PersonalState
import cn.seldenor.modulepersonal.ui.search.SearchAddressSelectActivity
import cn.seldenor.modulepersonal.ui.search.city.SelectCityActivity
import cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity
import cn.seldenor.modulepersonal.ui.setting.address.CommonAddressActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiSearch
import io.github.prototypez.appjoint.AppJoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Searching and picking an address, and the saved home and company addresses. */
class AddressJobsTest : PersonalTest() {

    /**
     * Two of the three places are in 北京市 and one is in 上海市, so a city switch visibly changes the
     * list.
     */
    @Before
    fun places() {
        // `this.name` and `this.city` are needed because inside `apply` the bare names would
        // resolve to the loop variables. The address becomes city then name, for example "北京市
        // 北京南站".
        for ((name, city, lat, lng) in listOf(
            Place("北京站", "北京市", 39.9042, 116.4273), Place("北京南站", "北京市", 39.8652, 116.3786),
            Place("上海虹桥站", "上海市", 31.1946, 121.3206),
        )) PoiSearch.addPlace(PoiInfo().apply { this.name = name; address = "$city $name"; this.city = city; location = LatLng(lat, lng) })
    }

    /**
     * Runs after each test, so the places from `places` don't carry over into the next one.
     */
    @After
    fun noPlaces() = PoiSearch.clearPlaces()

    /**
     * A data class, so the for loop can destructure each place into its four values.
     */
    private data class Place(val name: String, val city: String, val lat: Double, val lng: Double)

    private fun listTexts(activity: Activity): List<String> =
        texts(activity.findViewById<RecyclerView>(R.id.recycler_address_search_content))

    /** The address search a booking screen opens through the personal router, in [city]. */
    private fun openSearch(city: String): Pair<Activity, SearchAddressSelectActivity> {
        // A plain Activity is enough here: it only acts as the caller whose started activities
        // `next` reads.
        val booking = launch(Activity::class.java)
        // The navigator starts the search for a result from `booking`. The started intent stays
        // queued on `booking`'s shadow until `next` takes it.
        AppJoint.service(AddressSelectNavigator::class.java).launchAddressSelectActivityForResult(booking, city, null, true, 7)
        return booking to next(booking, SearchAddressSelectActivity::class.java)
    }

    /**
     * The user switches the search to another city from the city picker, types a keyword,
     * sees the places found in the city and picks one.
     */
    @Test
    fun searchAndPickAnAddress() {
        loggedIn("13900000022")
        // The search starts in 上海市, so only 上海虹桥站 may show at first, and the later switch to 北京市
        // proves the city changed.
        val (_, search) = openSearch("上海市")
        waitUntil("Shanghai's station listed") { listTexts(search).contains("上海虹桥站") }
        tap(root(search), R.id.city_name_view)
        val picker = next(search, SelectCityActivity::class.java)
        val cities = picker.findViewById<RecyclerView>(R.id.rv_city)
        // The picker's list mixes index letters with cities, so the wait needs both the letter row
        // "b" and the city row.
        waitUntil("cities listed") { texts(cities).containsAll(listOf("b", "北京市")) }
        (0 until cities.childCount).map { cities.getChildAt(it) }.first { texts(it) == listOf("北京市") }.performClick()
        // The picker's result code and intent are passed to the search screen by hand.
        shadowOf(search).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitUntil("stations listed") { listTexts(search).containsAll(listOf("北京站", "北京南站")) }
        assertEquals("北京市", text(root(search), R.id.city_name_text))
        // Of the two Beijing stations, only 北京南站 contains 南.
        search.findViewById<EditText>(R.id.et_include_search_address_input).setText("南")
        // The screen searches once the typing has paused for 200 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        waitUntil("search narrowed") { listTexts(search).contains("北京南站") && !listTexts(search).contains("北京站") }
        val list = search.findViewById<RecyclerView>(R.id.recycler_address_search_content)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("北京南站") }.performClick()
        // Tapping a row ends the search screen, and that ends the wait.
        waitUntil("address returned") { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The `!!` fails the test if no PoiBean came back under that key.
        val picked = shadowOf(search).resultIntent.getParcelableExtra<PoiBean>(SearchAddressSelectActivity.INTENT_EXTRA_ADDRESS)!!
        assertEquals("北京南站", picked.poiName)
        // The seeded latitude is 39.8652, compared within 1e-6.
        assertEquals(39.8652, picked.location.latitude, 1e-6)
    }

    /** Taps the row showing [name] in the search list of [search]. */
    private fun pick(search: Activity, name: String) {
        val list = search.findViewById<RecyclerView>(R.id.recycler_address_search_content)
        // Waits first, because rows appear only after the search has loaded them.
        waitUntil("$name listed") { listTexts(search).contains(name) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }.performClick()
        waitUntil("address returned") { search.isFinishing }
    }

    /** From the settings the user sets the home address, searched near where the device is. */
    @Test
    fun saveHomeAddress() {
        loggedIn("13900000023")
        // Both fine and coarse location are granted to the application before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (host, _) = openPersonalCentre()
        tapRow(host, "Settings")
        val settings = next(host, PersonalSettingActivity::class.java)
        // `next` checks that this row opens CommonAddressActivity.
        tap(root(settings), R.id.v_setting_suggestion_click)
        val addresses = next(settings, CommonAddressActivity::class.java)
        tap(root(addresses), R.id.home_divider)
        val search = next(addresses, SearchAddressSelectActivity::class.java)
        pick(search, "北京站")
        // `next` already took the started intent off the queue, so the pending request is usually
        // null and `search.intent` is used instead.
        shadowOf(addresses).receiveResult(shadowOf(addresses).nextStartedActivityForResult?.intent ?: search.intent,
            shadowOf(search).resultCode, shadowOf(search).resultIntent)
        waitUntil("home address shown") { visibleTexts(addresses).contains("北京站") }
        // `single` fails unless exactly one address matches, and the stored userId is compared as
        // an Int.
        val saved = backend.state.part { PersonalState() }.addresses.single { it["userId"] == user.id.toInt() }
        assertEquals(0, saved["addressCode"])
        assertEquals(39.9042, saved["lat"] as Double, 1e-6)
        // `calls()` copies the recorded backend calls, so the check sees a stable list.
        assertTrue(calls().contains("POST user/commonAddress"))
    }
}
