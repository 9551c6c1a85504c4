package cn.seldenor.modulesharecar

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityCarInfoBinding
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty
import cn.seldenor.modulesharecar.ui.activity.validatecar.PrivoTecValidateCarAty
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.modulesharecar.ui.activity.pickthecar.bottompart.PickCarBottomPartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import cn.seldenor.libfacesdkthirdbaidu.ui.OfflineFaceLivenessActivity
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 62: the user goes to the reserved car, photographs it from every side and starts the trip. */
class ShareCarPickUpTest : ShareCarTest() {

    @Test
    fun inspectedCarStartsTheTrip() {
        mayRentUser("13900000062")
        val orderId = reserved("SC1003", 2)
        val pick = routed(PrivoTecPickCarAty::class.java) { router, host -> router.startPage(host, orderId) }
        waitUntil("the reservation's car") { visibleTexts(pick).any { "ZA·S1003" in it } }
        tap(pick.findViewById(R.id.price_text))

        val validate = next(pick, PrivoTecValidateCarAty::class.java)
        val screen = DataBindingUtil.getBinding<PrivoTecActivityCarInfoBinding>(validate.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        for ((n, slot) in listOf<View>(screen.iconBrand, screen.iconModel, screen.iconColor, screen.iconSeats, screen.iconDate).withIndex()) {
            tap(slot)
            takePhoto(validate)
            waitUntil("photo ${n + 1} uploaded") { calls().count { it == "POST user/photoOss" } == n + 1 }
        }
        // The remark typed under the photos goes with them.
        screen.plateInput.setText("Scratch on the rear bumper")
        tap(validate.findViewById(R.id.title_view))
        waitUntil("trip started") { "POST privotec/shared/validCar" in calls() }
        next(validate, PrivoTecUseTheCarAty::class.java)
        assertEquals(1, order(orderId)["status"])
        assertEquals("Scratch on the rear bumper", (order(orderId)["pickInspection"] as Map<*, *>)["remark"])
    }

    /** Job 62, cancel: a reservation cancelled from the pick-up screen; a cancel with no reason ticked is refused first. */
    @Test
    fun theUserCancelsTheReservationWithAReason() {
        mayRentUser("13900000162")
        val orderId = reserved("SC1003", 2)
        val pick = routed(PrivoTecPickCarAty::class.java) { router, host -> router.startPage(host, orderId) }
        waitUntil("the reservation's car") { visibleTexts(pick).any { "ZA·S1003" in it } }
        tap(pick.findViewById(R.id.name_text))
        val bottom = pick.supportFragmentManager.fragments.filterIsInstance<PickCarBottomPartFragment>().single()
        val dialog = bottom.childFragmentManager.findFragmentByTag("openPrivoTecReviewTipsDialog") as DialogFragment
        waitUntil("cancel dialog") { dialog.isResumed }
        val reasons = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_recommend)
        waitUntil("reasons") { reasons.childCount == 6 }

        // The ticked reason untaken: nothing is sent.
        tap(reasons.getChildAt(0))
        tap(dialog.requireView().findViewById(R.id.tv_dialog_cancel_order_submit))
        assertEquals(pick.getString(R.string.order_error_cancel_reason_empty), toast())
        assertTrue("POST privotec/shared/cancelOrder" !in calls())

        tap(reasons.getChildAt(2))
        tap(dialog.requireView().findViewById(R.id.tv_dialog_cancel_order_submit))
        waitUntil("cancelled") { !dialog.isAdded }
        assertEquals(pick.getString(R.string.order_msg_cancel_order_success), toast())
        assertEquals(-1, order(orderId)["status"])
        assertEquals("[\"时间来不及\"]", (order(orderId)["cancelReason"] as Map<*, *>)["flag"])
    }

    /**
     * Job 62, face check: on the pick-up screen the certified user's identity is fetched and the
     * face check starts; the face SDK refuses its licence, so the check ends there and the car is
     * not handed over.
     */
    @Test
    fun theFaceCheckEndsAtTheRefusedLicence() {
        mayRentUser("13900000262")
        val orderId = reserved("SC1003", 2)
        // The user allowed the camera earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pick = routed(PrivoTecPickCarAty::class.java) { router, host -> router.startPage(host, orderId) }
        waitForBackend("the face check started") {
            shadowOf(pick).peekNextStartedActivityForResult()?.intent?.component?.className == OfflineFaceLivenessActivity::class.java.name
        }
        assertTrue("GET privotec/center/getCertifyStatus" in calls())

        val request = shadowOf(pick).nextStartedActivityForResult
        // The pick-up screen reads the face screen's answer under the code it was asked with.
        assertEquals(22, request.requestCode)
        shadowOf(pick).clearNextStartedActivities()
        val face = launch(OfflineFaceLivenessActivity::class.java, request.intent)
        assertTrue(face.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face).resultCode)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Face SDK licence not accepted"))
        shadowOf(pick).receiveResult(request.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent)
        waitUntil("the result handled") { true }
        assertNull(shadowOf(pick).nextStartedActivity)
        assertFalse(pick.isFinishing)
        assertTrue("POST privotec/shared/validCar" !in calls())
        assertEquals(0, order(orderId)["status"])
    }

    /** The text of the last message the app showed. */
    private fun toast(): String = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()
}
