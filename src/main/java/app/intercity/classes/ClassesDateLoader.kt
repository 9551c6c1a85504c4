/*
 * Loads the selectable travel dates as display strings for a tab list and keeps the raw beans for
 * later lookup. loadDateTabs passes the current timestamp to the local data source and caches the
 * returned tabs in dateTabs. It emits a loading Resource first, then either a success holding the
 * label list or a failure.
 */
package app.intercity.classes

import app.paging.PagingBase
import app.data.cache.GlobalSettings
import app.resource.Resource
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ClassesDateLoader : PagingBase() {

    /**
     * The data source receives this as the reference time when loadDateTabs builds the stream, so
     * set it before calling.
     */
    var timestamp: Long = 0

    /**
     * This is null until the first successful load and is replaced on each success. It keeps the
     * same order as the emitted labels, so a tab index maps back to its bean.
     */
    var dateTabs: List<ClassesDateTabBean>? = null

    /**
     * 获取可选出行日期
     */
    fun loadDateTabs(): Flowable<Resource<List<String>>> {
        val maxRetryCount = GlobalSettings.getMaxRetryCount()
        val pattern = "MM月dd日"
        return InterCityLocalDataSource.getInstance()
            .getClassesDateTabs(maxRetryCount, pattern, timestamp)
            .toFlowable()
            .map { response ->
                this.dateTabs = response
                // Each label joins the date, formatted as MM月dd日, and the weekday text with a
                // fixed run of spaces.
                val textList = response.map {
                    "${it.date}       ${it.weekText}"
                }
                Resource.success(textList)
            }
            .onErrorReturn(ErrorResultMapper)
            .startWith(Resource.loading())
    }

    object ErrorResultMapper : Function<Throwable, Resource<List<String>>> {
        override fun apply(err: Throwable): Resource<List<String>> {
            return Resource.failure(err)
        }
    }
}
