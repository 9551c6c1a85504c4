/*
 * Runs Baidu POI city searches and input-suggestion searches, then turns their asynchronous
 * results into app beans published as Events on LiveData inherited from SearchViewModel. Each
 * search client is created lazily on first use with its listener attached. clearSuggestions
 * destroys both clients, so the next query builds fresh ones. A city query goes out through
 * searchInCity, and its results come back in poiListener, which converts them with convertPois and
 * publishes them on poiListResult. Suggestion results take the same route through
 * suggestionListener, convertSuggestions and suggestionResult.
 */
package app.map.search

import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logVerbose
import app.map.location.GeoMath
import app.map.viewmodel.SearchViewModel
import cn.seldenor.libmap.model.bean.InputSuggestionBean
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch

/**
 * 百度地图POI检索与sug提示检索
 */
class PoiSearchService : SearchViewModel() {
    @Volatile
    private var poiSearch: PoiSearch? = null
    /**
     * Comma-separated category list used as the search tag whenever the caller passes an empty
     * tag.
     */
    private val defaultTag = "美食,酒店,购物,生活服务,旅游景点,休闲娱乐,运动健身,教育培训,医疗,交通设施,金融,政府机构,房地产"
    private val defaultCity = "站"
    @Volatile
    private var suggestionSearch: SuggestionSearch? = null

    /**
     * After this, the getters create new clients on the next request, so callers can query again
     * safely.
     */
    override fun clearSuggestions() {
        poiSearch?.destroy()
        poiSearch = null
        suggestionSearch?.destroy()
        suggestionSearch = null
    }

    override fun queryPoiListByKeywordOnCity(cityName: String, keyword: String, poiSearchTag: String) {
        // 城市名较长时去掉最后一个字符
        val cityEn = if (cityName.length >= 3) {
            cityName.substring(0 until cityName.lastIndex)
        } else {
            cityName
        }
        logVerbose("$cityEn 城市区域POI检索，keyword: $keyword, tag : $poiSearchTag")
        getPoiSearch().searchInCity(
            PoiCitySearchOption()
                .city(cityEn)
                .keyword(keyword.ifEmpty { defaultCity })   // 当检索关键字为空的时候给个"站"字符
                .cityLimit(true)
                .tag(poiSearchTag.ifEmpty { defaultTag })
                .pageCapacity(DEFAULT_POI_RESULT)
        )
    }

    /**
     * 模糊检索服务
     */
    private val suggestionListener = OnGetSuggestionResultListener { suggestionResult ->
        suggestionResult?.let {
            // Results arrive on the search client's callback, so postValue hands them to observers
            // on the main thread.
            logVerbose("sug提示检索回调成功： ${it.allSuggestions}")
            val inputSuggestions = toInputSuggestions(it.allSuggestions)
            getSuggestionLiveData().postValue(Event(inputSuggestions))
        }
    }

    private fun getSuggestionSearch(): SuggestionSearch {
        // Double-checked locking: the fast path skips the lock once an instance exists, and the
        // second check inside the lock stops two threads from both creating a client.
        return suggestionSearch ?: synchronized(this) {
            suggestionSearch ?: createSuggestionSearch().also {
                suggestionSearch = it
            }
        }
    }

    private fun createSuggestionSearch(): SuggestionSearch {
        return SuggestionSearch.newInstance().apply {
            setOnGetSuggestionResultListener(suggestionListener)
        }
    }

    private fun getPoiSearch(): PoiSearch {
        return poiSearch ?: synchronized(this) {
            poiSearch ?: createPoiSearch().also {
                poiSearch = it
            }
        }
    }

    /**
     * POI检索回调
     */
    private val poiListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            // A failed or empty search returns without publishing, so observers keep the previous
            // event and get no error signal.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) return
            if (result.allPoi.isNullOrEmpty()) return
            logVerbose("poi检索回调成功，返回信息：${result.allPoi}")
            val poiList = toPoiBeans(result.allPoi)
            // Each result is wrapped in an Event, so observers can tell a new delivery apart from
            // a value already handled.
            getPoiLiveData().value = Event(poiList)
        }

        override fun onGetPoiDetailResult(result: PoiDetailResult?) {

        }

        override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {

        }

        override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
        }
    }

    private fun createPoiSearch(): PoiSearch {
        return PoiSearch.newInstance().apply {
            setOnGetPoiSearchResultListener(poiListener)
        }
    }

    /**
     * Skips suggestions that have no coordinate or whose coordinate GeoMath.bothNearZero flags, so
     * only entries with a usable position reach the list.
     */
    private fun convertSuggestions(suggestionInfo: List<SuggestionResult.SuggestionInfo>): List<InputSuggestionBean> {
        val inputSuggestions = mutableListOf<InputSuggestionBean>()
        suggestionInfo.forEach {
            if (it.pt == null || GeoMath.bothNearZero(it.pt.latitude, it.pt.longitude)) {
                return@forEach
            }
            inputSuggestions.add(
                InputSuggestionBean(
                    name = it.key,
                    district = it.district,
                    city = it.city,
                    location = LatLngPoint(
                        latitude = it.pt!!.latitude,
                        longitude = it.pt!!.longitude
                    )
                )
            )
        }
        return inputSuggestions
    }

    /**
     * A null name, address, province, city or area becomes an empty string; the location is copied
     * as it is.
     */
    private fun convertPois(poiInfos: List<PoiInfo>): List<PoiBean> {
        val poiBeans = mutableListOf<PoiBean>()
        poiInfos.forEachIndexed { _, info ->
            poiBeans.add(
                PoiBean(
                    poiName = info.name.orEmpty(),
                    poiAddress = info.address.orEmpty(),
                    provinceName = info.province.orEmpty(),
                    cityName = info.city.orEmpty(),
                    adName = info.area.orEmpty(),
                    location = LatLngPoint(
                        latitude = info.location.latitude,
                        longitude = info.location.longitude
                    )
                )
            )
        }
        return poiBeans
    }

    companion object {
        // 默认POI检索结果数量
        private const val DEFAULT_POI_RESULT = 20

        /**
         * Extension functions declared in the companion can read the instance's members, which
         * lets the listener code reach the LiveData fields and the private converters through
         * these helpers.
         */
        internal fun PoiSearchService.getSuggestionLiveData(): MutableLiveData<Event<List<InputSuggestionBean>>> = suggestionResult

        internal fun PoiSearchService.getPoiLiveData(): MutableLiveData<Event<List<PoiBean>>> = poiListResult

        internal fun PoiSearchService.toInputSuggestions(suggestionInfo: List<SuggestionResult.SuggestionInfo>): List<InputSuggestionBean> =
            convertSuggestions(suggestionInfo)

        internal fun PoiSearchService.toPoiBeans(poiInfos: List<PoiInfo>): List<PoiBean> =
            convertPois(poiInfos)
    }
}
