package cn.seldenor.substitutecar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import backend.DriverStep
import backend.driverMoves
import backend.markPaid
import backend.proposeDestination
import app.data.cache.LocationCache
import app.data.cache.UserCache
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import app.router.ModuleRouters
import cn.seldenor.privitro.RideTest
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainHostFragment
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailActivity
import cn.seldenor.substitutecar.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment
import cn.seldenor.substitutecar.ui.orderlist.SubstituteCarOrderListFragment
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseActivity
import cn.seldenor.zhaoyuncx.passenger.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A designated driver booked from its home panel, and the trip on its order screen. */
class DesignatedDriverTest : RideTest() {

    @Before
    fun place() = placeAtTiananmen()

    /** Closes the home, then delivers what closing posted: the shared route search's post left pending would ignore every later post. */
    @org.junit.After
    fun closeHome() {
        closeScreens()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private lateinit var host: AppCompatActivity
    private lateinit var home: SubstituteCarMainHostFragment
    private val panel get() = ViewModelProvider(host)[SubstituteCarMainViewModel::class.java]

    /** The app from the launcher, with the main screen's designated-driver tab selected; located at 天安门. */
    private fun openHome() {
        val main = openMainFromLauncher()
        host = main
        selectTab(main, ModuleRouters.orderModuleRouter.getMessage(4))
        home = shownPage(main)
        waitUntil("located") { panel.getStartPoint() != null && ViewModelProvider(host)[LocationViewModel::class.java].address.isNotEmpty() }
    }

    /** "Where are you going?": the address screen answers with 西单. */
    private fun chooseDestination() {
        tapShown(host.findViewById(R.id.end_address_area))
        answerDestination()
    }

    /** The address screen the home asked for (request 1045) answers with 西单. */
    private fun answerDestination() {
        assertEquals(1045, shadowOf(host).nextStartedActivityForResult.requestCode)
        val poi = PoiBean(poiName = "西单", cityName = "北京市", adCode = "110102", cityCode = "131", location = LatLngPoint(39.913, 116.374))
        home.onActivityResult(1045, Activity.RESULT_OK, Intent().putExtra("INTENT_EXTRA_ADDRESS", poi))
    }

    /** The last screen of type [type] the app started (the started screens of a run are kept in one list). */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil("${type.simpleName} started") {
            intent = generateSequence { shadowOf(host).nextStartedActivity }.lastOrNull { it.component?.className == type.name } ?: intent
            intent != null
        }
        return intent!!
    }

    private fun estimate() = host.findViewById<TextView>(R.id.tv_main_publish_order_estimated_price).text?.toString().orEmpty()

    /** A designated-driver order from 天安门 to 西单, moved on by the driver through [steps]. */
    private fun drive(vararg steps: DriverStep): String {
        val now = System.currentTimeMillis() / 1000
        val order = backend.state.newOrder(user, 4, 0, linkedMapOf(
            "orderStatus" to 0, "strokeStatus" to 0, "payStatus" to 0, "isAppointment" to 0, "startTime" to now,
            "endTime" to 0L, "carType" to 0, "seatNum" to 1, "driverNum" to 1,
            "origin" to linkedMapOf("address" to "天安门", "lon" to 116.404, "lat" to 39.915),
            "destination" to linkedMapOf("address" to "西单", "lon" to 116.374, "lat" to 39.913),
            "originAddress" to "天安门", "destinationAddress" to "西单", "offerPrice" to 30.0, "price" to 0.0,
            "payPrice" to 0.0, "valuationId" to "1", "avatar" to "", "point" to 0.0, "name" to "", "rank" to 5,
            "isFriendshake" to 0, "isOnePrice" to 0, "passengersReport" to 0, "cancelFreeTime" to "", "dayCancelMax" to ""
        ))
        order["orderNum"] = "D${order["orderId"]}"
        val id = order["orderId"].toString()
        steps.forEach { driverMoves(backend, id, it) }
        return id
    }

    private fun openTrip(id: String): OrderDetailActivity {
        val from = launch(Activity::class.java)
        OrderDetailActivity.startPublish(from, id)
        return next(from, OrderDetailActivity::class.java)
    }

