package cn.seldenor.privitro

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.DriverStep
import backend.driverMoves
import backend.markPaid
import backend.proposeDestination
import cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A special-car order on its order screen, as the home panel opens it. */
class SpecialCarTripTest : RideTest() {

    private val plate = "粤A•10001"

    /** While no driver has taken the order, cancelling it is free. */
    @Test
    fun waitAndCancelBeforePickUp() {
        val id = ride()
        val screen = openOrder(id)
        waitUntil("the wait part") { screen.findViewById<View>(R.id.btn_special_car_wait_response_cancel_order)?.isShown == true }
        val count = screen.findViewById<TextView>(R.id.tv_order_wait_response_info_down_count)
        waitUntil("the wait counting down") { count.text.toString().toInt() < 10 }
        tapShown(screen.findViewById<View>(R.id.btn_special_car_wait_response_cancel_order))
        tapShown(dialog(screen, "cancelOrder").findViewById<View>(R.id.btn_dialog_cancel_order_confirm))
        waitUntil("the order cancelled") { order(id)["orderStatus"] == 8 }
        assertEquals(0.0, order(id)["violationPrice"])
    }

    /** The screen follows the driver's moves pushed over the order socket. */
    @Test
    fun followTheTrip() {
        val id = ride()
        connectSocket()
        // Location is allowed, as the app asks at its start: the map follows the order only then.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = openOrder(id)
        waitUntil("the wait part") { screen.findViewById<View>(R.id.btn_special_car_wait_response_cancel_order)?.isShown == true }
        driverMoves(backend, id, DriverStep.ACCEPT)
        waitUntil("the driver on the screen") { visibleTexts(screen).contains(plate) }
        // The pick-up shows on the map while the driver comes.
        val map = (find(screen.window.decorView) { it is MapView } as MapView).map
        fun markersAtPickUp() = map.getMarkersInBounds(LatLngBounds.Builder().include(LatLng(39.915, 116.404)).build()).size
        waitUntil("the pick-up on the map") { markersAtPickUp() == 1 }
        // The driver's score and the trips they have made.
        assertTrue(visibleTexts(screen).toString(), visibleTexts(screen).any { Regex("""[\d.]+ +\d+ trips""").matches(it) })
        driverMoves(backend, id, DriverStep.ARRIVE)
        // The car comes to the pick-up; the map frames both between equal side margins.
        waitUntil("the car at the pick-up, framed") { markersAtPickUp() == 2 && map.mapStatus.target.latitude != 39.915 }
        assertEquals(116.404, map.mapStatus.target.longitude, 1e-7)
        // The pick-up's bubble tells that the driver is on the way, no longer that one is awaited.
        waitUntil("the driver on the way over the pick-up") { visibleTexts(screen).contains(screen.getString(R.string.special_car_text_driver_on_the_way)) }
        driverMoves(backend, id, DriverStep.START)
        driverMoves(backend, id, DriverStep.FINISH)
        val fare = "%.2f".format(order(id)["price"] as Double)
        waitUntil("the fare to pay") { visibleTexts(screen).any { it.contains(fare) } }
    }

    /** A destination the driver proposes is accepted in the dialog that pops up. */
    @Test
    fun acceptADestinationChange() {
        val id = ride(DriverStep.ACCEPT)
        connectSocket()
        val screen = openOrder(id)
        // The main screen, which the order screen is opened from, listens for destination changes.
        screen.mSharedViewModel.observeEvents()
        waitUntil("the driver on the screen") { visibleTexts(screen).contains(plate) }
        proposeDestination(backend, id, 39.99, 116.31, "北京大学")
        val dialog = dialog(screen, OrderUpdateDestinationDialogFragment::class.java.name)
        val offer = (order(id)["pendingDestination"] as Map<*, *>)["offerPrice"].toString()
        val content = dialog.findViewById<TextView>(R.id.tv_update_destination_dialog_content).text.toString()
        assertTrue(content, content.contains("北京大学") && content.contains(offer))
        tapShown(dialog.findViewById<View>(R.id.positive_button))
        waitUntil("the new destination") { order(id)["destinationAddress"] == "北京大学" }
    }

    /** A finished ride is paid from the balance, less the coupon chosen for it. */
    @Test
    fun payFromTheBalance() {
        val id = ride(DriverStep.ACCEPT, DriverStep.START, DriverStep.FINISH)
        val fare = order(id)["price"] as Double
        user.balance = 200.0
        val coupon = giveCoupon(5.0)
        val screen = openOrder(id)
        waitUntil("the fare to pay") { visibleTexts(screen).any { it.contains("%.2f".format(fare)) } }
        chooseCoupon(screen, R.id.view_order_underway_order_wait_pay_coupon_info_bg, 23)
        waitUntil("the fare less the coupon") { visibleTexts(screen).any { it.contains("%.2f".format(fare - 5)) } }
        tapShown(screen.findViewById<View>(R.id.btn_order_underway_confirm_payment))
        tapShown(dialog(screen, "orderPayTypeSelectDialog").findViewById<View>(R.id.img_dialog_select_payment_type_balance))
        waitUntil("the order paid") { order(id)["payStatus"] == 1 }
        assertEquals(4, order(id)["payCode"])
        assertEquals(200.0 - (fare - 5), user.balance, 0.001)
        assertEquals(1, coupon["couponState"])
    }

    /** A paid ride is rated five stars; one star on the way lists the one-star labels in place of the five-star ones. */
    @Test
    fun rateFiveStars() {
        val id = ride(DriverStep.ACCEPT, DriverStep.START, DriverStep.FINISH).also { markPaid(backend, it) }
        val screen = openOrder(id)
        waitUntil("the rating part") { screen.findViewById<View>(R.id.view_order_underway_order_evaluate_info_bg)?.isShown == true }
        tapShown(screen.findViewById<View>(R.id.view_order_underway_order_evaluate_info_bg))
        val dialog = dialog(screen, "toEvaluateOrderDialog")
        assertEquals(5, texts(dialog).count { it == "★" })
        waitUntil("the five-star labels") { texts(dialog).contains("服务热情") }
        tapShown(dialog.findViewById<View>(R.id.third_icon_text))
        waitUntil("the one-star labels") { texts(dialog).contains("绕路") && !texts(dialog).contains("服务热情") }
        tapShown(dialog.findViewById<View>(R.id.second_icon_text))
        tapShown(dialog.findViewById<View>(R.id.submit_button))
        waitUntil("the rating sent") { (order(id)["comment"] as Map<*, *>?)?.get("rank") == 5 }
    }

    /** Sharing the trip hands its link (with the car's plate) to the share sheet. */
    @Test
    fun shareTheTrip() {
        val id = ride(DriverStep.ACCEPT)
        val screen = openOrder(id)
        waitUntil("the driver on the screen") { visibleTexts(screen).contains(plate) }
        tapShown(screen.findViewById<View>(R.id.tv_btn_order_underway_route_shared))
        waitUntil("the share sheet") { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("orderId=$id") && text.contains(order(id)["licencePlate"] as String))
    }
}
