/*
 * Abstract search model: subclasses query POIs by keyword with optional city and region, and clear
 * suggestions. Suggestion and POI lists travel wrapped in Event on two MutableLiveData fields,
 * each exposed read-only by its matching getter.
 */
package app.map.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import cn.seldenor.libmap.model.bean.InputSuggestionBean
import cn.seldenor.libmap.model.bean.PoiBean

abstract class SearchViewModel {
    val suggestionResult = MutableLiveData<Event<List<InputSuggestionBean>>>()

    val poiListResult = MutableLiveData<Event<List<PoiBean>>>()

    val inputSuggestionBeanList : LiveData<Event<List<InputSuggestionBean>>>
        get() = suggestionResult

    val poiBeanList : LiveData<Event<List<PoiBean>>>
        get() = poiListResult

    abstract fun queryPoiListByKeywordOnCity(keyword: String, city: String = "", region: String = "")

    abstract fun clearSuggestions()
}
