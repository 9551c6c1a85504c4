package cn.seldenor.zhaoyuncx.passenger

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.background.LocationBackgroundWork
import app.data.cache.UserCache
import app.map.service.BaiduMapController
import app.order.fee.OrderSocketHub
import backend.BackendState
import backend.CommonState
import backend.DriverStep
import backend.RIDE_ACCEPTED
import backend.RIDE_WAITING
import backend.driverMoves
import backend.proposeDestination
import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity
import com.alibaba.sdk.android.push.MessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** The main screen as the launcher opens it. */
class MainScreenTest : AppTest() {

    /**
     * The application is looked up on every use, so each test gets the instance Robolectric
     * created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * This creates the user if the mobile number is new, then stores its id, a fresh token and the
     * mobile in UserCache. It must run before openMainFromLauncher so that the start finds a
     * logged-in user.
     */
    private fun logIn(mobile: String): BackendState.User {
        val user = backend.state.userByMobile(mobile, create = true)!!
        UserCache.saveLoginInfo(user.id.toString(), backend.state.issueToken(user), mobile)
        return user
    }

    @Test
    fun serviceTabsFollowTheCitySettings() {
        val activity = openMainFromLauncher()
        val tabs = activity.findViewById<CustomTabLayout>(R.id.tab_layout)
        // The tabs are filled in after the city settings arrive, so their count is zero at first.
        waitUntil("the service tabs") { tabs.tabCount > 0 }
        // Beijing opens every service; the app shows the ones it has, in the city's order.
        val titles = listOf(
            R.string.order_text_special_car, R.string.order_text_designated_driver,
            R.string.order_text_inter_city_bus, R.string.order_text_car_rental
        ).map { activity.getString(it) }
        assertEquals(View.VISIBLE, tabs.visibility)
        // Each tab's first visible, non-blank text must match the expected titles, in the same
        // order.
        assertEquals(titles, (0 until tabs.tabCount).map { AppTest.texts(tabs.getTabAt(it)!!.customView!!).first() })
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun backLeavesTheAppOnlyWhenPressedTwice() {
        val activity = openMainFromLauncher()
        // The first press happens only once a resumed fragment with a view exists on the main
        // screen.
        waitUntil("the first tab's page") { activity.supportFragmentManager.fragments.any { it.isResumed && it.view != null } }
        activity.onBackPressed()
        // The first press shows the hint and leaves the activity running; only the second press
        // finishes it.
        waitUntil("the exit hint") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.press_back_again_to_exit) }
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        waitUntil("the app closed") { activity.isFinishing }
    }

    @Test
    fun deviceLocationReachesTheMainScreen() {
        // These properties replace AppTest's Beijing defaults before the launch, so the fix the
        // app reports comes from Shanghai.
        System.setProperty("baidu.location.latitude", "31.2304")
        System.setProperty("baidu.location.longitude", "121.4737")
        System.setProperty("baidu.location.city", "上海市")
        openMainFromLauncher()
        assertTrue(LocationBackgroundWork.isRunning())
        // Latitude is compared exactly; the longitude below is compared within 1e-6.
        waitUntil("the device's position") { BaiduMapController.getInstance().lastLocation.value?.location?.latitude == 31.2304 }
        val fix = BaiduMapController.getInstance().lastLocation.value!!
        assertEquals(121.4737, fix.location.longitude, 1e-6)
        assertEquals("上海市", fix.cityName)
    }

    @Test
    fun withLocationOffTheMainScreenOffersTheLocationSettings() {
        // With gpsOn false, both the GPS and the network providers are disabled.
        val activity = openMainFromLauncher(gpsOn = false)
        waitUntil("the location tip") {
            (activity.supportFragmentManager.findFragmentByTag("openGpsTipDialog") as DialogFragment?)?.isResumed == true
        }
        assertTrue(!LocationBackgroundWork.isRunning())
        val tip = activity.supportFragmentManager.findFragmentByTag("openGpsTipDialog") as DialogFragment
        // The settings button is the dialog's secondary button, which comes from the common
        // module's resources.
        tip.requireView().findViewById<TextView>(cn.seldenor.modulecommon.R.id.secondary_button).performClick()
        waitUntil("the location settings") {
            // peekNextStartedActivity leaves the intent in the queue, so every poll sees the same
            // next activity.
            shadowOf(app).peekNextStartedActivity()?.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS
        }
    }

    @Test
    fun aScannedCodeOfNoServiceLeavesTheShownService() {
        logIn("13800000010")
        val activity = openMainFromLauncher()
        val tabs = activity.findViewById<CustomTabLayout>(R.id.tab_layout)
        waitUntil("the service tabs") { tabs.tabCount > 0 }
        val scanIcon = activity.mBinding.includeToolBarMainPage.shareIcon
        waitUntil("the scan icon") { scanIcon.isShown }
        scanIcon.performClick()
        // This takes the scanner start that the click requested, so its result can be delivered
        // back to the activity below.
        val scan = shadowOf(activity).nextStartedActivityForResult
        // The camera reads a code that names no service, e.g. a web address.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://example.org/"))
        // Idling the main looper delivers the result and any work it posts before the checks run.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun anUnfinishedOrderIsOfferedAndResumed() {
        val user = logIn("13800000007")
        val order = backend.state.newOrder(user, 2, RIDE_ACCEPTED, mapOf(
            "orderStatus" to RIDE_ACCEPTED, "strokeStatus" to 0, "originAddress" to "天安门", "destinationAddress" to "北京站"
        ))
        val activity = openMainFromLauncher()
        // The special-car tab (the first) offers the order the main screen found under way.
        val tip = { activity.findViewById<TextView>(cn.seldenor.privitro.R.id.tv_order_in_progress_tip) }
        waitUntil("the unfinished order's tip") { tip()?.isShown == true }
        assertEquals(activity.getString(cn.seldenor.privitro.R.string.special_car_text_order_in_progress_tip), tip().text.toString())

        tip().performClick()
        var detail: Intent? = null
        waitUntil("the order's screen") {
            // nextStartedActivity removes each intent it returns, and other screens may start
            // first. Only an OrderDetailActivity intent is kept, and "?: detail" holds on to an
            // earlier match across later polls.
            detail = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OrderDetailActivity::class.java.name } ?: detail
            detail != null
        }
        assertEquals(order["orderId"], detail!!.getStringExtra(OrderDetailActivity.ORDER_ID_KEY))
    }

    @Test
    fun liveOrderEventsReachTheApp() {
        val user = logIn("13800000008")
        openMainFromLauncher()
        // The order is created only after the backend has recorded "SOCKET 05", so its events go
        // to a connected app.
        waitUntil("the order socket") { synchronized(backend.state) { "SOCKET 05" in backend.state.calls } }
        val order = backend.state.newOrder(user, 2, RIDE_WAITING, mapOf(
            "orderStatus" to RIDE_WAITING, "strokeStatus" to 0,
            "origin" to mapOf("address" to "天安门", "lat" to 39.915, "lon" to 116.404),
            "destination" to mapOf("address" to "北京站", "lat" to 39.903, "lon" to 116.427)
        ))
        val orderId = order["orderId"].toString()
        val statuses = OrderSocketHub.getInstance().watchOrderStatus(orderId, 2).test()
        // The filter accepts every location update.
        val driver = OrderSocketHub.getInstance().watchDriverLocation(orderId, 2) { true }.test()

        // A driver accepts: the status and the driver's position come in through the socket.
        driverMoves(backend, orderId, DriverStep.ACCEPT)
        waitUntil("the order's status and its driver") { statuses.valueCount() > 0 && driver.valueCount() > 0 }
        assertEquals(RIDE_ACCEPTED, statuses.values().last().data!!.orderStatus)
        // After ACCEPT the driver is placed at 39.925, 0.01° north of the 39.915 origin.
        assertEquals(39.925, driver.values().last().lat, 1e-6)

        // The driver proposes another destination: it is kept for the passenger to confirm.
        proposeDestination(backend, orderId, 39.99, 116.31, "北京大学")
        // The proposed change is stored in UserCache for the passenger to answer, so the wait
        // polls that cache.
        waitUntil("the pending destination change") { UserCache.getUpdateDestinationBean() != null }
        val change = UserCache.getUpdateDestinationBean()!!
        assertEquals("北京大学", change.endAddress)
        assertEquals(orderId, change.orderId)
        // The observers are disposed so that their subscriptions do not outlive this test.
        statuses.dispose()
        driver.dispose()
    }

    @Test
    fun loginIsReportedOnceFromTheMainScreen() {
        val user = logIn("13800000009")
        val activity = openMainFromLauncher()
        // This gets the backend's CommonState, or creates it if none exists yet.
        val common = backend.state.part(CommonState::class.java) { CommonState() }
        // Reports are filtered to this user, and the list is read under the state's lock because
        // the backend appends to it while serving.
        fun reports() = synchronized(common) { common.loginLogs.filter { it["userId"] == user.id } }
        waitUntil("the login report") { reports().isNotEmpty() }
        // The city is the Beijing location that AppTest sets before each test.
        assertEquals("北京市", reports().single()["cityName"])
        assertTrue(UserCache.pushDeviceId.isNotEmpty())
        assertEquals(UserCache.pushDeviceId, reports().single()["deviceId"])
        assertTrue(UserCache.isUserLoginLogReported())

        // Coming back to the main screen does not report again.
        controllerOf(activity).newIntent(Intent(activity, MainActivity::class.java))
        // The call list is cleared before each test, so a second "GET order/order-run" shows that
        // the return has been handled before the report count is checked.
        waitUntil("the order check on return") {
            synchronized(backend.state) { backend.state.calls.count { it == "GET order/order-run" } >= 2 }
        }
        assertEquals(1, reports().size)
    }

    @Test
    fun pushNotificationIsShown() {
        // setPackage limits the broadcast to this app's receiver.
        val intent = Intent(MessageReceiver.ACTION_RECEIVE).setPackage(app.packageName)
            .putExtra("type", "notification").putExtra("title", "订单提醒").putExtra("summary", "司机已到达上车点")
        app.sendBroadcast(intent)
        val notifications = app.getSystemService(NotificationManager::class.java)
        waitUntil("the notification") { shadowOf(notifications).allNotifications.isNotEmpty() }
        // single() also asserts that exactly one notification was posted.
        val shown = shadowOf(shadowOf(notifications).allNotifications.single())
        assertEquals("订单提醒", shown.contentTitle)
        assertEquals("司机已到达上车点", shown.contentText)
    }
}
