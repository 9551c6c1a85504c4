/*
 * Holds the two passenger input fields and checks them before submission, emitting the first
 * failed rule's message as a one-shot error event. The activity binds the fields, calls
 * validateInput on confirm, and turns errorEvent into a toast.
 */
package cn.seldenor.substitutecar.ui.helpcall

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.substitutecar.R

/**
 * 乘客信息输入 ViewModel
 */
class HelpCallViewModel : BaseViewModel() {
    /**
     * Both fields start as "", so a fresh page fails validation with the phone-empty message
     * rather than on a null value.
     */
    val passengerPhone = ObservableField("")
    val passengerName = ObservableField("")
    private val mutableErrorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>>
        get() = mutableErrorEvent
    /**
     * 校验用户输入。
     * @return 校验通过返回 true，否则发送错误提示并返回 false
     */
    fun validateInput(): Boolean {
        // The phone is checked before the name, and only the first failure is reported. For
        // example, "1234" fails the length check and "23456789012" fails the leading-digit check.
        // "12345678901" passes, and longer strings are not rejected.
        passengerPhone.get().let {
            if(it.isNullOrEmpty()){
                mutableErrorEvent.setValue(Event(getString(R.string.substitute_car_error_other_passenger_phone_empty)))
                return false
            }else if(it.length < 11){
                mutableErrorEvent.setValue(Event(getString(R.string.substitute_car_error_other_passenger_phone_error)))
                return false
            }else if(it.first().toString()!= "1"){
                mutableErrorEvent.setValue(Event(getString(R.string.substitute_car_error_other_passenger_phone_error)))
                return false
            }
        }
        // The name only has to be non-empty, so a value of spaces alone passes.
        passengerName.get().let {
            if(it.isNullOrEmpty()){
                mutableErrorEvent.setValue(Event(getString(R.string.substitute_car_error_other_passenger_name_empty)))
                return false
            }
        }
        return true
    }
}
