package cn.seldenor.modulesharecar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty
import org.junit.Assert.assertTrue
import org.junit.Test
import cn.seldenor.share.cert.R as CertR

/** A certified user with the deposit paid reserves a car from its details and is sent to pick it up. */
class ShareCarReserveTest : ShareCarTest() {

    @Test
    fun reservedCarIsWaitingForPickUp() {
        mayRentUser("13900000061")
        val details = carDetailsFromTheMap("ZA·S1003")
        reserveFromDetails(details)
        waitUntil("reserved") { "POST privotec/shared/useCar" in calls() }
        val pick = next(details, PrivoTecPickCarAty::class.java)
        waitUntil("the reservation's details") { "POST privotec/shared/orderDetail" in calls() }
        waitUntil("the reserved car shown") { visibleTexts(pick).any { "ZA·S1003" in it } }
    }

    /** A user whose certification is under review is told so, and still is when the screen is recreated (as on rotation). */
    @Test
    fun reviewTipsOutliveARecreatedScreen() {
        certs().of(certifiedUser("13900000161")).status = 0
        val details = carDetails(2, "Wulin Square Station")
        reserveFromDetails(details)
        fun tips(a: FragmentActivity) = a.supportFragmentManager.findFragmentByTag("openPrivoTecAppointmentCarDialog")
            ?.childFragmentManager?.findFragmentByTag("openPrivoTecReviewTipsDialog") as DialogFragment?
        waitUntil("review tips") { tips(details)?.isResumed == true }
        val again = controllerOf(details).recreate().get()
        waitUntil("review tips restored") { tips(again)?.isResumed == true }
        assertTrue(texts(tips(again)!!.requireView()).contains(again.getString(CertR.string.share_car_review_tips)))
    }
}
