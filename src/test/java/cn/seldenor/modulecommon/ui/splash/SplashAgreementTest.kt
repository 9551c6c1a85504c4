/*
 * On a first run, the launcher must show the user agreement before anything else, and declining it
 * must open a second prompt. The dialogs are found by their fragment tags. Both before and after
 * declining, the agreement must still be required, and the backend must not have had a version
 * check.
 */
package cn.seldenor.modulecommon.ui.splash

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.data.cache.UserCache
import cn.seldenor.modulecommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.AppTest

/** On a first run the launcher asks for the agreement before anything else starts. */
class SplashAgreementTest : AppTest() {

    /**
     * Returns null when no fragment carries the tag, so the waits can poll before the dialog
     * exists.
     */
    private fun dialog(activity: SplashActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun firstRunShowsAgreementAndDecliningShowsTheSecondPrompt() {
        val activity = launch(SplashActivity::class.java)
        waitUntil("agreement dialog") { dialog(activity, "userAgreementDialog")?.isResumed == true }
        val agreement = dialog(activity, "userAgreementDialog")!!
        val content = agreement.requireView().findViewById<TextView>(R.id.tv_dialog_user_agreement_content)
        assertTrue(content.text.isNotBlank())
        // Nothing has been accepted yet, so the flag is still set while the dialog shows.
        assertTrue(UserCache.isAgreementRequired())

        // Here the primary button is the decline, as the prompt that follows shows.
        agreement.requireView().findViewById<TextView>(R.id.primary_button).performClick()
        waitUntil("second prompt") { dialog(activity, "disagreeTipDialog")?.isResumed == true }
        assertFalse(agreement.isAdded)
        assertTrue(UserCache.isAgreementRequired())
        // Declining must not let the start go on to the version check.
        assertEquals(emptyList<String>(), backend.state.calls.filter { it.contains("getVersion") })
    }
}
