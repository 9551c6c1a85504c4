/*
 * Checks the violation deposit screen a certified user meets on a first reservation, reached
 * through openDeposit. Paying from the balance finishes the screen with RESULT_OK and allows
 * renting; choosing Alipay only sends the payment request, and renting stays barred until the
 * backend is told the deposit was paid.
 */
package cn.seldenor.modulesharecar

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.share.cert.databinding.PrivoTecActivityPayCashPledgeBinding
import cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A certified user pays the violation deposit before the first reservation. */
class ShareCarDepositTest : ShareCarTest() {

    /** A certified user's first reservation leads to the deposit screen. */
    private fun openDeposit(phone: String): Pair<backend.BackendState.User, CashPledgeActivity> {
        // certifiedUser pays no deposit, which is what sends the reservation to
        // CashPledgeActivity.
        val user = certifiedUser(phone)
        val details = carDetails(2, "Wulin Square Station")
        reserveFromDetails(details)
        return user to next(details, CashPledgeActivity::class.java)
    }

    @Test
    fun depositPaidFromTheBalanceOpensTheWayToReserve() {
        val (user, pledge) = openDeposit("13900000059")
        // Set after the screen opened and before paying: 620 minus the 500 deposit leaves the 120
        // checked below.
        user.balance = 620.0
        // The binding is read from the content view's first child; the !! fails if that view is
        // not data-bound.
        val screen = DataBindingUtil.getBinding<PrivoTecActivityPayCashPledgeBinding>(pledge.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil("payment methods") { screen.pledgeRecycler.childCount == 3 }
        assertTrue(visibleTexts(pledge).contains("￥500.0"))
        tapRow(screen.pledgeRecycler, "Balance")
        // pledgeAmountText is the view tapped to pay.
        tap(screen.pledgeAmountText)
        waitUntil("paid") { pledge.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pledge).resultCode)
        assertTrue(certs().mayRent(user))
        assertEquals(120.0, user.balance, 0.001)
    }

    @Test
    fun depositByAlipayStaysUnpaidUntilThePlatformReportsIt() {
        val (user, pledge) = openDeposit("13900000159")
        val screen = DataBindingUtil.getBinding<PrivoTecActivityPayCashPledgeBinding>(pledge.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil("payment methods") { screen.pledgeRecycler.childCount == 3 }
        tapRow(screen.pledgeRecycler, "Alipay")
        tap(screen.pledgeAmountText)
        waitUntil("Alipay asked") { "POST trade/sharedCertifyPay" in calls() }
        assertFalse(certs().mayRent(user))
        // Marking the deposit paid on the backend is what alone lifts the bar.
        certs().markDepositPaid(user)
        assertTrue(certs().mayRent(user))
    }
}
