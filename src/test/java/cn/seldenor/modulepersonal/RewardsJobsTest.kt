/*
 * Drives the personal module's order, coupon, redeem-code, reward and invitation screens. Each
 * test logs in a user with its own phone number and seeds orders or coupons into `backend.state`.
 * It then opens a screen from the drawer or the personal centre, or launches it directly, and
 * polls with `waitUntil` until the expected texts are on screen. Finally it checks the recorded
 * request lines from `calls()` and the backend's stored state. The `select` helper finds a tab by
 * matching a title among the texts of its custom view; a tab without a custom view fails on `!!`.
 */
package cn.seldenor.modulepersonal

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Locale
import backend.PersonalState
import cn.seldenor.modulepersonal.ui.award.AwardDetailedActivity
import cn.seldenor.modulepersonal.ui.award.AwardListActivity
import cn.seldenor.modulepersonal.ui.order.MyOrderListActivity
import cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeActivity
import cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity
import cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListViewModel
import cn.seldenor.modulepersonal.ui.wallet.coupon.exchange.CouponExchangeActivity
import cn.seldenor.privitro.ui.orderlist.PriviTroOrderListFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** All orders, coupons, redeeming a code, rewards and invitations. */
class RewardsJobsTest : PersonalTest() {

    /** Selects the tab titled [title] in [tabs]. */
    private fun select(tabs: TabLayout, title: String) =
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { texts(it.customView!!).contains(title) }.select()

