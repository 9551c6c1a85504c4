package cn.seldenor.zalreto

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.DriverStep
import backend.driverMoves
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.privitro.RideTest
import cn.seldenor.zalreto.ui.main.ZalreToMainHostFragment
import cn.seldenor.zalreto.ui.main.ZalreToMainViewModel
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** Base of the taxi tests: the special-car base (a logged-in passenger, the stand-in backend) with taxi rides. */
abstract class TaxiTest : RideTest() {

    /** A taxi ride from 天安门 to 西单 as the taxi home places it, moved on by the driver through [steps]. */
    fun taxiRide(vararg steps: DriverStep): String {
        val now = System.currentTimeMillis() / 1000
        val order = backend.state.newOrder(user, 5, 0, linkedMapOf(
            "orderStatus" to 0, "strokeStatus" to 0, "payStatus" to 0, "isAppointment" to 0, "startTime" to now,
            "endTime" to 0L, "carType" to 0, "seatNum" to 1,
            "origin" to linkedMapOf("address" to "天安门", "lon" to 116.404, "lat" to 39.915),
            "destination" to linkedMapOf("address" to "西单", "lon" to 116.374, "lat" to 39.913),
            "originAddress" to "天安门", "destinationAddress" to "西单", "offerPrice" to 0.0, "price" to 0.0,
            "payPrice" to 0.0, "valuationId" to "1", "avatar" to "", "point" to 0.0, "name" to "", "rank" to 5,
            "isFriendshake" to 0, "isOnePrice" to 0, "passengersReport" to 0, "cancelFreeTime" to "", "dayCancelMax" to ""
        ))
        order["orderNum"] = "R${order["orderId"]}"
        order["orderSn"] = order["orderNum"]
        val id = order["orderId"].toString()
        steps.forEach { driverMoves(backend, id, it) }
        return id
    }

    /** The taxi home as the main screen shows it where the backend opens the taxi alone, located at 天安门. */
    fun openTaxiHome(): ZalreToMainHostFragment {
        placeAtTiananmen()
        val (main, home) = openOnlyService<ZalreToMainHostFragment>(5)
        waitUntil("the taxi home, located") {
            ViewModelProvider(main)[ZalreToMainViewModel::class.java].startPoint != null &&
                ViewModelProvider(main)[LocationViewModel::class.java].address.isNotEmpty()
        }
        return home
    }

    /** Each shown text or hint under [root] shows once, in a place of its own, within the window. */
    fun assertLaidOut(root: View) {
        val shown = mutableListOf<TextView>()
        fun collect(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) shown += view
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        fun label(view: TextView) = view.text.ifEmpty { view.hint }.toString()
        fun box(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val window = Rect(0, 0, root.rootView.width, root.rootView.height)
        shown.groupBy(::label).forEach { (text, views) -> assertEquals("$text shows more than once", 1, views.size) }
        shown.forEach { assertTrue("${label(it)} is off the screen", window.contains(box(it))) }
        shown.groupBy { box(it).left to box(it).top }.forEach { (_, views) -> assertEquals("${views.map(::label)} pile up", 1, views.size) }
    }

    /** The taxi order screen as the taxi home offers the passenger's order under way. */
    fun openTaxiOrder(id: String): OrderDetailActivity {
        val main = openTaxiHome().requireActivity()
        val tip = main.getString(R.string.taxi_car_text_order_in_progress_tip)
        waitUntil("the order under way") { find(main.window.decorView) { it is TextView && it.text.toString() == tip } != null }
        tapText(main, tip)
        return next(main, OrderDetailActivity::class.java).also { assertEquals(id, it.intent.getStringExtra("orderId")) }
    }
}
