/*
 * Robolectric tests that go from the personal centre to feedback, the legal terms, customer
 * service and messages. Each test logs in first, so `user` is set. The screen reached is checked,
 * and then the backend state or its recorded calls. `openSettings` is shared by the settings
 * paths: it opens the centre, taps the Settings row and returns the settings screen that row
 * started.
 */
package cn.seldenor.modulepersonal

import backend.PersonalState
import backend.addMessage
import cn.seldenor.modulecommon.ui.message.MessageCenterActivity
import android.webkit.WebView
import app.data.cache.GlobalSettings
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity
import cn.seldenor.modulepersonal.ui.setting.legal.LegalListActivity
import org.robolectric.Shadows.shadowOf
import cn.seldenor.modulepersonal.ui.setting.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Feedback, legal and help pages, customer service, messages. */
class HelpJobsTest : PersonalTest() {

    /**
     * `next` fails the test if the Settings row started any other screen.
     */
    private fun openSettings(): PersonalSettingActivity {
        val (host, _) = openPersonalCentre()
        tapRow(host, "Settings")
        return next(host, PersonalSettingActivity::class.java)
    }

    /** The user writes a title and a message and sends them. */
    @Test
    fun sendFeedback() {
        loggedIn("13900000024")
        val settings = openSettings()
        tap(root(settings), R.id.v_setting_feedback_click)
        val feedback = next(settings, FeedbackActivity::class.java)
        type(root(feedback), R.id.contact_edit, "Pick-up point")
        type(root(feedback), R.id.content_edit, "The pin was on the wrong side of the road.")
        tap(root(feedback), R.id.commit_text)
        // The form ends itself once it is sent, so the wait stops there.
        waitUntil("feedback sent") { feedback.isFinishing }
        // `single` fails unless exactly one feedback entry belongs to this user.
        val sent = backend.state.part { PersonalState() }.feedback.single { it["userId"] == user.id }
        assertEquals("Pick-up point", sent["title"])
        assertEquals("The pin was on the wrong side of the road.", sent["content"])
        assertTrue(calls().contains("POST user/feedback"))
    }

    /** The page [web] loaded, once it has. */
    private fun loadedUrl(web: WebActivity): String? =
        shadowOf(web.findViewById<WebView>(cn.seldenor.modulecommon.R.id.web_view)).lastLoadedUrl

    /** The legal terms list opens the privacy terms page the backend names. */
    @Test
    fun readLegalTerms() {
        loggedIn("13900000025")
        val settings = openSettings()
        tap(root(settings), R.id.v_setting_disclaimer_click)
        val legal = next(settings, LegalListActivity::class.java)
        tap(root(legal), R.id.view_top)
        val web = next(legal, WebActivity::class.java)
        // The check uses `endsWith` because the backend supplies the base URL, and `== true` turns
        // a null URL into false.
        waitUntil("privacy terms loaded") { loadedUrl(web)?.endsWith("page/Privacy") == true }
        assertTrue(calls().contains("GET user/ad/pageOtherViceByName"))
    }

    /** "Customer service" opens the chat page the app's settings name. */
    @Test
    fun contactCustomerService() {
        loggedIn("13900000026")
        // The settings loaded at start name the chat page.
        GlobalSettings.setCustomerServiceUrl(backend.baseUrl + "page/Service")
        val (host, _) = openPersonalCentre()
        tapRow(host, "Customer service")
        val web = next(host, WebActivity::class.java)
        // The full URL must match the one set in GlobalSettings.
        waitUntil("chat page loaded") { loadedUrl(web) == backend.baseUrl + "page/Service" }
    }

    /** The message icon of the personal centre opens the user's messages. */
    @Test
    fun readMessages() {
        val phone = "13900000027"
        loggedIn(phone)
        // The message is tied to this user's phone, so the message list for this user includes it.
        backend.addMessage(1, "Spring offer", "Rides 20% off this weekend", mobile = phone)
        val (host, _) = openPersonalCentre()
        // `next` checks that this view opens the MessageCenterActivity.
        tap(root(host), R.id.footer_view)
        val messages = next(host, MessageCenterActivity::class.java)
        // This view is tapped before the list is checked, and its id comes from the common
        // module's R.
        tap(root(messages), cn.seldenor.modulecommon.R.id.top_divider)
        waitUntil("message listed") { visibleTexts(messages).containsAll(listOf("Spring offer", "Rides 20% off this weekend")) }
        // The message list request must appear among the recorded backend calls.
        assertTrue(calls().contains("GET user/ad/getMessageList"))
    }
}
