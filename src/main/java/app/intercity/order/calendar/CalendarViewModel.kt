/*
 * Loads the calendar days from the local data source and emits a loading state, then either
 * success with the list or failure wrapping the error.
 */
package app.intercity.order.calendar

import app.data.cache.GlobalSettings
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.moduleintercity.model.bean.CalendarDayBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CalendarViewModel : PagingBase() {

    /**
     * Read together with the current time when fetchCalendarDays is called, so it must be set
     * before that call, not just before subscribing.
     */
    var dayTime = 0L

    fun fetchCalendarDays(): Flowable<Resource<List<CalendarDayBean>>> {
        return InterCityLocalDataSource
            .getInstance()
            .getCalendarDays(
                System.currentTimeMillis(),
                dayTime,
                GlobalSettings.getMaxRetryCount()
            )
            .toFlowable()
            .map(CalendarDayMapper)
            .onErrorReturn(CalendarErrorMapper)
            .startWith(Resource.loading())
    }


    private object CalendarErrorMapper : Function<Throwable, Resource<List<CalendarDayBean>>> {
        override fun apply(it: Throwable): Resource<List<CalendarDayBean>> {
            // Unlike the order page mappers, this one keeps the error in the failure result.
            return Resource.failure(it)
        }
    }

    private object CalendarDayMapper : Function<List<CalendarDayBean>, Resource<List<CalendarDayBean>>> {
        override fun apply(it: List<CalendarDayBean>): Resource<List<CalendarDayBean>> {
            return Resource.success(it)
        }
    }
}
