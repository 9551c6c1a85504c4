package cn.seldenor.modulepersonal

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.data.cache.UserCache
import backend.RIDE_ACCEPTED
import backend.proposeDestination
import cn.seldenor.modulelogin.ui.checkfirst.CheckFirstLoginActivity
import cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity
import cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment
import cn.seldenor.zhaoyuncx.passenger.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Logging out and closing the account, as a user runs them: from the drawer's settings. */
class LeaveAccountTest : PersonalTest() {

    private fun openSettings(host: Activity): PersonalSettingActivity {
        tapRow(host, "Settings")
        return next(host, PersonalSettingActivity::class.java)
    }

    /** Leaving the account opens the login screen above the main screen, brought back to the front first ([main] gets it). */
    private fun leaveToLogin(settings: Activity, main: MainActivity? = null) {
        next(settings, CheckFirstLoginActivity::class.java)
        // The started screens are kept as a stack: the one under the login was started before it.
        val home = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home?.component?.className)
        main?.let { controllerOf(it).newIntent(home) }
    }

    /**
     * "Log out" in the settings of the main screen's drawer clears the stored user and opens the login screen;
     * the old user's order socket closes, so a later change to the old user's ride reaches nobody.
     */
    @Test
    fun logOutFromTheSettings() {
        val old = loggedIn("13900000015")
        val (main, _) = openDrawer()
        waitUntil("the order socket") { old.id.toString() in backend.socket.connectedUsers() }
        val settings = openSettings(main)
        tap(root(settings), R.id.v_setting_user_logout_click)
        leaveToLogin(settings, main)
        assertFalse(UserCache.isLoggedIn())
        assertEquals("", UserCache.userToken)
        assertNotNull(backend.state.userByMobile("13900000015"))
        waitUntil("the old user's socket closed") { old.id.toString() !in backend.socket.connectedUsers() }
        val ride = backend.state.newOrder(old, 2, RIDE_ACCEPTED, mapOf("orderStatus" to RIDE_ACCEPTED,
            "origin" to mapOf("address" to "天安门", "lat" to 39.915, "lon" to 116.404)))
        proposeDestination(backend, ride["orderId"].toString(), 39.99, 116.31, "北京大学")
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(UserCache.getUpdateDestinationBean())
        assertNull(main.supportFragmentManager.findFragmentByTag(OrderUpdateDestinationDialogFragment::class.java.name))
    }

    /** "Close account", confirmed in the prompt, removes the account and logs out. */
    @Test
    fun closeTheAccountFromTheSettings() {
        val phone = "13900000016"
        loggedIn(phone)
        val settings = openSettings(openPersonalCentre().first)
        tap(root(settings), R.id.v_setting_clear_cache_click)
        val prompt = settings.supportFragmentManager.findFragmentByTag("affirmInfoDialog") as DialogFragment
        waitUntil("prompt shown") { prompt.view != null }
        tap(prompt.requireView(), R.id.confirm_button)
        leaveToLogin(settings)
        assertTrue(calls().contains("POST user/de-registration"))
        assertNull(backend.state.userByMobile(phone))
        assertFalse(UserCache.isLoggedIn())
    }
}
