package cn.seldenor.modulecommorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.router2.ModuleRouters
import backend.CommonOrderState
import backend.DriverStep
import backend.markPaid
import cn.seldenor.modulecommorder.ui.cancel.CancelOrderReasonActivity
import cn.seldenor.modulecommorder.ui.police.CallPoliceActivity
import cn.seldenor.modulecommorder.ui.pricedetail.OrderPriceDetailActivity
import cn.seldenor.modulecommorder.ui.pricedetail.refund.ApplyRefundActivity
import cn.seldenor.modulecommorder.ui.report.OrderReportActivity
import cn.seldenor.privitro.RideTest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shared order screens as the special-car order screen opens them. */
class OrderScreensTest : RideTest() {

    /** A ride the driver has finished and the passenger has paid (by Alipay). */
    private fun paidRide(): String = ride(DriverStep.ACCEPT, DriverStep.START, DriverStep.FINISH).also { markPaid(backend, it) }

    /** The fare breakdown shows the paid total; a refund is asked with a listed reason. */
    @Test
    fun fareBreakdownAndRefund() {
        val id = paidRide()
        val total = "%.2f".format(order(id)["price"] as Double)
        val host = launch(Activity::class.java)
        OrderPriceDetailActivity.start(host, id, 2, isPaid = true, isAppointment = 0)
        val detail = next(host, OrderPriceDetailActivity::class.java)
        waitUntil("the fare") { visibleTexts(detail).any { it.contains(total) } }
        assertTrue(calls().contains("GET order/order-price/$id"))

        tapShown(detail.findViewById<View>(R.id.btn_order_price_detail_footer_apply_refund))
        val refund = next(detail, ApplyRefundActivity::class.java)
        waitUntil("the refund reasons") { visibleTexts(refund).contains("未享受优惠") }
        tapText(refund, "未享受优惠")
        tapShown(refund.findViewById<View>(R.id.btn_apply_refund_reason_select_submit))
        waitUntil("the refund asked") { order(id)["refundState"] == 1 }
        assertEquals("未享受优惠", order(id)["refundReason"])
    }

    /** A report of the trip (shown with its end time) picks one of the listed reasons; the order then shows as reported. */
    @Test
    fun reportAnOrder() {
        val id = paidRide()
        val host = launch(Activity::class.java)
        OrderReportActivity.start(host, id, 2, 24)
        val report = next(host, OrderReportActivity::class.java)
        waitUntil("the report reasons") { visibleTexts(report).contains("司机态度恶劣") }
        val ended = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date((order(id)["endTime"] as Long) * 1000))
        assertTrue(visibleTexts(report).toString(), visibleTexts(report).any { it.startsWith(ended) })
        tapText(report, "司机态度恶劣")
        tapShown(report.findViewById<View>(R.id.tv_report_submit))
        waitUntil("the report sent") { order(id)["reportLabel"] == "司机态度恶劣" }
        waitUntil("the report screen closed") { report.isFinishing }
        val screen = openOrder(id)
        val reported = screen.getString(cn.seldenor.privitro.R.string.order_text_have_report)
        waitUntil("the order shown as reported") { visibleTexts(screen).contains(reported) }
    }

    /** Cancelling after the free minutes costs the fee, paid from the balance. */
    @Test
    fun cancelWithAFeePaidFromTheBalance() {
        val id = ride(DriverStep.ACCEPT)
        order(id)["acceptTime"] = System.currentTimeMillis() / 1000 - 10 * 60
        user.balance = 20.0
        val host = launch(Activity::class.java)
        // What the order screen's cancel confirmation asks the order router for.
        ModuleRouters.orderModuleRouter.showPicker(host, id, 2, 1, 0f, 2, 22)
        val cancel = next(host, CancelOrderReasonActivity::class.java)
        waitUntil("the cancel reasons") { visibleTexts(cancel).contains("等待时间过长") }
        tapText(cancel, "等待时间过长")
        tapShown(cancel.findViewById<View>(R.id.cancel_button))
        waitUntil("the order cancelled") { order(id)["orderStatus"] == 8 }
        assertEquals("等待时间过长", order(id)["cancelReason"])
        waitUntil("the fee to pay") { visibleTexts(cancel).any { it.contains("5.00") } }

        tapText(cancel, cancel.getString(R.string.order_text_balance_pay))
        // The pay button is the list's footer, below the ways to pay: the user scrolls to it.
        cancel.findViewById<RecyclerView>(R.id.recycler_liquidated_payment_select).run { scrollToPosition(adapter!!.itemCount - 1) }
        waitUntil("the pay button") { cancel.findViewById<View>(R.id.submit_button)?.isShown == true }
        tapShown(cancel.findViewById<View>(R.id.submit_button))
        waitUntil("the fee paid") { order(id)["violationPaid"] == true }
        assertEquals(15.0, user.balance, 0.001)
    }

    /** The one-tap alarm on a trip reports the order, the car and the position, then dials 110. */
    @Test
    fun oneTapAlarmDuringATrip() {
        val id = ride(DriverStep.ACCEPT, DriverStep.START)
        val plate = order(id)["licencePlate"] as String
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val screen = openOrder(id)
        val alarmButton = { screen.findViewById<View>(cn.seldenor.privitro.R.id.tv_btn_order_underway_call_police) }
        waitUntil("the alarm button") { alarmButton()?.isShown == true }
        tapShown(alarmButton())
        val police = next(screen, CallPoliceActivity::class.java)
        waitUntil("the car") { visibleTexts(police).any { it.startsWith(plate) } }
        tapShown(police.findViewById<View>(R.id.view_btn_call_police))
        waitUntil("the alarm sent") { "POST user/bailout" in calls() }
        val alarm = synchronized(backend.state) { backend.state.part { CommonOrderState() }.alarms.single() }
        assertEquals(id, alarm["orderId"])
        assertEquals(39.915, alarm["lat"] as Double, 0.0001)
        waitUntil("the dialer") { shadowOf(police).peekNextStartedActivity() != null }
        val dial = shadowOf(police).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:110", dial.dataString)
    }
}
