package cn.seldenor.modulesharecar

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The user goes to the reserved car, photographs it from every side and starts the trip. */
class ShareCarPickUpTest : ShareCarTest() {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun inspectedCarStartsTheTrip() {
        mayRentUser("13900000062")
        val orderId = reserved("SC1003", 2)
        val pick = routed(PrivoTecPickCarAty::class.java) { router, host -> router.openPickCarPage(host, orderId) }
        waitUntil("the reservation's car") { visibleTexts(pick).any { "ZA·S1003" in it } }
        tap(pick.findViewById(R.id.price_text))

        // The user taps each side's slot where its name shows, takes the photo, and the photo takes the name's place.
        val validate = next(pick, PrivoTecValidateCarAty::class.java)
        val sides = listOf(R.string.share_car_upload_vehicle_photo_remark1, R.string.share_car_upload_vehicle_photo_remark2,
            R.string.share_car_upload_vehicle_photo_remark3, R.string.share_car_upload_vehicle_photo_remark4,
            R.string.share_car_upload_vehicle_photo_remark5).map { validate.getString(it) }
        for ((n, side) in sides.withIndex()) {
            touch(validate, viewWithText(validate.window.decorView, side)!!)
            takePhoto(validate)
            waitUntil("photo ${n + 1} uploaded") { calls().count { it == "POST user/photoOss" } == n + 1 }
            waitUntil("photo ${n + 1} shown") { side !in visibleTexts(validate) }
        }
        assertFalse(validate.isFinishing)
        // The remark typed under the photos goes with them.
        val remark = validate.findViewById<EditText>(R.id.et_car_info_rest)
        touch(validate, remark)
        remark.setText("Scratch on the rear bumper")
        touch(validate, viewWithText(validate.window.decorView, validate.getString(R.string.share_car_car_info_submit))!!)
        waitUntil("trip started") { "POST privotec/shared/validCar" in calls() }
        next(validate, PrivoTecUseTheCarAty::class.java)
        assertEquals(1, order(orderId)["status"])
        assertEquals("Scratch on the rear bumper", (order(orderId)["pickInspection"] as Map<*, *>)["remark"])
    }

    /** Cancel: a reservation cancelled from the pick-up screen; a cancel with no reason ticked is refused first. */
    @Test
    fun theUserCancelsTheReservationWithAReason() {
        mayRentUser("13900000162")
        val orderId = reserved("SC1003", 2)
        val pick = routed(PrivoTecPickCarAty::class.java) { router, host -> router.openPickCarPage(host, orderId) }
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
     * Face check: on the pick-up screen the certified user's identity is fetched and the
     * face check starts; the face SDK refuses its licence, so the check ends there and the car is
     * not handed over.
     */
    @Test
    fun theFaceCheckEndsAtTheRefusedLicence() {
        mayRentUser("13900000262")
        val orderId = reserved("SC1003", 2)
        // The user allowed the camera earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pick = routed(PrivoTecPickCarAty::class.java) { router, host -> router.openPickCarPage(host, orderId) }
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

    /** Touches the screen at the middle of [view], as a finger would, spaced beyond the app's repeat guard. */
    private fun touch(activity: Activity, view: View) {
        Thread.sleep(520)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil("touch handled") { true }
    }

    /** The text of the last message the app showed. */
    private fun toast(): String = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()
}
