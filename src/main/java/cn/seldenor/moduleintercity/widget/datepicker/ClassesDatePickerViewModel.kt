/*
 * Loads the date tabs for the departure date picker and maps wheel positions to day timestamps.
 * ClassesDateLoader is the shared state: it holds the selected timestamp and the dateTabs list
 * that findSelectedIndex and getTimestampAt index into. result carries only the display strings.
 * loading exposes the request state for data binding.
 */
package cn.seldenor.moduleintercity.widget.datepicker

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.intercity.classes.ClassesDateLoader
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.moduleintercity.R
import com.uber.autodispose.AutoDispose
import kotlin.LazyThreadSafetyMode

/**
 * 班次日期筛选器ViewModel
 */

class ClassesDatePickerViewModel : BaseViewModel() {
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { ClassesDateLoader() }

    private val resultLiveData = MutableLiveData<Event<List<String>>>()

    val result: LiveData<Event<List<String>>>
        get() = resultLiveData

    // ui
    val titleText = ObservableField(getString(R.string.inter_city_car_text_select_start_date))

    val loading = ObservableBoolean(false)


    fun loadDates() {
        mDataRepo.loadDateTabs()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                // Idle and Loading set the loading flag. Success, Failure and a stream error clear
                // it, and only Success publishes data.
                when (it) {
                    is Resource.Success -> {
                        loading.set(false)
                        resultLiveData.value = Event(it.data)
                    }
                    is Resource.Idle, is Resource.Loading -> {
                        loading.set(true)
                    }
                    is Resource.Failure -> {
                        loading.set(false)
                    }
                }
            }, {
                loading.set(false)
                logThrowable(throwable = it)
            })
    }

    fun findSelectedIndex(): Int {
        // Zero or negative means no preset date, so the first item is chosen. For example,
        // timestamp 0 returns 0, and a timestamp equal to the third tab's dayTimeStamp returns 2.
        if (getSelectedTimestamp() <= 0) {
            return 0
        }
        // Matching is exact on dayTimeStamp. A null list or no match falls through to 0.
        mDataRepo.dateTabs?.forEachIndexed { index, classesDateTabBean ->
            if (classesDateTabBean.dayTimeStamp == getSelectedTimestamp()) {
                return index
            }
        }
        return 0
    }

    fun getSelectedTimestamp(): Long {
        return mDataRepo.timestamp
    }

    fun setSelectedTimestamp(defaultTimestamp: Long) {
        mDataRepo.timestamp = defaultTimestamp
    }


    // 下标越界时返回当前选中的时间戳
    fun getTimestampAt(position: Int): Long {
        // For example, position 5 on a four-tab list finds nothing and returns the currently
        // selected timestamp.
        mDataRepo.dateTabs?.getOrNull(position)?.apply {
            return dayTimeStamp
        }
        return getSelectedTimestamp()
    }

}
