/*
 * Turns a location event into a cached copy on its way to observers. When the event's content has
 * not yet been handled, its coordinates and place fields are saved to LocationCache, and a new
 * Event wrapping the same content is returned.
 */
package cn.seldenor.modulecommon.viewmodel.location

import androidx.arch.core.util.Function

import cn.seldenor.libmap.model.bean.LocationBean

import app.loading.Event
import app.data.cache.LocationCache
import app.log.logVerbose

object LocationCacheMapper : Function<Event<LocationBean>, Event<LocationBean>> {

    override fun apply(input: Event<LocationBean>?): Event<LocationBean>? {
        if (input != null) {
            // Null input, or an event whose content has already been handled, skips caching and is
            // returned unchanged at the end.
            input.getContentIfNotHandled()?.apply {
                logVerbose("单次定位的数据发生变化，缓存到本地-----${this.cityName}")

                // Null city code, area code, city name and address are stored as empty strings, so
                // the cache never gets a null.
                LocationCache.saveLocation(
                    this.location.latitude.toString(),
                    this.location.longitude.toString(),
                    this.cityCode ?: "",
                    this.adCode ?: "",
                    this.cityName ?: "",
                    this.address ?: ""
                )
                // The check above consumes the event, so a fresh Event around the same content is
                // returned for later subscribers to handle.
                return Event(input.peekContent())
            }
        }
        return input
    }
}
