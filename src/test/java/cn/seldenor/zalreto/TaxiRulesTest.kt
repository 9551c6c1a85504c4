package cn.seldenor.zalreto

import android.app.Activity
import android.widget.EditText
import cn.seldenor.zalreto.ui.helpcall.HelpCallActivity
import cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel
import cn.seldenor.zalreto.ui.orderdetail.underway.OrderUnderwayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the taxi jobs rest on: the other passenger's input check, and how order statuses map to the screen's parts. */
class TaxiRulesTest : TaxiTest() {

    /** Calling for someone else: a phone that is not a mobile number is refused; name and phone then go back to the home. */
    @Test
    fun helpCallChecksThePhone() {
        val host = launch(Activity::class.java)
        HelpCallActivity.start(host, "", "")
        val screen = next(host, HelpCallActivity::class.java)
        // The first field holds the passenger's name, the second the phone.
        screen.findViewById<EditText>(R.id.phone_edit).setText("张三")
        screen.findViewById<EditText>(R.id.message_edit).setText("2391111222")
        tapShown(screen.findViewById(R.id.call_button))
        assertEquals(screen.getString(R.string.taxi_car_error_other_passenger_phone_error), toastText())
        assertFalse(screen.isFinishing)
        screen.findViewById<EditText>(R.id.message_edit).setText("13911112222")
        tapShown(screen.findViewById(R.id.call_button))
        waitUntil("the passenger picked") { screen.isFinishing }
        val result = shadowOf(screen).resultIntent
        assertEquals("张三", result.getStringExtra(HelpCallActivity.EXTRA_PASSENGER_NAME))
        assertEquals("13911112222", result.getStringExtra(HelpCallActivity.EXTRA_PASSENGER_PHONE))
    }

    /** The order map: waiting shows the wait window, an accepted order the way to the pick-up, a started one the trip. */
    @Test
    fun mapPartsFollowTheOrderStatus() {
        val map = OrderMapViewModel()
        map.onStatusChanged(0)
        waitUntil("waiting") { map.isWaitingForDispatch() }
        assertTrue(map.isNearbyCarsEnabled())
        map.onStatusChanged(1)
        waitUntil("driving to the pick-up") { map.isDrivingToPickup() }
        assertFalse(map.isWaitingForDispatch())
        map.onStatusChanged(2)
        waitUntil("on the trip") { map.isInTrip() }
        assertTrue(map.isDriverCarEnabled())
    }

    /** The order panel: the fare to pay shows only once the trip ended (3), the rating part once it is paid (4). */
    @Test
    fun panelPartsFollowTheOrderStatus() {
        val panel = OrderUnderwayViewModel()
        panel.updateStatus(2, 0, false)
        waitUntil("on the trip") { panel.state.value != null }
        assertFalse(panel.state.value!!.showsWaitPayPart())
        panel.updateStatus(3, 0, false)
        waitUntil("to pay") { panel.state.value?.showsWaitPayPart() == true }
        panel.updateStatus(4, 0, false)
        waitUntil("paid") { panel.state.value?.showsPriceAndEvaluateInfo() == true }
        assertFalse(panel.state.value!!.showsWaitPayPart())
    }
}
