/*
 * Loads the list of open intercity cities, keeps it in memory, narrows it by the current keyword
 * and sorts it for display. Both load methods read the shared cache first and call the repository
 * only while that cache is empty. The first result, fetched or cached, is stored, filtered through
 * filterCities, sorted by sortCities and wrapped in Resource. Subscribers receive a loading state
 * first, then one success or failure.
 */
package app.intercity.citylist

import app.intercity.remote.InterCityCarRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import io.reactivex.Flowable
import io.reactivex.Maybe
import com.github.promeg.pinyinhelper.Pinyin

class CityListModel : PagingBase() {

    /**
     * When unset, the repository request sends 0.0 for both latitude and longitude.
     */
    var location: LatLngPoint? = null
    var keyword: String? = ""
    var cityName: String? = ""
    var cityCode: String? = ""

    /**
     * Filled by whichever load method fetches first and shared by both. Once it is non-empty,
     * loadAllCities returns this same list even if loadCities filled it.
     */
    private var cities: List<OpenCityHttpBean.DataBean>? = null

    /**
     * Data filter: when have keyword, do not have suspension letter.
     */
    private val filterCities: List<OpenCityHttpBean.DataBean>
        get() {
            // Origin or destination name matches are checked before name or province matches. Each
            // match is copied, so turning its suspension off leaves the cached entry unchanged.
            val list = this.cities
            if (list.isNullOrEmpty()) {
                return emptyList()
            }
            if (keyword.isNullOrEmpty()) {
                return list
            }
            return list
                    .mapNotNull {
                        val data = when {
                            it.localCityOriginName?.contains(keyword ?: "") == true
                                    || it.localCityDestinationName?.contains(keyword ?: "") == true -> it.copy(
                                    cityLetter = it.cityLetter,
                                    localCityOriginName = it.localCityOriginName,
                                    localCityDestinationName = it.localCityDestinationName,
                                    localCityOriginAdCode = it.localCityOriginAdCode,
                                    localCityDestinationAdCode = it.localCityDestinationAdCode)
                            it.name?.contains(keyword ?: "") == true
                                    || it.provincesCity?.contains(keyword ?: "") == true -> it.copy(
                                    cityLetter = it.cityLetter,
                                    name = it.name,
                                    provincesCity = it.provincesCity)
                            else -> null
                        }

                        data?.apply { setShowSuspension(false) }
                    }
        }

    /**
     * Returning null makes the caller fall back to the repository. The Maybe reads filterCities
     * only when subscribed, so the current keyword applies.
     */
    private fun loadCachedCities(): Maybe<List<OpenCityHttpBean.DataBean>>? {
        return if (this.cities.isNullOrEmpty()) {
            null
        } else {
            Maybe.create {
                try {
                    it.onSuccess(filterCities)
                    it.onComplete()
                } catch (e: Exception) {
                    it.onError(e)
                }
            }
        }
    }

    /**
     * Empty letters sort last. Multi-character letters sort before single ones. Two
     * multi-character entries compare the uppercase pinyin initial of their origin name's first
     * character, with missing names last. For example, "B" against "A" puts "A" first, and ""
     * against "A" also puts "A" first.
     */
    private fun sortCities(list: List<OpenCityHttpBean.DataBean>): List<OpenCityHttpBean.DataBean> {
        return list.sortedWith(Comparator { o1, o2 ->
            // 比较数据为空的情况
            if (o1.cityLetter.isEmpty() && o2.cityLetter.isEmpty()) return@Comparator 0
            if (o1.cityLetter.isEmpty()) return@Comparator 1
            if (o2.cityLetter.isEmpty()) return@Comparator -1

            // 当o1和o2和首字母相同（是多音字的情况）
            if (o1.cityLetter.length > 1 && o2.cityLetter.length > 1) {
                val localCityOriginName01 = o1.localCityOriginName
                val localCityOriginName02 = o2.localCityOriginName

                return@Comparator when {
                    localCityOriginName01.isNullOrEmpty() && localCityOriginName02.isNullOrEmpty() -> 0
                    localCityOriginName01.isNullOrEmpty() -> 1
                    localCityOriginName02.isNullOrEmpty() -> -1
                    else -> Pinyin.toPinyin(localCityOriginName01!![0])[0].toUpperCase()
                            .compareTo(Pinyin.toPinyin(localCityOriginName02!![0])[0].toUpperCase())
                }
            } else {
                // 当o1或者o2和首字母相同（是多音字的情况）
                if (o1.cityLetter.length > 1) return@Comparator -1
                if (o2.cityLetter.length > 1) return@Comparator 1
                return@Comparator o1.cityLetter[0].toUpperCase()
                        .compareTo(o2.cityLetter[0].toUpperCase())
            }

        })
    }

    /**
     * A null cityName or cityCode is sent as an empty string. Errors come out as a failure
     * Resource rather than ending the stream with an error.
     */
    fun loadCities(): Flowable<Resource<List<OpenCityHttpBean.DataBean>>> {
        val source = loadCachedCities()
                ?: InterCityCarRepository.getInstance().getOpenCities(originCity = cityName ?: "", originAdCode = cityCode
                ?: "", lat = location?.latitude ?: 0.0, lon = location?.longitude ?: 0.0)
                        .map {
                            // The unfiltered response is cached before filtering, so later keyword
                            // changes can be served without another request.
                            cities = it
                            this.filterCities
                        }

        return source
                .toFlowable()
                .map { Resource.success(sortCities(it)) }
                .onErrorReturn { Resource.failure(it) }
                .startWith(Resource.loading())

    }

    /**
     * Return all open cities, filtered by keyword when one is set.
     */
    fun loadAllCities(): Flowable<Resource<List<OpenCityHttpBean.DataBean>>> {
        // Unlike loadCities, this request sends no origin or location.
        val source = loadCachedCities()
                ?: InterCityCarRepository.getInstance().getOpenCityList()
                        .map {
                            this.cities = it
                            this.filterCities
                        }

        return source
                .toFlowable()
                .map { Resource.success(sortCities(it)) }
                .onErrorReturn { Resource.failure(it) }
                .startWith(Resource.loading())
    }
}