    /**
     * "Trips" lists the user's orders of the first service type, the next page once the list
     * is scrolled to its end, its selected tab's title showing against the colour behind it; the
     * intercity tab lists the intercity orders with their departure date.
     */
    @Test
    fun seeAllMyOrders() {
        loggedIn("13900000081")
        // This first-created order is the only one ending at 北京南站; the test expects to see it only
        // after the list has loaded past its first page.
        backend.state.newOrder(user, 2, 6, mapOf("origin" to "王府井", "destination" to "北京南站", "price" to 42.0, "payStatus" to 1))
        // Ten more orders of the same kind, eleven in all, so the first page holds at least ten
        // and the 北京南站 order needs a further page.
        repeat(10) { backend.state.newOrder(user, 2, 6, mapOf("origin" to "王府井", "destination" to "西单", "price" to 42.0, "payStatus" to 1)) }
        // `outTime` is in seconds: the parsed milliseconds divided by 1000, for example 08:30 on 1
        // May 2030 in the default time zone.
        val outTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("2030-05-01 08:30")!!.time / 1000
        // Built with different type arguments from the orders above, so it is listed under the
        // Intercity tab rather than the first one.
        backend.state.newOrder(user, 6, 5, mapOf("orderStatus" to 5, "payStatus" to 1, "origin" to "北京市→北京南站",
            "destination" to "天津市→天津站", "outTime" to outTime, "shouldPrice" to 60.0, "seatNum" to 1, "isCharter" to 0,
            "charterType" to 0, "createdAt" to "2030-04-30 10:00:00"))
        val (host, _) = openDrawer()
        tapRow(host, "Trips")
        val orders = next(host, MyOrderListActivity::class.java)
        // The fragment and its view may not exist yet, so each call looks them up again and
        // returns null until the list is there.
        fun page() = orders.supportFragmentManager.fragments.filterIsInstance<PriviTroOrderListFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recycler_comm_list_layout)
        // A missing list counts as zero items, so the wait keeps polling instead of failing.
        waitUntil("a page listed") { (page()?.adapter?.itemCount ?: 0) >= 10 }
        assertTrue(calls().any { it.startsWith("GET order/passengerOrderList") })
        val list = page()!!
        // Scrolling to the last item is what makes the list ask for its next page.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // Each poll advances the main looper by 100 ms and jumps to the current last position,
        // because the adapter grows as the next page arrives.
        waitUntil("the oldest order listed") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            visibleTexts(orders).contains("北京南站")
        }

        val tabs = orders.findViewById<TabLayout>(R.id.tab_layout_order_list_top_car_type)
        val selected = tabs.getTabAt(tabs.selectedTabPosition)!!.customView!!
        val indicator = selected.findViewById<View>(R.id.view_car_model_tab_item_indicator)
        // The colour behind the title is the indicator's background while it is shown, else the
        // tab layout's; either must be a `ColorDrawable` or the cast throws.
        val behind = (indicator.takeIf { it.isShown }?.background ?: tabs.background) as ColorDrawable
        assertNotEquals(behind.color, selected.findViewById<TextView>(R.id.tv_car_model_tab_item_name).currentTextColor)

        select(tabs, "Intercity")
        waitUntil("intercity order listed") { visibleTexts(orders).contains("天津站") }
        // The departure time is shown with three spaces between date and time.
        assertTrue(visibleTexts(orders).contains("2030年05月01日   08:30"))
    }

    /**
     * "My coupons" lists the user's usable coupons, a refresh shows a coupon's new value, and the
     * second tab lists the used ones.
     */
    @Test
    fun seeMyCoupons() {
        loggedIn("13900000086")
        // Start and receive time are now in seconds, and the end is 86,400 s later, so both
        // coupons are within their validity window.
        val now = System.currentTimeMillis() / 1000
        // Per the assertions below, state 0 lists under the usable tab and state 1 under
        // "Used/Expired".
        for ((id, name, state) in listOf(Triple("86", "新人立减券", 0), Triple("87", "专车满20减5", 1))) {
            backend.state.part { PersonalState() }.coupons += linkedMapOf("id" to id, "userId" to user.id, "couponName" to name,
                "couponState" to state, "couponType" to 2, "couponValue" to 10.0, "createdAt" to "", "startAt" to now, "endAt" to now + 86_400L,
                "receiveTime" to now, "cityCode" to "", "serviceType" to 0, "useDate" to 1, "useLimit" to 0.0)
        }
        val (host, _) = openDrawer()
        tapRow(host, "My coupons")
        val coupons = next(host, CouponListActivity::class.java)
        waitUntil("coupon listed") { visibleTexts(coupons).contains("新人立减券") }
        // The backend changes the coupon's value; the list's refresh asks for page 1 again.
        synchronized(backend.state) { backend.state.part { PersonalState() }.coupons.first { it["id"] == "86" }["couponValue"] = 5.0 }
        // Page 1 is requested again directly on the screen's view model, as a refresh would.
        ViewModelProvider(coupons).get(CouponListViewModel::class.java).requestPage(1)
        // The new value 5.0 is expected to appear as text starting with "5.00".
        waitUntil("new value shown") { visibleTexts(coupons).any { it.startsWith("5.00") } }
        select(coupons.findViewById(R.id.tab_layout_coupon_list_type), "Used/Expired")
        waitUntil("used coupon listed") { visibleTexts(coupons).contains("专车满20减5") }
        // After the tab switch the usable coupon must be gone, so the tab replaces the list rather
        // than adding to it.
        assertFalse(visibleTexts(coupons).contains("新人立减券"))
    }

    /** A valid redeem code adds its coupon to the user's coupons. */
    @Test
    fun redeemACouponCode() {
        loggedIn("13900000087")
        val exchange = launch(CouponExchangeActivity::class.java)
        type(root(exchange), R.id.coupon_code_edit, "welcome10")
        tap(root(exchange), R.id.submit_text)
        // The screen finishing is taken as the sign that the code was accepted.
        waitUntil("code redeemed") { exchange.isFinishing }
        // `single` also requires that exactly one coupon now belongs to this user.
        val coupon = backend.state.part { PersonalState() }.coupons.single { it["userId"] == user.id }
        assertEquals("新人立减券", coupon["couponName"])
    }

    /**
     * The rewards list opens a running activity's details, which count the user's
     * completed orders; the "Finished" tab lists the ended activities.
     */
    @Test
    fun seeRewardActivities() {
        loggedIn("13900000090")
        // The one seeded order is the one the details count as completed ("Orders completed: 1").
        backend.state.newOrder(user, 2, 6, mapOf("origin" to "王府井", "destination" to "北京南站", "price" to 42.0, "payStatus" to 1))
        val (host, _) = openDrawer()
        tapRow(host, "Rewards")
        val awards = next(host, AwardListActivity::class.java)
        waitUntil("activity listed") { visibleTexts(awards).contains("完成订单领余额") }
        val list = awards.findViewById<RecyclerView>(R.id.recycler_comm_list_layout)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("完成订单领余额") }.performClick()
        val detail = next(awards, AwardDetailedActivity::class.java)
        waitUntil("details shown") { visibleTexts(detail).contains("活动期间完成专车订单即可领取余额奖励") }
        assertTrue(calls().contains("GET user/passenger-reward/1"))
        assertTrue(visibleTexts(detail).contains("Orders completed: 1"))

        // The list screen stays alive under the details screen, so its tabs can still be switched.
        select(awards.findViewById(R.id.tab_layout_award_list_top_car_type), "Finished")
        waitUntil("ended activity listed") { visibleTexts(awards).contains("消费满额返现") }
    }

    /** The invite icon opens the invitation page with its reward rules. */
    @Test
    fun inviteFriends() {
        loggedIn("13900000091")
        val (host, _) = openPersonalCentre()
        tap(root(host), R.id.iv_personal_main_recommend)
        val invite = next(host, RecommendPrizeActivity::class.java)
        waitUntil("rules shown") { visibleTexts(invite).contains("好友注册成功并完成首单，奖励10元余额") }
        assertTrue(calls().contains("GET user/invitation/goInvitation"))
    }
}
