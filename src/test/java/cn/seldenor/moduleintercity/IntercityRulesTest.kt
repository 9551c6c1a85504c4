package cn.seldenor.moduleintercity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

/** The checks the intercity jobs rest on. */
class IntercityRulesTest : IntercityTest() {

    /** An order without a contact isn't sent: booking does nothing until the contact is filled in. */
    @Test
    fun bookingNeedsContact() {
        val order = searchShift()
        type(order.findViewById(R.id.et_confirm_order_info_input_passenger_number), "1")
        tap(order.findViewById<View>(R.id.first_text))
        runCatching { waitUntil("a booking", 1500) { calls("POST intercity/sureOrder").isNotEmpty() } }
        assertEquals(emptyList<String>(), calls("POST intercity/sureOrder"))
        assertEquals(false, order.isFinishing)
    }
}
