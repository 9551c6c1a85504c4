package cn.seldenor.moduleintercity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import cn.seldenor.modulecommon.services.WebSocketBackgroundWorker
import app.map.service.BaiduMapController
import app.navigation.ModuleServices
import app.setup.AppInit
import backend.BackendState
import cn.seldenor.moduleintercity.ui.newmain.InterCityCarNewHostFragment
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmMainActivity
import com.contrarywind.view.WheelView
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTest

/**
 * Base of the intercity tests: a logged-in user whose device stands at Guangzhou East station
 * (inside the 广州东站 fence), and the intercity home as the type-6 tab shows it (the fragment
 * the intercity router gives the main screen, in a plain activity: the main screen's tabs wait
 * for the order module's router). The screen is a common phone's.
 */
@Config(qualifiers = "w400dp-h860dp")
abstract class IntercityTest : AppTest() {

    val app get() = RuntimeEnvironment.getApplication()
    lateinit var user: BackendState.User
    /** The day [searchShift] picked, as its wheel lists it ("明天 12月19日"). */
    var pickedDay = ""

    fun logIn(mobile: String = "13900000001"): BackendState.User {
        user = backend.state.userByMobile(mobile, create = true)!!
        UserCache.saveLoginInfo(user.id.toString(), backend.state.issueToken(user), mobile)
        UserCache.markFirstEnterAgreement()
        return user
    }

    @After
    fun logOut() {
        UserCache.logout()
        // Later tests find the device where the shared setup puts it.
        placeDeviceAt(39.915, 116.404, "北京市", "110100")
    }

    /** Places the device at [lat], [lon] in [city] ([adCode]) as the location service reports it. */
    fun placeDeviceAt(lat: Double = 23.1505, lon: Double = 113.3252, city: String = "广州市", adCode: String = "440100") {
        System.setProperty("baidu.location.adCode", adCode)
        relocateDevice(lat, lon, city)
        BaiduMapController.getInstance().stopLocation()
    }

    /** The intercity home of a logged-in user, once its hot routes are shown. */
    fun openHome(): Pair<FragmentActivity, InterCityCarNewHostFragment> {
        if (!::user.isInitialized) logIn()
        placeDeviceAt()
        AppInit.onCreate(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = launch(FragmentActivity::class.java)
        val home = ModuleServices.interCityService().createFragment() as InterCityCarNewHostFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        waitUntil("the hot routes from the device's city") { hotRoutes(home).isNotEmpty() }
        return host to home
    }

    /**
     * From the home: the destination through the hot route [city] and the point [point] on its
     * picker, the earliest time [day] days ahead on the time picker (tests that book take their own
     * day, as a shift has six seats), then the search; returns the order page it opens.
     */
    fun searchShift(city: String = "深圳市", point: String = "福田口岸", day: Int = 1): OrderConfirmMainActivity {
        val (host, home) = openHome()
        clickText(home.requireView(), city)
        val picker = follow(host, OrderConfirmMainActivity::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.recycler_recommend_address_list)
        waitUntil("the recommended points") { texts(list).contains(point) }
        clickText(list, point)
        waitUntil("the picker closes") { picker.isFinishing }
        home.requireView().findViewById<View>(R.id.time_action).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The first day is today (after 23:50, tomorrow); a later day starts at its earliest time.
        val days = dialog.findViewById<WheelView>(cn.seldenor.modulecommon.R.id.options1)
        days.currentItem = day
        pickedDay = days.adapter.getItem(day).toString()
        dialog.findViewById<View>(cn.seldenor.modulecommon.R.id.btnSubmit).performClick()
        waitUntil("the departure time") { texts(home.requireView()).any { ":" in it } }
        clickText(home.requireView(), home.getString(R.string.inter_city_car_text_search_shift))
        val order = follow(host, OrderConfirmMainActivity::class.java, "the order page")
        waitUntil("the shift on the order page") { order.findViewById<View>(R.id.first_text)?.isShown == true }
        return order
    }

    fun hotRoutes(home: InterCityCarNewHostFragment): List<String> =
        home.view?.findViewById<RecyclerView>(R.id.recycler_hot_line_list)?.let { texts(it) } ?: emptyList()

    /** Waits for [from] to start an activity of [type] and starts it as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>, what: String = type.simpleName): T {
        var next: Intent? = null
        waitUntil("$what opens") {
            next = shadowOf(from).peekNextStartedActivity()
            next?.component?.className == type.name
        }
        shadowOf(from).nextStartedActivity
        return launch(type, next)
    }

    /** Clicks the shown view under [root] whose text is [text]. */
    fun clickText(root: View, text: String) {
        val view = find(root) { it is TextView && it.text?.toString() == text && it.isShown }
            ?: throw AssertionError("no shown \"$text\" in ${texts(root)}")
        tap(view)
    }

    private var lastTap = 0L

    /**
     * Clicks [view] as a finger would: the view itself, or the list row / clickable parent holding
     * it; a moment after the last click, as the screens drop clicks that follow another within 500 ms.
     */
    fun tap(view: View) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        Thread.sleep((lastTap + 600 - System.currentTimeMillis()).coerceAtLeast(0))
        lastTap = System.currentTimeMillis()
        var target: View = view
        while (!target.hasOnClickListeners() && target.parent is View && target.parent !is RecyclerView) target = target.parent as View
        if (!target.hasOnClickListeners() && target.parent !is RecyclerView) target = view
        target.performClick()
    }

    /** Types [text] into [field] and lets the screen's debounced text watchers see it. */
    fun type(field: android.widget.EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    /** Fails where two texts shown on [activity]'s screen overlap, as views piled up in a layout do. */
    fun assertTextsApart(activity: Activity) {
        val shown = mutableListOf<View>()
        fun walk(view: View) {
            if (view is TextView && view.isShown && !view.text.isNullOrBlank() && view.getGlobalVisibleRect(android.graphics.Rect())) shown += view
            if (view is android.view.ViewGroup && view.isShown) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        assertApart(*shown.toTypedArray())
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Connects the order socket the main screen keeps open for a logged-in user. */
    fun connectSocket() {
        GlobalSettings.updateSocketConfig(backend.state.socketHost, "/websocket")
        WebSocketBackgroundWorker.getInstance().start()
        waitUntil("the order socket") { calls("SOCKET 05").isNotEmpty() }
    }

    @After
    fun closeSocket() {
        if (WebSocketBackgroundWorker.isRunning()) WebSocketBackgroundWorker.getInstance().stop()
    }

    fun calls(prefix: String): List<String> = synchronized(backend.state) { backend.state.calls.filter { it.startsWith(prefix) } }
}
