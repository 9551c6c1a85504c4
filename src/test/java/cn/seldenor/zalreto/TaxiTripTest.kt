package cn.seldenor.zalreto

import android.view.View
import android.widget.TextView
import backend.DriverStep
import backend.driverMoves
import backend.markPaid
import cn.seldenor.zalreto.ui.orderlist.ZalreToOrderListFragment
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A taxi order on its order screen: wait or cancel, follow the driver, pay the meter fare, rate. */
class TaxiTripTest : TaxiTest() {

    @Test
    fun waitThenCancel() {
        val id = taxiRide()
        val screen = openTaxiOrder(id)
        waitUntil("the wait part") { screen.findViewById<View>(R.id.btn_taxi_car_wait_response_cancel_order)?.isShown == true }
        val panel = screen.findViewById<View>(R.id.btn_taxi_car_wait_response_cancel_order).parent as View
        assertLaidOut(panel)
        val top = IntArray(2).also { panel.getLocationInWindow(it) }[1]
        // Both edges are checked: the panel's top must lie in the lower half of the window, and
        // its bottom must be flush with the window's bottom edge.
        assertTrue("the wait part sits at the bottom", top > panel.rootView.height / 2 && top + panel.height == panel.rootView.height)
        val count = screen.findViewById<TextView>(R.id.tv_order_wait_response_info_down_count)
        // The countdown text is parsed on every poll. A non-numeric text makes toInt throw, which
        // ends the wait with that exception rather than a timeout.
        waitUntil("the wait counting down") { count.text.toString().toInt() < 10 }
        tapShown(screen.findViewById(R.id.btn_taxi_car_wait_response_cancel_order))
        tapShown(dialog(screen, "cancelOrder").findViewById(R.id.btn_dialog_cancel_order_confirm))
        waitUntil("the order cancelled") { order(id)["orderStatus"] == 8 }
        // Only the latest call under "POST special/" is compared, so any earlier special calls
        // made while the order was open do not count.
        assertEquals("POST special/cancel", calls().last { it.startsWith("POST special/") })
    }

    @Test
    fun followPayAndRate() {
        val id = taxiRide()
        connectSocket()
        val screen = openTaxiOrder(id)
        waitUntil("the wait part") { screen.findViewById<View>(R.id.btn_taxi_car_wait_response_cancel_order)?.isShown == true }
        driverMoves(backend, id, DriverStep.ACCEPT)
        val plate = order(id)["licencePlate"] as String
        waitUntil("the driver on the screen") { visibleTexts(screen).any { it.contains(plate) } }
        val map = (find(screen.window.decorView) { it is MapView } as MapView).map
        // The car comes down from the north to the pick-up and shows there; the map frames both between equal side margins.
        driverMoves(backend, id, DriverStep.ARRIVE)
        // The bounds are built from a single point, the pick-up, so they select only markers
        // placed exactly there. Two of them means both car and pick-up are shown there, and the
        // centre latitude leaving 39.915 shows the map has reframed.
        waitUntil("the car at the pick-up, framed") { map.getMarkersInBounds(LatLngBounds.Builder().include(LatLng(39.915, 116.404)).build()).size == 2 && map.mapStatus.target.latitude != 39.915 }
        // The car and the pick-up share this longitude, so framing them moves the centre only in
        // latitude.
        assertEquals(116.404, map.mapStatus.target.longitude, 1e-7)
        assertLaidOut(screen.findViewById(R.id.content_layout))
        driverMoves(backend, id, DriverStep.START)
        driverMoves(backend, id, DriverStep.FINISH)
        // The fare is read only after FINISH, since the price it is compared with on screen is the
        // final meter fare.
        val fare = order(id)["price"] as Double
        user.balance = 200.0
        giveCoupon(5.0)
        // The fare is matched as two-decimal text, e.g. 23.5 appears as "23.50".
        waitUntil("the fare to pay") { visibleTexts(screen).any { it.contains("%.2f".format(fare)) } }
        chooseCoupon(screen, R.id.view_order_underway_order_wait_pay_coupon_info_bg, 20503)
        // The 5 is the coupon given above, e.g. a fare of 23.5 must now show "18.50".
        waitUntil("the fare less the coupon") { visibleTexts(screen).any { it.contains("%.2f".format(fare - 5)) } }
        tapShown(screen.findViewById(R.id.btn_order_underway_confirm_payment))
        tapShown(dialog(screen, "orderPayTypeSelectDialog").findViewById(R.id.img_dialog_select_payment_type_balance))
        waitUntil("the order paid") { order(id)["payStatus"] == 1 }
        // The balance drops by the discounted fare, e.g. 200 − (30 − 5) = 175, within 0.001.
        assertEquals(200.0 - (fare - 5), user.balance, 0.001)
        waitUntil("the rating part") { screen.findViewById<View>(R.id.view_order_underway_order_evaluate_info_bg)?.isShown == true }
        tapShown(screen.findViewById(R.id.view_order_underway_order_evaluate_info_bg))
        val dialog = dialog(screen, "toEvaluateOrderDialog")
        // One star lists the one-star labels in place of the five-star ones; five stars are sent.
        waitUntil("the five-star labels") { texts(dialog).contains("服务热情") }
        tapShown(dialog.findViewById(R.id.icon_view3))
        waitUntil("the one-star labels") { texts(dialog).contains("绕路") && !texts(dialog).contains("服务热情") }
        tapShown(dialog.findViewById(R.id.icon_view2))
        tapShown(dialog.findViewById(R.id.button))
        // The comment map is absent until a rating is stored, hence the nullable cast.
        waitUntil("the rating sent") { (order(id)["comment"] as Map<*, *>?)?.get("rank") == 5 }
    }

    /** A refresh of the trips list shows a newer order, of the same type and status, above the one listed before. */
    @Test
    fun aRefreshListsTheNewerOrder() {
        refreshListsTheNewerOrder(ZalreToOrderListFragment.create(), 5, 8)
    }
}
