package cn.seldenor.car.rental

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.data.cache.UserCache
import backend.BackendState
import backend.PersonalState
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity
import cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity
import cn.seldenor.car.rental.ui.activity.selectcar.CarRentalShopVehicleActivity
import cn.seldenor.modulepersonal.ui.search.city.SelectCityActivity
import cn.seldenor.zhaoyuncx.passenger.MainActivity
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import app.setup.AppInit
import com.google.gson.JsonParser
import org.junit.After
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import java.time.ZoneId
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** An activity started by another one, with the intent it was started with. */
class Started<T : Activity>(val activity: T, val request: Intent)

/** Base of the shop rental tests: a logged-in renter with a real name, placed in Beijing. */
abstract class ShopRentalTest : AppTest() {

    lateinit var renter: BackendState.User

    companion object {
        private var placed = 0
    }

    fun login(balance: Double = 0.0) {
        // A returning user: the agreement was accepted, so the app has set up its modules (the
        // request headers among them) as it does on such a start.
        UserCache.markFirstEnterAgreement()
        AppInit.onCreate(RuntimeEnvironment.getApplication())
        renter = synchronized(backend.state) { backend.state.userByMobile("13900000011", create = true)!! }
        renter.balance = balance
        UserCache.saveLoginInfo(renter.id.toString(), backend.state.issueToken(renter), renter.mobile)
        UserCache.saveUserInfo(UserInfoBean(realName = "Li Ming", identityCard = "110101199001011234"))
        // The main screen reloads the profile: the backend knows the renter's real name too.
        backend.state.part(PersonalState::class.java) { PersonalState() }.profile(renter)
            .putAll(mapOf("realName" to "Li Ming", "identityCard" to "110101199001011234"))
        LocationCache.setCity("北京市")
        LocationCache.setLat("39.915")
        LocationCache.setLon("116.404")
    }

    /**
     * Opens the app from the launcher (a later start: agreement accepted, guide seen, location
     * allowed) and selects the shop rental tab of the main screen.
     */
    fun openRentalTab(): MainActivity {
        val main = openMainFromLauncher()
        selectTab(main, main.getString(cn.seldenor.zhaoyuncx.passenger.R.string.order_text_car_rental))
        waitUntil("the tab shows the city") { main.findViewById<View>(R.id.tv_main_host_pickup_shop)?.isShown == true && visibleTexts(main).contains("北京市") }
        return main
    }

    /** The main screen keeps the city settings it loaded in memory: later tests start without them. */
    @After
    fun forgetSettings() {
        GlobalSettings.setBusinessConfigs(null)
        GlobalSettings.setServiceText("")
    }

    /** Starts the activity [from] asked for, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): Started<T> {
        waitUntil("${type.simpleName} started from ${from.javaClass.simpleName}") { shadowOf(from).peekNextStartedActivity() != null }
        val request = shadowOf(from).nextStartedActivity
        if (request.component?.className != type.name) throw AssertionError("started ${request.component?.className}, not ${type.name}")
        return Started(launch(type, request), request)
    }

    /** Hands the result [started] finished with back to [parent], which asked for it. */
    fun returnResult(started: Started<*>, parent: Activity) {
        val child = shadowOf(started.activity)
        shadowOf(parent).receiveResult(started.request, child.resultCode, child.resultIntent)
        waitUntil("result handled") { true }
    }

    /**
     * Places an order for [carId] for two days through the backend, as confirming it on the order
     * screen does; returns its id. Each order starts three days after the one before, so the
     * orders of the run (one backend serves them all) never hold a car at the same time.
     */
    fun placeOrder(carId: String = "101", depositModel: Int = 3): String {
        val start = LocalDateTime.now().plusDays(10L + 3 * placed++).withHour(10).withMinute(0).withSecond(0).withNano(0)
        val seconds = start.atZone(ZoneId.systemDefault()).toEpochSecond()
        val url = URL(backend.baseUrl + "rentcar/sureOrder?carId=$carId&depositModel=$depositModel&takeCarWay=0" +
            "&startTime=$seconds&endTime=${seconds + 2 * 86400}")
        val connection = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            setRequestProperty("Authorization", renter.token)
        }
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        return JsonParser.parseString(body).asJsonObject["data"].asJsonObject["orderId"].asString
    }

    /** Opens order [orderId] as the order list does (the order screen hands its state back). */
    fun openOrder(orderId: String): CarRentalOrderDetailedActivity {
        val host = launch(FragmentActivity::class.java)
        CarRentalOrderDetailedActivity.startOrderDetailedForResult(host, orderId)
        return follow(host, CarRentalOrderDetailedActivity::class.java).activity
    }

    fun status(orderId: String): Int = synchronized(backend.state) { backend.state.order(orderId)["status"] as Int }

    /** The car list of shop 1 for a two-day rental from tomorrow, as the tab opens it. */
    fun openShopCars(): CarRentalShopVehicleActivity {
        val host = launch(FragmentActivity::class.java)
        val start = LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)
        CarRentalShopVehicleActivity.start(host, "1", "90001", start, start.plusDays(2), "北京市", "Lakeside Car Rental", "北京市",
            "Lakeside Car Rental", "39.939", "116.381", "12 Houhai South Road", "39.939", "116.381", "12 Houhai South Road")
        return follow(host, CarRentalShopVehicleActivity::class.java).activity
    }

    /** Taps car [index] of the list and follows to the order it opens. */
    fun chooseCar(cars: CarRentalShopVehicleActivity, index: Int): CarRentalOrderDetailedActivity {
        val list = cars.findViewById<RecyclerView>(R.id.recycler_select_vehicle)
        waitUntil("cars listed") { items(list) > index }
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        tap(list.findViewHolderForAdapterPosition(index)!!.itemView)
        return follow(cars, CarRentalOrderDetailedActivity::class.java).activity
    }

    fun click(activity: Activity, id: Int) = tap(activity.findViewById(id))

    /** Opens the city picker by [opener] on [from], types [name] less its last character and picks [name]. */
    fun pickCity(from: Activity, opener: Int, name: String) {
        click(from, opener)
        val picker = follow(from, SelectCityActivity::class.java)
        picker.activity.findViewById<EditText>(R.id.et_search).setText(name.dropLast(1))
        val cities = picker.activity.findViewById<RecyclerView>(R.id.rv_city)
        waitUntil("$name found") { (0 until cities.childCount).any { texts(cities.getChildAt(it)) == listOf(name) } }
        tap((0 until cities.childCount).map { cities.getChildAt(it) }.first { texts(it) == listOf(name) })
        returnResult(picker, from)
    }

    /** Opens the shop search by [opener] on [host] and picks the nearest shop of district [position]. */
    fun pickShop(host: Activity, opener: Int, position: Int) {
        click(host, opener)
        val search = follow(host, CarRentalSearchShopActivity::class.java)
        val shops = search.activity.findViewById<RecyclerView>(R.id.recycler_select_shop)
        waitUntil("shops listed") { items(shops) > position }
        shops.measure(0, 0); shops.layout(0, 0, 1000, 2000)
        tap(shops.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<LinearLayout>(R.id.layout_item_nearby_shop_owners).getChildAt(0))
        returnResult(search, host)
    }

    /** Clicks [view] as a user does: the app drops a click within half a second of the one before. */
    fun tap(view: View) {
        Thread.sleep(520)
        view.performClick()
        waitUntil("click handled") { true }
    }

    /** The message of the last status toast shown. */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_status_message)?.text?.toString()

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun items(recycler: RecyclerView): Int = recycler.adapter?.itemCount ?: 0
}
