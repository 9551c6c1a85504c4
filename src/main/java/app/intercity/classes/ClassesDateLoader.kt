package app.intercity.classes

import app.base.BaseModel
import app.data.cache.GlobalSettings
import app.resource.Resource
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import s1.b.j
import s1.b.u0.o

class ClassesDateLoader : BaseModel() {

    var timestamp: Long = 0

    /**
     * Overwritten on each successful load, so it holds the beans behind the most recent text list;
     * null until the first success.
     */
    var dateTabs: List<ClassesDateTabBean>? = null

    /**
     * 获取可选出行日期
     */
    fun loadDateTabs(): j<Resource<List<String>>> {
        val maxRetryCount = GlobalSettings.getMaxRetryCount()
        val pattern = "MM月dd日"
        return InterCityLocalDataSource.getInstance()
            .getClassesDateTabs(maxRetryCount, pattern, timestamp)
            .E1()
            .K3 { response ->
                this.dateTabs = response
                // Each label is the date, a fixed run of spaces, then the weekday text; an empty
                // response gives an empty list.
                val textList = response.map {
                    "${it.date}       ${it.weekText}"
                }
                Resource.success(textList)
            }
            .C4(ErrorResultMapper)
            .b6(Resource.loading())
    }

    /**
     * Turns any error into a failure Resource that carries the same Throwable.
     */
    object ErrorResultMapper : o<Throwable, Resource<List<String>>> {
        override fun apply(err: Throwable): Resource<List<String>> {
            return Resource.failure(err)
        }
    }
}
