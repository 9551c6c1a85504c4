/*
 * Loads brands from CarModelRepository and turns each ModelListResult into a new
 * RentSelectBrandModelViewState posted on stateLiveData. updateState builds each state from the
 * current one and keeps any list the event does not replace. The view model also holds the
 * comma-separated selected brand string and the fixed A to Z letters for the side bar.
 */
package cn.seldenor.rent.car.ui.activity.irental.carbrand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.nav.alpha.CarModelRepository
import app.order.state3.ModelListResult
import app.rent.car.viewstate.RentSelectBrandModelViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.rent.car.model.bean.BrandListBean
import cn.seldenor.rent.car.model.bean.VehicleModelListBean
import com.uber.autodispose.autoDispose
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode

class IRentCarBrandSelectViewModel :BaseViewModel() {
    //  侧边导航字母
    private val letters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H",
        "I", "J", "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) {
        CarModelRepository()
    }

    /**
     * Starts with a default state so the value read in updateState is not null on the first event.
     */
    private val stateLiveData: MutableLiveData<RentSelectBrandModelViewState> =
        MutableLiveData(RentSelectBrandModelViewState())

    private var selectedBrands: String? = null

    fun getSelectedBrands(): String? = selectedBrands

    fun subscribeEvents(){

        // autoDispose(this) ends the subscription with this view model. Errors are only logged and
        // leave the state unchanged.
        dataRepo.loadBrands()
            .autoDispose(this)
            .subscribe(Consumer { event:ModelListResult -> handleEvent(event)
            }, Consumer<Throwable> { logThrowable(throwable = it) })

    }

    private fun handleEvent(event: ModelListResult) {
        when (event) {
            is ModelListResult.CarModelListSuccess -> {
                updateState(carModelListResult = Event(event.carModelList))
            }
            is ModelListResult.VehicleModelListSuccess -> {
                updateState(vehicleModelListResult = Event(event.vehicleModelList))
            }
            is ModelListResult.Loading -> {
                // Turns loading on while keeping the lists already held.
                updateState(loading = true)
            }
            is ModelListResult.Failure -> {
                // Default arguments turn loading off and carry both lists over unchanged.
                updateState()
            }
        }
    }

    /**
     * Keeps the earlier lists where the new arguments are null. For a state holding list L, a
     * Loading event posts (true, L, the old vehicle list), and a later Failure posts (false, L,
     * the old vehicle list).
     */
    private fun updateState(
        loading: Boolean = false,
        carModelListResult: Event<ArrayList<BrandListBean>>? = null,
        vehicleModelListResult: Event<ArrayList<VehicleModelListBean>>? = null
    ) {

        val state = stateLiveData.value
            ?: throw NullPointerException("MutableLiveData<${RentSelectBrandModelViewState::class.java}> not contain value.")
        val carResult = carModelListResult ?: state.carModelListResult
        val vRes = vehicleModelListResult ?: state.vehicleModelListBeanResult
        // postValue can be called from any thread and hands the value to observers on the main
        // thread.
        stateLiveData.postValue(RentSelectBrandModelViewState(loading, carResult, vRes))
    }

    fun getLetters(): Array<String> {
        return letters
    }

    fun getStateLiveData(): LiveData<RentSelectBrandModelViewState> {
        return stateLiveData
    }

    fun setSelectedBrands(brands: String?) {
        selectedBrands = brands
    }
}
