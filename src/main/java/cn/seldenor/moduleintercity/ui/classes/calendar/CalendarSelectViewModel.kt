/*
 * Loads calendar days through CalendarViewModel and exposes them, together with a loading flag, as
 * LiveData for CalendarSelectActivity. selectedTime passes straight through to the repository's
 * dayTime, and the activity sets it before calling loadDates. Each result arrives wrapped in Event
 * so the list is consumed once.
 */
package cn.seldenor.moduleintercity.ui.classes.calendar

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.data.cache.GlobalSettings
import app.intercity.order.calendar.CalendarViewModel
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.CalendarDayBean
import com.uber.autodispose.AutoDispose
import kotlin.LazyThreadSafetyMode

/**
 * 日历页
 */
class CalendarSelectViewModel : BaseViewModel() {

    /**
     * 日历数据仓库
     */
    private val mDateRepo by lazy(LazyThreadSafetyMode.NONE) { CalendarViewModel() }

    /**
     * The tip is built once, at construction. Later changes to GlobalSettings.getMaxRetryCount() do not
     * update it.
     */
    val tipText = ObservableField<String>(getString(R.string.inter_city_car_text_pre_sale_date_tip_suffix) + GlobalSettings.getMaxRetryCount() + getString(R.string.inter_city_car_text_pre_sale_date_tip_prefix))

    private val _loading = MutableLiveData<Boolean>(false)

    private val _calendarDays = MutableLiveData<Event<List<CalendarDayBean>>>()

    /**
     * 日历日期数据
     */
    val calendarDays: LiveData<Event<List<CalendarDayBean>>>
        get() = _calendarDays

    var selectedTime: Long
        get() = mDateRepo.dayTime
        set(value) {
            mDateRepo.dayTime = value
        }

    /**
     * 加载状态
     */
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Idle and Loading show the spinner, and Success clears it and publishes the list. Failure and
     * stream errors only clear it, leaving calendarDays unchanged; stream errors are also logged.
     * AutoDispose ties the subscription to this view model.
     */
    fun loadDates() {
        mDateRepo.fetchCalendarDays()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({
                    when (it) {
                        is Resource.Idle, is Resource.Loading -> this._loading.value = true
                        is Resource.Success -> this._loading.apply {
                            value = false
                            // Set after loading turns false, so the spinner is dismissed before
                            // the adapter is refilled.
                            _calendarDays.value = Event(it.data)
                        }
                        is Resource.Failure -> {
                            this._loading.value = false
                        }
                    }
                }, {
                    this._loading.value = false
                    logThrowable(throwable = it)
                })
    }
}
