package ixrerex.devicerisk

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Keeps the last readings of one sensor while started.
 */
class SensorTracker(private val sensorType: Int) : SensorEventListener {

    private val readings = ArrayDeque<String>()

    fun start(sensorManager: SensorManager?) {
        val sensor = sensorManager?.getDefaultSensor(sensorType) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * The readings kept, oldest first, as "timestamp:v1,v2,v3" separated by ";".
     */
    fun collect(): String = synchronized(readings) { readings.joinToString(";") }

    override fun onSensorChanged(event: SensorEvent) {
        val reading = "${event.timestamp}:" + event.values.joinToString(",")
        synchronized(readings) {
            if (readings.size == MAX_READINGS) readings.removeFirst()
            readings.addLast(reading)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private companion object {
        const val MAX_READINGS = 50
    }
}
