package cn.seldenor.moduleintercity

import android.view.View
import android.widget.TextView
import android.widget.EditText
import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmMainActivity
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailActivity
import cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity
import cn.seldenor.moduleintercity.ui.order.refunddetail.RefundDetailActivity
import cn.seldenor.moduleintercity.ui.order.pricedetail.InterCityOrderPriceDetailActivity
import androidx.databinding.DataBindingUtil
import app.data.cache.GlobalSettings
import app.version.VersionRepository
import backend.CommonState
import backend.PersonalState
import cn.seldenor.modulecommon.widget.SingleWheelPickerDialogFragment
import cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment
import cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity
import backend.DriverStep
import backend.driverMoves
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentOrderDetailBottomBinding
import cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartFragment
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentPassengerAddBinding
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.add.PassengerAddFragment
import android.app.Activity
import cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The intercity tab as a logged-in passenger uses it. */
class IntercityJobsTest : IntercityTest() {

    /**
     * The home shows the hot routes from the device's city; the destination field lists the
     * places reachable from there and its pick is the destination; the open-city list names every
     * departure city.
     */
    @Test
    fun citiesAndHotRoutes() {
        val (host, home) = openHome()
        assertEquals(listOf("深圳市", "佛山市"), hotRoutes(home))
        assertTrue(calls("GET intercity/").containsAll(listOf("GET intercity/onGoingOrder", "GET intercity/origin-addr/route", "GET intercity/choosePlace")))

        // The open-city list needs a destination first.
        clickText(home.requireView(), home.getString(R.string.inter_city_car_text_open_cities))
        assertEquals(null, org.robolectric.Shadows.shadowOf(host).peekNextStartedActivity())
        home.requireView().findViewById<android.view.View>(R.id.title_text).performClick()
        val destinations = follow(host, OpenCitySelectActivity::class.java)
        // The home is covered, as on a device, so the location it follows goes to the point picker.
        controllerOf(host).pause().stop()
        val places = destinations.findViewById<RecyclerView>(R.id.recycler_comm_list_layout)
        waitUntil("the places reachable from 广州市") { texts(places).isNotEmpty() }
        assertEquals(listOf("佛山市", "深圳市"), texts(places))
        assertTrue(destinations.getString(R.string.inter_city_car_text_select_end_area) in visibleTexts(destinations))
        assertTextsApart(destinations)
        clickText(places, "佛山市")
        val picker = follow(destinations, OrderConfirmMainActivity::class.java)
        val points = picker.findViewById<RecyclerView>(R.id.recycler_recommend_address_list)
        waitUntil("the drop-off points") { texts(points).contains("佛山西站") }
        clickText(points, "佛山西站")
        controllerOf(host).restart().resume()
        waitUntil("the destination on the home") { "佛山市 · 佛山西站" in texts(home.requireView()) }
        assertTrue(texts(home.requireView()).toString(), texts(home.requireView()).any { it.startsWith("广州市 · ") })

        clickText(home.requireView(), home.getString(R.string.inter_city_car_text_open_cities))
        val cities = follow(host, OpenCitySelectActivity::class.java)
        waitUntil("the open cities") { visibleTexts(cities).containsAll(listOf("广州市", "深圳市", "佛山市", "东莞市")) }
        clickText(cities.window.decorView, "东莞市")
        // A city picked from the list opens the order page on its point picker.
        val confirm = follow(cities, OrderConfirmMainActivity::class.java)
        waitUntil("the point picker") { visibleTexts(confirm).contains(confirm.getString(R.string.inter_city_car_text_get_on_address_select)) }
        assertTrue(calls("GET intercity/").contains("GET intercity/chooseOrigin"))
    }

    /** The search finds tomorrow's first shift of the route; the order page shows its day, time and seat price, each in its place. */
    @Test
    fun findShift() {
        val order = searchShift()
        // The wheel's first day is that of the first time left to pick: after 23:50, tomorrow.
        val (month, day) = Regex("(\\d+)月(\\d+)日").find(pickedDay)!!.destructured
        val texts = visibleTexts(order)
        assertTrue(texts.toString(), texts.any { it.startsWith("${month.toInt()}月${day.toInt()}日") })
        assertTrue(texts.toString(), texts.any { it.startsWith("05:30") } && "80.00" in texts)
        assertTextsApart(order)
        assertTrue(calls("GET intercity/").contains("GET intercity/chooseObtainShift"))
    }