    /** The route's addresses and estimate, then "Call a driver" places the order and its screen opens; back home, a second one is placed the same way. */
    @Test
    fun bookADesignatedDriver() {
        openHome()
        for (n in 1..2) {
            chooseDestination()
            waitUntil("estimate $n") { panel.publishStatus.value?.isPublishOrderShown == true && calls().count { it == "POST special/estimate" } == n }
            assertEquals(panel.startAddress.get(), host.findViewById<TextView>(R.id.start_address_text).text.toString())
            assertEquals("西单", host.findViewById<TextView>(R.id.end_address_text).text.toString())
            tapShown(host.findViewById(R.id.call_button_text))
            waitUntil("order $n placed") { backend.state.ordersOf(user, 4).size == n }
            val placed = backend.state.ordersOf(user, 4).first()
            assertEquals("西单", placed["destinationAddress"])
            assertEquals(1, placed["driverNum"])
            assertEquals("131", placed["cityCode"])
            assertEquals("131", placed["destinationCityCode"])
            assertTrue(estimate(), estimate().contains("%.2f".format(placed["offerPrice"] as Double)))
            val screen = launch(OrderDetailActivity::class.java, started(OrderDetailActivity::class.java))
            assertEquals(placed["orderId"], screen.intent.getStringExtra("orderId"))
            // Back on the order screen returns to the main screen, which the home is reset on.
            screen.onBackPressed()
            controllerOf(host as MainActivity).newIntent(started(MainActivity::class.java))
            waitUntil("the home reset") { host.findViewById<TextView>(R.id.end_address_text).text.isEmpty() }
        }
    }

