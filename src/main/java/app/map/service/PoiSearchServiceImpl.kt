/*
 * Puts a single search data source behind PoiSearchService. A query goes to that data source,
 * which publishes its POI and suggestion lists through the LiveData returned here. Every instance
 * method forwards to it, and getInstance always returns the same object.
 */
package app.map.service

import androidx.lifecycle.LiveData
import app.loading.Event
import app.map.search.PoiSearchService as PoiSearchDataSource
import app.map.viewmodel.SearchViewModel
import cn.seldenor.libmap.model.bean.InputSuggestionBean
import cn.seldenor.libmap.model.bean.PoiBean

class PoiSearchServiceImpl private constructor() : PoiSearchService {

    /**
     * PoiSearchDataSource is the search-package PoiSearchService under an import alias, not this
     * package's interface; it is held as a SearchViewModel.
     */
    private val dataSource: SearchViewModel = createPoiSearchDataSource()

    override fun poiResult(): LiveData<Event<List<PoiBean>>> {
        return dataSource.poiBeanList
    }

    override fun suggestionResult(): LiveData<Event<List<InputSuggestionBean>>> {
        return dataSource.inputSuggestionBeanList
    }

    override fun queryPoiListByKeywordOnCity(cityName: String, keyword: String, poiSearchTag: String) {
        dataSource.queryPoiListByKeywordOnCity(cityName, keyword, poiSearchTag)
    }

    /**
     * Clears only the suggestions; the POI list LiveData and the singleton stay in place.
     */
    override fun destroy() {
        dataSource.clearSuggestions()
    }

    private fun createPoiSearchDataSource(): SearchViewModel {
        return PoiSearchDataSource()
    }

    // region 单例

    companion object Factory {

        @JvmStatic
        fun getInstance(): PoiSearchServiceImpl = SingletonHolder.INSTANCE
    }

    /**
     * Builds the instance once, when getInstance first reads INSTANCE.
     */
    private object SingletonHolder {

        val INSTANCE = PoiSearchServiceImpl()
    }

    // endregion
}
