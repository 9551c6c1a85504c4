/*
 * Loads an emergency list through an EmergencyListViewModel and turns each Resource state it emits
 * into a ViewState on viewState, scoped to this view model through AutoDispose. The observable
 * fields carry text and an enabled flag for data binding.
 */
package cn.seldenor.modulepersonal.ui.safety.contact

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.resource.Resource
import app.personal.emergency.EmergencyListViewModel
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.EmergencyListHttpBean

import com.uber.autodispose.AutoDispose

import kotlin.LazyThreadSafetyMode

class PersonalContactVModel : BaseViewModel() {

    var pageIndex: Int = 0
    var isSelected: Boolean = false
    var contactText: String = ""

    val additionText = ObservableField(getString(R.string.personal_addition))
    val enabled = ObservableBoolean(true)
    val hintText = ObservableField(getString(R.string.personal_emergency_contacts_hint1))
    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must come from a single thread.
     */
    val viewState by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<EmergencyListViewModel.ViewState>() }
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { EmergencyListViewModel() }

    fun loadContacts() {
        // Assigning LiveData.value requires the main thread, so emissions must arrive there.
        dataRepo.loadEmergencyList()
            .`as`(AutoDispose.autoDisposable<Resource<EmergencyListHttpBean>>(this))
            .subscribe {
                // Maps each state of the request onto the view state
                if (it is Resource.Idle) {
                    // Only Idle passes true as the first ViewState argument.
                    viewState.value = EmergencyListViewModel.ViewState(true)
                } else if (it is Resource.Success) {
                    // Success unwraps the bean's inner data as apiResult.
                    viewState.value = EmergencyListViewModel.ViewState(
                        false,
                        apiResult = it.data.data
                    )
                } else if (it is Resource.Failure) {
                    // Resource types not matched here leave viewState unchanged.
                    viewState.value = EmergencyListViewModel.ViewState(false)
                }
            }
    }
}
