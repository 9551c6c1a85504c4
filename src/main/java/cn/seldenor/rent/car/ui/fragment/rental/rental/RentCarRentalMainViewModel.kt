/*
 * Turns RentState results from the rental request object into one RentMyCarListViewState exposed
 * as LiveData. loadPage and loadData subscribe to the request's streams, with disposal tied to
 * this view model through AutoDispose, and pass each emission to handleEvent, which picks an
 * updateState call. Errors are only logged and leave the state unchanged. Each update builds a new
 * state object, keeping earlier certification and deletion events unless new ones are passed.
 */
package cn.seldenor.rent.car.ui.fragment.rental.rental

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.livedata.copyValue
import app.log.logThrowable
import app.order.state3.RentState
import app.rent.car.order.RentCarRequest
import app.rent.car.viewstate.RentMyCarListViewState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.share.cert.model.bean.CyvaNexData
import com.uber.autodispose.AutoDispose

/**
 * Description:
 * - 租车登记主页面所需的ViewModel
 */
class RentCarRentalMainViewModel : BaseViewModel() {
    private val mDataRepo: RentCarRequest by lazy(LazyThreadSafetyMode.NONE) { RentCarRequest() }

    private val _state = MutableLiveData<RentMyCarListViewState>(RentMyCarListViewState())

    /** 当前的状态 */
    val state: LiveData<RentMyCarListViewState>
        get() = _state

    /** 数据是否正在加载中？ */
    var loading: ObservableBoolean = ObservableBoolean(false)

    var tabIndex: ObservableInt = ObservableInt(0)

    var emptyVisible = ObservableBoolean(false)

    var text: ObservableField<String> = ObservableField()

    var price: ObservableField<Double> = ObservableField()

    /**
     * Only IdleState sets loading to true; FailureState resets loading to false while keeping
     * earlier events, and any other RentState is ignored.
     */
    private fun handleEvent(result: RentState) {
        when (result) {
            is RentState.CertifyStatusState -> {
                updateState(
                    certifyResult = Event(result.cyvaNexStatus)
                )
            }
            is RentState.DeleteState -> {
                updateState(deleteResult = Event(result.carId))
            }
            is RentState.IdleState -> {
                updateState(true)
            }
            is RentState.FailureState -> {
                updateState()
            }
            else -> Unit
        }
    }

    /** 以新的状态替换当前状态，未传入的结果沿用旧值 */
    private fun updateState(
        isLoading: Boolean = false,
        certifyResult: Event<CyvaNexData>? = null,
        deleteResult: Event<Int>? = null
    ) {
        _state.apply {
            // The lambda receives the current value as it, so a null argument keeps the previous
            // Event, while isLoading has no fallback and is set anew on every call.
            copyValue {
                RentMyCarListViewState(isLoading,
                    certifyResult = certifyResult ?: it.certifyResult,
                    deleteResult = deleteResult ?: it.deleteResult)
            }
        }
    }

    /**
     * If getCarModel returns null, the safe calls skip subscribing and nothing happens; the page
     * number is passed through unchanged.
     */
    fun loadPage(page: Int) {
        mDataRepo.getCarModel(page)
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe({ handleEvent(it) }, { logThrowable(throwable = it) })
    }

    /**
     * Certification info arrives as CertifyStatusState and becomes certifyResult, which later
     * loading or failure updates keep.
     */
    fun loadData() {
        mDataRepo.getCertifyInfo()
            ?.`as`(AutoDispose.autoDisposable<RentState>(this))
            ?.subscribe({ handleEvent(it) }, { logThrowable(throwable = it) })
    }
}
