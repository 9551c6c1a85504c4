/*
 * Checks the start after the agreement is accepted. The splash screen locates the user, loads the
 * settings and looks for a new release before moving on. With no release, it opens the guide. An
 * optional release can be put off. A forced release hides the put-off button, even after the
 * screen is recreated, and closes the app if the download fails. A later run opens the splash
 * advert instead of the guide. Each test begins with the agreement accepted, storage allowed and
 * no release on the backend.
 */
package cn.seldenor.modulecommon.ui.splash

import android.Manifest
import android.view.View
import androidx.fragment.app.DialogFragment
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.data.cache.UserCache
import backend.CommonState
import backend.publishRelease
import cn.seldenor.modulecommon.databinding.DialogCheckNewVersionBinding
import cn.seldenor.modulecommon.ui.adv.SplashAdv
import cn.seldenor.modulecommon.ui.lead.LeadPagerAty
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** After the agreement, the start locates by IP, loads the settings and checks for a new version. */
class StartupTest : AppTest() {

    @Before
    fun agreed() {
        // Marks the agreement as accepted, so the splash skips the first-run dialog.
        UserCache.markFirstEnterAgreement()
        // Storage permissions are granted up front, so no permission prompt gets in the way of the
        // version dialog or the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // The backend is shared between tests, so a release published by one test is removed
        // before the next.
        backend.state.part { CommonState() }.release = null
    }

    private fun start(): SplashActivity = launch(SplashActivity::class.java)

    /**
     * Yields the dialog's binding only while it is resumed, so the waits do not act on a dialog
     * still being shown or already dismissed.
     */
    private fun versionDialog(activity: SplashActivity): DialogCheckNewVersionBinding? =
        (activity.supportFragmentManager.findFragmentByTag("hasNewVersionDialog") as DialogFragment?)
            ?.takeIf { it.isResumed }?.let { DataBindingUtil.getBinding(it.requireView()) }

    @Test
    fun withNoUpdateTheStartLocatesLoadsSettingsAndOpensTheGuide() {
        val activity = start()
        // Fails at once if the next screen is anything but the guide.
        waitUntil("next screen") { shadowOf(activity).nextStartedActivity?.also { assertEquals(LeadPagerAty::class.java.name, it.component?.className) } != null }
        assertEquals("北京市", LocationCache.getCity())
        assertTrue(backend.state.calls.contains("GET user/unifiedSystemSettings/80"))
        // The socket host comes from the loaded settings, so a match shows they were stored.
        assertEquals(backend.state.socketHost, GlobalSettings.getSocketHost())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOptionalUpdateCanBePutOff() {
        backend.publishRelease(2, "1.1.0", notes = "Faster booking")
        val activity = start()
        waitUntil("version dialog") { versionDialog(activity) != null }
        val dialog = versionDialog(activity)!!
        assertEquals(View.VISIBLE, dialog.updateLaterButton.visibility)
        dialog.updateLaterButton.performClick()
        waitUntil("next screen") { shadowOf(activity).nextStartedActivity != null }
    }

    @Test
    fun aForcedUpdateWhoseDownloadFailsClosesTheApp() {
        backend.publishRelease(3, "2.0.0", mandatory = true)
        val activity = start()
        waitUntil("version dialog") { versionDialog(activity) != null }
        val dialog = versionDialog(activity)!!
        assertEquals(View.GONE, dialog.updateLaterButton.visibility)
        // The release is taken off the backend before the tap, so the download the button starts
        // has nothing to fetch.
        backend.state.part { CommonState() }.release = null
        dialog.updateNowButton.performClick()
        // The failing download may take longer than the default wait, so this one allows 30
        // seconds.
        waitUntil("splash closed", 30_000) { activity.isFinishing }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aForcedUpdateStaysForcedWhenTheScreenIsRecreated() {
        backend.publishRelease(3, "2.0.0", mandatory = true)
        val activity = start()
        waitUntil("version dialog") { versionDialog(activity) != null }
        // The activity is recreated as on a configuration change; the restored dialog must still
        // hide the put-off button.
        val recreated = controllerOf(activity).recreate().get()
        waitUntil("version dialog restored") { versionDialog(recreated) != null }
        assertEquals(View.GONE, versionDialog(recreated)!!.updateLaterButton.visibility)
    }

    @Test
    fun aLaterStartShowsTheSplashAdvert() {
        UserCache.markFirstEnterAgreement()
        // Clearing the first-run flag, as a later start would, sends the splash to the advert
        // screen instead of the guide.
        SplashViewModel().isFirstAppRun = false
        val activity = start()
        waitUntil("advert") { shadowOf(activity).nextStartedActivity?.also { assertEquals(SplashAdv::class.java.name, it.component?.className) } != null }
    }
}
