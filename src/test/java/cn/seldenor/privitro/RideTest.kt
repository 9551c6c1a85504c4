package cn.seldenor.privitro

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.data.cache.UserCache
import app.setup.AppInit
import backend.BackendState
import backend.PersonalState
import backend.DriverStep
import backend.driverMoves
import cn.seldenor.modulecommon.services.WebSocketBackgroundWorker
import cn.seldenor.modulecommorder.ui.common.CommOrderListViewModel
import cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** Base of the special-car tests: a logged-in passenger and rides placed with the stand-in backend. */
abstract class RideTest : AppTest() {

    lateinit var user: BackendState.User

    @Before
    fun logIn() {
        UserCache.markFirstEnterAgreement()
        AppInit.onCreate(RuntimeEnvironment.getApplication())
        user = backend.state.userByMobile("139%08d".format(System.nanoTime() % 100_000_000), create = true)!!
        UserCache.saveLoginInfo(user.id.toString(), "Bearer " + backend.state.issueToken(user), user.mobile)
    }

    fun calls() = synchronized(backend.state) { backend.state.calls.toList() }

    /** The device's fix at 天安门, with the address and codes a home shows for it. */
    fun placeAtTiananmen() {
        System.setProperty("baidu.location.address", "天安门")
        System.setProperty("baidu.location.adCode", "110101")
        System.setProperty("baidu.location.cityCode", "131")
    }

    /** A special-car ride from 天安门 to 西单 as the publish form places it, moved on by the driver through [steps]. */
    fun ride(vararg steps: DriverStep): String {
        val now = System.currentTimeMillis() / 1000
        val order = backend.state.newOrder(user, 2, 0, linkedMapOf(
            "orderStatus" to 0, "strokeStatus" to 0, "payStatus" to 0, "isAppointment" to 0, "startTime" to now,
            "endTime" to 0L, "carType" to 1, "seatNum" to 1,
            "origin" to linkedMapOf("address" to "天安门", "lon" to 116.404, "lat" to 39.915),
            "destination" to linkedMapOf("address" to "西单", "lon" to 116.374, "lat" to 39.913),
            "originAddress" to "天安门", "destinationAddress" to "西单", "offerPrice" to 20.0, "price" to 0.0,
            "payPrice" to 0.0, "valuationId" to "1", "avatar" to "", "point" to 0.0, "name" to "", "rank" to 5,
            "isFriendshake" to 0, "isOnePrice" to 0, "passengersReport" to 0, "cancelFreeTime" to "", "dayCancelMax" to ""
        ))
        order["orderNum"] = "R${order["orderId"]}"
        order["orderSn"] = order["orderNum"]
        val id = order["orderId"].toString()
        steps.forEach { driverMoves(backend, id, it) }
        return id
    }

    fun order(id: String) = backend.state.order(id)

    /** The trips [list], refreshed as a pull to refresh does, shows a newer order of the same type and status beside the one listed before. */
    fun refreshListsTheNewerOrder(list: Fragment, serviceType: Int, status: Int) {
        backend.state.newOrder(user, serviceType, status, mapOf("origin" to "天安门", "destination" to "西单"))
        val host = launch(FragmentActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        waitUntil("the order listed") { visibleTexts(host).contains("西单") }
        backend.state.newOrder(user, serviceType, status, mapOf("origin" to "天安门", "destination" to "北京大学"))
        // As a pull to refresh does.
        ViewModelProvider(list)[CommOrderListViewModel::class.java].loadPage(1)
        waitUntil("the newer order listed") { visibleTexts(host).containsAll(listOf("北京大学", "西单")) }
    }

    /** The order screen as the home panel opens it after a publish. */
    fun openOrder(id: String): OrderDetailActivity {
        val host = launch(android.app.Activity::class.java)
        OrderDetailActivity.launchPublish(host, id)
        return next(host, OrderDetailActivity::class.java)
    }

    /** Connects the order socket the main screen keeps open, as for a logged-in user. */
    fun connectSocket() {
        // The socket's address comes with the settings the app fetches at start.
        app.data.cache.GlobalSettings.updateSocketConfig(backend.state.socketHost, "/websocket")
        WebSocketBackgroundWorker.getInstance().start()
        waitUntil("the order socket") { "SOCKET 05" in calls() }
    }

    @After
    fun closeSocket() {
        if (WebSocketBackgroundWorker.isRunning()) WebSocketBackgroundWorker.getInstance().stop()
    }

    /** A usable coupon of [value] off any ride, given to the user. */
    fun giveCoupon(value: Double): MutableMap<String, Any?> {
        val now = System.currentTimeMillis() / 1000
        val coupon = linkedMapOf<String, Any?>("id" to "C${System.nanoTime()}", "userId" to user.id, "couponName" to "立减券",
            "couponState" to 0, "couponType" to 2, "couponValue" to value, "createdAt" to "", "startAt" to now, "endAt" to now + 86_400L,
            "receiveTime" to now, "cityCode" to "", "serviceType" to 0, "useDate" to 1, "useLimit" to 0.0)
        synchronized(backend.state) { backend.state.part { PersonalState() }.coupons += coupon }
        return coupon
    }

    /** Taps [row] of the order [screen] to pick a coupon, picks the user's coupon and hands it back under [requestCode]; returns the list's intent. */
    fun chooseCoupon(screen: Activity, row: Int, requestCode: Int): android.content.Intent {
        tapShown(screen.findViewById(row))
        val request = shadowOf(screen).peekNextStartedActivityForResult()
        assertEquals(requestCode, request.requestCode)
        val coupons = next(screen, CouponListActivity::class.java)
        waitUntil("the coupon listed") { visibleTexts(coupons).contains("立减券") }
        tapText(coupons, "立减券")
        tapShown(coupons.findViewById(cn.seldenor.modulepersonal.R.id.back_icon))
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        return request.intent
    }

    /** The dialog fragment shown by [activity] under [tag], once it is on screen. */
    fun dialog(activity: androidx.fragment.app.FragmentActivity, tag: String): View {
        waitUntil("the dialog $tag") {
            (activity.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment?)?.view != null
        }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).requireView()
    }

    /** The screen [from] opened, which must be a [T]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitUntil("${type.simpleName} opened") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return launch(type, intent)
    }

    /** Taps the shown view with text [text] under [root]. */
    fun tapText(root: View, text: String) {
        val view = find(root) { it is TextView && it.text?.toString() == text }
            ?: throw AssertionError("no view shows \"$text\": ${texts(root)}")
        // A row reacts to taps on its item view: the tap goes to the nearest view that listens.
        var target: View = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        waitUntil("click handled") { true }
    }

    fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

    /** Taps [view] as a user does: it must be on screen, and not within the app's double-tap guard. */
    fun tapShown(view: View) {
        assertTrue("${view.resources.getResourceEntryName(view.id)} is not shown", view.isShown)
        Thread.sleep(600)
        view.performClick()
        waitUntil("click handled") { true }
    }

    fun find(view: View, test: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        test(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }

    fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(cn.seldenor.modulecommon.R.id.tv_toast_status_message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()
}
