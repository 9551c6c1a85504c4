package cn.seldenor.modulepersonal

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.GlobalSettings
import backend.PersonalState
import cn.seldenor.modulepersonal.ui.wallet.invoice.add.AddInvoiceMainActivity
import cn.seldenor.modulepersonal.ui.wallet.invoice.add.InvoiceAddFragment
import cn.seldenor.modulepersonal.ui.wallet.MyWalletActivity
import cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceMainActivity
import cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Invoices from the wallet. */
class InvoiceJobsTest : PersonalTest() {

    private fun openInvoices(): InvoiceManagerActivity {
        val (host, _) = openDrawer()
        tapRow(host, "Wallet")
        val wallet = next(host, MyWalletActivity::class.java)
        val list = wallet.findViewById<RecyclerView>(R.id.recycler_my_wallet_list)
        waitUntil("wallet entries") { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Invoice") }.performClick()
        return next(wallet, InvoiceManagerActivity::class.java)
    }

    /** The special car's invoice order list, once the order to 北京南站 is listed. */
    /** A special-car trip from 王府井 that the user paid and that ended just now. */
    private fun paidOrder(destination: String, price: Double) = backend.state.newOrder(user, 2, 6, mapOf("origin" to "王府井",
        "destination" to destination, "price" to price, "payPrice" to price, "payStatus" to 1, "endTime" to System.currentTimeMillis() / 1000))

    private fun openSpecialCarOrders(): InvoiceMainActivity {
        val manager = openInvoices()
        val kinds = manager.findViewById<RecyclerView>(R.id.recycler_invoice_manager)
        waitUntil("service kinds") { (0 until kinds.childCount).any { texts(kinds.getChildAt(it)).contains("Special car") } }
        (0 until kinds.childCount).map { kinds.getChildAt(it) }.first { texts(it).contains("Special car") }.performClick()
        val orders = next(manager, InvoiceMainActivity::class.java)
        waitUntil("order listed") { visibleTexts(orders).any { it.contains("北京南站") } }
        return orders
    }

    /** The dialog fragment tagged [tag] anywhere under [manager]. */
    private fun dialog(manager: FragmentManager, tag: String): DialogFragment? =
        manager.findFragmentByTag(tag) as? DialogFragment
            ?: manager.fragments.firstNotNullOfOrNull { f: Fragment -> if (f.isAdded) dialog(f.childFragmentManager, tag) else null }

    /** The history lists a sent e-invoice, which the user has sent to the mailbox again. */
    @Test
    fun resendAnInvoiceFromTheHistory() {
        loggedIn("13900000089")
        val invoices = backend.state.part { PersonalState() }.invoices
        invoices += linkedMapOf("id" to "89", "userId" to user.id, "createdAt" to "2024.05.01 10:00", "invoiceAmount" to "42.00",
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
        // The call is recorded as it arrives, before the backend has stored the resend.
        waitUntil("invoice resent") { invoices.single { it["userId"] == user.id }["resent"] == 1 }
        assertTrue(calls().contains("POST manage/electronicInvoice/invoiceResend"))
    }

    /** A paper invoice whose company gave an address but no phone shows its details. */
    @Test
    fun seeAnInvoiceWithAnAddressButNoPhone() {
        loggedIn("13900000189")
        backend.state.part { PersonalState() }.invoices += linkedMapOf("id" to "189", "userId" to user.id, "createdAt" to "2024.05.01 10:00",
            "invoiceAmount" to "42.00", "isPaper" to 0, "state" to 1, "serviceType" to 2, "orderNum" to "1001",
            "companyName" to "Lin Feng Trading Co.", "addressPhone" to "朝阳区建国路88号", "remark" to "差旅")
        val manager = openInvoices()
        tap(root(manager), R.id.tv_history)
        val history = next(manager, InvoiceMainActivity::class.java)
        waitUntil("invoice listed") { visibleTexts(history).any { it.contains("42.00") } }
        history.findViewById<RecyclerView>(R.id.recycler_comm_list_layout).getChildAt(0).performClick()
        val detail = next(history, AddInvoiceMainActivity::class.java)
        waitUntil("the invoice's details") { visibleTexts(detail).any { it.contains("差旅") } }
        assertTrue(visibleTexts(detail).any { it.contains("朝阳区建国路88号") })
    }

    /**
     * The user picks a paid special-car order (listed with the day it ended), names a
     * company title, its tax number and the mailbox of an e-invoice (after being told the title,
     * then the company's tax number, is missing) and confirms it; the new invoice's details show.
     */
    @Test
    fun applyForAnInvoice() {
        loggedIn("13900000088")
        // The settings loaded at start offer e-invoices.
        GlobalSettings.setCacheTimeout(1)
        val order = paidOrder("北京南站", 42.0)
        val orders = openSpecialCarOrders()
        val today = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(Date())
        assertTrue(visibleTexts(orders).any { it.startsWith(today) })
        orders.findViewById<RecyclerView>(R.id.recycler_comm_list_layout).getChildAt(0).performClick()
        tap(root(orders), R.id.text_view)
        val add = next(orders, AddInvoiceMainActivity::class.java)
        val form = add.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<InvoiceAddFragment>().single()
        val input = form.mFragmentBinding
        input.tvSubmit.performClick()
        waitUntil("missing title told") { toastText() == "Enter the invoice title" }
        // The button takes one tap each half second.
        Thread.sleep(600)
        input.ivEnterpriseUnitTag.performClick()
        input.etTitle.setText("Lin Feng Trading Co.")
        input.etEmailAddress.setText("lin@example.com")
        input.tvSubmit.performClick()
        waitUntil("missing tax number told") { toastText() == "Enter the tax number" }
        Thread.sleep(600)
        input.etTaxFileNumber.setText("91110105MA01XK2P3Q")
        input.tvSubmit.performClick()
        waitUntil("details to confirm") { dialog(form.childFragmentManager, "affirmInfoDialog")?.view != null }
        tap(dialog(form.childFragmentManager, "affirmInfoDialog")!!.requireView(), R.id.confirm_view)
        waitUntil("invoice applied for") { backend.state.part { PersonalState() }.invoices.any { it["userId"] == user.id } }
        val invoice = backend.state.part { PersonalState() }.invoices.single { it["userId"] == user.id }
        assertEquals(order["orderId"], invoice["orderNum"])
        assertEquals("lin@example.com", invoice["email"])
        assertEquals("91110105MA01XK2P3Q", invoice["taxpayerNumber"])
        waitUntil("the invoice's details") { visibleTexts(add).any { it.contains("91110105MA01XK2P3Q") } }
        assertTrue(visibleTexts(add).any { it.contains("Lin Feng Trading Co.") })
    }

    /**
     * Back on the order list, which starts again with nothing selected, picking the order counts it once;
     * picking and dropping a trip a coupon paid in full (listed below it at 0.00) keeps its total.
     */
    @Test
    fun pickAnOrderAgainAfterComingBack() {
        loggedIn("13900000188")
        GlobalSettings.setCacheTimeout(1)
        paidOrder("首都机场", 0.0)
        paidOrder("北京南站", 42.0)
        val orders = openSpecialCarOrders()
        val list = orders.findViewById<RecyclerView>(R.id.recycler_comm_list_layout)
        list.getChildAt(0).performClick()
        waitUntil("order picked") { text(root(orders), R.id.selected_count_text).startsWith("1 selected, total 42.00") }
        controllerOf(orders).pause().resume()
        waitUntil("list reloaded") { text(root(orders), R.id.selected_count_text).startsWith("0 selected") && list.childCount == 2 }
        list.getChildAt(0).performClick()
        waitUntil("order picked again") { text(root(orders), R.id.selected_count_text).startsWith("1 selected, total 42.00") }
        list.getChildAt(1).performClick()
        waitUntil("free trip picked") { text(root(orders), R.id.selected_count_text).startsWith("2 selected, total 42.00") }
        list.getChildAt(1).performClick()
        waitUntil("free trip dropped") { text(root(orders), R.id.selected_count_text).startsWith("1 selected") }
        assertTrue(text(root(orders), R.id.selected_count_text), text(root(orders), R.id.selected_count_text).startsWith("1 selected, total 42.00"))
    }

    /** Back on the order list after its order was invoiced and another one paid, the list shows the other order. */
    @Test
    fun comingBackListsTheOrderStillToInvoice() {
        loggedIn("13900000288")
        GlobalSettings.setCacheTimeout(1)
        val invoiced = paidOrder("北京南站", 42.0)
        val orders = openSpecialCarOrders()
        invoiced["invoiceId"] = "1"
        paidOrder("首都机场", 88.0)
        controllerOf(orders).pause().resume()
        waitUntil("the other order listed") { visibleTexts(orders).any { it.contains("首都机场") } }
        assertFalse(visibleTexts(orders).any { it.contains("北京南站") })
    }
}
