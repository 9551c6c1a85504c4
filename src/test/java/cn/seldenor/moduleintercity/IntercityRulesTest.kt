package cn.seldenor.moduleintercity

import android.view.View
import cn.seldenor.moduleintercity.model.bean.CalendarDayBean
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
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

    /** A calendar opened on a month's last day offers the days asked for, running on into the next month. */
    @Test
    fun calendarPastMonthEnd() {
        val start = java.util.Calendar.getInstance(java.util.Locale.CHINA).apply { set(2027, java.util.Calendar.JANUARY, 31, 9, 0) }.timeInMillis
        var days: List<CalendarDayBean>? = null
        InterCityLocalDataSource.getInstance().getCalendarDays(start, 0L, 5).subscribe { days = it }
        waitUntil("the calendar") { days != null }
        assertEquals(listOf(31, 1, 2, 3, 4), days!!.filter { it.allowSelect }.map { it.dayNum })
    }

    /** Bindings looked up through the intercity mapper find the common order module's layouts too. */
    @Test
    fun orderLayoutsThroughIntercityMapper() {
        val mapper = androidx.databinding.MergedDataBinderMapper().apply { addMapper(DataBinderMapperImpl()) }
        assertEquals(cn.seldenor.modulecommorder.R.layout.order_activity_call_police, mapper.getLayoutId("layout/order_activity_call_police_0"))
    }

    /** Submits [form] and returns the field its input check names. */
    fun checkError(form: PassengerAddViewModel): String? {
        val before = form.resultLiveData.value?.inputCheckResultValue
        form.submit()
        waitUntil("the input check") { form.resultLiveData.value?.inputCheckResultValue.let { it != null && it !== before } }
        return form.resultLiveData.value?.inputCheckResultValue?.peekContent()?.errType
    }
}
