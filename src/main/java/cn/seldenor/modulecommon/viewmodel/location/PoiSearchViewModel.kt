/*
 * Passes keyword searches for points of interest to the shared search service and exposes its
 * result stream. The service instance is destroyed when this view model is cleared.
 */
package cn.seldenor.modulecommon.viewmodel.location

import androidx.lifecycle.LiveData

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.libmap.model.bean.PoiBean

import app.loading.Event
import app.map.service.PoiSearchServiceImpl

open class PoiSearchViewModel : BaseViewModel() {

    fun getPoiSearchResult(): LiveData<Event<List<PoiBean>>>{
        return PoiSearchServiceImpl.getInstance().poiResult()
    }

    /**
     * Empty strings are passed on when no keyword or tag is given; results arrive through
     * getPoiSearchResult.
     */
    fun queryPoiListByKeywordOnCity(cityName: String, keyword: String = "", poiSearchTag: String = "") {
        PoiSearchServiceImpl.getInstance().queryPoiListByKeywordOnCity(cityName, keyword, poiSearchTag)
    }

    override fun onCleared() {
        super.onCleared()
        // Tears down the service instance returned by getInstance once this view model is cleared.
        PoiSearchServiceImpl.getInstance().destroy()
    }
}
