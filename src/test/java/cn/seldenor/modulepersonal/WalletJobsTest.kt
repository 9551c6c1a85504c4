/*
 * Drives the wallet screens: the balance, recharging, recharge records and the account statement.
 * Each test logs in a user, opens the wallet from the personal centre's "Wallet" row and moves on
 * to the next screen. It then checks the shown texts, the recorded request lines and the recharges
 * stored in `backend.state`. A recharge is only ordered here, and it stays unpaid unless
 * `markRechargePaid` is called for that phone.
 */
package cn.seldenor.modulepersonal

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.PersonalState
import backend.markRechargePaid
import cn.seldenor.modulepersonal.ui.wallet.MyWalletActivity
import cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeActivity
import cn.seldenor.modulepersonal.ui.wallet.recharge.record.RechargeRecordActivity
import cn.seldenor.modulepersonal.ui.wallet.transaction.TransactionRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wallet's balance, recharge, recharge records and account statement. */
class WalletJobsTest : PersonalTest() {

    /**
     * Each call opens a fresh personal centre first, so the wallet is always reached through its
     * row.
     */
    private fun openWallet(): MyWalletActivity {
        val (host, _) = openPersonalCentre()
        tapRow(host, "Wallet")
        return next(host, MyWalletActivity::class.java)
    }

    /** The wallet shows the balance the backend keeps. */
    @Test
    fun walletShowsTheBalance() {
        // A balance of 36.5 is expected to read "36.50 yuan": two decimals followed by the unit.
        loggedIn("13900000082").balance = 36.5
        val wallet = openWallet()
        waitUntil("balance shown") { text(root(wallet), R.id.balance_text) == "36.50 yuan" }
        assertTrue(calls().contains("GET user/balance"))
    }

    /** The user enters an amount on the recharge screen and pays it. */
    @Test
    fun rechargeTheWallet() {
        loggedIn("13900000083")
        val wallet = openWallet()
        // This button opens the recharge screen.
        tap(root(wallet), R.id.withdraw_button)
        val recharge = next(wallet, RechargeActivity::class.java)
        // The wait ends only once at least one payment method is listed.
        waitUntil("payments listed") { recharge.findViewById<RecyclerView>(R.id.recycler_recharge_payment_select).adapter!!.itemCount > 0 }
        type(root(recharge), R.id.amount_input, "50")
        tap(root(recharge), R.id.submit_button)
        waitUntil("recharge ordered") { calls().contains("POST trade/recharge/pay") }
        val ordered = backend.state.part { PersonalState() }.recharges.single { it["userId"] == user.id }
        assertEquals(50.0, ordered["amount"])
        // Ordering alone does not mark the recharge paid.
        assertEquals(false, ordered["paid"])
    }

    /** An amount typed over the selected amount replaces it. */
    @Test
    fun typingOverTheSelectedAmountReplacesIt() {
        loggedIn("13900000093")
        val wallet = openWallet()
        tap(root(wallet), R.id.withdraw_button)
        val recharge = next(wallet, RechargeActivity::class.java)
        val amount = recharge.findViewById<EditText>(R.id.amount_input)
        // The whole text is replaced in place, as typing over a selection would, so the ordered
        // amount must be 30 and not 50 or a mix of the two.
        amount.setText("50")
        amount.text.replace(0, amount.length(), "30")
        tap(root(recharge), R.id.submit_button)
        waitUntil("recharge ordered") { calls().contains("POST trade/recharge/pay") }
        val ordered = backend.state.part { PersonalState() }.recharges.single { it["userId"] == user.id }
        assertEquals(30.0, ordered["amount"])
    }

    /** A paid recharge is listed under the recharge screen's records. */
    @Test
    fun seeRechargeRecords() {
        val phone = "13900000084"
        loggedIn(phone)
        val wallet = openWallet()
        tap(root(wallet), R.id.withdraw_button)
        val recharge = next(wallet, RechargeActivity::class.java)
        type(root(recharge), R.id.amount_input, "100")
        tap(root(recharge), R.id.submit_button)
        waitUntil("recharge ordered") { calls().contains("POST trade/recharge/pay") }
        // The stored recharge is marked paid before the records are opened, so that the records
        // can list it.
        backend.markRechargePaid(phone)
        // The tapped view lies inside the recharge screen's header and opens the records screen.
        tap(recharge.findViewById(R.id.header_binding), R.id.tv_include_title_bar_title)
        val records = next(recharge, RechargeRecordActivity::class.java)
        waitUntil("record listed") { visibleTexts(records).contains("余额充值") }
        assertTrue(calls().contains("GET user/recharge/${user.id}"))
    }

    /** The account statement lists this month's income and spending. */
    @Test
    fun seeTransactionRecords() {
        loggedIn("13900000085")
        // Seeds a spending entry of 23.0 that the statement is expected to list.
        backend.state.part { PersonalState() }.record(user, "专车订单支付", 23.0, 2)
        val wallet = openWallet()
        val list = wallet.findViewById<RecyclerView>(R.id.recycler_my_wallet_list)
        // The wallet's list is awaited until it shows its two entries, one of which is
        // "Transactions".
        waitUntil("wallet entries") { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Transactions") }.performClick()
        val statement = next(wallet, TransactionRecordActivity::class.java)
        waitUntil("spending listed") { visibleTexts(statement).contains("专车订单支付") }
        assertTrue(calls().any { it.startsWith("GET user/accountDetails") })
    }

    /** A recharge without an amount is refused on the screen; nothing is ordered. */
    @Test
    fun aRechargeNeedsAnAmount() {
        loggedIn("13900000080")
        val wallet = openWallet()
        tap(root(wallet), R.id.withdraw_button)
        val recharge = next(wallet, RechargeActivity::class.java)
        // Submitting with the amount box empty.
        tap(root(recharge), R.id.submit_button)
        assertEquals("Enter the amount to recharge", toastText())
        // No recharge request of any kind may have been sent.
        assertTrue(calls().none { it.startsWith("POST trade/recharge") })
    }
}
