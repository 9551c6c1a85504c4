/*
 * Holds the address screen's selection and exposes map events as LiveData. The activity sets the
 * plain fields directly, while updateLocation wraps a point in an Event and posts it, keeping the
 * earlier map-init event.
 */
package cn.seldenor.car.rental.ui.activity.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.rental.viewstate.MapEvent
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint

class CarRentalAddressViewModel: BaseViewModel() {
    /**
     * 取车位置
     */
    var pickPoint: LatLngPoint? = null
    /**
     * 还车位置
     */
    var returnPoint: LatLngPoint? = null
    /**
     * 取还类型
     */
    var type: Int = 1
    var pickAddress: String = ""
    var returnAddress: String = ""

    private val mAddressState = MutableLiveData(MapEvent.SingleEventStatus())

    val addressState: LiveData<MapEvent.SingleEventStatus>
        get() = mAddressState

    /**
     * An argument left null keeps that event from the current state. The value is never null
     * because it is set at construction, so the throw is not reached. postValue delivers
     * asynchronously.
     */
    private fun updateAddress(initMapEventValue: Event<String>? = null, updateStartPointEventValue: Event<LatLngPoint>? = null) {
        mAddressState.value?.also {
            val initMapStatus = initMapEventValue ?: it.initMapWithUnInitialEvent
            val updateStartPointStatus = updateStartPointEventValue ?: it.updateStartPointUIEvent
            mAddressState.postValue(MapEvent.SingleEventStatus(initMapStatus, updateStartPointStatus))
        } ?: throw NullPointerException("MutableLiveData<${MapEvent.SingleEventStatus::class.java}> not contain value.")
    }

    fun updateLocation(point: LatLngPoint) {
        updateAddress(updateStartPointEventValue = Event(point))
    }
}
