/*
 * ViewModel for the rental confirm-order screen: it holds data-binding fields for the page and a
 * LiveData view state that reports loading and valuation results. requestValuation and submitOrder
 * send the pickup and return times, as epoch seconds at UTC+8, and carId to ValuationRepository.
 * Each RentValuationState they emit goes through dispatchState into updateOrderState, which posts
 * a merged view state. startTime, endTime and carId should be set before either request, or 0 is
 * sent in their place.
 */
package cn.seldenor.rent.car.ui.activity.irental.confrimorder

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.order.state3.RentValuationState
import app.rent.car.viewstate.RentCarConfirmOrderViewState
import app.rentcar.valuation.ValuationRepository
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.RentValuationInfoData
import com.uber.autodispose.AutoDispose
import java.time.LocalDateTime
import java.time.ZoneOffset

class IRentCarConfirmOrderViewModel : LocationViewModel() {

    //数据相关
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { ValuationRepository() }

    /**
     * Must start with a value, because updateOrderState throws when the LiveData holds none.
     */
    private val orderState = MutableLiveData(RentCarConfirmOrderViewState())

    val confirmOrderState: LiveData<RentCarConfirmOrderViewState>
        get() = orderState

    val dayCount = ObservableInt(5)//租赁天数

    val pickupAddress = ObservableField("")

    //车型
    val carImage = ObservableInt(R.mipmap.car_img)
    val carTitle = ObservableField("")
    val carModel = ObservableField("")
    val priceText = ObservableField("")
    val textColor = ObservableInt(R.color.black_1221)
    val priceValue = ObservableField("")

    //时间 取车和还车时间
    val dateText = ObservableField("") //日期
    val pickupText = ObservableField("") //取车时间
    val returnText = ObservableField("") //还车时间
    //是否同意租赁协议
    var agreed: Boolean = false
    var startTime: LocalDateTime? = null
    var endTime: LocalDateTime? = null
    var carId: Int = 0

    //费用明细
    val totalPrice = ObservableField("")
    val deposit = ObservableField("")
    val discount = ObservableField("")
    val titleColor = ObservableInt(R.color.app_color)
    val agreementText1 = ObservableField(getString(R.string.rent_car_i_rent_car_confirm_order_please_confirm_order_agree_agreement))
    val agreementText2 = ObservableField(getString(R.string.rent_car_i_rent_car_confirm_order_rent_car_agree_agreement))
    val agreementColor = ObservableInt(R.color.app_color)

    val checkIcon = ObservableInt(R.mipmap.icon_item)

    /**
     * Idle turns loading on, and each success stores its payload wrapped in an Event. Failure only
     * clears loading and keeps any earlier results.
     */
    private fun dispatchState(state: RentValuationState) {
        when (state) {
            is RentValuationState.Idle -> updateOrderState(loading = true)
            is RentValuationState.ConfirmOrderSuccess -> updateOrderState(confirmOrderResult = Event(state.confirmOrder))
            is RentValuationState.VehicleModelSuccess -> updateOrderState(vehicleModelInfoResult = Event(state.vehicleModelInfo))
            is RentValuationState.Failure -> updateOrderState()
        }
    }

    /**
     * Builds each new state from the current one. loading falls back to false unless passed, and a
     * null result keeps the previous result. For example, Idle posts loading=true with old
     * results, and VehicleModelSuccess then posts loading=false with the new model info and the
     * old confirm result.
     */
    private fun updateOrderState(
        loading: Boolean = false,
        vehicleModelInfoResult: Event<RentValuationInfoData>? = null,
        confirmOrderResult: Event<RentValuationInfoData>? = null
    ) {
        val state = orderState.value
            ?: throw NullPointerException("MutableLiveData<${RentCarConfirmOrderViewState::class.java}> not contain value.")
        orderState.postValue(RentCarConfirmOrderViewState(
            isLoading = loading,
            vehicleModelInfoResult = vehicleModelInfoResult ?: state.vehicleModelInfoResult,
            confirmOrderResult = confirmOrderResult ?: state.confirmOrderResult
        ))
    }

    //车型租金
    fun requestValuation() {
        // A null time becomes 0 instead of failing. The call chain is null-safe, so a null return
        // from the repository skips the subscription.
        dataRepo.getValuationForOrder(startTime?.toEpochSecond(ZoneOffset.of("+8")) ?: 0,
                endTime?.toEpochSecond(ZoneOffset.of("+8")) ?: 0, carId)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ dispatchState(it) }) { logThrowable(throwable = it) }
    }

    /**
     * Changes the flag and the icon together so the check mark always matches agreed.
     */
    fun toggleAgreed(){
        when(agreed){
            true->{
                checkIcon.set(R.mipmap.icon_item)
                agreed = false
            }
            else ->{
                checkIcon.set(R.mipmap.icon_item_on)
                agreed = true
            }
        }
    }

    //确定订单
    fun submitOrder() {
        // Its result goes through the same dispatchState path, so a success lands in
        // confirmOrderResult.
        dataRepo.getValuation(
                adCode,
                0,
                endTime?.toEpochSecond(ZoneOffset.of("+8")) ?: 0,
                startTime?.toEpochSecond(ZoneOffset.of("+8")) ?: 0,
                carId
        ).`as`(AutoDispose.autoDisposable(this))
                .subscribe({ dispatchState(it) }) { logThrowable(throwable = it) }

    }

}
