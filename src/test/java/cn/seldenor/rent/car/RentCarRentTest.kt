/*
 * Walks a renter from the tab through search, car detail, order confirmation and payment, seeding
 * backend state and checking it at each gate. searchScreen and paymentFromTheTab are the two entry
 * paths. orderWaitingForPayment creates an unpaid order by a direct backend call, so
 * paymentFromTheTab finds it on the tab. The payment tests change GlobalSettings values that
 * decide which payment methods are shown and preselected. restorePayments sets them back to 1
 * after each test.
 */
package cn.seldenor.rent.car

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import backend.privoTecCerts
import backend.rentCars
import cn.seldenor.rent.car.databinding.RentCarIRentCarPaymentBindingImpl
import cn.seldenor.rent.car.databinding.RentCarIrentCarConfirmOrderBindingImpl
import cn.seldenor.rent.car.ui.activity.irental.cardetailed.IRentCarDetailedActivity
import cn.seldenor.rent.car.ui.activity.irental.commonPopup.CommonPopupWindowFragment
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.BasicPremiumHintDialogFragment
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderActivity
import cn.seldenor.rent.car.ui.activity.irental.payment.IRentCarPaymentActivity
import cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearchCarActivity
import cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A renter looks at a car and rents it behind the certification and deposit gate, then pays. */
class RentCarRentTest : RentCarTest() {

    @After
    fun restorePayments() {
        // As thePaymentDefaultFollowsTheMethodsOffered shows, scan range 0 hides WeChat and
        // service level 0 turns Alipay off; both are reset to 1 so the next test starts with them
        // on.
        GlobalSettings.setScanRange(1)
        GlobalSettings.setServiceLevel(1)
        GlobalSettings.setDispatchMode(1)
    }

    /** The renter's search screen, reached from the P2P tab. */
    private fun searchScreen(): RentCarSearchCarActivity {
        val (activity, _) = openRentTab()
        val place = activity.findViewById<TextView>(R.id.tv_i_rent_car_location)
        val waiting = activity.getString(R.string.text_wait_after_location)
        waitUntil("pick-up place located") { place.text.toString().let { it.isNotEmpty() && it != waiting } }
        tap(activity.findViewById(R.id.tv_i_rent_car_submit))
        // A certified renter goes straight on, so the first started activity is taken as the
        // search screen.
        waitUntil("certification checked") { shadowOf(activity).peekNextStartedActivity() != null }
        return next(activity, RentCarSearchCarActivity::class.java)
    }

