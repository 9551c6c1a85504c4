/*
 * Exercises the special-car rules that run without a trip screen, on the test base RideTest and
 * its backend. The publish-form checks run through the repository's Single and report the first
 * failing rule's errType. The module routers are checked for status texts, the status groups they
 * report, and scanned codes read into service numbers. The fare screen is opened twice for one
 * ride, once unpaid and once paid at a single price. The socket hub is fed raw driver-location
 * messages, and a TestObserver counts what one watched order receives.
 */
package cn.seldenor.privitro

import android.app.Activity
import android.content.Intent
import android.view.View
import app.order.fee.OrderSocketHub
import app.privitro.order.PublishOrderRepository
import backend.DriverStep
import backend.markPaid
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulecommorder.ui.pricedetail.OrderPriceDetailActivity
import cn.seldenor.privitro.router.PriviTroModuleRouterImpl
import order.router.OrderRouterImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The special-car rules: local checks before a publish, status texts, scanned codes, fare screen. */
class SpecialCarRulesTest : RideTest() {

    /**
     * Fetched on each use; it serves as the Context for string lookups and for the repository
     * check.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The first failing check of a publish form, or "" when the form may be sent. */
    private fun check(
        start: String? = "天安门", end: String? = "西单", price: String? = "20.00", time: Long = 0, later: Boolean = false,
        forOther: Boolean = false, name: String? = "", phone: String? = "", scan: Boolean = false, driver: String? = "",
    ): String = try {
        // blockingGet surfaces a failed check as a RuntimeException, so the errType is read from
        // its cause. Any other failure is rethrown and fails the test.
        PublishOrderRepository.getInstance().localCheckPublishOrderData(app, start, end, price, time, later, forOther, name, phone, scan, driver)
            .blockingGet()
        ""
    } catch (e: RuntimeException) {
        (e.cause as? InputCheckException ?: throw e).inputCheckResult.errType
    }

    @Test
    fun publishFormChecks() {
        // The defaults make a complete immediate ride: both addresses, a price, no booking, nobody
        // else riding and no scan.
        assertEquals("", check())
        assertEquals("address", check(start = ""))
        assertEquals("address", check(end = null))
        assertEquals("reckonPrice", check(price = ""))
        // A booked ride with time 0 is rejected, while one an hour ahead passes.
        assertEquals("appointmentTime", check(later = true))
        assertEquals("", check(later = true, time = System.currentTimeMillis() + 3_600_000))
        // Riding for someone else needs both a name and a phone, so a name alone fails.
        assertEquals("changePassenger", check(forOther = true, name = "张三"))
        assertEquals("", check(forOther = true, name = "张三", phone = "13911112222"))
        // A scanned ride with the default empty driver fails on the driver.
        assertEquals("scanDriver", check(scan = true))
        // Only the first failing check is reported.
        assertEquals("address", check(start = "", price = "", scan = true))
    }

    @Test
    fun orderStatusTexts() {
        val router = PriviTroModuleRouterImpl()
        fun text(status: Int) = router.getOrderStatusText(app, status)
        assertEquals(app.getString(R.string.special_car_text_wait_receiver), text(0))
        assertEquals(app.getString(R.string.special_car_text_order_underway), text(1))
        assertEquals(app.getString(R.string.special_car_text_order_underway), text(2))
        assertEquals(app.getString(R.string.special_car_text_order_wait_pay), text(3))
        // Statuses 4 to 7 all share the completed text.
        listOf(4, 5, 6, 7).forEach { assertEquals(app.getString(R.string.special_car_text_order_complete), text(it)) }
        assertEquals(app.getString(R.string.special_car_text_order_cancel), text(8))
        // The order list shows the ride's part for these statuses.
        assertTrue(router.isServiceType(2) && !router.isServiceType(5))
        // Status 3 counts as finished even though its text is the wait-to-pay one.
        assertTrue((3..7).all { router.isOrderFinished(it) } && !router.isOrderFinished(2))
    }

    @Test
    fun scannedCodesNameTheirService() {
        val router = OrderRouterImpl()
        // Builds the result a scanner returns, with the code under "SCAN_RESULT". The router's
        // return value is the number read from the code, for example "type=2" gives 2.
        fun scanned(text: String) = router.onActivityResult(49374, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        assertTrue(router.hasPermission(49374))
        assertEquals(2, scanned("userId=9002&type=2"))
        assertEquals(5, scanned("userId=9101&type=5"))
        // An intercity driver's code names the driver instead of a service.
        assertEquals(6, scanned("driverId=9301&shiftId=1"))
    }

    /** A one-price ride can't be refunded from its fare screen; an unpaid one can be disputed. */
    @Test
    fun fareScreenRefundRules() {
        val id = ride(DriverStep.ACCEPT, DriverStep.START, DriverStep.FINISH)
        val host = launch(Activity::class.java)
        // The first launch is unpaid, so the dispute text must appear.
        OrderPriceDetailActivity.start(host, id, 2, isPaid = false, isAppointment = 0)
        val unpaid = next(host, OrderPriceDetailActivity::class.java)
        waitUntil("the fare") { visibleTexts(unpaid).contains(unpaid.getString(R.string.order_text_deny_car_fee)) }
        // The backend is marked paid before the second launch, so that screen loads a paid order.
        markPaid(backend, id)
        OrderPriceDetailActivity.start(host, id, 2, isPaid = true, isOnePrice = true, isAppointment = 0)
        val onePrice = next(host, OrderPriceDetailActivity::class.java)
        // The footer is only checked after the price request was made and texts are shown.
        waitUntil("the fare") { "GET order/order-price/$id" in calls() && visibleTexts(onePrice).isNotEmpty() }
        waitUntil("the footer") { onePrice.findViewById<View>(R.id.btn_order_price_detail_footer_apply_refund) != null }
        // The refund button is laid out but hidden.
        assertEquals(View.GONE, onePrice.findViewById<View>(R.id.btn_order_price_detail_footer_apply_refund).visibility)
    }

    /** A driver position for several orders reaches only the orders its list names, not one whose id is part of another. */
    @Test
    fun driverPositionOnlyForListedOrders() {
        val hub = OrderSocketHub()
        // Watches order "12" of service 2 with a filter that accepts every message.
        val seen = hub.watchDriverLocation("12", 2) { true }.test()
        fun push(ordersId: String) = hub.onDriverLocationMessage(
            """{"msg":"success","code":0,"pid":"1","id":"1","data":{"ordersId":"$ordersId","orderId":"0","serviceType":2}}""")
        // "123,456" holds "12" only inside another id, so it must not be delivered, while "456,12"
        // lists it. That gives exactly one value.
        push("123,456")
        push("456,12")
        seen.assertValueCount(1)
    }
}
