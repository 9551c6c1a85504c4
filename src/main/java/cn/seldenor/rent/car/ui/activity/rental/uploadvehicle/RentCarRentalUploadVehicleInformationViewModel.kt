/*
 * Holds the state of the vehicle upload screens and runs the two server calls they need: saving a
 * vehicle and loading one vehicle's details. Both calls go through a lazily created RentCarRequest
 * and are tied to this view model with AutoDispose. Each emitted RentState passes through
 * handleResult, which builds a fresh RentMyCarListViewState and posts it to uiState. Only the car
 * detail carries over from one posted state to the next, while the loading flag and success event
 * are reset each time. The host activity fills moduleType and carId from its launch extras.
 */
package cn.seldenor.rent.car.ui.activity.rental.uploadvehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.order.state3.RentState
import app.rent.car.order.RentCarRequest
import app.rent.car.viewstate.RentMyCarListViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.rent.car.model.bean.ClassifyBean
import cn.seldenor.rent.car.model.bean.PriceBean
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import com.uber.autodispose.AutoDispose

class RentCarRentalUploadVehicleInformationViewModel : BaseViewModel() {


    //RentCarRentnalUploadVehicleInformationActivity
    var moduleType = 0


    // 车辆id
    var carId = 0


    /**
     * Observable per-field values; none of this class's own methods read or write them.
     */
    var poi = MutableLiveData<PoiBean>()
    var classify = MutableLiveData<ClassifyBean>()
    var price = MutableLiveData<PriceBean>()
    var brandName = MutableLiveData<String>()
    var carModel = MutableLiveData<String>()
    var registerTime = MutableLiveData<Long>()
    var carColour = MutableLiveData<String>()
    var displacement = MutableLiveData<String>()
    var fuelType = MutableLiveData<String>()
    var description = MutableLiveData<String>()
    var returnTime = MutableLiveData<Long>()
    var returnCarAddress = MutableLiveData<String>()


    /**
     * Built on the first call to submitVehicleInformation or fetchCarDetail; NONE skips locking,
     * so that first access is expected on a single thread.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        RentCarRequest()
    }
    /**
     * Starts with a default state so postState always has a current value to read; other code sees
     * it read-only through uiState.
     */
    private val uiStateData = MutableLiveData(RentMyCarListViewState())
    val uiState: LiveData<RentMyCarListViewState> get() = uiStateData


    /**
     * Maps server results onto UI state: a new car id becomes a one-shot success event, a detail
     * becomes carDetailedResult, IdleState turns loading on, and FailureState posts all defaults.
     * Every other state is ignored and posts nothing.
     */
    private fun handleResult(result: RentState) {
        when (result) {
            is RentState.CarIdSuccessState -> {
                postState(isSuccess = Event(result.carId))
            }
            is RentState.CarDetailedState -> {
                postState(carDetailedResult = Event(result.rentCarDetailedBean))
            }
            is RentState.IdleState -> postState(isLoading = true)
            is RentState.FailureState -> postState()

            else -> Unit
        }
    }

    // 以新建的状态替换当前状态，只保留车辆详情
    private fun postState(
        isLoading: Boolean = false,
        isSuccess: Event<Int>? = null,
        carDetailedResult: Event<RentCarDetailedData>? = null,
    ) {
        // Never null here, because the field is created with a value and only non-null states are
        // ever posted; the throw makes a broken invariant fail loudly.
        val state = uiStateData.value
            ?: throw NullPointerException("MutableLiveData<${RentMyCarListViewState::class.java}> not contain value.")
        // Example: after a CarDetailedState posted detail D, a CarIdSuccessState with carId 7
        // posts isLoading=false, isSuccess=Event(7) and carDetailedResult=D.
        uiStateData.postValue(
            RentMyCarListViewState(
                isLoading = isLoading,
                isSuccess = isSuccess,
                carDetailedResult = carDetailedResult ?: state.carDetailedResult
            )
        )
    }

    fun submitVehicleInformation(
        vehicleId: Int,
        brandName: String,
        carModel: String,
        carColour: String,
        seaTSize: Int,
        displacement: String,
        emissionStandards: String,
        fuelType: String,
        gearboxType: String,
        mileageLimit: Float,
        deposit: Float,
        price: Double,
        reviewStatus: Int,
        enrollTime: Long,
        annualPaymentTime: Long,
        otherConfig: String,
        plateNumber: String,
        returnCarAddress: String,
        latitude: Double,
        longitude: Double,
        category: Int,
        carPositive45DegreeImgUrl: String,
        carBodyImgUrl: String,
        carHeadImgUrl: String,
        carTailImgUrl: String,
        carBackSeatImgUrl: String,
        carCenterControlImgUrl: String,
        drivingLicenseFrontAndBackImgUrl: String,
        vehiclePowerOfAttorneyImgUrl: String,
        compulsoryTrafficInsuranceImgUrl: String,
        commercialInsuranceImgUrl: String,
        annualInspectionImgUrl: String,
        description: String,
    ) {
        // Arguments pass through to saveCar in the same order. If saveCar returns null, nothing is
        // subscribed and uiState stays as it was.
        mDataRepo.saveCar(
            vehicleId,
            brandName,
            carModel,
            carColour,
            seaTSize,
            displacement,
            emissionStandards,
            fuelType,
            gearboxType,
            mileageLimit,
            deposit,
            price,
            reviewStatus,
            enrollTime,
            annualPaymentTime,
            otherConfig,
            plateNumber,
            returnCarAddress,
            latitude,
            longitude,
            category,
            carPositive45DegreeImgUrl,
            carBodyImgUrl,
            carHeadImgUrl,
            carTailImgUrl,
            carBackSeatImgUrl,
            carCenterControlImgUrl,
            drivingLicenseFrontAndBackImgUrl,
            vehiclePowerOfAttorneyImgUrl,
            compulsoryTrafficInsuranceImgUrl,
            commercialInsuranceImgUrl,
            annualInspectionImgUrl,
            description,
        )?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({
                handleResult(it)
            }, {
                // Stream errors are only logged and never reach uiState; only a FailureState
                // emitted as a value resets it.
                logThrowable(throwable = it)
            })
    }

    /**
     * A CarDetailedState from this call is stored as carDetailedResult and then kept through every
     * later posted state.
     */
    fun fetchCarDetail(carId: Int) {
        mDataRepo.getCarDetail(carId)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({
                handleResult(it)
            }, {
                logThrowable(throwable = it)
            })
    }


}
