package cn.seldenor.zhaoyuncx.passenger

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.background.LocationBackgroundWork
import app.data.cache.UserCache
import app.map.service.BaiduMapController
import app.setup.AppInit
import backend.BackendState
import backend.CommonState
import backend.RIDE_ACCEPTED
import backend.proposeDestination
import cn.seldenor.modulecommon.ui.adv.SplashAdv
import com.alibaba.sdk.android.push.MessageReceiver
import cn.seldenor.modulecommon.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.AppTest

/** Jobs 5–9: the main screen as the launcher opens it. */
class MainScreenTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null

    /**
     * The app starts with the agreement already accepted (so its modules start with it), the device
     * may locate, and the launcher opens the main screen.
     */
    private fun openMainFromLauncher(gpsOn: Boolean = true): MainActivity {
        backend
        UserCache.markFirstEnterAgreement()
        AppInit.onCreate(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, gpsOn)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // On a later start the launcher shows the advert first, which then opens the main screen.
        waitUntil("the launcher opens the main screen", 20_000) {
            next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == SplashAdv::class.java.name) Robolectric.buildActivity(SplashAdv::class.java, next).setup()
            next?.component?.className == MainActivity::class.java.name
        }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { main = it }.get()
    }

    private fun logIn(mobile: String): BackendState.User {
        val user = backend.state.userByMobile(mobile, create = true)!!
        UserCache.saveLoginInfo(user.id.toString(), backend.state.issueToken(user), mobile)
        return user
    }

    @After
    fun leaveMain() {
        main?.pause()?.stop()?.destroy()
        UserCache.logout()
    }

    @Test
    fun deviceLocationReachesTheMainScreen() {
        System.setProperty("baidu.location.latitude", "31.2304")
        System.setProperty("baidu.location.longitude", "121.4737")
        System.setProperty("baidu.location.city", "上海市")
        openMainFromLauncher()
        assertTrue(LocationBackgroundWork.isRunning())
        waitUntil("the device's position") { BaiduMapController.getInstance().lastLocation.value?.location?.latitude == 31.2304 }
        val fix = BaiduMapController.getInstance().lastLocation.value!!
        assertEquals(121.4737, fix.location.longitude, 1e-6)
        assertEquals("上海市", fix.cityName)
    }

    @Test
    fun withLocationOffTheMainScreenOffersTheLocationSettings() {
        val activity = openMainFromLauncher(gpsOn = false)
        waitUntil("the location tip") {
            (activity.supportFragmentManager.findFragmentByTag("openGpsTipDialog") as DialogFragment?)?.isResumed == true
        }
        assertTrue(!LocationBackgroundWork.isRunning())
        val tip = activity.supportFragmentManager.findFragmentByTag("openGpsTipDialog") as DialogFragment
        tip.requireView().findViewById<TextView>(cn.seldenor.modulecommon.R.id.secondary_button).performClick()
        waitUntil("the location settings") {
            shadowOf(app).peekNextStartedActivity()?.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS
        }
    }

    @Test
    fun liveDestinationChangeReachesTheApp() {
        val user = logIn("13800000008")
        openMainFromLauncher()
        waitUntil("the order socket") { synchronized(backend.state) { "SOCKET 05" in backend.state.calls } }
        val order = backend.state.newOrder(user, 2, RIDE_ACCEPTED, mapOf(
            "orderStatus" to RIDE_ACCEPTED, "strokeStatus" to 0,
            "origin" to mapOf("address" to "天安门", "lat" to 39.915, "lon" to 116.404),
            "destination" to mapOf("address" to "北京站", "lat" to 39.903, "lon" to 116.427)
        ))
        proposeDestination(backend, order["orderId"].toString(), 39.99, 116.31, "北京大学")
        waitUntil("the pending destination change") { UserCache.getUpdateDestinationBean() != null }
        val change = UserCache.getUpdateDestinationBean()!!
        assertEquals("北京大学", change.endAddress)
        assertEquals(order["orderId"], change.orderId)
    }

    @Test
    fun loginIsReportedOnceFromTheMainScreen() {
        val user = logIn("13800000009")
        val activity = openMainFromLauncher()
        val common = backend.state.part(CommonState::class.java) { CommonState() }
        fun reports() = synchronized(common) { common.loginLogs.filter { it["userId"] == user.id } }
        waitUntil("the login report") { reports().isNotEmpty() }
        assertEquals("北京市", reports().single()["cityName"])
        assertTrue(UserCache.pushDeviceId.isNotEmpty())
        assertEquals(UserCache.pushDeviceId, reports().single()["deviceId"])
        assertTrue(UserCache.isUserLoginLogReported())

        // Coming back to the main screen does not report again.
        main!!.newIntent(Intent(activity, MainActivity::class.java))
        waitUntil("the order check on return") {
            synchronized(backend.state) { backend.state.calls.count { it == "GET order/order-run" } >= 2 }
        }
        assertEquals(1, reports().size)
    }

    @Test
    fun pushNotificationIsShown() {
        val intent = Intent(MessageReceiver.ACTION_RECEIVE).setPackage(app.packageName)
            .putExtra("type", "notification").putExtra("title", "订单提醒").putExtra("summary", "司机已到达上车点")
        app.sendBroadcast(intent)
        val notifications = app.getSystemService(NotificationManager::class.java)
        waitUntil("the notification") { shadowOf(notifications).allNotifications.isNotEmpty() }
        val shown = shadowOf(shadowOf(notifications).allNotifications.single())
        assertEquals("订单提醒", shown.contentTitle)
        assertEquals("司机已到达上车点", shown.contentText)
    }
}
