package testsupport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.map.service.BaiduMapController
import app.setup.AppInit
import backend.CommonState
import backend.StandInBackend
import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout
import cn.seldenor.modulecommon.ui.adv.SplashAdv
import cn.seldenor.modulecommon.ui.splash.SplashActivity
import cn.seldenor.modulecommon.ui.splash.SplashViewModel
import cn.seldenor.zhaoyuncx.passenger.MainActivity
import cn.seldenor.zhaoyuncx.passenger.R
import cn.seldenor.modulecommon.tools.cache.getSharedPrefs
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: one stand-in backend for the whole run (Retrofit keeps the base URL it
 * was first built with), the device placed in a city where the backend opens every service, and
 * helpers to wait for work that runs off the main thread.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val backend: StandInBackend
        get() = shared

    @Before
    fun placeDevice() {
        // The app's stored state (agreement, login, caches) lives in one preferences file that the
        // app keeps open across tests: each test starts from a fresh install.
        getSharedPrefs().edit().clear().commit()
        // The stand-in backend serves the whole run; the calls a test checks are its own.
        synchronized(shared.state) { shared.state.calls.clear() }
        System.setProperty("baidu.location.latitude", "39.915")
        System.setProperty("baidu.location.longitude", "116.404")
        System.setProperty("baidu.location.city", "北京市")
    }

    /**
     * Moves the device to [lat], [lon] in [city]; the app's location service lives as long as the
     * process and keeps its last fix, so it is restarted until its stored fix is the new one.
     */
    fun relocateDevice(lat: Double, lon: Double, city: String) {
        System.setProperty("baidu.location.latitude", lat.toString())
        System.setProperty("baidu.location.longitude", lon.toString())
        System.setProperty("baidu.location.city", city)
        val service = BaiduMapController.getInstance()
        service.stopLocation()
        service.startLocation()
        waitUntil("a fix at $city") { service.lastLocation.value?.let { it.location.latitude == lat && it.cityName == city } == true }
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /** Starts [type] as the system would; it is closed after the test, so its work can't reach later tests. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent))
            .also { launched += it }.setup().get()

    /** The controller that started [activity] with [launch]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> controllerOf(activity: T) = launched.single { it.get() === activity } as ActivityController<T>

    @After
    fun closeScreens() {
        launched.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
    }

    private var servedOnly = false

    /** The backend opens only service [type] in its cities, as a deployment of that one service: the main screen then lists it alone. */
    fun serveOnly(type: Int) {
        servedOnly = true
        backend.state.part { CommonState() }.serviceTypes = type.toString()
    }

    /** The backend opens every service again, and the main screen's settings of the narrowed start are forgotten. */
    @After
    fun serveAll() {
        if (!servedOnly) return
        servedOnly = false
        backend.state.part { CommonState() }.serviceTypes = CommonState().serviceTypes
        GlobalSettings.setBusinessConfigs(null)
        GlobalSettings.setServiceText("")
    }

    /**
     * A later start of the app (agreement accepted, guide seen, location allowed, and on if [gpsOn]): the
     * launcher opens the main screen after its advert.
     */
    fun openMainFromLauncher(gpsOn: Boolean = true): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        backend
        UserCache.markFirstEnterAgreement()
        SplashViewModel().isFirstAppRun = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, gpsOn)
        // The stored state above is the app's on this start: the process starts with it.
        AppInit.onCreate(app)
        launch(SplashActivity::class.java)
        var next: Intent? = null
        waitUntil("the launcher opens the main screen", 20_000) {
            next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == SplashAdv::class.java.name) launch(SplashAdv::class.java, next)
            next?.component?.className == MainActivity::class.java.name
        }
        return launch(MainActivity::class.java, next)
    }

    /** Selects the main screen's service tab titled [title] once the tabs are listed. */
    fun selectTab(main: MainActivity, title: String) {
        val tabs = main.findViewById<CustomTabLayout>(R.id.tab_layout)
        fun tab() = (0 until tabs.tabCount).firstOrNull { texts(tabs.getTabAt(it)!!.customView!!).contains(title) }
        waitUntil("the tab $title") { tab() != null }
        tabs.getTabAt(tab()!!)!!.select()
    }

    /** Waits until the main screen shows a [T] as its service page, resumed with its view, and returns it. */
    inline fun <reified T : Fragment> shownPage(main: MainActivity): T {
        var page: T? = null
        waitUntil("the main screen's ${T::class.java.simpleName}") {
            page = main.supportFragmentManager.findFragmentById(R.id.fragment_container_view_main_car_type) as? T
            page?.let { it.isResumed && it.view != null } == true
        }
        return page!!
    }

    /** The app from the launcher where the backend opens service [type] alone: the main screen and its one page, a [T]. */
    inline fun <reified T : Fragment> openOnlyService(type: Int): Pair<MainActivity, T> {
        serveOnly(type)
        val main = openMainFromLauncher()
        return main to shownPage<T>(main)
    }

    /** Idles the main looper until [done] holds, for at most [millis]; fails with [what] if it never does. */
    fun waitUntil(what: String, millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for: $what")
            Thread.sleep(20)
        }
    }

    /** The texts of the shown text views under [activity]'s window. */
    fun visibleTexts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Fails unless each of [views] shows on the screen in a place of its own, none over another. */
    fun assertApart(vararg views: View) {
        val placed = views.map { v -> android.graphics.Rect().also { if (!v.getGlobalVisibleRect(it)) throw AssertionError("$v is not on the screen") } }
        for (i in views.indices) for (j in i + 1 until views.size)
            if (android.graphics.Rect.intersects(placed[i], placed[j])) throw AssertionError("${views[i]} ${placed[i]} over ${views[j]} ${placed[j]}")
    }

    companion object {
        private val shared: StandInBackend by lazy { StandInBackend().start() }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
