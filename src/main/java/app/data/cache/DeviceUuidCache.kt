package app.data.cache

import android.content.Context
import app.constants.AppConstants

import cn.seldenor.modulecommon.tools.cache.stringPreference

/**
 * 设备UUID缓存
 */
object DeviceUuidCache {

    private var deviceUUid by stringPreference(AppConstants.keyDeviceUuid, "")

    /**
     * An empty stored value counts as unset, so a new id is fetched and persisted. If the device lookup
     * returns an empty id, the lookup repeats on the next call.
     */
    fun getDeviceUuid(context:Context): String {
        return if (readStoredUuid().isEmpty()) {
            val id = app.util.getDeviceUuid(context)
            storeUuid(id)
            id
        } else {
            readStoredUuid()
        }
    }

    private fun readStoredUuid(): String {
        return deviceUUid
    }

    private fun storeUuid(uuid: String) {
        deviceUUid = uuid
    }

}
