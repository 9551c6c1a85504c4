package cn.seldenor.zalreto

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.zalreto.ui.main.ZalreToMainHostFragment
import cn.seldenor.zalreto.ui.main.ZalreToMainViewModel
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import io.github.prototypez.appjoint.AppJoint
import app.build.router.ExtraPageHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 45: a taxi booked from the taxi home the module's router hands to the main screen. */
class TaxiBookingTest : TaxiTest() {

    private lateinit var host: AppCompatActivity
    private lateinit var home: ZalreToMainHostFragment
    private val panel get() = ViewModelProvider(host)[ZalreToMainViewModel::class.java]

    @Before
    fun addressScreens() {
        System.setProperty("baidu.location.address", "天安门")
        System.setProperty("baidu.location.adCode", "110101")
        System.setProperty("baidu.location.cityCode", "131")
    }

    /** The taxi home, as the main screen gets it from the module's router, located at 天安门. */
    private fun openHome() {
        host = launch(AppCompatActivity::class.java)
        home = AppJoint.service(ExtraPageHost::class.java).getFragment() as ZalreToMainHostFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        waitUntil("the home map") { true }
        ViewModelProvider(host)[MainViewModel::class.java].getRequestPending().value = true
        waitUntil("located") { panel.startPoint != null && ViewModelProvider(host)[LocationViewModel::class.java].address.isNotEmpty() }
    }

    /** "Where to?": the address screen (request 20485) answers with 西单. */
    private fun chooseDestination() {
        tapShown(host.findViewById(R.id.separator_nine))
        assertEquals(20485, shadowOf(host).nextStartedActivityForResult.requestCode)
        val poi = PoiBean(poiName = "西单", cityName = "北京市", adCode = "110102", cityCode = "131", location = LatLngPoint(39.913, 116.374))
        home.onActivityResult(20485, Activity.RESULT_OK, Intent().putExtra("INTENT_EXTRA_ADDRESS", poi))
    }

    @Test
    fun bookATaxiNow() {
        openHome()
        chooseDestination()
        tapShown(host.findViewById(R.id.button))
        waitUntil("the taxi order placed") { backend.state.ordersOf(user, 5).isNotEmpty() }
        assertTrue("POST special/taxi-publish" in calls())
        val placed = backend.state.ordersOf(user, 5).single()
        assertEquals("西单", placed["destinationAddress"])
        val detail = next(host, OrderDetailActivity::class.java)
        assertEquals(placed["orderId"], detail.intent.getStringExtra("orderId"))
    }
}
