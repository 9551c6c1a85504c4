/*
 * Shared in-memory values; every assignment to cachedCount is logged before it is stored.
 */
package app.data.cache

import app.log.logError

object MiscCache {
    var cachedCount: Int = 0
        set(value) {
            logError("-------dewfwefedwde4444----" + value)
            field = value
        }
    var cachedIds = emptyList<Int>()
}
