/*
 * Defines POI keyword search within a city, with results delivered through LiveData rather than
 * returned. Callers start a query, observe poiResult and suggestionResult, and call destroy when
 * finished.
 */
package app.map.service

import androidx.lifecycle.LiveData
import app.loading.Event
import cn.seldenor.libmap.model.bean.InputSuggestionBean
import cn.seldenor.libmap.model.bean.PoiBean

interface PoiSearchService {

    /**
     * 同城关键字搜索
     */
    fun queryPoiListByKeywordOnCity(
        cityName: String,
        keyword: String = "",
        poiSearchTag: String = ""
    )

    /**
     * POI 列表
     */
    fun poiResult(): LiveData<Event<List<PoiBean>>>

    /**
     * 输入提示结果
     */
    fun suggestionResult(): LiveData<Event<List<InputSuggestionBean>>>

    /**
     * 销毁
     */
    fun destroy()
}
