/*
 * Holds the passenger's phone and name as bindable fields and checks them before the activity
 * returns them. Each failed check posts a one-shot error message.
 */
package cn.seldenor.zalreto.ui.helpcall

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.zalreto.R
import app.loading.Event

class HelpCallViewModel : BaseViewModel() {

    val passengerPhone = ObservableField("")
    val passengerName = ObservableField("")


    private val errorEventSource = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> get() = errorEventSource


    /**
     * Checks run in order and the first failure wins: an empty phone, a phone shorter than 11
     * characters, a phone not starting with "1", then an empty name. A blank form therefore
     * reports only the phone error. For example, "1381234" fails on its length of 7, "23812345678"
     * fails on its first digit, and a number longer than 11 characters that starts with "1"
     * passes.
     */
    fun validateInput(): Boolean {
        return when {
            passengerPhone.get().isNullOrEmpty() -> {
                errorEventSource.value = Event(getString(R.string.taxi_car_error_other_passenger_phone_empty))
                return false
            }
            passengerPhone.get()!!.length < 11 -> {
                errorEventSource.value = Event(getString(R.string.taxi_car_error_other_passenger_phone_error))
                return false
            }
            passengerPhone.get()!!.first().toString() != "1" -> {
                errorEventSource.value = Event(getString(R.string.taxi_car_error_other_passenger_phone_error))
                return false
            }
            passengerName.get().isNullOrEmpty() -> {
                errorEventSource.value = Event(getString(R.string.taxi_car_error_other_passenger_name_empty))
                false
            }
            else -> true
        }
    }
}
