/*
 * Holds the form state for HelpCallActivity and checks it before the activity returns its result.
 * passengerPhone, passengerName and typeModel are shared with the layout and with the activity,
 * which fills them from its extras or from a picked contact. validateInput reads these fields, and
 * at the first rule that fails it posts a message wrapped in an Event to errorEvent and returns
 * false.
 */
package cn.seldenor.privitro.ui.helpcall

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.privitro.R

class HelpCallViewModel : BaseViewModel() {
    //乘客手机号
    val passengerPhone = ObservableField("")

    //乘客姓名
    val passengerName = ObservableField("")

    //分类
    val typeModel = ObservableInt(0)

    private val _errorEvent = MutableLiveData<Event<String>>()
    /**
     * A read-only view of _errorEvent, and only validateInput posts to it.
     */
    val errorEvent: LiveData<Event<String>>
        get() = _errorEvent

    /**
     * The checks run in order and stop at the first failure, so one call posts at most one
     * message. A typeModel other than 0 or 1 skips every check and returns true.
     */
    fun validateInput(): Boolean {
        when (typeModel.get()) {
            0 -> {
                if (passengerPhone.get().isNullOrEmpty()) {
                    _errorEvent.setValue(
                        Event(
                            getString(
                                R.string.special_car_error_other_passenger_phone_empty
                            )
                        )
                    )
                    return false
                }
                // Anything shorter than 11 characters fails, for example "1234567890" with 10
                // characters, while longer input passes this check.
                if (passengerPhone.get()!!.length < 11) {
                    _errorEvent.setValue(
                        Event(
                            getString(
                                R.string.special_car_error_other_passenger_phone_error
                            )
                        )
                    )
                    return false
                }
                // The first character must be '1', so "21234567890" fails here even though it has
                // 11 characters.
                if (passengerPhone.get()?.first().toString() != "1") {
                    _errorEvent.setValue(
                        Event(
                            getString(
                                R.string.special_car_error_other_passenger_phone_error
                            )
                        )
                    )
                    return false
                }
                if (passengerName.get().isNullOrEmpty()) {
                    _errorEvent.setValue(
                        Event(
                            getString(
                                R.string.special_car_error_other_passenger_name_empty
                            )
                        )
                    )
                    return false
                }
            }
            // Uses the same phone rules as type 0, but with its own message for an empty phone and
            // no name requirement.
            1 -> {
                if (passengerPhone.get().isNullOrEmpty()) {
                    _errorEvent.setValue(
                        Event(
                            getString(
                                R.string.special_car_error_designated_driver_phone_empty
                            )
                        )
                    )
                    return false
                }
                if (passengerPhone.get()!!.length < 11) {
                    _errorEvent.setValue(
                        Event(
                            getString(
                                R.string.special_car_error_other_passenger_phone_error
                            )
                        )
                    )
                    return false
                }
                if (passengerPhone.get()?.first().toString() != "1") {
                    _errorEvent.setValue(
                        Event(
                            getString(
                                R.string.special_car_error_other_passenger_phone_error
                            )
                        )
                    )
                    return false
                }
            }
        }
        return true
    }
}