    /**
     * Contact and seats filled in, the order is published and its pay page shows the total;
     * the night shift's total quoted for 3 seats (a drop-off point with its fee) is the one charged.
     */
    @Test
    fun publishOrder() {
        val pay = publish(seats = 3)
        waitUntil("the total to pay") { visibleTexts(pay).any { it.endsWith("yuan") } }
        val placed = backend.state.ordersOf(user, 6).first()
        assertEquals(listOf(3, "张三", "13900000001"), listOf(placed["seatNum"], placed["contactName"], placed["contactPhone"]))
        assertTrue(visibleTexts(pay).toString(), "${placed["shouldPrice"]} yuan" in visibleTexts(pay))
        assertEquals("%.2f yuan".format(placed["shouldPrice"]), quoted)
        assertTrue(calls("POST intercity/").contains("POST intercity/sureOrder"))
    }

    /**
     * A charter: the night shift's 4-seat charter is quoted at its price and the service fee
     * of its seats, without the night and point fees, and charged so.
     */
    @Test
    fun publishCharter() {
        val pay = publish(seats = 4, day = 4, charter = true)
        waitUntil("the total to pay") { visibleTexts(pay).any { it.endsWith("yuan") } }
        val placed = backend.state.ordersOf(user, 6).first()
        assertEquals(listOf(1, 4), listOf(placed["isCharter"], placed["seatNum"]))
        assertEquals("%.2f yuan".format(placed["shouldPrice"]), quoted)
    }

    /**
     * With passengers' ID cards required (the backend's setting), the order's passenger row
     * opens the passenger list: two passengers added, one edited (its name, then its ID card alone),
     * one deleted, the other picked.
     */
    @Test
    fun managePassengers() {
        logIn("13900000052")
        requireIdCards(true)
        val order = searchShift(day = 4)
        tap(order.findViewById(R.id.view_passenger))
        addPassenger(order, "李四", "110101199001011234")
        addPassenger(order, "王五", null)
        assertEquals(2, calls("POST intercity/saveContact").size)
        // Edit: the form opens filled in; the new name is sent and listed.
        tap(row(order, "李四").findViewById(R.id.iv_passenger_list_item_edit))
        val edit = current<PassengerAddFragment>(order)
        waitUntil("the form filled in") { edit.binding.nameInput.text.toString() == "李四" }
        edit.binding.nameInput.setText("李小四")
        tap(edit.binding.btnSubmit)
        waitUntil("the edited name listed") { listed(order).contains("李小四") }
        assertEquals(1, calls("PUT intercity/updateContact").size)
        // Edit the ID card alone: the new card is listed.
        tap(row(order, "李小四").findViewById(R.id.iv_passenger_list_item_edit))
        val card = current<PassengerAddFragment>(order)
        waitUntil("the form filled in again") { card.binding.idCardInput.text.toString() == "110101199001011234" }
        card.binding.idCardInput.setText("110101198505051239")
        tap(card.binding.btnSubmit)
        waitUntil("the new card listed") { listed(order).contains("11*************39") }
        // Delete the child; pick the adult for the order.
        tap(row(order, "王五").findViewById(R.id.iv_passenger_list_item_delete))
        waitUntil("the deletion") { calls("DELETE intercity/deleteContact").isNotEmpty() && "王五" !in listed(order) }
        tap(row(order, "李小四").findViewById(R.id.view_passenger_list_click))
        tap(order.findViewById(R.id.passenger_list_confirm))
        waitUntil("back on the order with one passenger") { order.findViewById<android.widget.TextView>(R.id.tv_passenger_count_text)?.let { it.isShown && it.text == "1个" } == true }
    }

