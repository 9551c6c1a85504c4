/*
 * Keeps one shared instance that turns the map controller's location updates on and off. A
 * volatile flag in the companion makes a second start or stop do nothing until the opposite call
 * has run.
 */
package app.background

import app.log.logVerbose
import app.map.service.BaiduMapController
import kotlin.jvm.JvmStatic

class LocationBackgroundWork private constructor() {

    companion object {
        @Volatile
        private var running: Boolean = false

        @JvmStatic
        fun getInstance(): LocationBackgroundWork = SingletonHolder.instance

        fun isRunning(): Boolean = running

        private fun setRunning(value: Boolean) {
            running = value
        }
    }

    private object SingletonHolder {
        val instance = LocationBackgroundWork()
    }


    fun start() {
        if (running) {
            return
        }
        BaiduMapController.getInstance().startLocation()

        logVerbose("starting location background work")
        setRunning(true)
    }

    fun stop() {
        if (!running) {
            return
        }

        // stop calls release rather than a stop-location call, and it clears the flag so a later
        // start calls startLocation again.
        BaiduMapController.getInstance().release()

        logVerbose("location background work is destroying")
        setRunning(false)
    }
}