    /** A scanned driver's code shows that driver's fare and level, and "Call a driver" places the order with them. */
    @Test
    fun bookAScannedDriver() {
        openHome()
        home.onActivityResult(49374, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "userId=9201&type=4"))
        answerDestination()
        val level = host.findViewById<TextView>(R.id.estimated_price_text)
        waitUntil("the driver's level") { "GET special/scanConfirmOrderInfoDriving" in calls() && level.isShown && level.text.isNotEmpty() }
        val fare = "%.2f".format(panel.publishData.value!!.scanOrder!!.peekContent().price)
        assertTrue(host.findViewById<TextView>(R.id.price_value_text).text.contains(fare))
        tapShown(host.findViewById(R.id.call_button_text))
        waitUntil("the order placed") { backend.state.ordersOf(user, 4).isNotEmpty() }
        assertEquals("9201", backend.state.ordersOf(user, 4).single()["driverId"])
    }

    /** Waiting for a driver, the passenger cancels for free. */
    @Test
    fun waitAndCancel() {
        val id = drive()
        val screen = openTrip(id)
        val cancel = R.id.btn_substitute_car_wait_response_cancel_order
        waitUntil("the wait part") { screen.findViewById<View>(cancel)?.isShown == true }
        // The wait counts down to 0, and its end brings up no loading.
        val count = screen.findViewById<TextView>(R.id.tv_order_wait_response_info_down_count)
        waitUntil("the wait counted down", 15_000) { count.text.toString() == "0" }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        tapShown(screen.findViewById(cancel))
        tapShown(dialog(screen, "cancelOrder").findViewById(R.id.btn_dialog_cancel_order_confirm))
        waitUntil("the order cancelled") { order(id)["orderStatus"] == 8 }
        assertEquals(0.0, order(id)["violationPrice"])
    }

    /** Cancelling while a shake order waits sends where the passenger is, latitude as latitude. */
    @Test
    fun cancelAWaitingShakeOrder() {
        val id = drive()
        LocationCache.setLat("39.915")
        LocationCache.setLon("116.404")
        val wait = launch(ShakeWaitResponseActivity::class.java, Intent().putExtra("orderId", id))
        waitUntil("the cancel action") { wait.findViewById<View>(R.id.action_text)?.isShown == true }
        tapShown(wait.findViewById(R.id.action_text))
        waitUntil("the order cancelled") { order(id)["orderStatus"] == 8 }
        assertEquals(39.915, order(id)["cancelLat"])
        assertEquals(116.404, order(id)["cancelLon"])
    }

    /** The screen follows the driver, the fare less the coupon chosen for it is paid from the balance. */
    @Test
    fun followPayAndRate() {
        val id = drive()
        connectSocket()
        val screen = openTrip(id)
        waitUntil("the wait part") { screen.findViewById<View>(R.id.btn_substitute_car_wait_response_cancel_order)?.isShown == true }
        driverMoves(backend, id, DriverStep.ACCEPT)
        waitUntil("the driver on the way") { screen.findViewById<View>(R.id.tv_btn_order_underway_route_shared)?.isShown == true }
        driverMoves(backend, id, DriverStep.START)
        driverMoves(backend, id, DriverStep.FINISH)
        val fare = order(id)["price"] as Double
        user.balance = 200.0
        giveCoupon(5.0)
        waitUntil("the fare to pay") { visibleTexts(screen).any { it.contains("%.2f".format(fare)) } }
        // No coupon is chosen yet: the list opens with none marked.
        assertEquals("", chooseCoupon(screen, R.id.view_order_underway_order_wait_pay_coupon_info_bg, 1047).getStringExtra("couponId"))
        waitUntil("the fare less the coupon") { visibleTexts(screen).any { it.contains("%.2f".format(fare - 5)) } }
        tapShown(screen.findViewById(R.id.btn_order_underway_confirm_payment))
        tapShown(dialog(screen, "orderPayTypeSelectDialog").findViewById(cn.seldenor.modulecommon.R.id.img_dialog_select_payment_type_balance))
        waitUntil("the order paid") { order(id)["payStatus"] == 1 }
        assertEquals(200.0 - (fare - 5), user.balance, 0.001)
    }

    /** A paid trip is rated five stars; one star on the way lists the one-star labels in place of the five-star ones. */
    @Test
    fun rateThePaidTrip() {
        val id = drive(DriverStep.ACCEPT, DriverStep.START, DriverStep.FINISH).also { markPaid(backend, it) }
        val screen = openTrip(id)
        val rate = R.id.view_order_underway_order_evaluate_info_bg
        waitUntil("the rating part") { screen.findViewById<View>(rate)?.isShown == true }
        tapShown(screen.findViewById(rate))
        val dialog = dialog(screen, "toEvaluateOrderDialog")
        waitUntil("the five-star labels") { texts(dialog).contains("服务热情") }
        tapShown(dialog.findViewById(R.id.icon_third))
        waitUntil("the one-star labels") { texts(dialog).contains("绕路") && !texts(dialog).contains("服务热情") }
        tapShown(dialog.findViewById(R.id.icon_second))
        tapShown(dialog.findViewById(R.id.submit_button))
        waitUntil("the rating sent") { (order(id)["comment"] as Map<*, *>?)?.get("rank") == 5 }
    }

    /** A refresh of the trips list shows a newer order, of the same type and status, above the one listed before. */
    @Test
    fun aRefreshListsTheNewerOrder() {
        refreshListsTheNewerOrder(SubstituteCarOrderListFragment.newInstance(), 4, 0)
    }

    /** A destination the driver proposes before pick-up waits until the passenger is on board, then is accepted. */
    @Test
    fun destinationChangeOnBoard() {
        val id = drive(DriverStep.ACCEPT)
        connectSocket()
        val screen = openTrip(id)
        // The main screen, which the order screen is opened from, listens for destination changes.
        screen.mSharedViewModel.observeEvents()
        waitUntil("the driver on the way") { screen.findViewById<View>(R.id.tv_btn_order_underway_route_shared)?.isShown == true }
        proposeDestination(backend, id, 39.99, 116.31, "北京大学")
        waitUntil("the change held") { UserCache.getUpdateDestinationBean()?.orderId == id }
        val tag = OrderUpdateDestinationDialogFragment::class.java.name
        assertNull(screen.supportFragmentManager.findFragmentByTag(tag))
        driverMoves(backend, id, DriverStep.START)
        val dialog = dialog(screen, tag)
        assertTrue(texts(dialog).toString(), texts(dialog).any { it.contains("北京大学") })
        tapShown(dialog.findViewById(R.id.confirm_button))
        waitUntil("the new destination") { order(id)["destinationAddress"] == "北京大学" }
    }

    /** Once a driver accepts, the order screen shows the driver's name where the name goes. */
    @Test
    fun theAcceptingDriverIsNamed() {
        val id = drive(DriverStep.ACCEPT)
        val screen = openTrip(id)
        fun name() = screen.findViewById<TextView>(R.id.tv_order_underway_driver_name)?.text?.toString().orEmpty()
        waitUntil("the driver part filled") { name().isNotEmpty() }
        assertEquals(order(id)["name"], name())
    }

    /** Sharing the trip hands its link, with the car's plate, to the share sheet. */
    @Test
    fun shareTheTrip() {
        val id = drive(DriverStep.ACCEPT)
        val screen = openTrip(id)
        val share = R.id.tv_btn_order_underway_route_shared
        waitUntil("the driver on the way") { screen.findViewById<View>(share)?.isShown == true }
        tapShown(screen.findViewById(share))
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("orderId=$id") && text.contains(order(id)["licencePlate"] as String))
    }
}
