/*
 * Sends a user who paid the deposit from the share-car tab's more button to the personal centre
 * and its deposit screen, asks for a refund there, and checks that the backend then bars renting
 * and marks the refund pending.
 */
package cn.seldenor.modulesharecar

import android.widget.Button
import cn.seldenor.share.cert.ui.activity.deposits.MyAdvancedDepositdActivity
import cn.seldenor.share.cert.ui.activity.personalcenter.PersonalCenterActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import cn.seldenor.share.cert.R as CertR

/** A user who paid the deposit sees it in the personal centre and asks for it back. */
class ShareCarDepositRefundTest : ShareCarTest() {

    @Test
    fun paidDepositIsAskedBack() {
        val user = mayRentUser("13900000060")
        val (activity, home) = openShareCarTab()
        val more = home.requireView().findViewById<android.view.View>(R.id.more_button)
        // Tapping before the home attaches its click listener would do nothing.
        waitUntil("the home's buttons") { more.hasOnClickListeners() }
        tap(more)
        val centre = next(activity, PersonalCenterActivity::class.java)
        tap(viewWithText(centre.window.decorView, "My deposit")!!)

        val deposits = next(centre, MyAdvancedDepositdActivity::class.java)
        val action = deposits.findViewById<Button>(CertR.id.action_button)
        // The button's text is only checked once the deposit list has been fetched.
        waitUntil("the deposit listed") { "POST privotec/center/advancePaymentList" in calls() && action.text == "Request refund" }
        tap(action)
        waitUntil("refund asked") { "POST privotec/center/pickRefund" in calls() }
        // The same button now offers to withdraw the request.
        waitUntil("the application pending") { action.text == "Cancel application" }
        assertFalse(certs().mayRent(user))
        assertTrue(certs().of(user).refundPending)
    }
}
