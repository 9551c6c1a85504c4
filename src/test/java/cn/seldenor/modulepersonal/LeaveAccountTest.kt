package cn.seldenor.modulepersonal

import androidx.fragment.app.DialogFragment
import app.data.cache.UserCache
import cn.seldenor.modulelogin.ui.checkfirst.CheckFirstLoginActivity
import cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 15 and 16 of the login part, as a user runs them: from the drawer's settings. */
class LeaveAccountTest : PersonalTest() {

    private fun openSettings(fromMainScreen: Boolean = false): PersonalSettingActivity {
        val (host, _) = if (fromMainScreen) openDrawer() else openPersonalCentre()
        tapRow(host, "Settings")
        return next(host, PersonalSettingActivity::class.java)
    }

    /** Job 15: "Log out" in the settings of the main screen's drawer clears the stored user and opens the login screen. */
    @Test
    fun logOutFromTheSettings() {
        loggedIn("13900000015")
        val settings = openSettings(fromMainScreen = true)
        tap(root(settings), R.id.v_setting_user_logout_click)
        next(settings, CheckFirstLoginActivity::class.java)
        assertFalse(UserCache.isLoggedIn())
        assertEquals("", UserCache.userToken)
        assertNotNull(backend.state.userByMobile("13900000015"))
    }

    /** Job 16: "Close account", confirmed in the prompt, removes the account and logs out. */
    @Test
    fun closeTheAccountFromTheSettings() {
        val phone = "13900000016"
        loggedIn(phone)
        val settings = openSettings()
        tap(root(settings), R.id.v_setting_clear_cache_click)
        val prompt = settings.supportFragmentManager.findFragmentByTag("affirmInfoDialog") as DialogFragment
        waitUntil("prompt shown") { prompt.view != null }
        tap(prompt.requireView(), R.id.confirm_button)
        next(settings, CheckFirstLoginActivity::class.java)
        assertTrue(calls().contains("POST user/de-registration"))
        assertNull(backend.state.userByMobile(phone))
        assertFalse(UserCache.isLoggedIn())
    }
}
