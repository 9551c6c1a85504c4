package cn.seldenor.modulepersonal

import android.widget.EditText
import android.widget.LinearLayout
import android.Manifest
import android.app.Activity
import app.data.cache.UserCache
import app.personal.profile.ProfileCheckerImpl
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import backend.PersonalState
import cn.seldenor.libfacesdkthirdbaidu.ui.OfflineFaceLivenessActivity
import cn.seldenor.modulepersonal.ui.safety.authentication.PersonalRealNameAuthActivity
import org.robolectric.RuntimeEnvironment
import cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity
import cn.seldenor.modulepersonal.ui.safety.add.PersonalContactAddActivity
import cn.seldenor.modulepersonal.ui.safety.contact.PersonalContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Real-name verification, emergency contacts, the safety centre. */
class SafetyJobsTest : PersonalTest() {

    private fun openSafetyCentre(): SafetySettingActivity {
        val (host, _) = openPersonalCentre()
        tapRow(host, "Safety settings")
        return next(host, SafetySettingActivity::class.java)
    }

    /** The safety centre shows the real-name state and the emergency contacts entry. */
    @Test
    fun safetyCentreShowsItsEntries() {
        loggedIn("13900000030")
        val safety = openSafetyCentre()
        assertTrue(visibleTexts(safety).containsAll(listOf("Safety settings", "Real name authentication", "Not verified", "Emergency contact")))
    }

    /** The name and mobile boxes of the add/edit contact screen. */
    private fun boxes(add: PersonalContactAddActivity): List<EditText> {
        val form = add.findViewById<android.view.View>(R.id.text_view_lb).parent as LinearLayout
        return (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<EditText>()
    }

    /** The user adds an emergency contact, renames it, then deletes it. */
    @Test
    fun manageEmergencyContacts() {
        loggedIn("13900000029")
        val safety = openSafetyCentre()
        tap(root(safety), R.id.tv_safety_emergency_contact)
        val contacts = next(safety, PersonalContactActivity::class.java)
        waitUntil("no contacts yet") { visibleTexts(contacts).contains("No emergency contacts yet") }
        tap(root(contacts), R.id.add_button)
        val add = next(contacts, PersonalContactAddActivity::class.java)
        assertTrue(!visibleTexts(add).contains("Delete"))
        val (name, mobile) = boxes(add)
        name.setText("Wang Li")
        mobile.setText("13700000029")
        tap(root(add), R.id.contacts_submit)
        waitUntil("contact saved") { add.isFinishing }
        val saved = backend.state.part { PersonalState() }.contacts.single { it["userId"] == user.id.toInt() }
        assertEquals("Wang Li", saved["contactName"])
        assertEquals("13700000029", saved["contactMobile"])
        shadowOf(contacts).receiveResult(add.intent, shadowOf(add).resultCode, null)
        waitUntil("contact listed") { visibleTexts(contacts).contains("Wang Li") }

        val list = contacts.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_contacts)
        list.getChildAt(0).performClick()
        val edit = next(contacts, PersonalContactAddActivity::class.java)
        assertEquals(listOf("Wang Li", "13700000029"), boxes(edit).map { it.text.toString() })
        boxes(edit)[0].setText("Wang Lihua")
        tap(root(edit), R.id.contacts_submit)
        waitUntil("contact renamed") { saved["contactName"] == "Wang Lihua" }
        assertTrue(calls().contains("PUT user/emergency/edit"))

        // Opened again, the saved contact offers Delete, and deleting it empties the list.
        shadowOf(contacts).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        waitUntil("contact renamed in the list") { visibleTexts(contacts).contains("Wang Lihua") }
        list.getChildAt(0).performClick()
        val again = next(contacts, PersonalContactAddActivity::class.java)
        assertTrue(visibleTexts(again).contains("Delete"))
        tap(root(again), R.id.tv_include_title_bar_title)
        waitUntil("contact deleted") { again.isFinishing }
        assertTrue(backend.state.part { PersonalState() }.contacts.none { it["userId"] == user.id.toInt() })
        assertTrue(calls().contains("DELETE user/emergency/${saved["id"]}"))
        shadowOf(contacts).receiveResult(again.intent, shadowOf(again).resultCode, null)
        waitUntil("list emptied") { visibleTexts(contacts).contains("No emergency contacts yet") }
    }

    /**
     * The user enters name and ID card and starts the face scan; the face SDK refuses its
     * placeholder licence, so the check ends there and nothing is submitted as verified.
     */
    @Test
    fun realNameCheckStopsAtTheFaceSdkLicence() {
        loggedIn("13900000028")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val safety = openSafetyCentre()
        tap(root(safety), R.id.tv_safety_real_name)
        val auth = next(safety, PersonalRealNameAuthActivity::class.java)
        type(root(auth), R.id.name_input, "Zhang San")
        type(root(auth), R.id.id_number_input, "110101199003074512")
        // A name cleared after the card number is typed is asked for by its own hint.
        type(root(auth), R.id.name_input, "")
        tap(root(auth), R.id.submit_button)
        assertEquals("Enter your real name", toastText())
        assertEquals(null, shadowOf(auth).peekNextStartedActivity())
        // The button takes a second tap only after its half-second guard, timed by the wall clock.
        Thread.sleep(600)
        type(root(auth), R.id.name_input, "Zhang San")
        assertTrue(auth.findViewById<android.view.View>(R.id.submit_button).isEnabled)
        tap(root(auth), R.id.submit_button)
        val liveness = next(auth, OfflineFaceLivenessActivity::class.java)
        assertTrue(liveness.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(liveness).resultCode)
        shadowOf(auth).receiveResult(liveness.intent, shadowOf(liveness).resultCode, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!auth.isFinishing)
        assertTrue(calls().none { it.startsWith("POST user/autonym") })
        assertEquals("", UserCache.realName)
        // The submission's own check names each empty field in the same way.
        fun refusal(name: String, card: String) = (ProfileCheckerImpl.getInstance().validateIdentity(name, card).test()
            .errors().single() as InputCheckException).inputCheckResult.errMsg
        assertEquals("Enter your real name", refusal("", "110101199003074512"))
        assertEquals("Enter your ID card number", refusal("Zhang San", ""))
    }
}
