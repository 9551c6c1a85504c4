package cn.seldenor.modulepersonal

import android.Manifest
import android.view.View
import backend.CommonOrderState
import backend.DriverStep
import cn.seldenor.modulecommorder.ui.police.CallPoliceActivity
import cn.seldenor.modulecommorder.ui.police.CallPoliceMainFragment
import cn.seldenor.privitro.RideTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 31: the one-tap emergency of a trip under way, from its order screen. */
class EmergencyJobTest : RideTest() {

    /** One tap reports the trip and the passenger's position, and 110 is dialled. */
    @Test
    fun oneTapEmergencyDuringATrip() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val id = ride(DriverStep.ACCEPT, DriverStep.ARRIVE, DriverStep.START)
        val screen = openOrder(id)
        waitUntil("the trip part") { screen.findViewById<View>(cn.seldenor.privitro.R.id.tv_btn_order_underway_call_police)?.isShown == true }
        screen.findViewById<View>(cn.seldenor.privitro.R.id.tv_btn_order_underway_call_police).performClick()
        val police = next(screen, CallPoliceActivity::class.java)
        val page = police.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<CallPoliceMainFragment>().single()
        page.mFragmentBinding.viewBtnCallPolice.performClick()
        waitUntil("110 dialled") { shadowOf(police).peekNextStartedActivity()?.data?.toString() == "tel:110" }
        waitUntil("the alarm reported") { calls().contains("POST user/bailout") }
        val alarm = backend.state.part { CommonOrderState() }.alarms.single { it["orderId"] == id }
        assertEquals(user.id, alarm["userId"])
    }
}
