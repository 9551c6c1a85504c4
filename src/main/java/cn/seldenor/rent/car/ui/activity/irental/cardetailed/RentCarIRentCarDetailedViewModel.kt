/*
 * Holds the state of the rental car detail screen: the car's identity, dates, prices, location and
 * many observable text and style fields for data binding, plus a LiveData stream of
 * RentCarDetailedViewState. Calling loadDetail or subscribeCurrentDetail subscribes to a
 * CarDetailRepository stream, and each emitted RentDetailState passes through handleResponse into
 * updateViewState. That method merges the new result with the previous state and posts it, so the
 * car detail and the certification result each survive updates that carry only the other.
 */
package cn.seldenor.rent.car.ui.activity.irental.cardetailed

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.log.logVerbose
import app.order.state3.RentDetailState
import app.rent.car.viewstate.RentCarDetailedViewState
import app.rentcar.detail.CarDetailRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.AvailableDateJson
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import cn.seldenor.share.cert.model.bean.CyvaNexData
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class RentCarIRentCarDetailedViewModel : BaseViewModel() {

    var carId : Int = 0

    var endDateTime : LocalDateTime? = null
    var startDateTime : LocalDateTime? = null

    var weekdaysPrice : Double? = null
    var weekendPrice : Double? = null
    var currentLocation : LatLngPoint? = null
    /**
     * The pattern comes from a string resource and is read once, when the view model is built.
     */
    val dateFormatter = DateTimeFormatter.ofPattern(getString(R.string.rent_car_calendar_month_day_hour_min_date_format))

    val carUsedTimes = arrayListOf<AvailableDateJson>()
    val availableDateList = arrayListOf<AvailableDateJson>()
    val carImageUrls = arrayListOf<String>()

    val carName = ObservableField("")
    val brandName = ObservableField("")
    val avatarRes = ObservableField(R.mipmap.user_img)

    // UI data
    val startAddress = ObservableField<String>()
    val endAddress = ObservableField<String?>()
    val pickupTime = ObservableField("")
    val returnTime = ObservableField("")
    /**
     * Stores a color resource id, not a resolved color value.
     */
    val accentColor = ObservableInt(R.color.app_color)
    val priceText = ObservableField("")
    val depositText = ObservableField("")
    val extraText = ObservableField("")
    val insuranceText = ObservableField("")
    val serviceFee = ObservableField("")
    val totalPrice = ObservableField("")
    val mileageText = ObservableField("")
    val durationText = ObservableField("")
    val dateRangeText = ObservableField("")
    val tipText = ObservableField("")
    val discountText = ObservableField("")
    val couponText = ObservableField("")
    val titleColor = ObservableInt(R.color.black_1221)
    val textSize = ObservableInt(14)
    val hint = ObservableField("")

    /**
     * Built on first access with no synchronization.
     */
    private val dataRepo: CarDetailRepository by lazy(LazyThreadSafetyMode.NONE) {
        CarDetailRepository()
    }

    /**
     * Starts with a default state so that updateViewState always has a previous value to merge
     * with.
     */
    private val viewState = MutableLiveData(RentCarDetailedViewState())

    val viewStateLiveData: LiveData<RentCarDetailedViewState>
        get() = viewState

    /**
     * Failure posts a state with both flags false. Any state not matched here is ignored and posts
     * nothing.
     */
    private fun handleResponse(it: RentDetailState) = when (it) {
        is RentDetailState.Idle -> updateViewState(isLoading = true)

        is RentDetailState.Loading -> updateViewState(isSuccess = true)

        is RentDetailState.Failure -> updateViewState()

        is RentDetailState.CarDetailSuccess -> {
            logVerbose("-------------获取详情数据成功-1--${it.carDetail.id}")
            // Wrapping the detail in an Event lets an observer handle it once, even though later
            // merged states keep carrying the same Event.
            updateViewState(carDetailedResult = Event(it.carDetail))
        }

        is RentDetailState.CertifyStatus -> updateViewState(certifyResult = Event(it.certifyStatus))

        else -> {}
    }




    // Posts a new view state; results that are not given keep their previous values.
    private fun updateViewState(
        isLoading: Boolean = false,
        isSuccess: Boolean = false,
        carDetailedResult: Event<RentCarDetailedData>? = null,
        certifyResult: Event<CyvaNexData>? = null
    ) {
        viewState.let {
            if (it.value != null) {
                // Example: after CarDetailSuccess, a CertifyStatus update passes only
                // certifyResult, so the earlier detail Event is copied forward here and the flags
                // reset to false.
                val detail = carDetailedResult ?: it.value!!.carDetailedResult
                val certify = certifyResult ?: it.value!!.certifyResult
                val activitySate =
                    RentCarDetailedViewState(isLoading, isSuccess, detail, certify)
                // postValue can be called from any thread; the observers receive the value later
                // on the main thread.
                it.postValue(activitySate)
            } else {
                // Only reachable if the LiveData value has been cleared, since it starts non-null.
                throw NullPointerException("MutableLiveData<${RentCarDetailedViewState::class.java}> not contain value.")
            }
        }
    }


    fun subscribeCurrentDetail(){
        // The subscription is bound to this view model through AutoDispose. If the repository
        // returns null, nothing is subscribed.
        dataRepo.getCertifyData()?.`as`(AutoDispose.autoDisposable<RentDetailState>(this))?.subscribe(Consumer { handleResponse(it) }, ObserveErrorConsumer)
    }

    fun loadDetail(carId : Int) {
        // The argument is passed straight to the repository; the carId field is not updated.
        dataRepo.getCarDetail(carId)?.`as`(AutoDispose.autoDisposable<RentDetailState>(this))?.subscribe(Consumer { handleResponse(it) }, RequestErrorConsumer)
    }

    /**
     * Stream errors are only logged, so the view state keeps its last value.
     */
    private object RequestErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }

    private object ObserveErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }
}
