package cn.seldenor.zalreto

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A taxi booked from the taxi home the main screen shows. */
class TaxiBookingTest : TaxiTest() {

    @Test
    fun bookATaxiNow() {
        val home = openTaxiHome()
        val main = home.requireActivity()
        // Each order type's tab shows its part of the home, laid out with the call button on the screen.
        val tabs = home.requireView().findViewById<CustomTabLayout>(R.id.tab_layout_main_publish_order_type)
        for ((title, part) in listOf("For others" to R.id.separator_ten, "Airport transfer" to R.id.separator_five, "Now" to R.id.separator_nine)) {
            // Picks the tab whose custom view holds the title; first throws if no tab matches.
            tabs.getTabAt((0 until tabs.tabCount).first { texts(tabs.getTabAt(it)!!.customView!!).contains(title) })!!.select()
            waitUntil("the $title part") { home.requireView().findViewById<View>(part).isShown }
            assertLaidOut(home.requireView())
        }
        // "Where to?": the address screen (request 20485) answers with 西单.
        tapShown(home.requireView().findViewById(R.id.separator_nine))
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(20485, asked.requestCode)
        val poi = PoiBean(poiName = "西单", cityName = "北京市", adCode = "110102", cityCode = "131", location = LatLngPoint(39.913, 116.374))
        // Delivers the answer through the activity, as the system would, so the home gets it
        // through its own result handling.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("INTENT_EXTRA_ADDRESS", poi))
        waitUntil("the time and passenger of the order") { home.requireView().findViewById<View>(R.id.separator_seventeen).isShown }
        assertLaidOut(home.requireView())
        tapShown(home.requireView().findViewById(R.id.button))
        waitUntil("the taxi order placed") { backend.state.ordersOf(user, 5).isNotEmpty() }
        assertTrue("POST special/taxi-publish" in calls())
        // single fails if the tap placed more than one order.
        val placed = backend.state.ordersOf(user, 5).single()
        assertEquals("西单", placed["destinationAddress"])
        // next fails unless the last started screen is the order screen.
        val detail = next(main, OrderDetailActivity::class.java)
        assertEquals(placed["orderId"], detail.intent.getStringExtra("orderId"))
    }
}
