package ixrerex.devicerisk

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.ixrerex.commons.log.Log

/**
 * The device risk collection: set up once with the options of the risk service, it tracks the
 * sensors, the clipboard and the window state (when sensor data is collected) for
 * DeviceDataSubmitter.
 */
object DeviceIntelligence {

    interface Callback<T> {
        fun onSuccess(response: T)

        fun onFailure()
    }

    /**
     * The answer of the risk service; it carries nothing the caller reads.
     */
    class Response

    @Volatile
    private var current: DeviceRiskOptions? = null

    val airPressureTracker = SensorTracker(Sensor.TYPE_PRESSURE)
    val motionTracker = SensorTracker(Sensor.TYPE_ACCELEROMETER)
    val gravityTracker = SensorTracker(Sensor.TYPE_GRAVITY)
    val orientationTracker = SensorTracker(Sensor.TYPE_GAME_ROTATION_VECTOR)
    val windowStateTracker = WindowStateTracker()

    /**
     * The options set up; throws when there are none.
     */
    val options: DeviceRiskOptions
        get() = current ?: throw DeviceRiskException(Error("DeviceIntelligence is not set up"))

    fun currentOptions(): DeviceRiskOptions? = current

    @Throws(DeviceRiskException::class)
    @Synchronized
    fun setup(application: Application, options: DeviceRiskOptions) {
        if (options.clientId.isBlank() || options.sessionKey.isBlank()) {
            throw DeviceRiskException(Error("clientId and sessionKey are required"))
        }
        val first = current == null
        current = options
        if (first && options.collectSensorData) {
            val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            listOf(airPressureTracker, motionTracker, gravityTracker, orientationTracker).forEach { it.start(sensorManager) }
            synchronized(ClipboardTracker::class.java) { ClipboardTracker.instance }.start(application)
            windowStateTracker.start(application)
        }
    }

    fun reportException(e: Exception) {
        Log.printStackTrace(e)
    }
}
