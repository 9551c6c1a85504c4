package cn.seldenor.modulecallcar

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.droidsonroids.gif.GifImageView
import testsupport.AppTest

/** Book a car by phone from the call-car page (service type 10). */
class CallCarTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A user's tap: the app drops a tap within half a second of the one before. */
    private fun tap(view: android.view.View) {
        Thread.sleep(520)
        view.performClick()
    }

    @Test
    fun callCarPageDialsTheServiceNumberOnlyWhenConfirmed() {
        // A city where the backend opens only the call-car service: the main screen shows its page.
        val page = openOnlyService<cn.seldenor.modulecallcar.ui.CallCarMainHostFragment>(10).second
        shadowOf(app).clearNextStartedActivities()

        fun openDialog(): DialogFragment {
            val gif = (0 until (page.requireView() as android.view.ViewGroup).childCount)
                .map { (page.requireView() as android.view.ViewGroup).getChildAt(it) }.first { it is GifImageView }
            tap(gif)
            var dialog: DialogFragment? = null
            waitUntil("the call dialog") {
                dialog = page.childFragmentManager.fragments.firstOrNull { it is DialogFragment && it.isResumed } as DialogFragment?
                dialog != null
            }
            return dialog!!
        }

        // The dialog shows the number from the system settings; cancelling dials nothing.
        var dialog = openDialog()
        val content = dialog.requireDialog().findViewById<TextView>(R.id.tv_dialog_call_phone_content)
        assertEquals("4008000001", content.text.toString())
        tap(dialog.requireDialog().findViewById(R.id.first_button))
        waitUntil("the dialog closed") { !dialog.isAdded }
        assertNull(shadowOf(app).nextStartedActivity)

        dialog = openDialog()
        tap(dialog.requireDialog().findViewById(R.id.second_button))
        var call: Intent? = null
        waitUntil("the phone call") { call = shadowOf(app).nextStartedActivity; call != null }
        assertEquals(Intent.ACTION_CALL, call!!.action)
        assertEquals("tel:4008000001", call!!.dataString)
    }
}