    /**
     * Paying from the balance with a coupon chosen on the order page; the order
     * detail follows, the balance is charged the fare less the coupon and the coupon is used.
     */
    @Test
    fun payFromBalance() {
        logIn()
        val now = System.currentTimeMillis() / 1000
        val coupon = linkedMapOf<String, Any?>("id" to "${90000 + now % 10000}", "userId" to user.id, "couponName" to "立减券",
            "couponState" to 0, "couponType" to 2, "couponValue" to 5.0, "createdAt" to "", "startAt" to now, "endAt" to now + 86_400L,
            "receiveTime" to now, "cityCode" to "", "serviceType" to 0, "useDate" to 1, "useLimit" to 0.0)
        synchronized(backend.state) { backend.state.part { PersonalState() }.coupons += coupon }
        val pay = publish(seats = 1, coupon = "立减券")
        user.balance = 500.0
        waitUntil("the total to pay") { visibleTexts(pay).any { it.endsWith("yuan") } }
        tap(pay.findViewById<View>(R.id.divider_two))
        tap(payButton(pay))
        follow(pay, OrderDetailActivity::class.java)
        val placed = backend.state.ordersOf(user, 6).first()
        assertEquals(1, placed["payStatus"])
        @Suppress("UNCHECKED_CAST")
        val fare = (placed["priceDetails"] as List<Map<String, Any?>>).sumOf { it["price"] as Double }
        assertEquals(fare - 5.0, placed["shouldPrice"] as Double, 0.001)
        assertEquals(500.0 - (fare - 5.0), user.balance, 0.001)
        assertEquals(1, coupon["couponState"])
        // One seat to a drop-off point with its fee: the fee is quoted once, and the coupon taken off, as charged.
        assertEquals("%.2f yuan".format(placed["shouldPrice"]), quoted)
    }

