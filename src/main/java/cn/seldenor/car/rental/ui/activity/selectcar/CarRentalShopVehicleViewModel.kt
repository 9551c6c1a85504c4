/*
 * Holds the filter, date and shop fields for choosing a rental car and turns repository results
 * into one LiveData view state. Each load method subscribes to a VehicleRepository stream, bound
 * to this view model through autoDispose, and passes every emitted VehicleResult to applyResult,
 * which calls updateState. updateState merges each new result into the last posted state, so a
 * later post keeps the lists an earlier one delivered. Stream errors are only logged and leave the
 * state unchanged.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.cache.LocationCache
import app.loading.Event
import app.log.logThrowable
import app.rental.state.VehicleResult
import app.rental.vehicle.VehicleRepository
import app.rental.viewstate.CarRentalShopVehicleViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.CarVO
import cn.seldenor.car.rental.model.bean.SeldenorRentcarGrade
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean
import com.uber.autodispose.autoDispose
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class CarRentalShopVehicleViewModel : BaseViewModel() {

    private val _uiState = MutableLiveData<CarRentalShopVehicleViewState>(CarRentalShopVehicleViewState())
    /**
     * postValue hands the value to the main thread later, so value can lag behind; this field
     * keeps the newest posted state so two quick updates build on each other instead of the second
     * starting from stale data.
     */
    private var lastPostedState: CarRentalShopVehicleViewState? = null
    val viewState: LiveData<CarRentalShopVehicleViewState>
        get() = _uiState
    /**
     * Built on first use by a load method; LazyThreadSafetyMode.NONE takes no lock while creating
     * it.
     */
    private val dataRepo: VehicleRepository by lazy(LazyThreadSafetyMode.NONE) { VehicleRepository() }

    var floorPrice = ""
    var topPrice = ""
    var shownBrandName: String = ""
    /**
     * Passed as the sort argument to loadVehicleInfo; toggleSortAndReload only ever sets 0, 1 or
     * 2.
     */
    var sortMode = 0

    var brands: MutableList<VehicleBrandBean> = mutableListOf()
    var models: MutableList<VehicleModelBean> = mutableListOf()
    var modelIdsList: MutableList<Int> = mutableListOf()

    val startArrowIcon = ObservableInt(R.mipmap.icon_arrow_down)
    val endArrowIcon = ObservableInt(R.mipmap.icon_arrow_down)
    val sortArrowIcon = ObservableInt(R.mipmap.icon_arrow_down)

    /**
     * Formats month and day as two digits each, joined by a hyphen, with no year.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd")
    val startDateText = ObservableField<CharSequence>()
    val endDateText = ObservableField<CharSequence>()
    val pickupTimeText = ObservableField<String>()
    val returnTimeText = ObservableField<String>()
    var startTime: LocalDateTime? = null
    var endTime: LocalDateTime? = null
    var rentDays = 0
    /**
     * Starts as the digit 2 followed by the localized day word, while rentDays starts at 0;
     * nothing here keeps the two in step.
     */
    val rentDaysText = ObservableField<String>(
        "2${getString(R.string.text_day)}"
    )
    var ownerId = ""
    val pickupLocation = ObservableField<String>()
    var returnOwnerId = ""
    var returnCarShopLat = ""
    var returnCarShopLon = ""
    var ownerUid = ""
    var takeCarShopLat = ""
    var takeCarShopLon = ""
    var modelIds = ""
    var returnShopName = ""
    var returnCarShopAddress = ""
    var grades: MutableList<SeldenorRentcarGrade> = mutableListOf()
    var gradesWithAll: MutableList<SeldenorRentcarGrade> = mutableListOf()
    var vehicles: MutableList<CarVO> = mutableListOf()
    var homeToHomeService = 0
    var gradeId = ""
    var takeCarShopAddress = ""
    val priceText = ObservableField<String>()
    /**
     * Both labels read LocationCache.getCity() once, when the view model is built, and later changes to
     * the cache do not reach them.
     */
    val startDateLabel = ObservableField<String>(LocationCache.getCity())
    val endDateLabel = ObservableField<String>(LocationCache.getCity())

    /**
     * Each success clears loading and replaces only its own lists. Loading turns loading on, and
     * Failure clears it while keeping the lists already delivered.
     */
    private fun applyResult(result: VehicleResult) {
        when (result) {
            is VehicleResult.ShopVehicleListSuccess -> {
                updateState(
                    isLoading = false,
                    vehicleListResult = Event(result.vehicleList),
                    gradeListResult = Event(result.gradeList)
                )
            }

            is VehicleResult.VehicleBrandListSuccess -> {
                updateState(
                    isLoading = false,
                    vehicleBrandListResult = Event(result.vehicleBrandList)
                )
            }

            is VehicleResult.VehicleModelListSuccess -> {
                updateState(
                    isLoading = false,
                    vehicleModelListResult = Event(result.vehicleModelList)
                )
            }

            is VehicleResult.Loading -> updateState(isLoading = true)
            is VehicleResult.Failure -> updateState()
        }
    }


    /**
     * Locking makes reading lastPostedState and posting one step, so two streams emitting on
     * different threads cannot both merge into the same old state and lose one result.
     */
    @Synchronized
    private fun updateState(
        isLoading: Boolean = false,
        vehicleListResult: Event<List<CarVO>>? = null,
        gradeListResult: Event<List<SeldenorRentcarGrade>>? = null,
        vehicleBrandListResult: Event<List<VehicleBrandBean>>? = null,
        vehicleModelListResult: Event<List<VehicleModelBean>>? = null
    ) {
        with(_uiState) {
            // The LiveData is created with a default state and this code never sets it to null, so
            // the fallback to value covers the time before the first post.
            val currentState = lastPostedState ?: value
                ?: throw NullPointerException("MutableLiveData<${CarRentalShopVehicleViewState::class.java}> not contain value.")
            // A null argument keeps the current result, but isLoading is replaced, not merged, and
            // defaults to false. For example, a brand success after a vehicle list success carries
            // over the vehicle and grade lists and swaps only the brand list.
            postValue(
                CarRentalShopVehicleViewState(
                    isLoading = isLoading,
                    gradeListResult = gradeListResult ?: currentState.gradeListResult,
                    vehicleListResult = vehicleListResult ?: currentState.vehicleListResult,
                    vehicleBrandListResult = vehicleBrandListResult
                        ?: currentState.vehicleBrandListResult,
                    vehicleModelListResult = vehicleModelListResult
                        ?: currentState.vehicleModelListResult
                ).also { lastPostedState = it }
            )
        }
    }

    fun loadVehicles() {
        // Requests brands for the city held in startDateLabel, or an empty string when the label
        // is unset.
        val city = startDateLabel.get().orEmpty()

        dataRepo.loadBrands(city)
            .autoDispose(this)
            .subscribe(
                {
                    applyResult(it)
                },
                {
                    // A stream error is only logged; the view state stays as last posted,
                    // including its loading flag.
                    logThrowable(throwable = it)
                }
            )

    }

    fun loadModelsByBrand(brandName: String) {
        // Follows the same subscribe pattern as loadVehicles, feeding each result into the shared
        // state.
        dataRepo.loadModelsByName(brandName)
            .autoDispose(this)
            .subscribe(
                {
                    applyResult(it)
                },
                {
                    logThrowable(throwable = it)
                }
            )
    }

    fun toggleSortAndReload() {
        // 1 and 2 swap, any other value resets to 0
        sortMode = when (sortMode) {
            1 -> 2
            2 -> 1
            else -> 0
        }
        // Reloads with the filter fields as they currently stand; for example, sortMode 1 sends 2,
        // and sortMode 0 sends 0 again.
        dataRepo.loadVehicleInfo(
            ownerId,
            gradeId,
            floorPrice,
            topPrice,
            sortMode,
            modelIds
        )
            .autoDispose(this)
            .subscribe(
                {
                    // Each emission, Loading included, goes through applyResult, so the view sees
                    // loading turn on and then the merged lists.
                    applyResult(it)
                },
                {
                    logThrowable(throwable = it)
                }
            )
    }
}
