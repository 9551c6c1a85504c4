/*
 * Ends a trip already under way in SC1002, reserved at site 1, by returning it at Wulin Square
 * Station, which the other tests open as site 2. The slider opens the return dialog, and the
 * branch comes back from the branch search screen as an activity result. A parking photo is then
 * uploaded, and the submit leads to the payment screen with the order at status 2.
 */
package cn.seldenor.modulesharecar

import android.app.Activity
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.modulesharecar.ui.activity.branchsearch.SearchBranchListAty
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The user ends the trip at another branch, photographs the parking space and is sent to pay. */
class ShareCarReturnTest : ShareCarTest() {

    @Test
    fun carReturnedAtAnotherBranchWaitsForPayment() {
        mayRentUser("13900000064")
        val orderId = reserved("SC1002", 1)
        inUse(orderId)
        val use = routed(PrivoTecUseTheCarAty::class.java) { router, host -> router.openUseCarPage(host, orderId) }
        waitUntil("the trip shown") { "POST privotec/shared/orderDetail" in calls() }

        // The user slides "end the trip" all the way.
        val slider = use.findViewById<SeekBar>(R.id.seekbar_bg)
        slider.progress = slider.max
        // Setting progress in code does not call onStopTrackingTouch, so the listener is invoked
        // by hand, as a lifted finger would trigger it.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        waitUntil("the return dialog") { (use.supportFragmentManager.findFragmentByTag("openPrivoTecEndUseCarDialog") as DialogFragment?)?.isResumed == true }
        val dialog = use.supportFragmentManager.findFragmentByTag("openPrivoTecEndUseCarDialog") as DialogFragment

        tap(dialog.requireView().findViewById(R.id.tv_dialog_car_information_return_car_location))
        val branches = next(use, SearchBranchListAty::class.java)
        waitUntil("branches listed") { visibleTexts(branches).contains("Wulin Square Station") }
        tapRow(branches.findViewById<RecyclerView>(R.id.recycler_address_search_content), "Wulin Square Station")
        waitUntil("branch chosen") { branches.isFinishing }
        // The branch screen's result is fed back through the request that use started, or under
        // the branch screen's own intent if none is pending.
        shadowOf(use).receiveResult(shadowOf(use).nextStartedActivityForResult?.intent ?: branches.intent,
            Activity.RESULT_OK, shadowOf(branches).resultIntent)
        waitUntil("return branch shown") { texts(dialog.requireView()).contains("Wulin Square Station") }

        tap(dialog.requireView().findViewById(R.id.iv_parking_image))
        takePhoto(use)
        waitUntil("parking photo uploaded") { "POST user/photoOss" in calls() }
        tap(dialog.requireView().findViewById(R.id.tv_dialog_car_information_submit))
        waitForBackend("returned") { "POST privotec/shared/returnCar" in calls() }
        next(use, PrivoTecPaymentDetailedAty::class.java)
        val order = order(orderId)
        assertEquals(2, order["status"])
        // Site 2 rather than the reservation's site 1: the return branch chosen in the dialog.
        assertEquals(2, order["returnSiteId"])
    }
}