    @Test
    fun aCarIsRentedOnlyWithTheDepositPaid() {
        val owner = user("13900000680")
        val car = offeredCar(owner, "Toyota", "Camry", "京A68068", weekendPrice = 300.0)
        // deposit = false leaves the renter certified but without the deposit, and the rent button
        // below gates on the deposit.
        val renter = certified(loggedIn("13900000681"), deposit = false)
        val search = searchScreen()
        val list = search.findViewById<RecyclerView>(R.id.rec_rent_car_i_rent_car_search_car_list_container)
        waitUntil("the car listed") { list.childCount == 1 }
        tap(list.getChildAt(0))
        val detail = next(search, IRentCarDetailedActivity::class.java)
        waitUntil("the car's details") { visibleTexts(detail).any { "Toyota Camry" in it } }
        assertTrue(visibleTexts(detail).any { "Wangfujing Street" in it })
        // A car no renter has rated yet reads its starting rating.
        assertEquals(detail.getString(R.string.rent_car_i_rent_car_score) + "5.0", detail.findViewById<TextView>(R.id.footer_text).text.toString())
        assertApart(detail.mBinding.banner, detail.mBinding.tvBrandName, rentButton(detail))
        // The insurance expiry reads as a month, not as the seconds the backend sends.
        assertTrue(Regex("\\d{4}-\\d{2}").matches(detail.mBinding.tvDateRange.text))

        // Without the deposit the rent button offers the deposit and nothing is ordered.
        tap(rentButton(detail))
        // The deposit sheet is found under its class name as tag; until it resumes the safe cast
        // gives null and the wait goes on.
        waitUntil("deposit offered") { (detail.supportFragmentManager.findFragmentByTag(CommonPopupWindowFragment::class.java.name) as CommonPopupWindowFragment?)?.isResumed == true }
        // No activity was started, so no order screen opened.
        assertNull(shadowOf(detail).peekNextStartedActivity())
        val deposit = detail.supportFragmentManager.findFragmentByTag(CommonPopupWindowFragment::class.java.name) as CommonPopupWindowFragment
        deposit.mFragmentBinding.run { assertApart(titleText, contentText, cancelText, confirmText) }
        // The actions set through the generic setter under their layout variable close the sheet.
        deposit.mFragmentBinding.popupListener = null
        // Data binding's setVariable returns true only when the layout declares a variable with
        // that id, so this also checks popupListener is declared.
        assertTrue(deposit.mFragmentBinding.setVariable(BR.popupListener, deposit.PopupActions()))
        tap(deposit.mFragmentBinding.cancelArea)
        // The sheet closing on cancel shows that the actions set above are wired.
        waitUntil("deposit declined") { !deposit.isAdded }

        // With the deposit paid the same button goes on to the order.
        backend.state.privoTecCerts().markDepositPaid(renter)
        tap(rentButton(detail))
        waitUntil("order confirmation opened") { shadowOf(detail).peekNextStartedActivity() != null }
        val confirm = next(detail, IRentCarConfirmOrderActivity::class.java)
        waitUntil("the price of the period") { visibleTexts(confirm).any { "Toyota Camry" in it } }
        val binding = confirm.mBinding as RentCarIrentCarConfirmOrderBindingImpl
        binding.run { assertApart(includeTitleBar.root, ivCarImage, firstTextView, tvDateText, thirdTextView, tvPriceDetail,
            viewWithText(confirm.window.decorView, confirm.getString(R.string.car_rental_submit_order))!!) }
        // The agreement line ends with the agreement's name string.
        assertTrue(binding.tvAgreement.text.endsWith(confirm.getString(R.string.rent_car_i_rent_car_confirm_order_rent_car_agree_agreement)))
        // The insurance line explains the basic insurance in a sheet that its "Got it" closes.
        tap(binding.middleClickView)
        val premium = confirm.supportFragmentManager.findFragmentByTag("basicPremiumDialog") as BasicPremiumHintDialogFragment
        waitUntil("insurance explained") { premium.isResumed }
        premium.mFragmentBinding.run { assertApart(titleText, contentText, submitContentText) }
        tap(premium.mFragmentBinding.submitView)
        waitUntil("insurance sheet closed") { !premium.isAdded }
        // The terms must be agreed first.
        tap(binding.rightClickView)
        // The recorded calls show that the submit before agreeing sent no order.
        assertFalse(calls().contains("POST privotec/rentalCar/confirmOrder"))
        // The fix names no area code, so the order takes the one cached from an earlier fix.
        LocationCache.setCityCode("131")
        // Both codes are cached, and the order's cityCode asserted below must equal the adCode
        // 110101, not the cached city code 131.
        LocationCache.setAdCode("110101")
        // The left area is tapped before the submit, and only then does the submit place the
        // order.
        tap(binding.leftClickView)
        tap(binding.rightClickView)
        waitUntil("order placed") { shadowOf(confirm).peekNextStartedActivity() != null }
        val pay = next(confirm, IRentCarPaymentActivity::class.java)
        // single() also checks that the earlier unagreed tap created no order.
        val order = backend.state.ordersOf(renter, 9).single()
        assertEquals(car, order["carId"])
        assertEquals("110101", order["cityCode"])
        // 0 is the status of an order waiting for payment.
        assertEquals(0, order["status"])
        // The amount is matched on the end of the text in Double string form, e.g. 300.0 for a
        // total of 300.
        waitUntil("amount to pay") { visibleTexts(pay).any { it.endsWith((order["totalPrice"] as Number).toDouble().toString()) } }
        (pay.mBinding as RentCarIRentCarPaymentBindingImpl).run { assertApart(titleBar.root, tvPaymentAmount, tvWxPayTag, tvAliPayTag, tvBalaPayTag, tvPaymentTip,
            viewWithText(pay.window.decorView, pay.getString(R.string.rent_car_pay_now))!!) }
    }

    /**
     * The button is found by its string text; a missing button fails on the non-null assertion.
     */
    private fun rentButton(detail: IRentCarDetailedActivity): View =
        viewWithText(detail.window.decorView, detail.getString(R.string.rent_car_i_rent_car))!!

    /** An order of [renter] on a new car of its own owner, waiting for payment; answers its id. */
    private fun orderWaitingForPayment(renter: backend.BackendState.User, owner: String, plate: String): String {
        val car = offeredCar(user(owner), "Honda", "Accord", plate)
        val now = System.currentTimeMillis() / 1000
        // The rental starts one hour from now and lasts 2 * 86400 seconds, two days; no pay call
        // follows, so the order stays waiting for payment.
        call(renter, "POST", "privotec/rentalCar/confirmOrder", mapOf("id" to car, "startTime" to now + 3600, "endTime" to now + 3600 + 2 * 86400))
        return backend.state.ordersOf(renter, 9).first()["orderId"] as String
    }

    /** The payment screen of the renter's waiting order, reached from the order shown on the P2P tab. */
    private fun paymentFromTheTab(): IRentCarPaymentActivity {
        val (activity, _) = openRentTab()
        val hint = activity.findViewById<View>(R.id.include_order_hint)
        // The order bar itself is tapped here, unlike fromMyOrders in RentCarOrderTest, which goes
        // through the personal centre.
        waitUntil("the waiting order shown") { hint.visibility == View.VISIBLE }
        tap(hint)
        val detail = next(activity, RentCarRentalOrderDetailedActivity::class.java)
        val pay = detail.mBinding.tvOrderDetailedRefuseToOrder
        // A waiting order offers immediate payment on the shared action text view.
        waitUntil("pay offered") { pay.visibility == View.VISIBLE && pay.text == detail.getString(R.string.rent_car_immediate_payment) }
        assertApart(detail.mBinding.headerBinding.root, detail.mBinding.priceTimeText, detail.mBinding.tvOrderDetailedCarName, pay)
        tap(pay)
        return next(detail, IRentCarPaymentActivity::class.java)
    }

