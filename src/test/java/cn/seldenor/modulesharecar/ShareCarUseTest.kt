/*
 * Robolectric tests of the use-the-car screen for a shared-car trip. Each test first sets up the
 * trip in order: the user may rent, a car in SC1001 is reserved, and the order is marked in use.
 * Only then does the router open the screen for that order. The screen's view model comes from
 * ViewModelProvider, which returns the instance the activity already holds, and results are polled
 * with waitUntil.
 */
package cn.seldenor.modulesharecar

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.BluetoothConnection
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel
import cn.seldenor.modulesharecar.ui.activity.usethecar.UseTheCarControlFragment
import cn.seldenor.modulesharecar.ui.activity.usethecar.healthreport.PrivoTecHealthReportAty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** During the trip the user unlocks the car over Bluetooth from the use-the-car screen. */
class ShareCarUseTest : ShareCarTest() {

    @Test
    fun carUnlocksOverBluetooth() {
        mayRentUser("13900000063")
        val orderId = reserved("SC1001", 1)
        inUse(orderId)
        // Bluetooth is switched on through Robolectric's shadow before the screen opens, so the
        // screen already sees it as on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val box = BluetoothConnection.box("A4:C1:38:10:01:01")
        // The box starts locked, so the unlock check further down shows the two taps changed it.
        assertTrue(box.locked)

        val use = routed(PrivoTecUseTheCarAty::class.java) { router, host -> router.openUseCarPage(host, orderId) }
        val trip = ViewModelProvider(use)[PrivoTecUseTheCarViewModel::class.java]
        // The taps below need the box's address, so the test waits until the view model has it.
        waitUntil("the car's box known") { trip.deviceAddress == "A4:C1:38:10:01:01" }
        assertApart(use.findViewById(R.id.common_header), use.findViewById(R.id.tab_layout_car_model), use.findViewById(R.id.seekbar_bg))
        // The first tap links the phone with the car's box, the next one unlocks the car.
        tap(viewWithText(use.window.decorView, "Unlock")!!)
        tap(viewWithText(use.window.decorView, "Unlock")!!)
        waitUntil("unlocked") { !box.locked }
        // Unlocking leaves the box unpowered, and both states are checked.
        assertFalse(box.powered)
        // Leaving the screen ends the link with the box.
        assertTrue(trip.bleClient!!.isConnected())
        use.finish()
        // In Robolectric, finish() alone runs no lifecycle callbacks, so the controller drives
        // pause, stop and destroy to let the screen close its link.
        controllerOf(use).pause().stop().destroy()
        assertFalse(trip.bleClient!!.isConnected())
    }

    @Test
    fun healthReportOffersThreeDistinctIssues() {
        val use = useScreen("13900000067")
        tap(viewWithText(use.window.decorView, "Health report")!!)
        val report = next(use, PrivoTecHealthReportAty::class.java)
        val labels = report.findViewById<RecyclerView>(R.id.rv_health_report_list)
        waitUntil("the labels shown") { labels.childCount == 3 }
        // Three rows and three distinct texts together mean no label repeats.
        assertEquals(3, texts(labels).toSet().size)
    }

    /** The screen, recreated (as on rotation) while the find-car timer is open, comes back with its controls. */
    @Test
    fun aRecreatedScreenWithTheFindCarTimerOpenComesBack() {
        val use = useScreen("13900000163")
        waitUntil("the car's box known") { ViewModelProvider(use)[PrivoTecUseTheCarViewModel::class.java].deviceAddress != null }
        tap(viewWithText(use.window.decorView, use.getString(R.string.share_car_find_car))!!)
        val control = use.supportFragmentManager.fragments.filterIsInstance<UseTheCarControlFragment>().single()
        // isResumed turns true only once the dialog fragment is on screen, which makes sure the
        // timer is open when the screen is recreated.
        waitUntil("timer shown") { control.childFragmentManager.findFragmentByTag("openPrivoTecSearchTimerDialog")?.isResumed == true }
        // recreate() builds a new activity, and get() returns it, so the check below searches the
        // new window and not the old one.
        val again = controllerOf(use).recreate().get()
        waitUntil("controls shown again") { viewWithText(again.window.decorView, use.getString(R.string.share_car_find_car)) != null }
    }

    /** The use-the-car screen of a trip the user started in SC1001. */
    private fun useScreen(phone: String): PrivoTecUseTheCarAty {
        mayRentUser(phone)
        val orderId = reserved("SC1001", 1)
        inUse(orderId)
        return routed(PrivoTecUseTheCarAty::class.java) { router, host -> router.openUseCarPage(host, orderId) }
    }
}
