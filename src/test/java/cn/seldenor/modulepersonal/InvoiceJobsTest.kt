package cn.seldenor.modulepersonal

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.PersonalState
import cn.seldenor.modulepersonal.ui.wallet.MyWalletActivity
import cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceMainActivity
import cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 89: invoices from the wallet. */
class InvoiceJobsTest : PersonalTest() {

    private fun openInvoices(): InvoiceManagerActivity {
        val (host, _) = openPersonalCentre()
        tapRow(host, "Wallet")
        val wallet = next(host, MyWalletActivity::class.java)
        val list = wallet.findViewById<RecyclerView>(R.id.recycler_my_wallet_list)
        waitUntil("wallet entries") { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Invoice") }.performClick()
        return next(wallet, InvoiceManagerActivity::class.java)
    }

    /** The dialog fragment tagged [tag] anywhere under [manager]. */
    private fun dialog(manager: FragmentManager, tag: String): DialogFragment? =
        manager.findFragmentByTag(tag) as? DialogFragment
            ?: manager.fragments.firstNotNullOfOrNull { f: Fragment -> if (f.isAdded) dialog(f.childFragmentManager, tag) else null }

    /** Job 89: the history lists a sent e-invoice, which the user has sent to the mailbox again. */
    @Test
    fun resendAnInvoiceFromTheHistory() {
        loggedIn("13900000089")
        val invoices = backend.state.part { PersonalState() }.invoices
        invoices += linkedMapOf("id" to "89", "userId" to user.id, "createdAt" to "2024-05-01 10:00:00", "invoiceAmount" to "42.00",
            "email" to "lin@example.com", "isPaper" to 1, "state" to 1, "serviceType" to 2, "orderNum" to "1001")
        val manager = openInvoices()
        tap(root(manager), R.id.tv_history)
        val history = next(manager, InvoiceMainActivity::class.java)
        waitUntil("invoice listed") { visibleTexts(history).any { it.contains("lin@example.com") } }
        val list = history.findViewById<RecyclerView>(R.id.recycler_comm_list_layout)
        tap(list.getChildAt(0), R.id.tv_invoice_history_list_item_reset)
        val prompt = dialog((history as FragmentActivity).supportFragmentManager, "affirmInfoDialog")!!
        waitUntil("prompt shown") { prompt.view != null }
        tap(prompt.requireView(), R.id.confirm_button)
        waitUntil("invoice resent") { calls().contains("POST manage/electronicInvoice/invoiceResend") }
        assertEquals(1, invoices.single()["resent"])
    }
}