    /**
     * The paid order's detail follows the driver's steps: the driver on the way (named, and
     * called from the detail), then the trip; its fare breakdown.
     */
    @Test
    fun followTrip() {
        val (detail, id) = paidOrder(day = 2)
        val bottom = bottomPart(detail)
        waitUntil("the order's detail") { bottom.textOrderDetailPrice.text.isNotEmpty() }
        assertFalse("no driver yet", bottom.textCarTypeAndColor.isShown)
        connectSocket()
        driverMoves(backend, id, DriverStep.ACCEPT)
        waitUntil("the driver on the way") { detail.getString(R.string.inter_city_car_text_order_wait_pick_up_tip) in visibleTexts(detail) }
        // The tip, the map and the order's panel each in a place of their own.
        assertApart(detail.findViewById(R.id.status_tips_text), detail.findViewById(R.id.fragment_container_view_order_detail_map_group),
            detail.findViewById(R.id.fragment_container_bottom_order_info_group))
        val driver = backend.state.order(id)["driverAndCarInfoVO"] as Map<*, *>
        waitUntil("the driver's name") { bottom.textDriverName.isShown && bottom.textDriverName.text == driver["nickName"] }
        assertEquals(driver["brandAndColor"], bottom.textCarTypeAndColor.text.toString())
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        tap(bottom.icon6)
        var call: android.content.Intent? = null
        waitUntil("the call to the driver") { call = shadowOf(app).nextStartedActivity; call?.action == android.content.Intent.ACTION_CALL }
        assertEquals("tel:${driver["mobile"]}", call!!.dataString)
        driverMoves(backend, id, DriverStep.START)
        waitUntil("the trip") { detail.getString(R.string.inter_city_car_text_order_order_in_router) in visibleTexts(detail) }
        // The price opens the fare breakdown: the total paid and how it was paid.
        tap(bottomPart(detail).textOrderDetailPrice)
        val fares = follow(detail, InterCityOrderPriceDetailActivity::class.java)
        val paid = "%.2f".format(backend.state.order(id)["shouldPrice"] as Double)
        val byBalance = fares.getString(R.string.inter_city_car_text_pay_by_balance_type)
        // The footer's bound texts follow at the next frame.
        waitUntil("the fare breakdown") { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); byBalance in visibleTexts(fares) }
        assertTrue(visibleTexts(fares).toString(), visibleTexts(fares).count { paid in it } >= 2)
    }

    /** An unpaid order cancelled from its pay page; its seats go back on sale. */
    @Test
    fun cancelUnpaid() {
        val pay = publish(seats = 1, day = 2)
        val id = backend.state.ordersOf(user, 6).first()["orderId"].toString()
        waitUntil("the total to pay") { visibleTexts(pay).any { it.endsWith("yuan") } }
        // Keeping the order closes the question and leaves the order as it is.
        tap(question(pay).findViewById(R.id.confirm_text))
        waitUntil("the question closed") { pay.supportFragmentManager.findFragmentByTag("cancelOrderDialog") == null }
        assertEquals(0, backend.state.order(id)["orderStatus"])
        tap(question(pay).findViewById(R.id.left_text))
        waitUntil("the pay page closes") { pay.isFinishing }
        assertEquals(9, backend.state.order(id)["orderStatus"])
    }

    /**
     * A paid order: refunded from its detail (the refund notes confirmed, days before
     * departure: nothing withheld); the refund detail shows what was paid and the balance gets it back.
     */
    @Test
    fun refundPaid() {
        val pay = publish(seats = 1, day = 5)
        user.balance = 500.0
        waitUntil("the total to pay") { visibleTexts(pay).any { it.endsWith("yuan") } }
        tap(pay.findViewById<View>(R.id.divider_two))
        tap(payButton(pay))
        val id = backend.state.ordersOf(user, 6).first()["orderId"].toString()
        waitUntil("the payment") { backend.state.order(id)["payStatus"] == 1 }
        // A refund is offered before any driver is arranged; the driver's block stays hidden.
        val detail = follow(pay, OrderDetailActivity::class.java)
        val bottom = bottomPart(detail)
        waitUntil("the refund offered") { bottom.layoutOne.isShown }
        assertFalse(bottom.textCarTypeAndColor.isShown)
        tap(bottom.layoutOne)
        waitUntil("the refund notes") { (detail.supportFragmentManager.fragments.firstOrNull { it is OrderDetailBottomPartFragment }
            ?.childFragmentManager?.findFragmentByTag("refundNotesDialog") as androidx.fragment.app.DialogFragment?)?.dialog?.isShowing == true }
        val notes = detail.supportFragmentManager.fragments.first { it is OrderDetailBottomPartFragment }.childFragmentManager.findFragmentByTag("refundNotesDialog")!!.requireView()
        clickText(notes, detail.getString(R.string.inter_city_car_text_confirm_refund))
        val refund = follow(detail, RefundDetailActivity::class.java)
        val paid = backend.state.order(id)["shouldPrice"] as Double
        val prefix = refund.getString(R.string.inter_city_car_text_actual_amount_prefix)
        waitUntil("the refund detail") { visibleTexts(refund).any { it.startsWith(prefix) } }
        assertTrue(visibleTexts(refund).toString(), visibleTexts(refund).any { it.startsWith(prefix) && paid.toString() in it })
        // Put back on the balance already: the refunded amount on its label's line, after it; one ticket for the one seat.
        val refunded = refund.getString(R.string.inter_city_car_text_refunded_amount_prefix)
        val label = find(refund.window.decorView) { it is TextView && it.isShown && it.text.toString() == refunded }!!
        val amount = (label.parent as View).findViewById<TextView>(R.id.tv_refund_detail_item_deduction_total_amount)
        assertEquals("%.2f".format(paid) + refund.getString(R.string.text_amount_yuan), amount.text.toString())
        val (at, to) = listOf(label, amount).map { v -> android.graphics.Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue("$at $to", at.right <= to.left && at.top < to.bottom && to.top < at.bottom)
        assertTrue(visibleTexts(refund).toString(), "（1${refund.getString(R.string.inter_city_car_text_ticket_num_unit)}）" in visibleTexts(refund))
        assertTextsApart(refund)
        assertEquals(9, backend.state.order(id)["orderStatus"])
        assertEquals(500.0, user.balance, 0.001)
    }

    /** A finished trip rated five stars from its detail. */
    @Test
    fun rateTrip() {
        val (detail, id) = paidOrder(day = 3)
        val bottom = bottomPart(detail)
        connectSocket()
        listOf(DriverStep.ACCEPT, DriverStep.START, DriverStep.FINISH).forEach { driverMoves(backend, id, it) }
        waitUntil("the trip's end", 30_000) { detail.getString(R.string.inter_city_car_text_order_router_complete) in visibleTexts(detail) }
        waitUntil("the stars") { bottom.textFifthRank.isShown }
        tap(bottom.textFifthRank)
        assertEquals(detail.getString(R.string.order_text_submit), bottom.textBottomAction.text.toString())
        tap(bottom.textBottomAction)
        waitUntil("the rating") { backend.state.order(id)["orderStatus"] == 6 }
        assertEquals(5f, backend.state.order(id)["ckScore"])
        // The rated trip keeps its stars, read-only, and offers no refund.
        waitUntil("the rating closed") { !bottom.textBottomAction.isShown }
        assertTrue(bottom.textFifthRank.isShown && !bottom.textFifthRank.isClickable)
        assertFalse(bottom.layoutOne.isShown)
    }

    /**
     * By a driver's code scanned from the home: the shift list shows the driver, the date
     * tabs and the driver's shifts of the chosen day, each in its place.
     */
    @Test
    fun scanDriversCode() {
        val (host, home) = openHome()
        home.onActivityResult(49374, Activity.RESULT_OK, android.content.Intent().putExtra("SCAN_RESULT", "driverId=9301"))
        val shifts = follow(host, ClassesSelectActivity::class.java)
        waitUntil("the driver") { "粤B30001 • 银色丰田海狮" in visibleTexts(shifts) }
        assertFalse(visibleTexts(shifts).toString(), visibleTexts(shifts).any { "null" in it })
        val tabs = shifts.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_classes_date_bar_content)
        waitUntil("the date tabs") { tabs.tabCount > 1 }
        // The screen selects its default tab (today) 50 ms after adding the tabs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        tabs.getTabAt(1)!!.select()
        val list = shifts.findViewById<RecyclerView>(R.id.recycler_classes_list)
        waitUntil("the driver's shifts of tomorrow") { list.isShown && (list.adapter?.itemCount ?: 0) > 0 }
        assertTextsApart(shifts)
        assertTrue(calls("GET intercity/filtrateObtainShift").isNotEmpty())
    }

    /** Sets the backend's "passengers' ID cards required" and has the app read its settings as at start. */
    fun requireIdCards(on: Boolean) {
        backend.state.part { CommonState() }.idCardInfoSwitch = if (on) 1 else 0
        VersionRepository().updateConfig(false).blockingFirst()
    }

    /** The backend's setting and the app's copy (kept in memory, not in the cleared preferences) back to off. */
    @org.junit.After
    fun idCardsOptional() {
        backend.state.part { CommonState() }.idCardInfoSwitch = 0
        GlobalSettings.setPushAllowed(false)
    }

    /** From the passenger list: the add form filled in ([idCard] null: a child without one) and saved; back on the list once it shows [name]. */
    fun addPassenger(order: OrderConfirmMainActivity, name: String, idCard: String?) {
        waitUntil("the passenger list") { order.findViewById<View>(R.id.passenger_list_add_button)?.isShown == true }
        tap(order.findViewById(R.id.passenger_list_add_button))
        val form = current<PassengerAddFragment>(order).binding
        form.nameInput.setText(name)
        if (idCard == null) tap(form.radioOffImage) else form.idCardInput.setText(idCard)
        tap(form.btnSubmit)
        waitUntil("$name listed") { listed(order).contains(name) }
    }

    val androidx.fragment.app.Fragment.binding: InterCityCarFragmentPassengerAddBinding get() = DataBindingUtil.getBinding(requireView())!!

    /** The fragment of [T] the order page's navigation shows, once its view is up. */
    inline fun <reified T : androidx.fragment.app.Fragment> current(order: OrderConfirmMainActivity): T {
        val host = order.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_order_confirm_content)!!
        waitUntil("${T::class.simpleName} shown") { (host.childFragmentManager.primaryNavigationFragment as? T)?.view?.isShown == true }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    fun listed(order: OrderConfirmMainActivity): List<String> =
        order.findViewById<RecyclerView>(R.id.recycler_passenger_list)?.takeIf { it.isShown }?.let { texts(it) } ?: emptyList()

    /** The passenger list's row that shows [name]. */
    fun row(order: OrderConfirmMainActivity, name: String): View {
        val list = order.findViewById<RecyclerView>(R.id.recycler_passenger_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
    }

    /** A one-seat order [day] days ahead, paid from the balance; its detail screen and id. */
    fun paidOrder(day: Int): Pair<OrderDetailActivity, String> {
        val pay = publish(seats = 1, day = day)
        user.balance = 500.0
        waitUntil("the total to pay") { visibleTexts(pay).any { it.endsWith("yuan") } }
        tap(pay.findViewById<View>(R.id.divider_two))
        tap(payButton(pay))
        return follow(pay, OrderDetailActivity::class.java) to backend.state.ordersOf(user, 6).first()["orderId"].toString()
    }

    fun bottomPart(detail: OrderDetailActivity): InterCityCarFragmentOrderDetailBottomBinding {
        waitUntil("the order's detail") { detail.supportFragmentManager.fragments.any { it is OrderDetailBottomPartFragment && it.view != null } }
        val part = detail.supportFragmentManager.fragments.first { it is OrderDetailBottomPartFragment }
        return DataBindingUtil.getBinding(part.requireView())!!
    }

    /** The cancel question the pay page's cancel link opens, once shown. */
    fun question(pay: WaitPayOrderActivity): View {
        tap(pay.findViewById<View>(R.id.tv_wait_pay_order_cancel))
        waitUntil("the question") { (pay.supportFragmentManager.findFragmentByTag("cancelOrderDialog") as androidx.fragment.app.DialogFragment?)?.dialog?.isShowing == true }
        val view = pay.supportFragmentManager.findFragmentByTag("cancelOrderDialog")!!.requireView()
        assertTrue(texts(view).toString(), pay.getString(R.string.inter_city_car_dialog_cancel_order_title) in texts(view))
        return view
    }

    /** The pay page's pay button (the title bar's title shares its id). */
    fun payButton(pay: WaitPayOrderActivity) = find(pay.window.decorView) { it.id == R.id.title_text && it.hasOnClickListeners() }!!

    /** From the order page's coupon row: the coupon [name] picked from the list and handed back, once the quote takes it off. */
    fun chooseCoupon(order: OrderConfirmMainActivity, name: String) {
        val total = order.findViewById<android.widget.TextView>(R.id.thirtieth_text)
        val before = total.text.toString()
        tap(order.findViewById(R.id.view_price))
        val request = shadowOf(order).peekNextStartedActivityForResult()
        val coupons = follow(order, CouponListActivity::class.java)
        waitUntil("the coupon listed") { name in visibleTexts(coupons) }
        clickText(coupons.window.decorView, name)
        tap(coupons.findViewById(cn.seldenor.modulepersonal.R.id.back_icon))
        shadowOf(order).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(coupons).resultIntent)
        waitUntil("the quote less the coupon") { total.text.toString() != before }
    }

    /** From the order page's charter row: the charter of [seats] seats picked from its list. */
    fun pickCharter(order: OrderConfirmMainActivity, seats: Int) {
        waitUntil("the charter row") { order.findViewById<View>(R.id.first_divider).isShown }
        tap(order.findViewById(R.id.first_divider))
        val page = current<WaitPublishOrderFragment>(order).childFragmentManager
        waitUntil("the charters") { page.findFragmentByTag(SingleWheelPickerDialogFragment::class.java.name)?.view != null }
        val picker = page.findFragmentByTag(SingleWheelPickerDialogFragment::class.java.name)!!.requireView()
        val wheel = picker.findViewById<com.contrarywind.view.WheelView>(cn.seldenor.modulecommon.R.id.wheel_view_dialog_single_picker)
        wheel.currentItem = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == "$seats seats" }
        tap(picker.findViewById(cn.seldenor.modulecommon.R.id.tv_btn_dialog_single_wheel_picker_confirm))
        waitUntil("the charter chosen") { "$seats${order.getString(R.string.inter_city_car_text_selected_charted_bus_seats_unit)}" in visibleTexts(order) }
    }

    /** The total the order page of the last [publish] quoted. */
    var quoted = ""

    /** The order page of [searchShift] with its contact, [seats] (a [charter] of them) and the [coupon] so named filled in, booked; returns the pay page it opens. */
    fun publish(seats: Int, day: Int = 1, coupon: String? = null, charter: Boolean = false): WaitPayOrderActivity {
        val order = searchShift(day = day)
        order.findViewById<View>(R.id.view_contact).performClick()
        waitUntil("the contact form") { order.findViewById<View>(R.id.save_button)?.isShown == true }
        order.findViewById<EditText>(R.id.name_input).setText("张三")
        order.findViewById<EditText>(R.id.phone_input).setText("13900000001")
        order.findViewById<View>(R.id.save_button).performClick()
        waitUntil("back on the order") { order.findViewById<View>(R.id.first_text)?.isShown == true }
        if (charter) pickCharter(order, seats) else type(order.findViewById(R.id.et_confirm_order_info_input_passenger_number), seats.toString())
        if (coupon != null) chooseCoupon(order, coupon)
        quoted = order.findViewById<android.widget.TextView>(R.id.thirtieth_text).text.toString()
        order.findViewById<View>(R.id.first_text).performClick()
        return follow(order, WaitPayOrderActivity::class.java)
    }
}
