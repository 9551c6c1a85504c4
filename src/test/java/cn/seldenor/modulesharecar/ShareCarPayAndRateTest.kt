package cn.seldenor.modulesharecar

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.order.rank.RentCarServiceImpl
import backend.BackendState
import cn.seldenor.modulesharecar.ui.activity.evaluation.PrivoTecOrderEvaluationAty
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After returning the car the user pays the trip from the balance, then rates it. */
class ShareCarPayAndRateTest : ShareCarTest() {

    /** A trip in SC1003 that the user returned at branch B1, with 200 on the user's balance: the user and the order's id. */
    private fun returnedTrip(phone: String): Pair<BackendState.User, Int> {
        val user = mayRentUser(phone)
        val orderId = reserved("SC1003", 2)
        inUse(orderId)
        RentCarServiceImpl.getInstance().returnCar(orderId, "B1", 1, "f.jpg", "b.jpg", "l.jpg", "r.jpg", "o.jpg", "p.jpg", "").blockingGet()
        user.balance = 200.0
        return user to orderId
    }

    @Test
    fun returnedTripIsPaidFromTheBalanceAndRated() {
        val (user, orderId) = returnedTrip("13900000065")
        val price = order(orderId)["price"] as Double

        val pay = routed(PrivoTecPaymentDetailedAty::class.java) { router, host -> router.openPaymentDetailPage(host, orderId) }
        waitUntil("the trip's bill") { visibleTexts(pay).contains(price.toString()) }
        val payNow = viewWithText(pay.window.decorView, "Pay now")!!
        assertApart(pay.findViewById(R.id.header_title_bar), pay.findViewById(R.id.tv_car_model), pay.findViewById(R.id.tv_price), payNow)
        tap(payNow)
        val dialog = pay.supportFragmentManager.findFragmentByTag("openGoPaymentDialogFragment") as DialogFragment
        waitUntil("ways to pay") { dialog.isResumed }
        val ways = listOf("Pay with Alipay", "Pay with WeChat", "Pay from your balance").map { viewWithText(dialog.requireView(), it)!! }
        assertApart(*ways.toTypedArray())
        tap(ways[2])
        waitForBackend("paid") { order(orderId)["status"] == 3 }
        assertEquals(200.0 - price, user.balance, 0.001)
        waitUntil("the trip's page opened") { shadowOf(pay).nextStartedActivity?.component?.className == PrivoTecUseTheCarAty::class.java.name }
        // Back on the bill, the ways to pay open again and stay open: the payment made is not taken for a new one.
        waitUntil("ways to pay closed") { !dialog.isAdded }
        tap(payNow)
        waitUntil("ways to pay again") { dialog.isResumed }
        assertNull(shadowOf(pay).nextStartedActivity)

        val rate = routed(PrivoTecOrderEvaluationAty::class.java) { router, host -> router.openOrderEvaluationPage(host, orderId) }
        waitUntil("the trip to rate") { visibleTexts(rate).any { "ZA·S1003" in it } }
        tap(rate.findViewById(R.id.star_icon4))
        rate.findViewById<EditText>(R.id.et_order_evaluate_input).setText("Clean car")
        tap(rate.findViewById(R.id.bt_submit_evaluation))
        waitForBackend("rated") { order(orderId)["reply"] != null }
        val reply = order(orderId)["reply"] as Map<*, *>
        assertEquals("Clean car", reply["content"])
        assertEquals(4, reply["scope"])
    }

    /** The ways to pay, shown when the screen is recreated (as on rotation), still pay this trip. */
    @Test
    fun waysToPayOutliveARecreatedScreen() {
        val (_, orderId) = returnedTrip("13900000265")
        val pay = routed(PrivoTecPaymentDetailedAty::class.java) { router, host -> router.openPaymentDetailPage(host, orderId) }
        waitUntil("the trip's bill") { viewWithText(pay.window.decorView, "Pay now") != null }
        tap(viewWithText(pay.window.decorView, "Pay now")!!)
        waitUntil("ways to pay") { pay.supportFragmentManager.findFragmentByTag("openGoPaymentDialogFragment")?.isResumed == true }
        val again = controllerOf(pay).recreate().get()
        val dialog = again.supportFragmentManager.findFragmentByTag("openGoPaymentDialogFragment") as DialogFragment
        waitUntil("ways to pay restored") { dialog.isResumed }
        tap(viewWithText(dialog.requireView(), "Pay from your balance")!!)
        waitForBackend("paid") { order(orderId)["status"] == 3 }
    }

    /** A blank comment is refused on the rating screen: it stays open and nothing reaches the backend. */
    @Test
    fun blankCommentIsNotSent() {
        mayRentUser("13900000165")
        val orderId = reserved("SC1001", 1)
        val rate = routed(PrivoTecOrderEvaluationAty::class.java) { router, host -> router.openOrderEvaluationPage(host, orderId) }
        waitUntil("the trip to rate") { visibleTexts(rate).any { "ZA·S1001" in it } }
        tap(rate.findViewById(R.id.bt_submit_evaluation))
        assertFalse(rate.isFinishing)
        assertFalse("POST privotec/shared/orderReply" in calls())
    }

    /** One star on the rating screen (tall enough to show the labels) lists one star's labels in place of five stars' ones. */
    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun oneStarListsItsOwnLabels() {
        mayRentUser("13900000266")
        val orderId = reserved("SC1001", 1)
        val rate = routed(PrivoTecOrderEvaluationAty::class.java) { router, host -> router.openOrderEvaluationPage(host, orderId) }
        waitUntil("five stars' labels") { visibleTexts(rate).contains("服务热情") }
        tap(rate.findViewById(R.id.star_icon1))
        waitUntil("one star's labels") { visibleTexts(rate).containsAll(listOf("服务态度差", "车内脏乱", "绕路")) }
        assertFalse(visibleTexts(rate).contains("服务热情"))
    }
}
