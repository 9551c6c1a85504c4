/*
 * Detects a shake from the accelerometer and reports it to one listener. start registers this
 * object at game rate when an accelerometer exists. stop unregisters it and clears both
 * references, so isAvailable is true only between a start that found a sensor and the next stop.
 * Each accepted reading is compared with the previous one to estimate a movement speed.
 */
package app.common.map

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * 加速度传感器摇一摇检测器
 */
class ShakeDetector(private val context: Context) : SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null

    private var listener: ShakeListener? = null

    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    private var lastTime = 0L

    companion object {
        // 摇一摇阈值
        const val SHAKE_THRESHOLD = 5000
        // 最小检测间隔（毫秒）
        const val MIN_INTERVAL_MS = 100
    }

    fun setListener(listener: ShakeListener) {
        this.listener = listener
    }

    fun start() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (sensorManager != null) {
            accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }

        accelerometer?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        accelerometer = null
    }

    fun isAvailable(): Boolean = accelerometer != null

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        val diffTime = currentTime - lastTime

        // Readings under 100 ms after the last accepted one are dropped, so diffTime is at least
        // 100 in the division below.
        if (diffTime < MIN_INTERVAL_MS) return

        lastTime = currentTime

        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ

        lastX = x
        lastY = y
        lastZ = z

        val delta = sqrt(
            (deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()
        )

        // At diffTime 100, speed is delta times 100, so the combined change across the axes must
        // reach 50 to hit 5000. At 200 ms it must reach 100.
        val speed = delta / diffTime * 10000

        if (speed >= SHAKE_THRESHOLD) {
            listener?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    interface ShakeListener {
        fun onShake()
    }
}
