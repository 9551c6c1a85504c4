/*
 * Holds the filter inputs for a shop search screen and turns the shop source's state stream into
 * view state. loadShops passes the city and the two service flags to the source. It subscribes
 * with disposal tied to this view model. Each emitted ShopListState goes through handleEvent into
 * updateState, which posts a fresh CarRentalSearchShopViewState to uiState.
 */
package cn.seldenor.car.rental.ui.activity.searchshop

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.cache.LocationCache
import app.loading.Event
import app.log.logThrowable
import app.rental.shop.ShopSearchSource
import app.rental.state.ShopListState
import app.rental.viewstate.CarRentalSearchShopViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.car.rental.model.bean.AreaBean
import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean
import com.uber.autodispose.AutoDispose.autoDisposable
import kotlin.LazyThreadSafetyMode

class CarRentalSearchShopViewModel : BaseViewModel() {

    /**
     * Created on first use without synchronization, so it should only be touched from one thread;
     * loadShops is its only user here.
     */
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { ShopSearchSource() }

    var depositFreeService: Int = 0
    var homeToHomeService: Int = 0
    var keyword: String = ""

    /**
     * Starts with a default state so updateState finds a value; without this initial value every
     * update would throw.
     */
    private val mutableUiState = MutableLiveData(CarRentalSearchShopViewState())
    val uiState: LiveData<CarRentalSearchShopViewState> get() = mutableUiState

    /**
     * Seeded from the cached city when the view model is built; loadShops sends an empty string if
     * the field holds null.
     */
    var cityName: ObservableField<String> = ObservableField(LocationCache.getCity())
    var areaList: ArrayList<AreaBean> = ArrayList()

    var shopList: ArrayList<RentCarSearchShopBean> = ArrayList()

    // Posts a new state built from the current one; the live data must already hold a value.
    private fun updateState(
        loading: Boolean = false,
        shops: Event<List<RentCarSearchShopBean>>? = null
    ) {
        // Builds from the value currently set, so a post still waiting to be delivered is not seen
        // here.
        mutableUiState.value?.let { state ->
            mutableUiState.postValue(
                CarRentalSearchShopViewState(
                    loading,
                    shops ?: state.nearbyShopListResult
                )
            )
        } ?: throw NullPointerException(
            "MutableLiveData<${CarRentalSearchShopViewState::class.java}> not contain value."
        )
    }

    /**
     * Loading shows loading. Success wraps the list in an Event and clears loading. Failure clears
     * loading but keeps the previous shop result. Other states change nothing.
     */
    private fun handleEvent(event: ShopListState) {
        when (event) {
            is ShopListState.Loading -> updateState(loading = true)
            is ShopListState.ShopListSuccess -> updateState(false, Event(event.shopsValue))
            is ShopListState.ShopListFailure -> updateState()
            else -> {
            }
        }
    }

    fun loadShops() {
        // If the source returns null nothing is subscribed; errors are only logged, so uiState
        // keeps whatever loading flag it last had.
        dataRepo.loadShops(
            cityName.get() ?: "",
            depositFreeService,
            homeToHomeService
        )?.`as`(autoDisposable(this))
            ?.subscribe(::handleEvent, { logThrowable(throwable = it) })
    }
}