    @Test
    fun theBalancePaysAndAlipayWaitsForThePlatform() {
        val renter = certified(loggedIn("13900000691"))
        renter.balance = 2000.0
        val first = orderWaitingForPayment(renter, "13900000690", "京A69001")
        val pay = paymentFromTheTab()
        val binding = pay.mBinding as RentCarIRentCarPaymentBindingImpl
        // An amount text starting with the currency string marks the order as loaded.
        waitUntil("order loaded") { visibleTexts(pay).any { it.startsWith(pay.getString(R.string.rent_car_i_rent_car_yuan)) } }
        tap(binding.viewBalaPay)
        // Once tapped, the balance row shows the selected icon.
        assertEquals(R.mipmap.icon_selected, shadowOf(binding.ivBalaPaySelect.drawable).createdFromResId)
        tap(binding.payButton)
        waitUntil("paid from the balance") { backend.state.order(first)["status"] == 10 }
        // The balance drops by the order's payPrice, e.g. a payPrice of 600.0 leaves 1400.0 of the
        // 2000.0.
        assertEquals(2000.0 - (backend.state.order(first)["payPrice"] as Number).toDouble(), renter.balance, 0.001)

        // A second owner and plate give a separate order for the Alipay path.
        val second = orderWaitingForPayment(renter, "13900000692", "京A69002")
        val pay2 = paymentFromTheTab()
        val binding2 = pay2.mBinding as RentCarIRentCarPaymentBindingImpl
        waitUntil("order loaded") { visibleTexts(pay2).any { it.startsWith(pay2.getString(R.string.rent_car_i_rent_car_yuan)) } }
        tap(binding2.viewAliPay)
        tap(binding2.payButton)
        // Two pay calls in total: the balance one above and this one.
        waitUntil("Alipay asked") { calls().count { it == "POST trade/rentCarPay" } == 2 }
        // payCode 2 records Alipay, and the status stays 0 because the platform has not yet
        // confirmed.
        assertEquals(2, backend.state.order(second)["payCode"])
        assertEquals(0, backend.state.order(second)["status"])
        // markPaid applies the platform's confirmation, which moves the order to 10.
        backend.state.rentCars().markPaid(backend, second)
        assertEquals(10, backend.state.order(second)["status"])
    }

    /** §5 slip 1: WeChat is chosen first; with WeChat off, Alipay when it is on, else the balance (and that is what is paid with). */
    @Test
    fun thePaymentDefaultFollowsTheMethodsOffered() {
        val renter = certified(loggedIn("13900000693"))
        renter.balance = 2000.0
        val order = orderWaitingForPayment(renter, "13900000694", "京A69003")
        // Each open() launches a new payment screen, so it reads the GlobalSettings values current
        // at that moment.
        fun open(): RentCarIRentCarPaymentBindingImpl {
            val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), IRentCarPaymentActivity::class.java)
                .putExtra("orderId", order.toInt()).putExtra(IRentCarPaymentActivity.START_CODE_KEY, 33)
            return launch(IRentCarPaymentActivity::class.java, intent).mBinding as RentCarIRentCarPaymentBindingImpl
        }
        // The booleans are in the order WeChat, Alipay, balance.
        fun selected(b: RentCarIRentCarPaymentBindingImpl) = listOf(b.ivWxPaySelect, b.ivAliPaySelect, b.ivBalaPaySelect)
            .map { shadowOf(it.drawable).createdFromResId == R.mipmap.icon_selected }

        // With the settings restored to 1, WeChat is preselected.
        assertEquals(listOf(true, false, false), selected(open()))
        GlobalSettings.setScanRange(0)
        val noWeChat = open()
        assertEquals(listOf(false, true, false), selected(noWeChat))
        // With scan range 0 the WeChat row and its tag are both hidden, not merely unselected.
        assertFalse(noWeChat.viewWxPay.isShown || noWeChat.tvWxPayTag.isShown)
        GlobalSettings.setServiceLevel(0)
        val b = open()
        assertEquals(listOf(false, false, true), selected(b))
        // The test waits for the amount before paying, so the tap acts on the loaded order.
        waitUntil("order loaded") { b.tvPaymentAmount.text.isNotEmpty() }
        tap(b.payButton)
        waitUntil("paid") { backend.state.order(order)["status"] == 10 }
        // 4 is the balance pay code, the same one the direct pay calls in the other test files
        // send.
        assertEquals(4, backend.state.order(order)["payCode"])
    }
}
