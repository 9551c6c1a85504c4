package cn.seldenor.moduleintercity

import android.view.View
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.add.PassengerAddViewModel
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

    /** The passenger form's checks, in order: a name, then an adult's ID card (a child needs none); nothing is sent before they pass. */
    @Test
    fun passengerChecks() {
        logIn("13900000053")
        val form = PassengerAddViewModel()
        assertEquals("passengerName", checkError(form))
        form.passengerName.set("赵六")
        assertEquals("idCardNum", checkError(form))
        assertEquals(emptyList<String>(), calls("POST intercity/saveContact"))
        form.toggleIdCardType()
        form.submit()
        waitUntil("the child saved") { form.resultLiveData.value?.submitPassengerDataResultValue != null }
        assertEquals(listOf("POST intercity/saveContact"), calls("POST intercity/"))
    }

    /** A passenger edited without an id is refused before any request. */
    @Test
    fun passengerEditNeedsId() {
        logIn("13900000053")
        val form = PassengerAddViewModel()
        form.isEditMode = true
        form.loadPassenger(PassengerListHttpBean.DataBean(id = null, passengersName = "赵六", identityCard = "110101199001011234"))
        form.submit()
        runCatching { waitUntil("an update", 1000) { calls("PUT intercity/").isNotEmpty() } }
        assertEquals(emptyList<String>(), calls("PUT intercity/"))
        assertEquals(false, form.resultLiveData.value?.isLoadingValue)
    }

    /** Submits [form] and returns the field its input check names. */
    fun checkError(form: PassengerAddViewModel): String? {
        val before = form.resultLiveData.value?.inputCheckResultValue
        form.submit()
        waitUntil("the input check") { form.resultLiveData.value?.inputCheckResultValue.let { it != null && it !== before } }
        return form.resultLiveData.value?.inputCheckResultValue?.peekContent()?.errType
    }
}
