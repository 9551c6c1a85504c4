/*
 * Holds the state for the open-city selection screen: a location label, query parameters stored on
 * a lazily created CityListModel, and LiveData for the city list and a loading flag. loadCities
 * disposes any earlier subscription, then calls loadAllCities when no destination city name is
 * stored, and loadCities otherwise. Each emitted Resource goes through applyResult. The save
 * setters must run before loadCities for the query to use them, and saveLocation must run before
 * getCurrentLocation.
 */
package cn.seldenor.moduleintercity.ui.opencity

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.intercity.citylist.CityListModel
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class OpenCitySelectViewModel : BaseViewModel() {

    /**
     * Starts as the suffix followed by a waiting-for-location string; updateLocationCity later
     * replaces the second part.
     */
    val locationText = ObservableField<String>(
        getString(R.string.inter_city_car_text_location_city_suffix) + getString(R.string.text_wait_after_location)
    )

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the model is created unguarded on the
     * first access of dataRepo.
     */
    private val dataRepoLazy: Lazy<CityListModel> = lazy(LazyThreadSafetyMode.NONE) {
        CityListModel()
    }

    private val _cityResult: MutableLiveData<Event<List<OpenCityHttpBean.DataBean>>> = MutableLiveData()
    val cityResult: LiveData<Event<List<OpenCityHttpBean.DataBean>>>
        get() = _cityResult

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Success clears loading and wraps the list in an Event; Idle and Loading set loading. Failure
     * clears loading and only logs, so cityResult keeps its last value.
     */
    private fun applyResult(b1: Resource<List<OpenCityHttpBean.DataBean>>) {
        when (b1) {
            is Resource.Success -> {
                _loading.value = false
                _cityResult.value = Event(b1.data)
            }
            is Resource.Idle, is Resource.Loading -> {
                _loading.value = true
            }
            is Resource.Failure -> {
                _loading.value = false
                logThrowable(throwable = b1.error)
            }
        }
    }

    var address: GetAddressBean? = null
    var cityName: String = ""

    var enabled: Boolean = true

    private val dataRepo by dataRepoLazy

    fun updateLocationCity(cityName: String) {
        // An empty name is ignored, so the label keeps its previous text.
        if (cityName.isEmpty()) {
            return
        }
        locationText.set(getString(R.string.inter_city_car_text_location_city_suffix) + cityName)
    }

    fun saveOriginCity(value: String) {
        dataRepo.cityCode = value
    }

    fun saveDestinationCity(value: String) {
        dataRepo.cityName = value
    }

    fun saveLocation(value: LatLngPoint) {
        dataRepo.location = value
    }

    fun saveAreaName(value: String) {
        dataRepo.keyword = value
    }

    fun getStartCityName(): String {
        // A null value becomes an empty string, so loadCities treats a missing value and an empty
        // one alike.
        return dataRepo.cityCode ?: ""
    }

    fun getEndCityName(): String {
        return dataRepo.cityName ?: ""
    }

    fun getCurrentLocation(): LatLngPoint {
        // Throws a NullPointerException if saveLocation was never called.
        return dataRepo.location!!
    }

    fun getAreaName(): String {
        return dataRepo.keyword ?: ""
    }

    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Disposes the last subscription when the view model is cleared, on top of the AutoDispose
        // binding.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    fun loadCities() {
        // Cancels any request still running, so an older response cannot overwrite the result of
        // this newer query.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Without a destination city every open city is requested
        disposable =
            if (getEndCityName().isEmpty()) {
                dataRepo.loadAllCities()
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe(
                        {
                            applyResult(it)
                        },
                        ErrorLogger
                    )
            } else {
                dataRepo.loadCities()
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe(
                        {
                            applyResult(it)
                        },
                        ErrorLoggerSecondary
                    )
            }
    }

    /**
     * Logs stream errors for the all-cities request; a null throwable returns without logging.
     */
    internal object ErrorLogger : Consumer<Throwable?> {
        override fun accept(e: Throwable?) {
            logThrowable(throwable = e ?: return)
        }
    }
    /**
     * Does the same as ErrorLogger, but for the destination-filtered request.
     */
    internal object ErrorLoggerSecondary : Consumer<Throwable?> {
        override fun accept(e: Throwable?) {
            logThrowable(throwable = e ?: return)
        }
    }
}
