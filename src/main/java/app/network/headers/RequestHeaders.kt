/*
 * Supplies request headers to BaseLogInterceptor: the extra map is rebuilt on every call from the
 * cached token, app version and device details, and the default map is null.
 */
package app.network.headers

import app.data.cache.UserCache
import app.log.interceptor.BaseLogInterceptor
import app.util.getBrand
import app.util.getModel
import app.util.getOsVersion
import app.util.getVersionName
import cn.seldenor.baselibrary.base.BaseApplication

class RequestHeaders : BaseLogInterceptor() {
    override fun getExtraHeaders(): MutableMap<String, String>? {
        val map = mutableMapOf<String, String>()
        // An empty cached token adds no Authorization key at all, rather than a key with an empty
        // value.
        if (UserCache.userToken.isNotEmpty()) {
            map["Authorization"] = UserCache.userToken
        }
        map["TENANT-ID"] = "80"
        map["versionName"] = getVersionName(BaseApplication.INSTANCE)

        map["platform"] = "android"
        map["VERSION"] = "2.0.6"

        map["model"] = getBrand() + " " + getModel()
        map["systemVersion"] = "Android " + getOsVersion()
        return map
    }

    override fun getDefaultHeaders(): MutableMap<String, String>? {
        return null
    }
}
