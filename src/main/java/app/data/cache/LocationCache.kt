/*
 * Keeps the last known location as strings through stringPreference delegates, each defaulting to
 * empty, and announces city changes through cityLiveData. saveLocation is the only path that
 * emits; the individual setters each write a single field without notifying anyone.
 */
package app.data.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.constants.AppConstants
import app.loading.Event
import app.log.logError
import cn.seldenor.modulecommon.tools.cache.stringPreference

object LocationCache {
    private var locationLat by stringPreference(AppConstants.keyLat, "")
    private var locationLon by stringPreference(AppConstants.keyLon, "")
    private var locationCityCode by stringPreference(AppConstants.keyCurrCityCode, "")
    private var locationAdCode by stringPreference(AppConstants.keyAdCode, "")
    private var locationAddress by stringPreference(AppConstants.keyAddress, "")
    private var locationCity by stringPreference(AppConstants.keyCity, "")
    private val _cityLiveData = MutableLiveData<Event<String>>()

    val cityLiveData:LiveData<Event<String>> = _cityLiveData



    fun saveLocation(
        lat: String,
        lon: String,
        cityCode: String,
        adCode: String,
        city: String,
        address: String
    ) {
        logError("--首页获取所有标题列表-4444-在定位成功后,缓存定位数据---" + locationCity + "---" + city)
        // This check must run before setCity below overwrites the stored city, or no change would
        // ever be seen. For example, stored "A" with new "B" posts Event("B"), while a repeat of
        // "A" posts nothing. Because the default is empty, the first non-empty city always posts.
        if (getCity() != city) {

            // postValue can be called from any thread, and observers receive the value later on
            // the main thread.
            _cityLiveData.postValue(Event(city))
        }
        // 保存定位信息到本地缓存
        setLat(lat)
        setLon(lon)
        setCityCode(cityCode)
        setAdCode(adCode)
        setCity(city)
        setAddress(address)
    }

    fun getAdCode(): String {
        return locationAdCode
    }

    fun getAddress(): String {
        return locationAddress
    }

    fun getCity(): String {
        return locationCity
    }

    fun getCityCode(): String {
        return locationCityCode
    }

    fun getLat(): String {
        return locationLat
    }

    fun getLon(): String {
        return locationLon
    }



    fun setAdCode(adCode: String) {
        locationAdCode = adCode
    }

    fun setAddress(address: String) {
        locationAddress = address
    }

    fun setCity(city: String) {
        locationCity = city
    }

    fun setCityCode(cityCode: String) {
        locationCityCode = cityCode
    }

    fun setLat(lat: String) {
        locationLat = lat
    }

    fun setLon(lon: String) {
        locationLon = lon
    }
}
