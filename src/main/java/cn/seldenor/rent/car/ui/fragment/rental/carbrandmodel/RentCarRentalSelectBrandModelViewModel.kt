/*
 * Exposes the brand list and vehicle-model list to the UI as one immutable view state held in
 * LiveData. loadBrands and loadModels subscribe to repository streams of ModelListResult, tied to
 * this ViewModel through AutoDispose. Each emission goes through handleEvent, which picks the
 * field to change, and updateState then builds a fresh state from the current one and posts it.
 * Errors raised by the stream itself are only logged and leave the state untouched.
 */
package cn.seldenor.rent.car.ui.fragment.rental.carbrandmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.order.state3.ModelListResult
import app.rent.car.viewstate.RentSelectBrandModelViewState
import app.nav.alpha.CarModelRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.rent.car.model.bean.BrandListBean
import cn.seldenor.rent.car.model.bean.VehicleModelListBean
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class RentCarRentalSelectBrandModelViewModel : BaseViewModel() {

    /**
     * Created on the first load call; NONE skips locking, so it relies on being first touched from
     * one thread.
     */
    private val mDataRepo by lazy(mode = LazyThreadSafetyMode.NONE) { CarModelRepository() }

    /**
     * Starts with a default state so updateState has a value to copy from on the first emission.
     */
    private val mUiState = MutableLiveData(
        RentSelectBrandModelViewState()
    )

    val uiState: LiveData<RentSelectBrandModelViewState>
        get() = mUiState

    // A result left as null keeps the one already held in the current state
    private fun MutableLiveData<RentSelectBrandModelViewState>.updateState(
        loading: Boolean = false,
        carModelListResult: Event<ArrayList<BrandListBean>>? = null,
        vehicleModelListResult: Event<ArrayList<VehicleModelListBean>>? = null
    ) {
        (value ?: throw NullPointerException(
            "MutableLiveData<${RentSelectBrandModelViewState::class.java}> not contain value."
        )).run {
            // postValue lets emissions arrive on any thread; loading falls back to false, so every
            // non-Loading result clears the loading flag.
            postValue(
                RentSelectBrandModelViewState(
                    isLoading = loading,
                    carModelListResult = carModelListResult ?: this.carModelListResult,
                    vehicleModelListBeanResult = vehicleModelListResult ?: vehicleModelListBeanResult
                )
            )
        }
    }

    private fun MutableLiveData<RentSelectBrandModelViewState>.handleEvent(result: ModelListResult) {
        // Loading only sets the flag; Failure posts a state with loading false and both earlier
        // lists kept.
        when(result){
            is ModelListResult.CarModelListSuccess -> {
                updateState(carModelListResult = Event(result.carModelList))
            }
            is ModelListResult.VehicleModelListSuccess -> {
                updateState(vehicleModelListResult = Event(result.vehicleModelList))
            }
            is ModelListResult.Loading -> {
                updateState(loading = true)
            }
            is ModelListResult.Failure ->run{ updateState() }
        }
    }

    /**
     * The subscription is disposed through AutoDispose with this ViewModel as scope; stream errors
     * go to LoadBrandsErrorHandler rather than into the state.
     */
    fun loadBrands() {
        mDataRepo.loadBrands()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ mUiState.handleEvent(it) }, LoadBrandsErrorHandler)
    }

    /**
     * The name passed in is handed to the repository unchanged, and results land in the same state
     * object as the brands.
     */
    fun loadModels(name:String) {
        mDataRepo.loadVehicleModels(name)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ mUiState.handleEvent(it) }, LoadModelsErrorHandler)
    }



    private object LoadBrandsErrorHandler : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }

    private object LoadModelsErrorHandler : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            logThrowable(throwable = e)
        }
    }
}
