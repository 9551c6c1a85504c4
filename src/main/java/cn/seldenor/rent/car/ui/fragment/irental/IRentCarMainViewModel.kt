/*
 * Holds the rental main screen's state. Data-binding fields carry the location, pick-up and return
 * texts, and a default rental window runs from now to two days later. A LiveData of
 * RentCarMainViewState is fed by the certification repository. subscribeToState must run for
 * viewState to change; each incoming CertifyState becomes a new view state through postState.
 * postState keeps the last certify result unless a new one is given.
 */
package cn.seldenor.rent.car.ui.fragment.irental

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.rent.cert.CertifyRepository
import app.order.state3.CertifyState
import app.rent.car.viewstate.RentCarMainViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.rent.car.R
import cn.seldenor.share.cert.model.bean.CyvaNexData
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.LazyThreadSafetyMode
import com.uber.autodispose.AutoDispose

class IRentCarMainViewModel : BaseViewModel() {

    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        CertifyRepository()
    }

    val viewState: MutableLiveData<RentCarMainViewState> = MutableLiveData(RentCarMainViewState())

    /**
     * Read once, when the view model is built. Both dates derive from it: built at 10:00 on the
     * 1st, the window runs to 10:00 on the 3rd.
     */
    private val localDateTime: LocalDateTime = LocalDateTime.now()

    val loading = ObservableBoolean(false)
    var locationText = ObservableField<String>(getString(R.string.text_wait_after_location))
    val pickupText = ObservableField<String>()
    val returnText = ObservableField<String>()

    var startDate: LocalDateTime = localDateTime
    var endDate: LocalDateTime = localDateTime.plusDays(2)

    /**
     * The pattern comes from a string resource, so the text follows the active resource
     * configuration.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.rent_car_calendar_month_day_hour_min_date_format))

    var poi: PoiBean? = null
    var isFirstLoad = true
    val title = ObservableField<String>("")
    val subtitle = ObservableField<String>("")
    val orderCount = ObservableInt(R.color.black_1221)
    val status = ObservableInt(14)
    var pageNo = 0

    fun observeViewState(): LiveData<RentCarMainViewState> = viewState

    fun subscribeToState() {
        with(mDataRepo) {
            // If loadCertifyData returns null, the safe calls skip the subscription and viewState
            // keeps its initial value. AutoDispose ends the subscription with this view model's
            // lifecycle. Errors are only logged and never reach viewState.
            loadCertifyData()?.`as`(AutoDispose.autoDisposable<CertifyState>(this@IRentCarMainViewModel))
                    ?.subscribe({ handleViewState(it) }, { logThrowable(throwable = it) })
        }
    }

    /**
     * Loading posts isLoading true. Idle and Failure both post isLoading false and keep the
     * earlier certify result. CertifyStatus wraps the status in an Event.
     */
    private fun handleViewState(c: CertifyState) {
        when (c) {
            is CertifyState.CertifyStatus -> postState(certifyResult = Event(c.certifyStatus))
            is CertifyState.Loading -> postState(true)
            is CertifyState.Idle -> postState()
            is CertifyState.Failure -> postState()
        }
    }

    private fun postState(
            isLoading: Boolean = false, certifyResult: Event<CyvaNexData>? = null): Unit =
            with(viewState) {
                // Relies on the initial RentCarMainViewState given at declaration. value shows
                // only posts the main thread has already applied, so a post still pending is not
                // seen here.
                val current = value
                        ?: throw NullPointerException("MutableLiveData<${RentCarMainViewState::class.java}> not contain value.")
                // keep the previous certify result when none is supplied
                val newState = RentCarMainViewState(
                        isLoading,
                        certifyResult = certifyResult ?: current.certifyResult)
                // postValue may be called from any thread. If several posts land before the main
                // thread runs, observers get only the last one.
                postValue(newState)
            }
}
